/*
 * Hosts a multi-step service-booking flow in one activity, whose navigation graph starts on a
 * screen chosen from the booking in the launch intent. The booking and VIN extras are read lazily
 * and passed to the graph as start arguments, so the first screen receives them. While the
 * activity is resumed, each destination change restyles the toolbar, background and header.
 * View-model events drive the confirm button, cancel button and title text, and both toolbar icons
 * end the activity through finishWithResult.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import it.maserati.customerapp.R
import app.location.bindButtonConfig
import app.location.bindTextConfig
import app.location.finishWithResult
import app.location.localize
import app.ui.binding.StepScreenBinding
import app.ui2.PermissionActivity
import it.maserati.customerapp.repository.model.RequestStatus
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import viewmodel.BookServiceViewModel

class ServiceActivity : PermissionActivity(), NavController.OnDestinationChangedListener {

    private val binding by lazy { StepScreenBinding.inflate(layoutInflater) }
    /**
     * On API 33 and later the typed getSerializableExtra overload is used. Earlier versions cast
     * the untyped result with as?, so a missing or wrong-typed extra gives null instead of
     * throwing.
     */
    private val serviceBookingRequest: ServiceBookingRequest? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("serviceBooking", ServiceBookingRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("serviceBooking") as? ServiceBookingRequest
        }
    }
    /**
     * Uses the same version split as the booking, so the VIN is null when the extra is absent.
     */
    private val vin: String? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("vin", String::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("vin") as? String
        }
    }
    private val viewModel by viewModels<BookServiceViewModel>()
    /**
     * Starts at 0, which no generated resource id equals, so the first destination change always
     * styles the screen.
     */
    private var currentDestinationId = 0

    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment }
    private val navController by lazy { navHostFragment.navController }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Skips repeat callbacks for the same destination, such as the one the controller sends
        // when the listener is re-added in onResume. This keeps a resume from resetting the
        // toolbar and motion progress.
        if (currentDestinationId == destination.id) return
        when (destination.id) {
            R.id.bookingStartFragment -> updateToolbar(MaseratiToolbar.ToolbarConfig.BACK, localize("service.landing.serviceButton.title"))
            R.id.crashCodeFragment -> updateToolbar(MaseratiToolbar.ToolbarConfig.START_END, "")
            R.id.serviceBookingSuccess -> updateToolbar(MaseratiToolbar.ToolbarConfig.CLOSE, "")
            R.id.serviceBookingInProgress -> updateToolbar(MaseratiToolbar.ToolbarConfig.CLOSE, "")
            else -> updateToolbar(MaseratiToolbar.ToolbarConfig.BACK, "")
        }
        binding.root.setBackgroundResource(if (destination.id == R.id.serviceBookingInProgress || destination.id == R.id.serviceBookingSuccess) R.drawable.drawable_background_red_maserati else R.drawable.drawable_background_black)
        binding.headerBinding.rootView.visibility = if (destination.id == R.id.bookingStartFragment) View.VISIBLE else View.GONE
        binding.confirmButton.bindButtonConfig()
        binding.cancelButton.bindButtonConfig()
        binding.titleText.bindTextConfig()
        // Set last, so the guard above compares against the screen that was just styled.
        currentDestinationId = destination.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The nav host takes back presses, so a step screen's back returns to the form.
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commitNow()
        val navGraph = navController.navInflater.inflate(R.xml.service_booking_graph)
        // The graph starts on the screen matching the booking's current status
        val startFragment = when (serviceBookingRequest?.status) {
            RequestStatus.REQUESTED ->  R.id.serviceBookingInProgress
            RequestStatus.BOOKED ->  R.id.serviceBookingSuccess
            else ->  R.id.bookingStartFragment
        }
        // Must come before setGraph, because that call navigates to the graph's start destination.
        navGraph.setStartDestination(startFragment)
        navController.setGraph(
            navGraph,
            bundleOf("service" to serviceBookingRequest, "vin" to vin)
        )

        binding.toolbar.setOnStartIconClickListener(::handleBackClick)
        binding.toolbar.setOnEndIconClickListener(::handleEndIconClick)

        viewModel.successEvents.observe(this) { binding.confirmButton.bindButtonConfig(it) }
        viewModel.errorEvents.observe(this) { binding.cancelButton.bindButtonConfig(it) }
        viewModel.loadingEvents.observe(this) { binding.titleText.bindTextConfig(it) }

        // Runs on every layout pass of the fragment container, passing the old top and bottom
        // bounds on for the height comparison.
        binding.fragmentContainer.addOnLayoutChangeListener { view, _, _, _, _, _, oldTop, _, oldBottom ->
            handleLayoutChange(view, oldTop, oldBottom)
        }
    }

    private fun updateToolbar(config: MaseratiToolbar.ToolbarConfig, title: String) {
        binding.toolbar.setToolbarConfig(config)
        binding.toolbar.setTitle(title)
        // Returns the motion layout to its start state for each new screen, which
        // handleLayoutChange treats as not collapsed.
        binding.motionLayout.progress = 0F
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleEndIconClick(view: View) {
        finishWithResult()
    }

    /**
     * The toolbar back icon also comes here, so both paths finish with backPressed set, unlike
     * the end icon.
     */
    override fun onBackPressed() {
        finishWithResult(backPressed = true)
    }

    override fun onPause() {
        // Paired with onResume, so destination styling only happens while the activity is in the
        // foreground.
        navController.removeOnDestinationChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        navController.addOnDestinationChangedListener(this)
        super.onResume()
    }

    // The title transition is only enabled while the content can scroll or is already collapsed
    private fun handleLayoutChange(
        view: View,
        oldTop: Int,
        oldBottom: Int
    ) {
        val oldHeight = oldBottom - oldTop
        // For example, old bounds of 100 and 900 give a height of 800. If the container is now
        // 1000 high, the transition is re-evaluated; if the height is unchanged, nothing happens.
        if (view.height != oldHeight) {
            binding.motionLayout.enableTransition(
                R.id.title_text_transition,
                binding.scrollView.canScrollVertically(1)
                        || binding.scrollView.canScrollVertically(-1)
                        || binding.motionLayout.progress != 0F
            )
        }
    }
}
