/*
 * Drives the home tab from HomeViewModel. Filters fetched after view creation pass through
 * showFilters into filterList and the chip row. loadContents turns the checked filters into a
 * contents request, whose result fills the card list or the error panel. Screens launched from
 * here report back through resultHandler, and each result code either replaces the filters and
 * reloads, reloads only, or swaps notificationList.
 */
package app.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.ids.AppState
import app.ids.ColorIds
import app.ids.DrawableIds
import app.location.ActivityResultHandler
import app.location.EventListAdapter
import app.location.GridSpacingDecoration
import app.location.getContentTypeActivityClass
import app.location.launchForResultWithDirectionalTransition
import app.location.localize
import app.location.observeWithFragment
import app.location.startActivityWithSlideTransition
import app.repository.model.FilterItem
import app.repository.model.NotificationList
import app.repository.model.SessionStore
import app.ui.binding.CollapsingScreenBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.repository.model.Content
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import it.maserati.customerapp.ui.mainmenu.home.HomeFilteredActivity
import it.maserati.customerapp.ui.mainmenu.home.openContentCard
import it.maserati.customerapp.ui.mainmenu.home.contacts.ContactsActivity
import it.maserati.customerapp.ui.mainmenu.menu.MenuActivity
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import viewmodel.HomeViewModel

/**
 * The home tab: the content feed, its categories as rows among the cards, one chip per first-level
 * filter, the menu and contacts entries and the last-trophy popup. A chip opens that filter's list
 * (HomeFilteredActivity), which returns the filters with the switches changed there; the checked
 * ones then narrow the feed.
 */
class HomeFragment : BaseFragment() {
    /**
     * Inflated once per fragment, so when the view is recreated onCreateView hands back the same
     * views with their adapters and decorations still attached.
     */
    private val binding: CollapsingScreenBinding by lazy { CollapsingScreenBinding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.HomepageScreen

    private val contentAdapter = EventListAdapter()
    private val chipAdapter = EventListAdapter()
    private val resultHandler = ActivityResultHandler(this)
    /**
     * Starts empty, so the load at view creation runs before the filters arrive and sends no
     * filter ids.
     */
    private var filterList: List<FilterItem> = emptyList()
    /**
     * Null until a fetch in onResume or a menu result sets it. It is passed to MenuActivity as it
     * stands, null included.
     */
    private var notificationList: NotificationList? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed in onCreate, so the handler is set up once per fragment rather than on every
        // view creation.
        resultHandler.observe(this) {
            when (it?.resultCode) {
                // HomeFilteredActivity returns the filter list with its switches as the user left them.
                55500 -> {
                    // Filters are shown before the reload, so loadContents reads the checked set
                    // just returned. If the extra is missing, the old filters stay but the feed
                    // still reloads.
                    it.data?.getStringExtra("FILTER_LIST")?.let { json ->
                        showFilters(AppState.repo.json.decodeFromString<List<FilterItem>>(json))
                    }
                    loadContents()
                }
                // MenuActivity returns the notification list as read there.
                44400 -> {
                    // From API 33 the typed lookup is used. Below it the untyped one is used, and
                    // as? turns a value of another type into null.
                    notificationList = if (Build.VERSION.SDK_INT >= 33) {
                        it.data?.getSerializableExtra("notification", NotificationList::class.java)
                    } else {
                        it.data?.getSerializableExtra("notification") as? NotificationList
                    }
                }
                34400 -> loadContents()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty listener: the loading overlay consumes clicks
        binding.frameContainer.setOnClickListener { }

        binding.toolbar.toolbarConfig = MaseratiToolbar.ToolbarConfig.START_END
        binding.toolbar.endIconDrawable = ContextCompat.getDrawable(hostActivity, DrawableIds.drawableId8)
        binding.toolbar.setOnStartIconClickListener { onMenuClick() }
        binding.toolbar.setOnEndIconClickListener {
            hostActivity.startActivityWithSlideTransition(Intent(hostActivity, ContactsActivity::class.java))
        }

        binding.primaryList.adapter = contentAdapter
        binding.secondaryList.adapter = chipAdapter
        // The views outlive view recreation, so without this check each onViewCreated would add
        // another spacing decoration.
        if (binding.secondaryList.itemDecorationCount == 0) {
            binding.secondaryList.addItemDecoration(GridSpacingDecoration(8, false, false, false, true, true, true, 1))
        }

        with(binding.swipeRefresh) {
            setColorSchemeColors(ContextCompat.getColor(hostActivity, ColorIds.colorId3))
            // A pull reloads the feed; the spinner is cleared when that load's result arrives.
            setOnRefreshListener { loadContents() }
        }

        // Filters arrive after the load below has already started, and showing them does not
        // reload the feed.
        viewModel.getFilters().observeWithFragment(this, showLoadingDialog = false) { result ->
            result.onSuccess { showFilters(it) }
        }
        loadContents()
        showLastTrophy()
    }

    override fun onResume() {
        super.onResume()
        // The menu shows the unread count of this list; only a signed-in user has one.
        if (AppState.getUser() != null) {
            viewModel.getNotifyUser().observeWithFragment(this, showLoadingDialog = false) { result ->
                result.onSuccess { notificationList = it }
            }
        }
    }

    private fun showFilters(filters: List<FilterItem>) {
        filterList = filters
        binding.secondaryList.isVisible = filters.isNotEmpty()
        // The chip adapters are rebuilt from the list on every call, and each one calls
        // onChipFilterClick.
        chipAdapter.submitList(filters.map { FilterChipAdapter(it, ::onChipFilterClick) })
    }

    /**
     * The checked first-level filters narrow the feed; the position is sent only with the route
     * filter among them.
     */
    private fun loadContents() {
        // isChecked == true treats null as unchecked. With A checked, B unchecked and C null, only
        // A's id is sent.
        val filterIds = filterList.filter { it.isChecked == true }.map { it.filterId.toString() }
        // The stored latitude and longitude are sent only when this route id is among the checked
        // ones; otherwise both are null.
        val isRouteFilter = "tridenteapp-filter-route" in filterIds
        viewModel.getContents(
            filterIds,
            null,
            if (isRouteFilter) SessionStore.instance.location.latitude else null,
            if (isRouteFilter) SessionStore.instance.location.longitude else null
        ).observeWithFragment(this, onLoading = ::setProgressVisible) { result ->
            binding.swipeRefresh.isRefreshing = false
            result.onSuccess { showContents(it) }
            if (result.isFailure) {
                showError()
            }
        }
    }

    private fun showContents(content: Content) {
        // The flattened contents go in as a mutable list, and the built cards get onCardClick as
        // their click handler.
        val items = viewModel.buildContentItems(content, viewModel.flattenContents(content).toMutableList(), ::onCardClick)
        with(binding.contentInclude) {
            // This panel shares its views with showError, so both texts are set again each time an
            // earlier error may have changed the body.
            root.isVisible = items.isEmpty()
            valueText.text = localize("homepage.error.noResults.body")
            captionText.text = localize("homepage.error.noResults.title")
        }
        binding.primaryList.isVisible = items.isNotEmpty()
        contentAdapter.submitList(items)
    }

    private fun showError() {
        with(binding.contentInclude) {
            root.isVisible = true
            // Same panel and title as the empty case, with only the body changed; earlier cards
            // are hidden too.
            valueText.text = localize("registration.error3.body")
            captionText.text = localize("homepage.error.noResults.title")
        }
        binding.primaryList.isVisible = false
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.frameContainer.isVisible = visible
    }

    private fun onChipFilterClick(filter: FilterItem, checked: Boolean) {
        // Sends the tapped filter and the whole list as JSON. The same json instance decodes the
        // list when the 55500 result comes back.
        val intent = Intent(hostActivity, HomeFilteredActivity::class.java)
            .putExtra("BUNDLE", filter)
            .putExtra("FILTER_LIST", AppState.repo.json.encodeToString(filterList))
        hostActivity.launchForResultWithDirectionalTransition(intent, resultHandler)
    }

    private fun onMenuClick() {
        // The menu gets the current list, possibly null, and its 44400 result replaces this list.
        val intent = Intent(hostActivity, MenuActivity::class.java).putExtra("notification", notificationList)
        hostActivity.launchForResultWithDirectionalTransition(intent, resultHandler)
    }

    private fun onCardClick(id: String, type: ContentType, background: String, origin: ContentType) =
        openContentCard(id, type, background, origin, resultHandler)

    /**
     * A trophy the signed-in user has not seen yet opens its details. Not when the app was opened
     * from a notification: that start shows the notification's target instead.
     */
    private fun showLastTrophy() {
        // The flag is cleared before the story opens, so a later view creation takes the trophy
        // path instead.
        if (fromNotification) {
            fromNotification = false
            showNotifiedStory()
            return
        }
        if (AppState.getUser() == null) return
        viewModel.getLastTrophy().observeWithFragment(this, showLoadingDialog = false) { result ->
            result.getOrNull()?.idTrophy?.takeIf { it.isNotBlank() }?.let {
                hostActivity.startActivity(Intent(hostActivity, TrophyDetailsActivity::class.java).putExtra("id", it))
            }
        }
    }

    /** The splash forwards a "new stories" notification with the id of the content it opens. */
    private fun showNotifiedStory() {
        // Both the "new stories" action and an id extra are needed; otherwise nothing opens.
        val id = hostActivity.intent.getStringExtra("id")?.takeIf { hostActivity.intent.action == "new stories" } ?: return
        viewModel.getDetails(id).observeWithFragment(this, showLoadingDialog = false) { result ->
            result.getOrNull()?.let { details ->
                details.contentType?.getContentTypeActivityClass()?.let {
                    hostActivity.startActivityWithSlideTransition(Intent(hostActivity, it).putExtra("BUNDLE", details))
                }
            }
        }
    }

    /**
     * fromNotification lives in the companion, so it is one value shared by every HomeFragment for
     * the life of the process.
     */
    companion object {
        /**
         * Set by the splash screen when the app was opened from a notification.
         */
        var fromNotification = false
    }
}
