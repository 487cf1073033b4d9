package app.garage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.location.BaseListAdapter
import app.location.EventListAdapter
import app.location.localize
import app.location.localizeWithPlaceholders
import app.ui.binding.ListPanelBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.repository.model.StageStatus

/**
 * The production tracker of a car on order: one card per stage of the vehicle's tracker, paired
 * by position with the stage contents in contentStatus. A card that is not blocked opens the
 * stage's page (TrackerTemplateActivity).
 */
class ProductTrackerFragment : BaseFragment() {

    private val args: ProductTrackerFragmentArgs by navArgs()
    private val binding by lazy { ListPanelBinding.inflate(layoutInflater) }
    private val adapter = EventListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.instance.sendExperienceEvent(hostActivity, AnalyticsTracker.PageScreen.ProductionTrackerScreen.name)
        val contentsStatus = args.contentStatus
        binding.titleText.text = localize("vehicle.tab.production.title")
        binding.subtitleText.text = args.vehicle.modelDescriptionFull
        // "Stage 3 in progress", or the last stage "completed" once all are; nothing before any starts.
        val stageInProgress = contentsStatus.getStageInProgress()
        val stage = stageInProgress?.let { contentsStatus.status.getOrNull(it - 1) }
        binding.footerText.visibility = if (stage != null) View.VISIBLE else View.GONE
        if (stage != null) {
            binding.footerText.text = localizeWithPlaceholders("vehicle.tab.stage.title", stageInProgress.toString()) + ' ' +
                localize(if (stage.computeStageStatus() == StageStatus.COMPLETED) "producTracker.stage.status.completed.title" else "producTracker.stage.status.inProgress.title")
        }
        binding.actionButton.visibility = View.GONE
        binding.recyclerView.adapter = adapter
        val stages = ArrayList<BaseListAdapter<*, *>>()
        for (i in contentsStatus.contents.indices) {
            stages.add(StageTrackerDelegate(contentsStatus.contents[i].id ?: i.toString(), hostActivity, contentsStatus, args.vehicle))
        }
        adapter.submitList(stages)
    }
}
