/*
 * Shows a list of content cards filtered by the FilterItem passed in under "BUNDLE", plus a JSON
 * list of filter items passed under "FILTER_LIST". Each reload calls fetchResults with two lists:
 * the ids of the checked filter items plus the current filter's id, and the second-level ids in
 * selectedFilters. The view model's result goes through handleResult to showResults, which submits
 * one ContentCardAdapter per item and sends analytics once the list is committed. Switch chips,
 * the clear button, pull-to-refresh and results returned through filterLauncher all change the
 * shared filter state and then call fetchResults again. Scrolling fades the toolbars between their
 * default colors and transparent, and going back returns the re-encoded filter list with result
 * code 55500.
 */
package it.maserati.customerapp.ui.mainmenu.home

import app.analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.AppState
import app.ids.ColorIds
import app.ui2.PermissionActivity
import app.ui.binding.MainScreenBinding2
import com.google.android.material.appbar.AppBarLayout
import app.location.ActivityResultHandler
import app.location.BaseListAdapter
import app.location.EventListAdapter
import app.location.GridSpacingDecoration
import app.location.changeColor
import app.location.finishWithResult
import app.location.getContentTypeActivityClass
import app.location.getContentTypeTitle
import app.location.launchForResultWithDirectionalTransition
import app.location.localize
import app.location.observeWithActivity
import app.location.openIntroActivity
import app.location.startActivityWithSlideAnimation
import it.maserati.customerapp.repository.model.Content
import it.maserati.customerapp.repository.model.ContentItem
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.mainmenu.home.contacts.ContactsActivity
import it.maserati.customerapp.ui.mainmenu.home.filters.FiltersActivity
import app.home.ContentCardAdapter
import app.home.FilterChipAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import app.repository.model.FilterItem
import app.repository.model.FilterType
import app.repository.model.SessionStore
import viewmodel.AuthFlow
import viewmodel.HomeViewModel

class HomeFilteredActivity : PermissionActivity() {

    private val binding by lazy { MainScreenBinding2.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()
    /**
     * On API 33 and later the typed getSerializableExtra is used; older versions use the untyped
     * call with a safe cast, so an extra of another type gives null, as does a null intent.
     */
    private val filterItem: FilterItem? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("BUNDLE", FilterItem::class.java)
            } else {
                it.getSerializableExtra("BUNDLE") as? FilterItem
            }
        }
    }
    private val contentAdapter = EventListAdapter()
    private val chipAdapter = EventListAdapter()
    /**
     * Carries two launches, FiltersActivity and the FEATURE_VIN card's activity, so the observer
     * in onCreate handles the results of both.
     */
    private val filterLauncher = ActivityResultHandler(this)

    /**
     * Second-level filter ids. Results from FiltersActivity replace this list, the clear button
     * empties it, and handleResult checks it for "FILTER_EXCLUSIVE" when flattening.
     */
    private var selectedFilters = arrayListOf<String>()
    /**
     * onLoading shows the progress overlay only while this is true; onRefreshRequested sets it to
     * false just for its fetchResults call, since the swipe spinner already shows progress.
     */
    private var progressEnabled = true
    private var toolbarAnimator: ValueAnimator? = null
    private var collapsingAnimator: ValueAnimator? = null
    /**
     * The last value seen from canScrollVertically(-1). It starts false, as if the list were at
     * its top.
     */
    private var canScrollUp = false

    /**
     * Decoded once, then changed in place by chip clicks. onBackPressed encodes this same
     * instance, so the caller gets the updated checked states.
     */
    private val filterItems by lazy {
        AppState.repo.json.decodeFromString<List<FilterItem>>(intent.getStringExtra("FILTER_LIST") ?: "")
    }

    val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.HomepageScreen

    // ---- Visibility / State ------------------------------------------------
    private fun setCollapseFlags(scrollable: Boolean) {
        // When scrollable, the collapsing toolbar scrolls away with the list and comes back on any
        // downward scroll. Without SCROLL_FLAG_SCROLL it stays fixed, which is used for empty,
        // null and error results.
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags =
            if (scrollable) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            else AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        // Setting the params again makes the view lay out again, so the new flags take effect.
        binding.collapsingToolbar.layoutParams = params
    }

    // ---- Data / UI listing -------------------------------------------------
    private fun fetchResults(filters: List<String>, filters2: List<String>) {
        val repo = viewModel
        // Location is sent only when the route filter is active. For example, ["x",
        // "tridenteapp-filter-route"] sends the session's latitude and longitude, and ["x"] sends
        // nulls.
        val latitude = if (filters.contains("tridenteapp-filter-route")) SessionStore.instance.location.latitude else null
        val longitude = if (filters.contains("tridenteapp-filter-route")) SessionStore.instance.location.longitude else null

        repo.getContents(filters, filters2, latitude, longitude)
            .observeWithActivity(this,
                onLoading = ::onLoading) { contents ->
                handleResult(contents)
            }
    }

    /**
     * Both outcomes stop the pull-to-refresh spinner. On success the content is flattened, and the
     * exclusive flag is true only when "FILTER_EXCLUSIVE" is among the second-level selections.
     */
    private fun handleResult(result: Result<Content>) {
        result.onSuccess {
            showResults(viewModel.flattenContents(it, selectedFilters.contains("FILTER_EXCLUSIVE")))
            binding.swipeRefresh.isRefreshing = false
        }
        if (result.exceptionOrNull() != null) {
            showErrorState()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Returns the ids of the checked filters followed by the id of the current filter.
     */
    private fun getActiveFilterNames(): List<String> {
        // For example, items A (checked) and B (unchecked) with current filter C give ["A", "C"].
        // When filterItem is null, toString on the null id appends the string "null".
        val trueFilters = filterItems.filter { it.isChecked == true }
            .map { it.filterId.toString() }
            .toMutableList()
        trueFilters.add(filterItem?.filterId.toString())
        return trueFilters
    }

    /**
     * The filters footer is always shown; the clear badge depends on whether any second-level
     * filter is selected.
     */
    private fun showSecondLevelButton() {
        binding.footer.visibility = View.VISIBLE
        setFilterBadgeVisible(selectedFilters.isNotEmpty())
    }

    /**
     * The clear button and the count label are shown or hidden together. With three selected
     * filters the label reads "3".
     */
    private fun setFilterBadgeVisible(visible: Boolean) {
        binding.coverImage.visibility =
            if (visible) android.view.View.VISIBLE else android.view.View.GONE
        binding.title.visibility =
            if (visible) android.view.View.VISIBLE else android.view.View.GONE
        if (visible) {
            binding.title.text = selectedFilters.size.toString()
        }
    }

    /**
     * FEATURE_LOGIN opens the intro screen. Other types open the activity mapped to the type, and
     * nothing happens if there is none. typeForFilter is what gets passed to that activity, while
     * type picks the class, the header title and the extras.
     */
    private fun onCardClick(
        contentId: String,
        type: ContentType,
        icon3d: String,
        typeForFilter: ContentType,
    ) {
        if (type != ContentType.FEATURE_LOGIN) {
            val targetClass = type.getContentTypeActivityClass()
            targetClass?.let { activity ->
                val intent = Intent(this, activity).apply {
                    putExtra("id", contentId)
                    putExtra("content_item_type", typeForFilter)
                    putExtra("FLOW", AuthFlow.HOME)
                    if (type == ContentType.SIGNATURE_SOUND) {
                        putExtra("background", icon3d)
                    }
                    putExtra("template_header", type.getContentTypeTitle())
                }
                // Only FEATURE_VIN goes through filterLauncher, so its result code reaches the
                // observer in onCreate; other types start without a result.
                if (type == ContentType.FEATURE_VIN) {
                    launchForResultWithDirectionalTransition(
                        intent,
                        filterLauncher
                    )
                } else {
                    startActivityWithSlideAnimation(intent)
                }
            }
        } else {
            openIntroActivity()
        }
    }

    // ---- Click handlers ----------------------------------------------------
    private fun onChipFilterClick(item: FilterItem, checked: Boolean) {
        // Updates the matching item in filterItems by id and marks it as changed. A reload happens
        // even when no item matches.
        val f = filterItems.firstOrNull { it.filterId == item.filterId }
        f?.let {
            it.setChecked(checked)
            it.isCheckedChanged = true
        }
        fetchResults(getActiveFilterNames(), selectedFilters)
    }

    private fun onClearFiltersClick(v: View) {
        // Clearing updates the badge and reloads with only the first-level filters.
        selectedFilters.clear()
        showSecondLevelButton()
        fetchResults(getActiveFilterNames(), selectedFilters)
    }

    private fun onFiltersClick(v: View) {
        // Does nothing when no FilterItem was passed in, because FiltersActivity needs it.
        filterItem?.let { filter ->
            val intent = Intent(this, FiltersActivity::class.java)
                .putExtra("FILTER_ITEM", filter)
                .putStringArrayListExtra("FILTERS_SELECTED", selectedFilters)
            launchForResultWithDirectionalTransition(intent, filterLauncher)
        }
    }

    /**
     * Having a listener makes the overlay consume taps, so views under it can't be used while
     * loading.
     */
    private fun onProgressClick(v: View) {
        // swallow clicks when loading
    }

    private fun onRefreshRequested() {
        progressEnabled = false
        // The app bar is expanded only when a user is present.
        AppState.getUser()?.let {
            binding.appBar.setExpanded(true)
        }
        fetchResults(getActiveFilterNames(), selectedFilters)
        progressEnabled = true
    }

    private fun onNavigationClick(v: View) {
        onBackPressed()
    }

    private fun onContactsClick(v: View) {
        startActivity(Intent(this, ContactsActivity::class.java))
    }

    /**
     * Fixes the toolbar in place, shows the message panel with error texts and hides the list.
     */
    private fun showErrorState() {
        setCollapseFlags(false)
        binding.searchBar.root.visibility = View.VISIBLE
        binding.searchBar.valueText.text = localize("registration.error3.body")
        binding.searchBar.captionText.text = localize("homepage.error.noResults.title")
        binding.mainList.visibility = View.GONE
    }

    // ---- Progress & appearance --------------------------------------------
    private fun onLoading(show: Boolean) {
        // The overlay is shown only when loading and progressEnabled are both true; any false
        // hides it.
        binding.content.visibility = if (show && progressEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Builds {"filters": {"filter1level", "filter2level"?, "results"}}. For example, first-level
     * ["A", "C"] and second-level ["x"] with 4 cards give "A;C", "x" and 4. filter2level is left
     * out when nothing is selected.
     */
    private fun trackFilterAnalytics() {
        val data = mutableMapOf<String, Any>()
        data["filters"] = mutableMapOf(
            "filter1level" to getActiveFilterNames().joinToString(";")
        )

        if (selectedFilters.isNotEmpty())
            (data["filters"] as MutableMap<String, Any>)["filter2level"] = selectedFilters.joinToString(";")

        (data["filters"] as MutableMap<String, Any>)["results"] = contentAdapter.currentList.size
        AnalyticsTracker.sendExperienceEvent(
            this,
            analyticsScreen.name,
            data,
            nestContent = true
        )
    }

    /**
     * Animates the collapsing toolbar and the toolbar separately. A running animator is cancelled
     * and its field cleared first, so the latest transition always applies. No animator is
     * created when the background is already a ColorDrawable of the target color, so the field
     * stays null.
     */
    private fun applyToolbarTransparency(transparent: Boolean) {
        // Both animators are cancelled and cleared before any new one is made, so an older fade
        // can't finish after a newer one.
        collapsingAnimator?.cancel()
        collapsingAnimator = null
        toolbarAnimator?.cancel()
        toolbarAnimator = null
        if (transparent) {
            // Transition to transparent
            if (collapsingAnimator == null) {
                // Only a ColorDrawable that is already fully transparent skips the animation; any
                // other background type is always animated.
                val collapsingToolbar =  if (binding.collapsingToolbar.background is ColorDrawable
                    && (binding.collapsingToolbar.background as ColorDrawable).color == ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )){
                    null
                } else {
                    // Fades from colorId13 to transparent; the animator is kept so a later call
                    // can cancel it.
                    binding.collapsingToolbar.changeColor(
                        ColorIds.colorId13,
                        android.R.color.transparent
                    )
                }
                collapsingAnimator = collapsingToolbar
                collapsingAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}

                    override fun onAnimationEnd(p0: Animator) {
                        // Clearing the field when the fade ends leaves it null for the next call.
                        collapsingAnimator = null
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}

                })
            }
            if (toolbarAnimator == null) {
                // Same check for the toolbar, which fades from colorId14 instead of colorId13.
                val toolbar =  if (binding.toolbar.background is ColorDrawable
                    && (binding.toolbar.background as ColorDrawable).color == ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )){
                    null
                } else {
                    binding.toolbar.changeColor(
                        ColorIds.colorId14,
                        android.R.color.transparent
                    )
                }
                toolbarAnimator = toolbar
                toolbarAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}

                    override fun onAnimationEnd(p0: Animator) {
                        toolbarAnimator = null
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}

                })
            }
        } else {
            // Revert to default colors (using ColorIds)
            if (collapsingAnimator == null) {
                // Skips the reverse fade when the background is already colorId13.
                val collapsingToolbar =  if (binding.collapsingToolbar.background is ColorDrawable
                    && (binding.collapsingToolbar.background as ColorDrawable).color == ContextCompat.getColor(
                        this,
                        ColorIds.colorId13
                    )){
                    null
                } else {
                    binding.collapsingToolbar.changeColor(
                        android.R.color.transparent,
                        ColorIds.colorId13
                    )
                }

                collapsingAnimator = collapsingToolbar
                collapsingAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}

                    override fun onAnimationEnd(p0: Animator) {
                        collapsingAnimator = null
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}

                })
            }

            if (toolbarAnimator == null) {
                // The toolbar's reverse fade targets colorId14 and is skipped when that color is
                // already in place.
                val toolbar =  if (binding.toolbar.background is ColorDrawable
                    && (binding.toolbar.background as ColorDrawable).color == ContextCompat.getColor(
                        this,
                        ColorIds.colorId14
                    )){
                    null
                } else {
                    binding.toolbar.changeColor(
                        android.R.color.transparent,
                        ColorIds.colorId14
                    )
                }

                toolbarAnimator = toolbar
                toolbarAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}

                    override fun onAnimationEnd(p0: Animator) {
                        toolbarAnimator = null
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}

                })
            }
        }
    }

    private fun showResults(contentItems: List<ContentItem>?) {
        // The toolbar can collapse only when there is at least one item. A null list just fixes
        // the toolbar in place and changes nothing else.
        setCollapseFlags(!contentItems.isNullOrEmpty())
        if (contentItems != null) {
            val items = ArrayList<BaseListAdapter<*, *>>()
            // An empty list shows the no-results panel, hides the list and still submits an empty
            // list, so the old cards are removed and analytics reports 0.
            binding.searchBar.root.visibility = if (contentItems.isEmpty()) View.VISIBLE else View.GONE
            binding.searchBar.valueText.text = localize("homepage.error.noResults.body")
            binding.searchBar.captionText.text = localize("homepage.error.noResults.title")
            binding.mainList.visibility = if (contentItems.isNotEmpty()) View.VISIBLE else View.GONE
            contentItems.forEach { item ->
                items.add(
                    ContentCardAdapter(item, ::onCardClick, false)
                )
            }
            // The list scrolls back to the top only when the item count changes. For example,
            // going from 10 to 4 cards scrolls to position 0, while 10 to 10 keeps the current
            // position.
            val scrollToTop = items.size != contentAdapter.currentList.size
            contentAdapter.submitList(items) {
                if (scrollToTop) binding.mainList.scrollToPosition(0)
                trackFilterAnalytics()
            }
        }
    }

    override fun onBackPressed() {
        // Returns 55500 with the current filterItems, including chip changes, encoded as JSON
        // under "FILTER_LIST".
        finishWithResult(55500, Intent().also {
            it.putExtra("FILTER_LIST", AppState.repo.json.encodeToString(filterItems))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The title is the localized id of the current filter, or of an empty key when there is
        // none.
        binding.toolbar.setTitle(localize(filterItem?.filterId ?: ""))
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                ColorIds.colorId3
            )
        )
        binding.content.setOnClickListener { onProgressClick(it) }
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.mainList.addOnScrollListener(scrollListener)
        binding.toolbar.setOnStartIconClickListener { onNavigationClick(it) }
        binding.toolbar.setOnEndIconClickListener { onContactsClick(it) }
        binding.mainList.adapter = contentAdapter

        // Registered before the first fetch. RESULT_OK replaces the second-level selection and
        // reloads. 34400 reloads with the current selection. Any other code, including a cancel,
        // is ignored.
        filterLauncher.observe(this) { result ->
            when{
                result?.resultCode == RESULT_OK -> {
                    selectedFilters = result?.data?.getStringArrayListExtra("FILTERS_SELECTED") ?: arrayListOf()
                    setFilterBadgeVisible(selectedFilters.isNotEmpty())
                    fetchResults(getActiveFilterNames(), selectedFilters)
                }
                result?.resultCode == 34400 -> {
                    fetchResults(getActiveFilterNames(), selectedFilters)
                }
            }
        }
        // The chip row is shown only if at least one filter item is a SWITCH.
        binding.secondaryList.visibility =
            if (filterItems.any { it.type == FilterType.SWITCH }) android.view.View.VISIBLE
            else android.view.View.GONE
        binding.secondaryList.adapter = chipAdapter
        binding.secondaryList.addItemDecoration(
            GridSpacingDecoration(
                8, false, false, false, true, true, true, 1
            )
        )
        // Only SWITCH items become chips. The sort puts them first, and because it is stable their
        // original order stays the same after filtering.
        val chips = filterItems.sortedWith(compareByDescending { it.type == FilterType.SWITCH })
            .filter { it.type == FilterType.SWITCH }
            .map { item ->
                FilterChipAdapter(item, ::onChipFilterClick)
            }
        chipAdapter.submitList(chips)
        binding.coverImage.setOnClickListener { onClearFiltersClick(it) }
        binding.footer.setOnClickListener { onFiltersClick(it) }
        // Sets the footer and badge before the first load, which uses only first-level filters
        // because selectedFilters starts empty.
        showSecondLevelButton()
        fetchResults(getActiveFilterNames(), selectedFilters)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Toggles the toolbar transparency whenever the list reaches or leaves its top.
            if (canScrollUp != recyclerView.canScrollVertically(-1)) {
                applyToolbarTransparency(!recyclerView.canScrollVertically(-1))
                canScrollUp = recyclerView.canScrollVertically(-1)
            }
        }
    }

}
