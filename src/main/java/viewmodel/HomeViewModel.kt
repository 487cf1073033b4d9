/*
 * Holds home-screen data for the UI and turns repository content into list adapters. Most loaders
 * are liveData builders that call the shared AppState.repo once when observed and emit its result.
 * loadRouteContents instead runs in viewModelScope and writes its result into detailsState.
 * buildContentItems groups items into category rows and standalone cards, and flattenContents
 * selects and orders the default theme's items; both read the themes of a Content model.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.home.CategoryRowAdapter
import app.home.ContentCardAdapter
import app.ids.AppState
import app.location.BaseListAdapter
import app.repository.model.FilterItem
import it.maserati.customerapp.repository.model.Content
import it.maserati.customerapp.repository.model.ContentItem
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.repository.model.ThemeName
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    val state = MutableLiveData<ViewMode>()
    val selectedFilters = MutableLiveData<ArrayList<String>>()
    val routeContents = MutableLiveData<Pair<ViewMode, List<FilterItem>>>()
    val detailsState = MutableLiveData<Result<Content>>()

    /**
     * The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared; the
     * result reaches the UI only through detailsState.
     */
    fun loadRouteContents(category: List<String>?, subCategory: List<String>?, lat: Double?, lng: Double?) =
        viewModelScope.launch {
            detailsState.value = AppState.repo.api.getContentFilteredList(categories = category, subCategories = subCategory, latitude = lat, longitude = lng)
        }

    fun getDetails(id: String) = liveData { emit(AppState.repo.requests.getDetails(id)) }

    fun getContents(category: List<String>? = null, subCategory: List<String>? = null, latitude: Double? = null, longitude: Double? = null) = liveData {
    emit(AppState.repo.api.getContentFilteredList(categories = category, subCategories = subCategory, latitude = latitude, longitude = longitude))
    }

    /**
     * Mutates the caller's contents list: categorized items are removed and one placeholder per
     * category is added. Example: categories A (order 5) and B (order 2), items x (order 7, no
     * category) and y (in A) leave contents as x, A, B after sorting, so the result is a card for
     * x then a row for A holding y; B is dropped because its list is empty.
     */
    fun buildContentItems(
        model: Content,
        contents: MutableList<ContentItem>,
        onClick: (String, ContentType, String, ContentType) -> Unit
    ): List<BaseListAdapter<*, *>> {
            val result = mutableListOf<BaseListAdapter<*, *>>()
            val mode = model.themes.firstOrNull()
            val categories = mode?.categories ?: emptyList()
            // Contents of each category, highest display order in that category first
            val map = categories.map { category ->
                contents.filter {
                    it.categoriesList?.any { categoryItem ->
                        categoryItem.category == category.category
                    } == true

                }.sortedWith(compareByDescending {
                    // Items with no display order for this category compare as null and so sort
                    // after the rest.
                    it.categoriesList?.find { it.category == category.category }?.displayOrderId
                }) to category
            }

            // An item in several categories appears in each of their rows but leaves contents
            // once, so it never also shows as a standalone card.
            map.forEach { (list, _) ->
                contents.removeAll(list)
            }
            // One placeholder item per category, replaced by a category row below
            val categoryItems = categories.map {
                ContentItem(
                    it.category.toString(), ContentType.UNKNOWN_CONTENT, null, null, null, null, null,
                    it.displayOrderId, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
                )
            }
            contents.addAll(categoryItems)

            if (contents.size > 1) {
                contents.sortWith(compareByDescending { it.displayOrderId })
            }

            // Placeholders are recognised by an id that matches a category name, so they become
            // rows while the other items become cards.
            contents.filter { it.id != null }.forEach { item ->
                if (categories.map { it.category }.contains(item.id)) {
                    val contentList = map.find { it.second.category == item.id }?.first

                    if ((contentList?.isNotEmpty()) == true) {
                        result.add(CategoryRowAdapter(contentList, item.id.toString(), onClick))
                    }
                } else {
                    result.add(ContentCardAdapter(item, onClick, false))
                }
            }
            return result
        }

fun getNotifyUser() = liveData { emit(AppState.repo.api.getUserNotifications()) }

fun getFilters() = liveData {
    emit(AppState.repo.api.getContentFilters())
}

fun getLastTrophy() = liveData { emit(AppState.repo.api.getLastTrophy()) }

/**
 * Keeps only enabled, typed items of the DEFAULT theme, excluding stage details and callouts. When
 * isAllNonExclusiveContent is set, it also keeps only items explicitly marked non-exclusive, so a
 * null flag excludes an item. A missing DEFAULT theme yields an empty list.
 */
fun flattenContents(model: Content, isAllNonExclusiveContent: Boolean = false): List<ContentItem> {
        var items = model.themes.firstOrNull { it.themeName == ThemeName.DEFAULT }?.contentItems
            ?.asSequence()
            ?.filter {
                it.id != null && it.enabled == true
                    && it.type != ContentType.UNKNOWN_CONTENT
                    && (!isAllNonExclusiveContent || it.isExclusiveContent == false)
                    && it.type != ContentType.STAGE_DETAIL
                    && it.type != ContentType.STAGE_CALLOUT
            }
            ?.toList() ?: mutableListOf()


        // Sort by distance only when every item has one
        val allNotNull: Boolean = items.all { it.distanceOrderNumber != null }
        // If every item has a distance, the lowest order number comes first; a single missing
        // distance falls back to display order, highest first.
        items = if (!allNotNull) {
            items.sortedWith(compareByDescending { it.displayOrderId })
        } else {
            items.sortedWith(compareBy { it.distanceOrderNumber })
        }

        return items
    }
}
