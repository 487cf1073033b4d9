/*
 * Shows the trims passed in as navigation arguments and, once one is checked, writes its trim code
 * into the activity-scoped TestDriveViewModel's vin and pops back to the request destination. The
 * shared view model is what carries the choice to the form, which reads vin when its view is
 * created again.
 */
package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ids.ResourceIdsPrimary
import app.location.localize
import app.testdrive.TDSelectTrimFragmentArgs
import app.testdrive.TrimAdapter
import app.ui.binding.TextRecyclerBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.repository.model.Trim
import viewmodel.TestDriveViewModel

/**
 * Lists the models of the family chosen on the model screen. Checking one stores its code, as a
 * family with a single model does, and pops back to the request form.
 */
class TDSelectTrimFragment : BaseFragment() {

    /**
     * The lazy binding lives as long as the fragment, so a view created again after a trip through
     * the back stack reuses the same views.
     */
    private val binding by lazy { TextRecyclerBinding.inflate(layoutInflater) }
    private val viewModel: TestDriveViewModel by activityViewModels()
    private val args: TDSelectTrimFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = localize("testDrive.request.selectTrim.title")
        // Because the binding outlives the view, a recreated view already has its adapter; this
        // keeps it rather than building a new one.
        if (binding.list.adapter == null) {
            binding.list.adapter = TrimAdapter(args.trim, ::onTrimChecked)
        }
    }

    private fun onTrimChecked(trim: Trim) {
        // A null trim code becomes an empty string, which the form's isNullOrEmpty check counts as
        // no model, so its next button stays disabled.
        viewModel.vin = trim.trimCode.orEmpty()
        // With inclusive false the request destination stays on the stack and everything above it
        // is removed, this screen included.
        findNavController().popBackStack(ResourceIdsPrimary.testDriveRequestFragment, false)
    }
}
