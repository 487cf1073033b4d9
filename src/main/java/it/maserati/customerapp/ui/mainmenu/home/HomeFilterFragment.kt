/*
 * Shows the content cards that match one home filter, with that list's switch-type filters as
 * chips above the cards and a counter for second-level selections. The arguments supply the filter
 * and a JSON filter list. loadContents asks the shared HomeViewModel for content using the checked
 * filter ids, and detailsState later delivers the result, which becomes card adapters and an
 * analytics event. Chip taps post an edited list to routeContents, whose observer stores it and
 * reloads. FiltersActivity results go through selectedFilters, which also reloads, and list
 * scrolling animates the toolbar colours.
 */
package it.maserati.customerapp.ui.mainmenu.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.home.ContentCardAdapter
import app.home.FilterChipAdapter
import app.ids.AppState
import app.ids.ColorIds
import app.ids.DrawableIds
import app.location.ActivityResultHandler
import app.location.BaseListAdapter
import app.location.EventListAdapter
import app.location.GridSpacingDecoration
import app.location.changeColor
import app.location.getContentTypeActivityClass
import app.location.getContentTypeTitle
import app.location.launchForResultWithDirectionalTransition
import app.location.localize
import app.location.openIntroActivity
import app.location.startActivityWithSlideAnimation
import app.location.startActivityWithSlideTransition
import app.repository.model.FilterItem
import app.repository.model.FilterType
import app.repository.model.SessionStore
import app.ui.binding.MainScreenBinding2
import app.ui2.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import it.maserati.customerapp.repository.model.ContentItem
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import it.maserati.customerapp.ui.mainmenu.home.contacts.ContactsActivity
import it.maserati.customerapp.ui.mainmenu.home.filters.FiltersActivity
import kotlinx.serialization.builtins.ListSerializer
import viewmodel.AuthFlow
import viewmodel.ViewMode
import viewmodel.HomeViewModel

class HomeFilterFragment : BaseFragment() {
    /**
     * Inflated once, on first access, and the same root is returned from every onCreateView call
     * for this fragment instance.
     */
    private val binding: MainScreenBinding2 by lazy { MainScreenBinding2.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so this state is shared with other screens of that activity;
     * the observers in onCreate use the fragment's lifecycle and deliver only once it is started,
     * after onViewCreated.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * API 33 and later use the typed getSerializable; older versions use the untyped call with a
     * safe cast, so a missing or differently typed value gives null.
     */
    private val selectedFilter: FilterItem? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("FILTER",
                FilterItem::class.java) else it.getSerializable("FILTER") as? FilterItem
        }
    }

    private val contentAdapter = EventListAdapter()
    private val chipAdapter = EventListAdapter()
    private val activityResultHandler = ActivityResultHandler(this)
    /**
     * Replaced as a whole by the selectedFilters observer; used as the second-level ids in
     * requests and sent to FiltersActivity.
     */
    private var selectedFilterIds = arrayListOf<String>()
    /**
     * Set in onViewCreated from the FILTER_LIST argument and replaced later by the routeContents
     * observer; the observers only read it after onViewCreated has run.
     */
    private lateinit var filterList: List<FilterItem>
    /**
     * False only during reloadFilters, so that the progress overlay stays hidden while the
     * swipe-refresh spinner is showing.
     */
    private var updatesEnabled = true

    /**
     * Each animator is non-null only while its colour animation runs; onAnimationEnd clears it,
     * and a new animation for that view is not started until then.
     */
    private var collapsingAnimator: ValueAnimator? = null
    private var toolbarAnimator: ValueAnimator? = null

    /**
     * Last seen value of canScrollVertically(-1); the toolbar colours change only when this value
     * flips, not on every scroll event.
     */
    private var canScrollUp = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (canScrollUp != recyclerView.canScrollVertically(-1)) {
                // At the top of the list (cannot scroll up) both toolbars turn transparent; once
                // scrolled down they get their solid colours.
                updateToolbarColors(!recyclerView.canScrollVertically(-1))
                canScrollUp = recyclerView.canScrollVertically(-1)
            }
        }
    }

    /**
     * With enable the collapsing toolbar scrolls away and returns on any upward scroll; without
     * SCROLL_FLAG_SCROLL it stays pinned. Empty, null or failed results pin it.
     */
    private fun setAppBarScrolling(enable: Boolean) {
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = if (enable)
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        else
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        binding.collapsingToolbar.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both loading indicators are hidden before the outcome is checked, so a failure also ends
        // the loading state. Success is flattened with a flag that is true when "FILTER_EXCLUSIVE"
        // is among the selected ids.
        viewModel.detailsState.observe(this) { result ->
            setProgressVisible(false)
            binding.swipeRefresh.isRefreshing = false
            result.onSuccess {
                updateContents(viewModel.flattenContents(it, selectedFilterIds.contains("FILTER_EXCLUSIVE")))
            }
            if (result.isFailure) {
                showError()
            }
        }

        viewModel.routeContents.observe(this) { (id, result) ->
            val chips = result.sortedByDescending { it.type == FilterType.SWITCH }.filter {
                it.type == FilterType.SWITCH
            }.map {
                FilterChipAdapter(it, ::onChipFilterClick)
            }

            // filterList is replaced only after the chips are submitted, so a reload reads the
            // same list the chips show. Only ViewMode.LIST updates reload contents.
            chipAdapter.submitList(chips) {
                filterList = result
                if (id == ViewMode.LIST) {
                    loadContents()
                }
            }
        }

        // Fires when the selection is replaced by a FiltersActivity result or cleared by the cover
        // image; it updates the counter and reloads.
        viewModel.selectedFilters.observe(this) {
            selectedFilterIds = it
            setFilterControlsVisible(selectedFilterIds.isNotEmpty())
            loadContents()
        }

        // RESULT_OK replaces the selection through the view model, so the observer above does the
        // reload. Result code 34400 reloads with the current selection, and any other code is
        // ignored.
        activityResultHandler.observe(this) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val selected = it.data?.getStringArrayListExtra("FILTERS_SELECTED") ?: arrayListOf()
                viewModel.selectedFilters.value = selected
            } else if (it?.resultCode == 34400) {
                loadContents()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty listener: the loading overlay consumes clicks
        binding.content.setOnClickListener { }

        val json = AppState.repo.jsonReader
        // Reads the list from the argument on every view creation, so a recreated view starts
        // again from the argument list rather than one stored by the routeContents observer.
        filterList = json.decodeFromString(ListSerializer(FilterItem.Companion.serializer()), arguments?.getString("FILTER_LIST") ?: "")

        binding.toolbar.toolbarConfig = MaseratiToolbar.ToolbarConfig.START_OPTION_END
        binding.toolbar.setTitle(localize(selectedFilter?.filterId ?: ""))

        with(binding.swipeRefresh) {
            setColorSchemeColors(ContextCompat.getColor(hostActivity, ColorIds.colorId3))
            setOnRefreshListener {
                reloadFilters()
            }
        }
        binding.content.setOnClickListener { }
        // The binding outlives the view, so a recreated view must not add the listener twice.
        binding.mainList.removeOnScrollListener(scrollListener)
        binding.mainList.addOnScrollListener(scrollListener)
        binding.toolbar.optionIconDrawable = ContextCompat.getDrawable(hostActivity, DrawableIds.drawableId22)
        binding.toolbar.endIconDrawable = ContextCompat.getDrawable(hostActivity, DrawableIds.drawableId8)

        binding.toolbar.setOnStartIconClickListener {
            hostActivity.onBackPressed()
        }
        binding.toolbar.setOnOptionIconClickListener {
            // Switches the shared view state to MAP; this fragment only reacts to LIST updates of
            // routeContents.
            viewModel.state.value = ViewMode.MAP
        }
        binding.toolbar.setOnEndIconClickListener { hostActivity.startActivityWithSlideTransition(Intent(hostActivity, ContactsActivity::class.java)) }

        binding.mainList.adapter = contentAdapter

        // Decided once from the list present at view creation; later routeContents updates change
        // the chips but not this visibility.
        binding.secondaryList.isVisible = filterList.any { it.type == FilterType.SWITCH }
        binding.secondaryList.adapter = chipAdapter
        // The decoration is added only on the first view creation, since the RecyclerView comes
        // from the shared binding.
        if (binding.secondaryList.itemDecorationCount == 0) {
            binding.secondaryList.addItemDecoration(GridSpacingDecoration(8, false, false, false, true, true, true, 1))
        }

        val chips = filterList.sortedByDescending { it.type == FilterType.SWITCH }.filter { it.type == FilterType.SWITCH }.map {
            FilterChipAdapter(it, ::onChipFilterClick)
        }

        chipAdapter.submitList(chips)

        // Clearing the selection makes the selectedFilters observer hide the counter and reload
        // the content.
        binding.coverImage.setOnClickListener {
            viewModel.selectedFilters.value = arrayListOf()
        }
        // Does nothing when no filter was passed; otherwise FiltersActivity gets the current
        // selection and its result arrives through activityResultHandler.
        binding.footer.setOnClickListener {
            selectedFilter?.let { filter ->
                val activity = hostActivity
                val intent = Intent(hostActivity, FiltersActivity::class.java)
                    .putExtra("FILTER_ITEM", filter)
                    .putStringArrayListExtra("FILTERS_SELECTED", selectedFilterIds)
                activity.launchForResultWithDirectionalTransition(intent, activityResultHandler)
            }
        }

        updateFilterControls()

        loadContents()
    }

    /**
     * Both lists default to the current state, which is read when the call is made. Coordinates
     * from SessionStore are sent only when "tridenteapp-filter-route" is among the first-level
     * ids, and null otherwise. The overlay shown here is hidden again by the detailsState
     * observer.
     */
    private fun loadContents(
        filterIds: List<String> = currentFilterIds(),
        resultIds: List<String> = selectedFilterIds
    ) {
        val isRouteEnabled = "tridenteapp-filter-route" in filterIds
        viewModel.loadRouteContents(
            filterIds,
            resultIds,
            if (isRouteEnabled) SessionStore.instance.location.latitude else null,
            if (isRouteEnabled) SessionStore.instance.location.longitude else null
        )

        setProgressVisible(true)
    }

    fun analyticsScreen(): AnalyticsTracker.PageScreen {
        return AnalyticsTracker.PageScreen.HomepageScreen
    }

    private fun currentFilterIds(): List<String> {
        // A null isChecked counts as unchecked. For example, A checked, B unchecked and a passed
        // filter "X" give ["A", "X"], with the passed filter's id always last.
        return filterList.filter { it.isChecked == true } .map { it.filterId.toString() } + selectedFilter?.filterId.toString()
    }

    private fun updateFilterControls() {
        binding.footer.isVisible = true
        setFilterControlsVisible(selectedFilterIds.isNotEmpty())
    }

    /**
     * The title shows the selection count: three selected ids show "3".
     */
    private fun setFilterControlsVisible(visible: Boolean) {
        binding.coverImage.isVisible = visible
        binding.title.isVisible = visible
        if (visible) {
            binding.title.text = selectedFilterIds.size.toString()
        }
    }

    private fun onCardClick(id: String, type: ContentType, toolbarColor: String, origin: ContentType) = openContentCard(id, type, toolbarColor, origin, activityResultHandler)

    private fun onChipFilterClick(filter: FilterItem, checked: Boolean) {
        // When the tapped filter is not found in filterList the list is still posted, unchanged,
        // and a reload follows.
        val current = filterList.find { it.filterId == filter.filterId }
        if (current == null || current.isChecked != checked) {
            // Posting with ViewMode.LIST makes the routeContents observer store the new list and
            // reload contents. Only the tapped item gets a new isChecked and isCheckedChanged =
            // true; the others keep their values. Nothing is posted when the state already
            // matches, so rebinding a chip to its current state does not trigger a reload.
            viewModel.routeContents.value = Pair(ViewMode.LIST, filterList.map {
                val subject = filter.filterId == it.filterId
                it.copy(it.filterId, it.imageUrl, it.type, it.status, it.subFilters, if (subject) checked else it.isChecked).apply {
                    isCheckedChanged = if (subject) true else it.isCheckedChanged
                }
            })
        }
    }

    /**
     * Pins the app bar and reuses the search bar panel to show error text in place of the hidden
     * list.
     */
    private fun showError() {
        setAppBarScrolling(false)
        with(binding.searchBar) {
            root.isVisible = true
            valueText.text = localize("registration.error3.body")
            captionText.text = localize("homepage.error.noResults.title")
        }
        binding.mainList.isVisible = false
    }

    private fun setProgressVisible(visible: Boolean) {
        // Showing is blocked while updatesEnabled is false; hiding always works.
        binding.content.isVisible = visible && updatesEnabled
    }

    @Suppress("UNCHECKED_CAST")
    private fun trackFilters() {
        val params = mutableMapOf<String, Any>()
        params["filters"] = mutableMapOf<String, Any>("filter1level" to currentFilterIds().joinToString(";"))
        if (selectedFilterIds.isNotEmpty()) {
            (params["filters"] as MutableMap<String, Any>)["filter2level"] = selectedFilterIds.joinToString(";")
        }
        (params["filters"] as MutableMap<String, Any>)["results"] = contentAdapter.currentList.size
        AnalyticsTracker.sendExperienceEvent(hostActivity, analyticsScreen().name, params, nestContent = true)
    }

    /**
     * Each of the two views is handled on its own. It is skipped while its animator is running, or
     * when its background is already a ColorDrawable of the target colour. A null return from
     * changeColor leaves the animator null, so the next scroll change can try again.
     */
    private fun updateToolbarColors(transparent: Boolean) {
        if (collapsingAnimator == null) {
            val appBarColor = binding.collapsingToolbar.background as? ColorDrawable
            val (from, to) = if (transparent) {
                Pair(ColorIds.colorId13, android.R.color.transparent)
            } else {
                Pair(android.R.color.transparent, ColorIds.colorId13)
            }
            if (appBarColor == null || appBarColor.color != ContextCompat.getColor(hostActivity, to)) {
                collapsingAnimator = binding.collapsingToolbar.changeColor(
                    from,
                    to
                )?.apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            collapsingAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }

        if (toolbarAnimator == null) {
            val toolbarColor = binding.toolbar.background as? ColorDrawable
            val (from, to) = if (transparent) {
                Pair(ColorIds.colorId14, android.R.color.transparent)
            } else {
                Pair(android.R.color.transparent, ColorIds.colorId14)
            }
            if (toolbarColor == null || toolbarColor.color != ContextCompat.getColor(hostActivity, to)) {
                toolbarAnimator = binding.toolbar.changeColor(
                    from,
                    to
                )?.apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            toolbarAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }
    }

    /**
     * A null result only pins the app bar. An empty list pins it as well, shows the no-results
     * panel, hides the list and submits no cards.
     */
    private fun updateContents(result: List<ContentItem>?) {
        setAppBarScrolling(!result.isNullOrEmpty())
        result?.let {
            val adapters = mutableListOf<BaseListAdapter<*, *>>()

            with(binding.searchBar) {
                root.isVisible = it.isEmpty()
                valueText.text = localize("homepage.error.noResults.body")
                captionText.text = localize("homepage.error.noResults.title")
            }

            binding.mainList.isVisible = it.isNotEmpty()

            // Each content item becomes one card adapter, in the same order.
            it.map {
                adapters += ContentCardAdapter(it, ::onCardClick, false)
            }

            // Both sizes are read before submitList replaces the list: going from 10 cards to 7
            // scrolls to the top, but 10 to 10 does not.
            val listSize = adapters.size
            val currentSize = contentAdapter.currentList.size
            contentAdapter.submitList(adapters) {
                // Runs after the new list is committed, so trackFilters counts the new cards.
                onContentSubmitted(listSize != currentSize)
            }
        }
    }

    private fun onContentSubmitted(scrollToStart: Boolean) {
        if (scrollToStart) {
            binding.mainList.scrollToPosition(0)
        }

        trackFilters()
    }

    /**
     * updatesEnabled is false only for the duration of the loadContents call, so its
     * setProgressVisible(true) has no effect and the swipe spinner is the only indicator. The app
     * bar is expanded only when AppState.getUser() returns a user.
     */
    private fun reloadFilters() {
        updatesEnabled = false
        if (AppState.getUser() != null) {
            binding.appBar.setExpanded(true)
        }
        loadContents()
        updatesEnabled = true
    }

    companion object {
        /**
         * filterList is a JSON string that onViewCreated decodes; the filter goes into the bundle
         * as a serializable under "FILTER".
         */
        fun newInstance(filter: FilterItem?, filterList: String) =
            HomeFilterFragment().apply {
                arguments = bundleOf("FILTER" to filter, "FILTER_LIST" to filterList)
            }
    }
}

/**
 * Opens what a content card stands for, as the home screens do on a tap; FEATURE_VIN opens for a result
 * that comes back through activityResultHandler.
 */
internal fun BaseFragment.openContentCard(id: String, type: ContentType, toolbarColor: String, origin: ContentType, activityResultHandler: ActivityResultHandler) {
    // FEATURE_LOGIN opens the intro screen. Other types open only when getContentTypeActivityClass
    // gives a class, so a type without one makes the tap do nothing.
    if (type == ContentType.FEATURE_LOGIN) {
        hostActivity.openIntroActivity()
    } else {
        type.getContentTypeActivityClass()?.let {
            val intent = Intent(hostActivity, it).apply {
                putExtra("id", id)
                putExtra("content_item_type", origin)
                putExtra("FLOW", AuthFlow.HOME)
                // The toolbar colour is passed as the "background" extra only for SIGNATURE_SOUND
                // cards.
                if (type == ContentType.SIGNATURE_SOUND) {
                    putExtra("background", toolbarColor)
                }
                putExtra("template_header", type.getContentTypeTitle())
            }
            if (type == ContentType.FEATURE_VIN) {
                hostActivity.launchForResultWithDirectionalTransition(intent, activityResultHandler)
            } else {
                hostActivity.startActivityWithSlideAnimation(intent)
            }
        }
    }
}
