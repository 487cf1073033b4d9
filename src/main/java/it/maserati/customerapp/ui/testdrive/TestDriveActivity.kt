/*
 * Hosts the test-drive navigation graph inside one step-screen layout and keeps the shared
 * toolbar, background, buttons and title in step with whichever destination is showing. onCreate
 * inflates the graph, picks its start destination from the "is_go_to_form" intent extra, and wires
 * three view-model LiveData streams to the confirm button, cancel button and title text. The
 * activity listens for destination changes only between onResume and onPause. Each change resets
 * scroll and toolbar state and records the destination id, which the layout listener then reads to
 * decide whether the collapse transition may run.
 */
package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ids.DrawableIds
import ids.NavGraphIds
import app.ids.ResourceIdsPrimary
import app.location.bindButtonConfig
import app.location.bindTextConfig
import app.location.finishWithResult
import app.location.localize
import app.ui.binding.StepScreenBinding
import app.ui2.PermissionActivity
import it.maserati.customerapp.ui.customview.MaseratiToolbar
import viewmodel.TestDriveViewModel

class TestDriveActivity : PermissionActivity(), NavController.OnDestinationChangedListener {

    /**
     * Id of the destination the chrome was last configured for; it starts at 0 and is updated only
     * at the end of onDestinationChanged.
     */
    private var currentDestinationId: Int = 0

    /**
     * Lazy so inflation happens on first use, which is the setContentView call in onCreate.
     */
    private val binding: StepScreenBinding by lazy { StepScreenBinding.inflate(layoutInflater) }

    private val viewModel: TestDriveViewModel by viewModels()

    private val navHostFragment: NavHostFragment by lazy {
        // The cast assumes the container in the inflated layout holds a NavHostFragment; it is
        // first reached in onCreate after setContentView, once that layout is in place.
        supportFragmentManager.findFragmentById(ResourceIdsPrimary.navHostFragmentContainer) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    private val goToFormExtra: Boolean by lazy {
        // Read once from the launching intent; false when the extra is absent.
        intent.getBooleanExtra("is_go_to_form", false)
    }

    private val isGoToForm: Boolean
        get() = goToFormExtra

    private fun updateToolbar(toolbarConfig: MaseratiToolbar.ToolbarConfig, title: String) {
        binding.toolbar.setToolbarConfig(toolbarConfig)
        binding.toolbar.setTitle(title)
        // Puts the motion back at its start state, so each screen opens with the toolbar motion
        // reset.
        binding.motionLayout.setProgress(0f)
    }

    /**
     * Adding the listener in onResume makes NavController report the current destination again;
     * the id check stops that repeat from rescrolling and rebinding a screen that has not changed.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (currentDestinationId != destination.id) {
            binding.scrollView.scrollTo(0, 0)
            // For example, startEndDestination gets START_END with an empty title, and any
            // destination not listed here gets CLOSE.
            when (destination.id) {
                ResourceIdsPrimary.requestFormDestination -> updateToolbar(MaseratiToolbar.ToolbarConfig.BACK,
                    localize("testDrive.request.title")
                )
                ResourceIdsPrimary.testDriveMenuDestination -> updateToolbar(MaseratiToolbar.ToolbarConfig.BACK, localize("menu.testdrive.title"))
                ResourceIdsPrimary.requestStepDestination -> updateToolbar(MaseratiToolbar.ToolbarConfig.BACK,
                    localize("testDrive.request.title")
                )
                ResourceIdsPrimary.startEndDestination -> updateToolbar(MaseratiToolbar.ToolbarConfig.START_END, "")
                else -> updateToolbar(MaseratiToolbar.ToolbarConfig.CLOSE, "")
            }
            // The listener is replaced on every change and captures this destination; popBackStack
            // with inclusive false returns to requestFormDestination and keeps it on the stack.
            binding.toolbar.setOnEndIconClickListener {
                when (destination.id) {
                    ResourceIdsPrimary.startEndDestination, ResourceIdsPrimary.closeToFormDestination -> navController.popBackStack(ResourceIdsPrimary.requestFormDestination, false)
                    else -> finishWithResult()
                }
            }
            binding.root.setBackgroundResource(if (destination.id == ResourceIdsPrimary.altBackgroundDestination) DrawableIds.altBackground else DrawableIds.defaultBackground)
            // These calls take no argument and run on every destination change, while the
            // observers in onCreate call the same functions with the latest LiveData value.
            binding.confirmButton.bindButtonConfig()
            binding.cancelButton.bindButtonConfig()
            binding.titleText.bindTextConfig()
            // Stored last, so the layout listener in onCreate compares against the screen that has
            // just been set up.
            currentDestinationId = destination.id
        }
    }

    override fun onBackPressed() {
        // The toolbar start icon also ends here, so going back never pops between screens in the
        // graph; it always calls finishWithResult with backPressed = true.
        finishWithResult(backPressed = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val inflater = navController.navInflater
        val graph = inflater.inflate(NavGraphIds.testDriveGraph)
        // Must be set before setGraph, because the controller navigates to the start destination
        // as soon as it receives the graph.
        graph.setStartDestination(if (isGoToForm) ResourceIdsPrimary.requestFormDestination else ResourceIdsPrimary.testDriveMenuDestination)
        navController.setGraph(graph, bundleOf())
        binding.toolbar.setOnStartIconClickListener { onBackPressed() }
        viewModel.gdprState.observe(this) { config ->
            binding.confirmButton.bindButtonConfig(config!!)
        }
        viewModel.postStatus.observe(this) { config ->
            binding.cancelButton.bindButtonConfig(config!!)
        }
        viewModel.loadStatus.observe(this) { config ->
            binding.titleText.bindTextConfig(config!!)
        }
        // Re-evaluate the collapse transition whenever the content height changes
        binding.fragmentContainer.addOnLayoutChangeListener { view, _, _, _, _, _, oldTop, _, oldBottom ->
            if (view.height != oldBottom - oldTop) {
                // The transition stays on if the content can scroll either way, the screen is
                // requestStepDestination, or the motion is already past 0; a short screen with
                // progress 0 elsewhere has it turned off.
                binding.motionLayout.enableTransition(ResourceIdsPrimary.collapseTransition,
                    binding.scrollView.canScrollVertically(-1) ||
                            binding.scrollView.canScrollVertically(1) ||
                            currentDestinationId == ResourceIdsPrimary.requestStepDestination ||
                    binding.motionLayout.progress != 0f)
            }
        }
    }

    override fun onPause() {
        // Paired with onResume, so toolbar updates run only while the activity is in the
        // foreground.
        navController.removeOnDestinationChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        navController.addOnDestinationChangedListener(this)
        super.onResume()
    }
}
