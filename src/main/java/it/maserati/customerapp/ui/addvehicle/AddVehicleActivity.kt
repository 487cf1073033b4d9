/*
 * Runs a vehicle add and registration flow inside one navigation graph. The "FLOW" extra picks the
 * start destination and the routing rules. When the view model's unitResult fires,
 * routeAfterSignIn either opens SignUpActivity or submits through doUpdateAndGetUser. A successful
 * submit sends analytics and then leaves the screen. A failure opens an error screen through
 * resultLauncher, whose returned result codes can trigger another submit or close the activity.
 * While the activity is resumed, the destination listener keeps the toolbar, step indicator,
 * motion transition and button in step with the current graph destination.
 */
package it.maserati.customerapp.ui.addvehicle

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.ui2.PermissionActivity
import app.ui.binding.StepBinding
import app.ids.AppState
import ids.NavigationIds
import app.ids.ResourceIdsPrimary
import it.maserati.customerapp.repository.model.UserStatus
import it.maserati.customerapp.repository.model.UserUpdate
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import it.maserati.customerapp.ui.login.FirstLoginFinishActivity
import it.maserati.customerapp.ui.signup.SignUpActivity
import app.location.ActivityResultHandler
import app.location.bindButtonConfig
import app.location.createOfflineErrorIntent
import app.location.createErrorIntent
import app.location.LoginDialogs
import app.location.finishWithResult
import app.location.launchForResultWithDirectionalTransition
import app.location.localize
import app.location.observeWithActivity
import app.location.orDefault
import app.location.startActivityWithSlideTransition
import app.network.ApiException
import tracking.UserTracking
import viewmodel.AddVehicleViewModel
import viewmodel.AuthFlow
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

class AddVehicleActivity : PermissionActivity(), NavController.OnDestinationChangedListener {

    /**
     * Created lazily, and first touched by setContentView in onCreate, so every later view access
     * finds an attached layout.
     */
    private val binding by lazy { StepBinding.inflate(LayoutInflater.from(this)) }

    private val viewModel: AddVehicleViewModel by viewModels()

    /**
     * Resolved lazily, so it must first be used after setContentView has attached the layout
     * holding the container. The non-null cast throws if that view is not a NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(ResourceIdsPrimary.navHostFragmentContainer) as NavHostFragment
    }

    private val navController by lazy { navHostFragment.navController }

    private val resultLauncher = ActivityResultHandler(this)

    /**
     * On API 33 and later this uses the typed getSerializableExtra; older versions use a safe
     * cast. If the extra is missing or of another type, this is null, so isSignIn and isFirstLogin
     * are both false and the plain add-vehicle start destination is used.
     */
    private val flow by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("FLOW", AuthFlow::class.java)
        } else {
            intent.getSerializableExtra("FLOW") as? AuthFlow
        }
    }

    /**
     * Only applied to the view model in the first-login flow; other flows ignore it even when
     * present.
     */
    private val userUpdate by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("BUNDLE", UserUpdate::class.java)
        } else {
            intent.getSerializableExtra("BUNDLE") as? UserUpdate
        }
    }

    private val isSignIn by lazy {
        flow == AuthFlow.SIGN_IN
    }

    private val isFirstLogin by lazy {
        flow == AuthFlow.FIRST_LOGIN
    }

    /**
     * Defaults to false, and is only forwarded to SignUpActivity.
     */
    private val isHome by lazy {
        intent.getBooleanExtra("is_home", false)
    }

    /**
     * Holds 0 until a destination is seen, so the first destination change rebinds the button.
     */
    private var currentDestinationId: Int = 0

    /**
     * Runs on each unitResult emission. Sign-in always goes to sign-up. Other flows branch on the
     * selected vehicle's user status.
     */
    private fun routeAfterSignIn() {
        if (isSignIn) {
            setAnalyticsUserId()
            launchForResultWithDirectionalTransition(
                Intent(this@AddVehicleActivity, SignUpActivity::class.java)
                    .apply {
                        putExtra("USER_REGISTRATION", viewModel.vehicleSelection)
                        putExtra("is_home", isHome)
                        // REORDER_TO_FRONT brings an existing SignUpActivity instance forward
                        // instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    },
                resultLauncher
            )
        } else {
            // REGISTERED submits only in the first-login flow and otherwise just closes. Any other
            // status, including null, does nothing.
            when (viewModel.vehicleSelection.userStatus) {
                UserStatus.REGISTERED -> {
                    if (isFirstLogin) {
                        observeSubmitResult()
                    } else {
                        finish()
                    }
                }

                UserStatus.WAITING_PERIOD,
                UserStatus.OWNER ->
                    observeSubmitResult()

                else -> {

                }
            }
        }
    }

    /**
     * The branches are checked in order, so an ApiException whose code is in the LoginDialogs list
     * gets the first screen even if that code is 452.
     */
    private fun showErrorDialog(exception: Throwable) {
        when {
            exception is ApiException
                    && LoginDialogs.getErrorCodes().contains(exception.code) -> {
                resultLauncher.launch(
                    createErrorIntent(
                        title = localize("registration.vin.error.screentitle.title"),
                        msg = localize("registration.vin.error.body"),
                        btnLabel = localize("registration.vin.error.entervinButton.title"),
                    )
                )
            }

            exception is ApiException && exception.code == 452 -> {
                resultLauncher.launch(
                    createErrorIntent(
                        title = localize("registration.vin.error2.screentitle.title"),
                        msg = localize("registration.vin.error2.body"),
                        btnLabel = localize("registration.vin.error2.entervinButton.title"),
                    )
                )
            }

            // For example, a plain connection IOException gets the offline screen. A
            // SocketTimeoutException or SSLHandshakeException falls through to the generic error.
            exception is IOException && exception !is SocketTimeoutException && exception !is SSLHandshakeException -> {
                resultLauncher.launch(createOfflineErrorIntent(resultCode = 34400))
            }

            else -> {
                resultLauncher.launch(createErrorIntent(resultCode = 34400))
            }
        }
    }

    private fun setAnalyticsUserId() {
        // A null userId is sent as an empty string.
        UserTracking.setUserId(viewModel.vehicleSelection.userId.orEmpty())
    }

    /**
     * Screen name and payload depend on status. WAITING_PERIOD reports only the model family, as
     * "family|NA|NA". Other statuses look the vehicle up by VIN in the cached user.
     */
    private fun trackVehicleAdded() {
        val selection = viewModel.vehicleSelection
        val page = if (selection.userStatus == UserStatus.WAITING_PERIOD) {
            AnalyticsTracker.PageScreen.AddVehicleFirstStepScreen
        } else {
            AnalyticsTracker.PageScreen.EnterVinScreen
        }
        val trackerDetails = mapOf<String, Any>(
            "myGarage" to mapOf<String, Any?>(
                "newVehicle" to if (selection.userStatus == UserStatus.WAITING_PERIOD) {
                    mapOf<String, Any?>(
                        "status" to selection.userStatus?.name,
                        "vehicleDetails" to "${selection.vehicleModelFamily}|NA|NA"
                    )
                } else {
                    mapOf(
                        "vinNumber" to AppState.getUser()?.vehicles?.firstOrNull { it.vin == selection.vin }?.vin,
                        "status" to selection.userStatus?.name,
                        "vehicleDetails" to AppState.getUser()?.vehicles?.firstOrNull { it.vin == selection.vin }
                            .let { "${it?.family.orDefault { "NA" }}|${it?.modelYear.orDefault { "NA" }}|${it?.modelDescriptionFull.orDefault { "NA" }}" }
                    )
                }
            )
        )

        AnalyticsTracker.instance.sendExperienceEvent(
            context = this,
            screenName = page.name,
            contentData = trackerDetails,
            eventAction = "addNewVehicleComplete",
            replaceList = true
        )
    }

    /**
     * Each call starts a new update request and attaches a new observer. A Result is either
     * success or failure, so at most one of the two paths below runs.
     */
    private fun observeSubmitResult() {
        viewModel.doUpdateAndGetUser().observeWithActivity(
            activity = this,
            observer = { result ->
                if (result.isSuccess) {
                    // The user id is set before the event is sent, so the event is tracked under
                    // that user.
                    setAnalyticsUserId()
                    trackVehicleAdded()
                    if (isFirstLogin) {
                        startActivityWithSlideTransition(
                            Intent(this, FirstLoginFinishActivity::class.java).apply {
                                // NEW_TASK together with CLEAR_TASK wipes the back stack, so Back
                                // cannot return into this flow.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    } else {
                        finishWithResult(
                            resultCode = 34400,
                            intent = Intent().apply { putExtra("USER_REGISTRATION", AppState.getUser()) }
                        )
                    }
                }
                result.exceptionOrNull()?.let(::showErrorDialog)
            }
        )
    }

    private fun setToolbarState(config: MaseratiToolbar.ToolbarConfig, title: String) {
        binding.toolbar.setToolbarConfig(config)
        binding.toolbar.setTitle(title)
    }

    /**
     * Resets the motion layout to its start state on every destination change.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.motionLayout.progress = 0f
        if (isSignIn) {
            binding.stepIndicator.binding.secondLayout.isVisible = destination.id != ResourceIdsPrimary.stepHiddenDestination
        } else {
            // Posted so the scroll view is measured with the new fragment's content before
            // canScrollVertically is checked. The collapse transition is enabled only for the two
            // scrollable destinations or content that can actually scroll.
            binding.fragmentContainer.post {
                binding.motionLayout.enableTransition(
                    ResourceIdsPrimary.scrollTransition,
                    destination.id == ResourceIdsPrimary.scrollableDestination
                            || destination.id == ResourceIdsPrimary.otherScrollableDestination
                            || binding.scrollView.canScrollVertically(1)
                            || binding.scrollView.canScrollVertically(-1)
                )
            }
        }
        if (destination.id == ResourceIdsPrimary.stepHiddenDestination) {
            setToolbarState(MaseratiToolbar.ToolbarConfig.BACK, "")
        } else if (isSignIn) {
            // In sign-in, destination labels other than the hidden step must parse as integers, or
            // toInt throws. For a label of "2" and a totalStep of 3, the indicator shows step 2
            // and the title reads "2/3".
            binding.stepIndicator.completedStep = destination.label.toString().toInt()
            setToolbarState(
                MaseratiToolbar.ToolbarConfig.START_END,
                "${destination.label}/${binding.stepIndicator.totalStep}"
            )
        } else {
            setToolbarState(
                if (isFirstLogin) MaseratiToolbar.ToolbarConfig.BACK else MaseratiToolbar.ToolbarConfig.START_END,
                ""
            )
        }
        // Re-dispatches of the same destination leave the button as last configured by
        // messageResult. NavController sends such a re-dispatch when the listener is added again
        // in onResume.
        if (currentDestinationId != destination.id) {
            binding.button.bindButtonConfig()
        }
        currentDestinationId = destination.id
    }

    override fun onBackPressed() {
        // Back leaves the whole activity with a back-pressed result rather than popping a graph
        // destination.
        finishWithResult(backPressed = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Seeded before the graph is set, so the destinations can read the flow from the view
        // model.
        viewModel.statusResult.value = flow
        userUpdate?.let {
            if (isFirstLogin) {
                viewModel.userUpdate = it
            }
        }
        val startDestination = if (isSignIn || isFirstLogin) {
            ResourceIdsPrimary.registrationStartDestination
        } else {
            ResourceIdsPrimary.addVehicleStartDestination
        }
        // The start destination is overridden on the inflated graph before setGraph, and the graph
        // gets an empty arguments bundle.
        navController.setGraph(navController.navInflater.inflate(NavigationIds.addVehicleGraph).apply {
            setStartDestination(startDestination)
        }, bundleOf())
        binding.stepIndicator.isVisible = isSignIn
        if (isFirstLogin) {
            viewModel.getUserUpdateWithoutNotifications()
        }
        viewModel.unitResult.observe(this) { routeAfterSignIn() }
        viewModel.messageResult.observe(this) { binding.button.bindButtonConfig(it) }
        // Result code 34400 runs the submit again, 55500 finishes with a default result, and 60000
        // closes without one. A null result or any other code is ignored.
        resultLauncher.observe(this) {
            if (it?.resultCode == 34400) {
                observeSubmitResult()
            } else if (it?.resultCode == 55500) {
                finishWithResult()
            } else if (it?.resultCode == 60000) {
                finish()
            }
        }
        binding.toolbar.setOnStartIconClickListener { onBackPressed() }
        binding.toolbar.setOnEndIconClickListener { finishWithResult() }
        // Only sign-in disables the scroll transition here. The destination listener never turns
        // it back on in that flow.
        if (isSignIn) {
            binding.motionLayout.enableTransition(ResourceIdsPrimary.scrollTransition, false)
        }
    }

    override fun onResume() {
        // The listener is added here and removed in onPause, so destination updates reach the
        // views only while the activity is resumed.
        navController.addOnDestinationChangedListener(this)
        super.onResume()
    }

    override fun onPause() {
        navController.removeOnDestinationChangedListener(this)
        super.onPause()
    }
}
