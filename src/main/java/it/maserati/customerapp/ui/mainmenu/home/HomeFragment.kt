/*
 * Hosts a home screen with a row of toggle chips for filters, a swipeable pager of content cards,
 * and a route hotspot view for the card on screen. The fragment arguments carry an initial filter
 * and a JSON list of filters. The ids of the checked chips, plus the initial filter's id and the
 * second-level selections, go to the activity-scoped HomeViewModel. Its detailsState results
 * become cards in the pager. When the pager settles on a card, that card's details load and feed
 * the hotspot. Chip taps, the filters screen result and the clear button all write back through
 * view-model LiveData, whose observers here reapply the filters.
 */
package it.maserati.customerapp.ui.mainmenu.home

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui2.BaseFragment
import app.home.FeatureCardAdapter
import app.home.FilterChipAdapter
import app.location.ActivityResultHandler
import app.location.BaseListAdapter
import app.location.EventListAdapter
import app.location.GridSpacingDecoration
import app.location.getContentTypeActivityClass
import app.location.getContentTypeTitle
import app.location.hideWithFadeTransition
import app.location.launchForResultWithDirectionalTransition
import app.location.localize
import app.location.observeWithFragment
import app.location.openIntroActivity
import app.location.showAllWithFadeTransition
import app.location.startActivityWithSlideAnimation
import app.location.startActivityWithSlideTransition
import app.ids.AppState
import app.ids.DimenIds
import app.telvatro.CuratedDriveSelection
import app.ui.binding.DetailScreenBinding2
import app.repository.model.FilterItem
import app.repository.model.FilterType
import app.repository.model.Route
import app.repository.model.SessionStore
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.ContentItem
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.repository.model.TemplateName
import it.maserati.customerapp.ui.mainmenu.home.contacts.ContactsActivity
import it.maserati.customerapp.ui.mainmenu.home.filters.FiltersActivity
import kotlinx.serialization.decodeFromString
import viewmodel.HomeViewModel
import viewmodel.AuthFlow
import viewmodel.ViewMode

class HomeFragment : BaseFragment() {

    /**
     * The binding is lazy, so the first onCreateView call inflates it and every later access
     * reuses that same binding.
     */
    private val binding: DetailScreenBinding2 by lazy {
        DetailScreenBinding2.inflate(layoutInflater)
    }

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.HomepageScreen

    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Reads the "FILTER" argument written by newInstance, using the typed getSerializable on API
     * 33+ and a deprecated call plus safe cast below it; it is null when there are no arguments or
     * the entry is missing.
     */
    private val initialFilter by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "FILTER",
                    FilterItem::class.java
                )
            } else {
                @Suppress("DEPRECATION") it.getSerializable("FILTER") as? FilterItem
            }
        }
    }

    /**
     * Set in onViewCreated and replaced by routeContents emissions; getActiveFilterIds reads it,
     * so it must be assigned before that runs.
     */
    private lateinit var filterList: List<FilterItem>

    private var hotspotData: CuratedDriveSelection? = null

    /**
     * The page whose hotspot was last requested; the page-change callback compares against it to
     * avoid reloading on a settle that did not move.
     */
    private var currentPage = 0

    private val contentAdapter = EventListAdapter()
    private val filtersAdapter = EventListAdapter()

    /**
     * Shared by the filters screen and FEATURE_VIN cards, so results from both arrive in the
     * single observer registered in onCreate.
     */
    private val filterLauncher = ActivityResultHandler(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.rootView
    }

    /**
     * Second-level filter ids, kept in step with viewModel.selectedFilters and sent to
     * loadRouteContents and analytics.
     */
    private var selectedFilters = ArrayList<String>()

    /**
     * The observers use the fragment as lifecycle owner, so LiveData only dispatches once it is
     * started, which is after onViewCreated has set filterList and the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any emission hides the loading overlay; a success is flattened into cards, passing
        // whether "FILTER_EXCLUSIVE" is among the selections, and a failure shows the no-results
        // panel.
        viewModel.detailsState.observe(this) {
            onLoading(isLoading = false)
            it.onSuccess { response ->
                renderContents(
                    viewModel.flattenContents(
                        response,
                        selectedFilters.contains("FILTER_EXCLUSIVE")
                    )
                )
            }
            if (it.isFailure) {
                showNoResults()
            }
        }

        // Only SWITCH items become chips. Once the list is submitted, filterList takes the emitted
        // list, and in MAP mode, which onChipFilterClick uses, the filters are reapplied with the
        // new checked states.
        viewModel.routeContents.observe(this) {
            val sortedList = it.second.sortedWith { o1, o2 ->
                (o2.type == FilterType.SWITCH).compareTo(o1.type == FilterType.SWITCH)

            }.filter {
                it.type == FilterType.SWITCH
            }
            val filterItems = sortedList.map { FilterChipAdapter(it, ::onChipFilterClick) }
            filtersAdapter.submitList(filterItems) {
                this.filterList = it.second
                if (it.first == ViewMode.MAP) {
                    val filterIdList: List<String> = getActiveFilterIds()
                    applyFilters(filterIdList, selectedFilters)
                }
            }
        }

        // Every new selection updates the clear button and its count badge, then reloads the
        // content.
        viewModel.selectedFilters.observe(this) {
            this.selectedFilters = it
            updateClearFilterButton(selectedFilters.isNotEmpty())
            val filterIdList: List<String> = getActiveFilterIds()
            applyFilters(filterIdList, selectedFilters)
        }

        // RESULT_OK replaces the selection with the returned "FILTERS_SELECTED" list, defaulting
        // to empty, and the selectedFilters observer then reloads. Result code 34400 reloads with
        // the current filters without changing the selection.
        filterLauncher.observe(this) {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                val selectedFilters = it.data?.getStringArrayListExtra("FILTERS_SELECTED") ?: arrayListOf()
                viewModel.selectedFilters.value = selectedFilters
            } else if(it != null && it.resultCode == 34400){
                val activeFilters: List<String> =  getActiveFilterIds()
                applyFilters(activeFilters, selectedFilters)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.overlayLayout.setOnClickListener(this::onProgressClick)
        val json = AppState.repo.json
        // The argument holds the JSON string given to newInstance, decoded with the repository's
        // shared Json instance.
        filterList = json.decodeFromString<List<FilterItem>>(
            arguments?.getString("FILTER_LIST") ?: ""
        )

        with(binding.toolbar) {
            setTitle(localize(initialFilter?.filterId ?: ""))
            setOnStartIconClickListener { onBackClick() }
            setOnOptionIconClickListener { onOptionClick() }
            setOnEndIconClickListener { onContactsClick() }
        }

        // The chip row shows only when at least one filter is a SWITCH, the only type turned into
        // chips.
        binding.recyclerView.isVisible = filterList.any { it.type == FilterType.SWITCH }
        binding.recyclerView.adapter = filtersAdapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                8,
                false, false, false, true,
                true, true, 1
            )
        )

        val sortedList = filterList.sortedWith { o1, o2 ->
            (o2.type == FilterType.SWITCH).compareTo(o1.type == FilterType.SWITCH)

        }.filter {
            it.type == FilterType.SWITCH
        }

        val filteredItems = sortedList.map { FilterChipAdapter(it, ::onChipFilterClick) }
        filtersAdapter.submitList(filteredItems)

        with(binding) {
            coverImage.setOnClickListener { onClearFilterClick() }
            actionLayout.setOnClickListener { onFiltersClick() }
        }
        // Order matters: the pager must have its adapter and page callback before applyFilters
        // starts a load whose results fill it.
        showSecondLevelFilters()
        setupContentPager()

        val filterIdList = getActiveFilterIds()
        applyFilters(filterIdList, selectedFilters)
    }

    /**
     * Joins the ids of checked filters with the initial filter's id, which is always last.
     * Example: A checked, B unchecked, initial X gives [A, X]. isChecked is compared with true, so
     * a null state counts as unchecked. When there is no initial filter, Kotlin's toString on null
     * adds the text "null".
     */
    private fun getActiveFilterIds(): List<String> {

        val secondLevelFilters = filterList.filter {
            it.isChecked == true
        }
        val filterIdList =
            secondLevelFilters.map { it.filterId.toString() }.plus(initialFilter?.filterId.toString())
        return filterIdList
    }

    /**
     * The device's latitude and longitude from SessionStore go along only when the route filter id
     * is active; otherwise both are null. The loading overlay stays up until the detailsState
     * observer hides it.
     */
    private fun applyFilters(filterIdList: List<String>, secondLevelFilters: List<String>) {
        val isRouteFilter = filterIdList.contains("tridenteapp-filter-route")
        val lat = if (isRouteFilter) SessionStore.instance.location.latitude else null
        val lng = if (isRouteFilter) SessionStore.instance.location.longitude else null
        viewModel.loadRouteContents(filterIdList, secondLevelFilters, lat, lng)
        onLoading(isLoading = true)
    }

    /**
     * observeWithFragment is given onLoading, so the overlay also covers the details request for
     * the hotspot.
     */
    private fun loadHotspot(id: String) {
        viewModel.getDetails(id)
            .observeWithFragment(this, onLoading = ::onLoading, observer = { onHotspotLoaded(it) })
    }

    /**
     * A successful result hides the badge image. The hotspot is built from the first ROUTE_COVER
     * content, with every ROUTE_DESTINATION content as its stops. If there is no cover,
     * hotspotData becomes null and applyHotspot leaves the hotspot view's current data in place.
     */
    private fun onHotspotLoaded(data: Result<ContentDetails>) {
        val coverImage = data.getOrNull()
        binding.badgeImage.isInvisible = coverImage != null
        data.getOrNull()?.let { response ->
            hotspotData = response.contents.firstOrNull { it.templateName == TemplateName.ROUTE_COVER }?.let { coverImage ->
                CuratedDriveSelection(
                    coverImage.routeId.toString(),
                    coverImage,
                    Route(),
                    response.contents.filter { it.templateName == TemplateName.ROUTE_DESTINATION },
                    null,
                    response.toSummary(),
                    ""
                )
            }
            applyHotspot()
        }
    }

    private fun applyHotspot() {
        hotspotData?.let {
            binding.hotspot.setRouteData(it)
        }
    }

    private fun showSecondLevelFilters() {
        binding.actionLayout.isVisible = true
        updateClearFilterButton(selectedFilters.isNotEmpty())
    }

    /**
     * The clear button and the count text share one visibility. For example, two selected filters
     * show "2".
     */
    private fun updateClearFilterButton(isVisible: Boolean) {
        binding.coverImage.isVisible = isVisible
        binding.titleView.isVisible = isVisible
        if (isVisible) {
            binding.titleView.text = selectedFilters.size.toString()
        }
    }

    /**
     * FEATURE_LOGIN opens the intro screen. Other types open the activity mapped to their type,
     * and nothing happens when the type has none. FEATURE_VIN is launched for a result through
     * filterLauncher; all the rest just slide in.
     */
    private fun onCardClick(
        id: String,
        contentType: ContentType,
        background: String,
        resId: ContentType
    ) {
        if (contentType != ContentType.FEATURE_LOGIN) {
            val activityClass = contentType.getContentTypeActivityClass()
            activityClass?.let { clazz ->
                val intent = Intent(hostActivity, clazz)
                    .apply {
                        putExtra("id", id)
                        putExtra("content_item_type", resId)
                        putExtra("FLOW", AuthFlow.HOME)
                        if (contentType == ContentType.SIGNATURE_SOUND) {
                            putExtra("background", background)
                        }
                        putExtra("template_header", contentType.getContentTypeTitle())
                    }
                if (contentType == ContentType.FEATURE_VIN) {
                    hostActivity.launchForResultWithDirectionalTransition(
                        intent,
                        filterLauncher
                    )
                } else {
                    hostActivity.startActivityWithSlideAnimation(intent)
                }
            }
        }else{
            hostActivity.openIntroActivity()
        }
    }

    /**
     * Publishes only when the tapped filter's state really changes, or when it is not in
     * filterList. Each item is copied with the new checked value for the tapped id.
     * isCheckedChanged is set for the tapped item and stays true for items already flagged, so the
     * flag accumulates across taps.
     */
    private fun onChipFilterClick(changedFilter: FilterItem, isChecked: Boolean) {
        val stateChanged = filterList.firstOrNull() { it.filterId == changedFilter.filterId }
        if (stateChanged == null || stateChanged.isChecked != isChecked) {
            viewModel.routeContents.value = Pair(ViewMode.MAP,
                filterList.map {
                    it.copy(it.filterId, it.imageUrl, it.type, it.status, it.subFilters, if (changedFilter.filterId == it.filterId) isChecked else it.isChecked).apply {
                        isCheckedChanged = changedFilter.filterId == it.filterId || it.isCheckedChanged
                    }
                })
        }
    }

    /**
     * Anchors contentLayout under the info panel instead of the pager and fades the pager out.
     * Unlike the empty case in renderContents, it shows the registration error body text.
     */
    private fun showNoResults() {
        anchorAppBarTo(false)
        binding.infoPanel.root.run {
            isVisible = true
            binding.infoPanel.valueText.text = localize("registration.error3.body")
            binding.infoPanel.detailText.text = localize("homepage.error.noResults.title")
        }
        binding.pager.hideWithFadeTransition(binding.rootView)
        if (!binding.contentLayout.isVisible) {
            binding.contentLayout.isVisible = true
        }
        binding.hotspot.isVisible = false
        binding.badgeImage.isVisible = true
    }

    /**
     * The params are assigned back because changing the object alone does not relayout the view.
     */
    private fun anchorAppBarTo(anchorPager: Boolean) {
        binding.contentLayout.run {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom =
                if (anchorPager) binding.pager.id else binding.infoPanel.root.id
            this.layoutParams = layoutParams
        }
    }

    /**
     * No transformer while cards are being swapped in; margins between pages are restored by
     * selectFirstPage once the new list is on screen.
     */
    private fun setPageTransformer(isEmpty: Boolean) {
        binding.pager.setPageTransformer(
            if (isEmpty) null else MarginPageTransformer(
                resources.getDimensionPixelSize(
                    DimenIds.margin2
                )
            )
        )
    }

    private fun animateContentPager(hasContents: Boolean) {
        if (hasContents) {
            listOf(binding.pager).showAllWithFadeTransition(binding.rootView)
        } else {
            binding.pager.hideWithFadeTransition(
                binding.rootView
            )
        }
    }

    /**
     * A null list changes nothing. An empty list shows the info panel, hides the hotspot and
     * pager, and skips submitList, so contentAdapter keeps its previous list. A non-empty list
     * submits one card per item, then selects the first page after the list is committed.
     * Analytics is sent in every non-null case.
     */
    private fun renderContents(contents: List<ContentItem>?) {
        if (contents == null) return
        val listItems = arrayListOf<BaseListAdapter<*, *>>()
        setPageTransformer(true)
        binding.hotspot.isVisible = contents.isNotEmpty()
        anchorAppBarTo(contents.isNotEmpty())
        binding.badgeImage.isInvisible = contents.isNotEmpty()
        binding.infoPanel.root.run {
            isVisible = contents.isEmpty()
            binding.infoPanel.valueText.text = localize("homepage.error.noResults.body")
            binding.infoPanel.detailText.text = localize("homepage.error.noResults.title")
        }

        for (item in contents) {
            listItems.add(FeatureCardAdapter(item, ::onCardClick, false))
        }
        animateContentPager(contents.isNotEmpty())
        if (listItems.isNotEmpty()) {
            // The post defers page selection until the pager has handled the committed list.
            contentAdapter.submitList(listItems) {
                binding.pager.post { selectFirstPage(contents) }
            }
        }
        trackFilterResults()
    }

    /**
     * Only reached with a non-empty list, since cards map one-to-one onto contents, so index 0
     * exists. currentPage is reset so the page callback does not load the same hotspot again.
     */
    private fun selectFirstPage(contents: List<ContentItem>) {
        setPageTransformer(false)
        binding.pager.setCurrentItem(0, true)
        currentPage = 0
        loadHotspot(contents[binding.pager.currentItem].id.toString())
    }

    private fun setupContentPager() {
        binding.pager.adapter = contentAdapter
        binding.pager.offscreenPageLimit = 1
        // Acts only when scrolling comes to rest on a page other than currentPage. The old
        // hotspots are hidden before the new card's details load. A missing item makes the id the
        // text "null".
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE && binding.pager.currentItem != currentPage) {
                    currentPage = binding.pager.currentItem
                    binding.hotspot.hideHotspots()
                    val item = contentAdapter.currentList.getOrNull(binding.pager.currentItem)
                    loadHotspot(item?.id.toString())
                }
            }
        })
    }

    /**
     * Builds a nested "filters" map. Example: active ids [A, X] and selections [s1, s2] give
     * filter1level "A;X", filter2level "s1;s2", and results set to the number of cards the adapter
     * holds. filter2level is left out when nothing is selected.
     */
    @Suppress("UNCHECKED_CAST")
    private fun trackFilterResults() {

        val customHits: MutableMap<String, Any> = mutableMapOf(
            "filters" to mutableMapOf<String, Any>(
                "filter1level" to getActiveFilterIds().joinToString(
                    ";"
                )
            )
        )
        if (selectedFilters.isNotEmpty()) {
            (customHits["filters"] as MutableMap<String, Any>)["filter2level"] = selectedFilters.joinToString(";")
        }
        (customHits["filters"] as MutableMap<String, Any>)["results"] = contentAdapter.currentList.size

        AnalyticsTracker.sendExperienceEvent(
            hostActivity,
            analyticsScreen.name,
            customHits,
            nestContent = true
        )
    }

    private fun onProgressClick(view: View) {
        // Consumes clicks so they don't reach the views below the progress overlay
    }

    /**
     * Emitting an empty list runs the selectedFilters observer, which hides the clear button and
     * reloads.
     */
    private fun onClearFilterClick() {
        viewModel.selectedFilters.value = arrayListOf()
    }

    /**
     * Does nothing without an initial filter. Otherwise it opens the filters screen with that
     * filter and the current selections, and the result returns through filterLauncher.
     */
    private fun onFiltersClick() {
        initialFilter?.let { item ->
            val intent = Intent(hostActivity, FiltersActivity::class.java)
                .putExtra("FILTER_ITEM", item).putStringArrayListExtra(
                    "FILTERS_SELECTED",
                    selectedFilters
                )
            hostActivity.launchForResultWithDirectionalTransition(intent, filterLauncher)
        }
    }

    private fun onBackClick() {
        hostActivity.onBackPressed()
    }

    /**
     * The view model is scoped to the activity, so this value is visible to every user of that
     * activity's HomeViewModel.
     */
    private fun onOptionClick() {
        viewModel.state.value = ViewMode.LIST
    }

    private fun onContactsClick() {
        val intent = Intent(hostActivity, ContactsActivity::class.java)
        hostActivity.startActivityWithSlideTransition(intent)
    }

    private fun onLoading(isLoading: Boolean) {
        binding.overlayLayout.isVisible = isLoading
    }

    companion object {
        /**
         * filterList must be a JSON array of FilterItem, because onViewCreated decodes it as
         * List<FilterItem>.
         */
        fun newInstance(filter: FilterItem?, filterList: String): HomeFragment =
            HomeFragment().apply {
                arguments = bundleOf(
                    "FILTER" to filter, "FILTER_LIST" to filterList
                )
            }
    }
}
