/*
 * Shows a screen of filter chips built from a FilterItem passed in the launching intent, tracks
 * the filter strings the user picks, and returns them to the caller. onCreate reads the FilterItem
 * and any earlier selections, and bindFilters builds one flat list of adapters: a section header,
 * then a title and a chip adapter for each sub-filter group. The chip adapters report changes
 * through onFilterSelectionAdd and onFilterSelectionRemove, which edit the shared selectedFilters
 * list and refresh both buttons. The apply button, held in binding.backButton, finishes with
 * RESULT_OK and the list under FILTERS_SELECTED. The reset button, held in binding.actionButton,
 * rebuilds the chips with nothing selected.
 */
package it.maserati.customerapp.ui.mainmenu.home.filters

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import app.analytics.AnalyticsTracker
import app.ids.ResourceIdsPrimary
import app.location.BaseListAdapter
import app.location.EventListAdapter
import app.location.MiscUtils
import app.location.localize
import app.location.finishWithResult
import app.repository.model.FilterItem
import app.ui.binding.MotionListBinding2
import app.ui2.PermissionActivity
import filters.ChipFilterAdapter
import filters.ChipGroupFilterAdapter
import filters.FilterSelection
import filters.SectionHeaderAdapter
import filters.TitleAdapter

class FiltersActivity : PermissionActivity() {
    private lateinit var binding: MotionListBinding2
    private val filterAdapter = EventListAdapter()
    /**
     * Changed only by the two selection callbacks and by a reset in bindFilters; the intent's
     * earlier selections are not copied here at start.
     */
    private var selectedFilters = ArrayList<String>()

    val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.FiltersScreen

    private fun updateApplyButton() {
        // List equality compares in order, so picking the same strings in a different order, such
        // as [b, a] against [a, b], still enables apply.
        val originalFilters = intent.getStringArrayListExtra("FILTERS_SELECTED") ?: ArrayList()
        // disable the apply button if no filters have changed.
        binding.backButton.isEnabled = selectedFilters != originalFilters
    }

    private fun onBackIconClick(v: View) {
        finish()
    }

    private fun onApplyClick(v: View) {
        // return the result to the caller
        val intent = Intent().putStringArrayListExtra("FILTERS_SELECTED", selectedFilters)
        // Uses the same FILTERS_SELECTED key that onCreate and updateApplyButton read from the
        // incoming intent.
        finishWithResult(Activity.RESULT_OK, intent)
    }

    private fun onResetClick(item: FilterItem?, view: View) {
        // reload data
        view.visibility = View.GONE
        // With no FilterItem the chips are not rebuilt, so selectedFilters keeps its contents even
        // though the reset button is hidden.
        if (item != null) {
            bindFilters(item)
            updateApplyButton()
        }
    }

    /**
     * Update callback for when a filter is selected: adds the filters to the selected set.
     */
    private fun onFilterSelectionAdd(filters: ArrayList<String>) {
        MiscUtils.addMissing(selectedFilters, filters)
        updateApplyButton()
        // The reset button shows only while at least one filter is selected.
        binding.actionButton.visibility =
            if (selectedFilters.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Update callback for when a filter is deselected.
     */
    private fun onFilterSelectionRemove(filters: ArrayList<String>) {
        // removeAll drops every occurrence of each given string.
        selectedFilters.removeAll(filters.toSet())
        updateApplyButton()
        binding.actionButton.visibility =
            if (selectedFilters.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * With the default empty selected this acts as a reset. A null subFilters yields only the
     * section header, and a null group name gives an empty title.
     */
    private fun bindFilters(item: FilterItem, selected: ArrayList<String> = arrayListOf()) {
        val allItems = mutableListOf<BaseListAdapter<*, *>>(
            SectionHeaderAdapter(0)
        )
        item.subFilters?.forEach { subItem ->
            val title = subItem.subfilterGroup ?: ""
            allItems.add(TitleAdapter(title))
            // Create a new adapter for each list of filters.
            val filters = subItem.filters ?: listOf()
            val stats = FilterSelection(
                filters,
                selected,
                this::onFilterSelectionAdd,
                this::onFilterSelectionRemove
            )
            allItems.add(
                when (subItem.subfilterType) {
                    "multiplefilter" -> ChipFilterAdapter(stats)
                    else -> ChipGroupFilterAdapter(stats)
                }
            )
        }
        if (selected.isEmpty()) {
            selectedFilters.clear() // if we're resetting
        }
        filterAdapter.submitList(allItems)
        // The scroll transition is enabled only if the list can scroll down when this check runs,
        // immediately after submitList.
        binding.motionLayout.enableTransition(
            ResourceIdsPrimary.scrollTransition,
            binding.recyclerView.canScrollVertically(1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MotionListBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsTracker.instance.sendExperienceEvent(this, analyticsScreen.name)

        binding.toolbar.setOnEndIconClickListener { onBackIconClick(it) }

        binding.backButton.text = localize("filters.applyButton.title")
        binding.actionButton.text = localize("filters.resetButton.title")

        binding.recyclerView.adapter = filterAdapter
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // The typed getSerializableExtra exists from API 33. Older versions use the untyped call
        // with an as? cast, so an extra of another type gives null.
        val filterItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("FILTER_ITEM", FilterItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("FILTER_ITEM") as? FilterItem
        }
        // This local shadows the field, so earlier selections reach only the chip adapters through
        // bindFilters.
        val selectedFilters = intent.getStringArrayListExtra("FILTERS_SELECTED") ?: arrayListOf()
        if (filterItem != null) {
            bindFilters(filterItem, selectedFilters)
        }

        // Set up the buttons and their click callbacks
        binding.backButton.setOnClickListener { onApplyClick(it) }
        // The captured filterItem may be null, in which case reset only hides the button.
        binding.actionButton.setOnClickListener { onResetClick(filterItem, it) }
    }
}
