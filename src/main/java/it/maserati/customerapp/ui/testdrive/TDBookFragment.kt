package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.location.ActionMessage
import app.location.ActivityResultHandler
import app.location.LocaleUtils
import app.location.VisibilityType
import app.location.localize
import app.location.navigateWithAnimation
import app.location.observeFragmentData
import app.remoteconfig.RemoteConfigKt
import app.repository.model.DealerCountry
import app.settings.AppSettings
import app.ui.binding.FormSpinnerBinding
import app.ui2.BaseFragment
import it.maserati.customerapp.repository.model.ModelCarsConfiguration
import it.maserati.customerapp.repository.model.PostTestDrive
import it.maserati.customerapp.repository.model.TDCarModel
import it.maserati.customerapp.ui.customview.MaseratiTextInput
import it.maserati.customerapp.ui.customview.SpinnerData
import viewmodel.TestDriveViewModel

/**
 * The request form: type of request, model, dealer, mobile and, where Remote Config shows its
 * field, the post code. The model is chosen on the model and trim screens, which leave its code in
 * the view model's vin and pop back here. The next button is published through the view model, as
 * the privacy step's is, and stays disabled until every field holds a value; it hands a
 * PostTestDrive on to the privacy step.
 */
class TDBookFragment : BaseFragment() {

    /** Kept for the fragment's life, so the choices survive the trip to the model screens. */
    private val binding by lazy { FormSpinnerBinding.inflate(layoutInflater) }
    private val viewModel: TestDriveViewModel by activityViewModels()
    private val resultHandler = ActivityResultHandler(this)

    /** The dealers and the lists of values, loaded once per fragment. */
    private var info: Pair<List<DealerCountry>, TDCarModel>? = null

    private val nextButton = ActionMessage(
        false,
        localize("testDrive.request.button"),
        ::onNextButtonClick,
        VisibilityType.IS_ENABLED,
        false,
    )

    private val market: String
        get() = AppSettings.country.uppercase(LocaleUtils.getLocale())

    private val isPostcodeVisible: Boolean
        get() = RemoteConfigKt.getVisibilityTestDrivePostcodeTextfield()[market] == true

    override val analyticsScreen: AnalyticsTracker.PageScreen
        get() = AnalyticsTracker.PageScreen.TestDriveScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new form starts without the model of an earlier request.
        if (savedInstanceState == null) viewModel.vin = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.sendExperienceEvent(requireActivity(), analyticsScreen.name)
        // 34401 comes back from the error screen's retry and loads again; anything else leaves.
        resultHandler.observe(viewLifecycleOwner) { result ->
            if (result?.resultCode == 34401) loadInfo() else hostActivity.onBackPressed()
        }
        if (info == null) {
            setupFields()
            loadInfo()
        } else {
            showModel()
            updateNextButton()
        }
    }

    private fun setupFields() {
        binding.label.text = localize("testDrive.request.form.body")
        binding.spinner.hint = localize("testDrive.request.typeOfRequest.placeholder")
        binding.secondarySpinner.hint = localize("testDrive.request.model.placeholder")
        binding.tertiarySpinner.hint = localize("testDrive.request.dealer.placeholder")
        binding.input.title = localize("testDrive.request.mobile.title")
        binding.input.titleVisible = true
        binding.input.inputErrorType = MaseratiTextInput.InputErrorType.PHONE
        binding.secondaryInput.title = localize("testDrive.request.zip.title")
        binding.secondaryInput.titleVisible = true
        binding.secondaryInput.inputErrorType = MaseratiTextInput.InputErrorType.POSTCODE
        binding.secondaryInput.visibility = if (isPostcodeVisible) View.VISIBLE else View.GONE
        binding.spinner.onItemSelectedListener = { updateNextButton() }
        binding.tertiarySpinner.onItemSelectedListener = { updateNextButton() }
        binding.input.onTextValidateListener = { updateNextButton() }
        binding.secondaryInput.onTextValidateListener = { updateNextButton() }
        // The model is not picked from a list here: the row opens the model screen.
        binding.secondarySpinner.onSpinnerClickListener = {
            findNavController().navigateWithAnimation(
                TestDriveBookDirections.toSelectCarModel(
                    ModelCarsConfiguration(info?.second?.lov?.modelOfInterest?.values?.toList())
                )
            )
        }
    }

    private fun loadInfo() {
        viewModel.getMultipleTestDriveInfo().observeFragmentData(
            fragment = this,
            activityResultHandler = resultHandler,
            requestCode = 34401,
        ) { loaded ->
            info = loaded
            showInfo(loaded)
        }
    }

    private fun showInfo(loaded: Pair<List<DealerCountry>, TDCarModel>) {
        binding.spinner.list = loaded.second.lov?.typeOfRequest.orEmpty().map { (code, type) ->
            SpinnerData(type.description.orEmpty(), code)
        }
        binding.tertiarySpinner.list = loaded.first.flatMap { it.dealerList }.map { dealer ->
            SpinnerData(dealer.nameWithAddress2, dealer.dealerCode.toString())
        }
        // The market's disclaimer shows where Remote Config lists sections for the app language.
        val disclaimer = loaded.second.wtlSetup?.configuration?.firstOrNull()?.disclaimer
        val disclaimerVisible = !RemoteConfigKt.getVisibilityTestDriveDisclaimer()[market]?.get(AppSettings.language).isNullOrEmpty()
        binding.hintText.text = disclaimer
        binding.hintText.visibility = if (disclaimerVisible && !disclaimer.isNullOrEmpty()) View.VISIBLE else View.GONE
        showModel()
        updateNextButton()
    }

    /** Shows the description of the model the model screens left in the view model. */
    private fun showModel() {
        val model = info?.second?.lov?.modelOfInterest?.values?.firstOrNull { it?.code == viewModel.vin }
        binding.secondarySpinner.text = model?.description.orEmpty()
    }

    private fun isFormValid(): Boolean =
        info != null &&
            binding.spinner.hasSelection() &&
            !viewModel.vin.isNullOrEmpty() &&
            binding.tertiarySpinner.hasSelection() &&
            binding.input.valid &&
            (!isPostcodeVisible || binding.secondaryInput.valid)

    private fun updateNextButton() {
        nextButton.enabled = isFormValid()
        viewModel.gdprState.value = nextButton
    }

    private fun onNextButtonClick() {
        // The button is only enabled for a complete form; a click that still arrives does nothing.
        if (!isFormValid()) return
        val postTestDrive = PostTestDrive(
            country = AppSettings.country,
            zip = if (isPostcodeVisible) binding.secondaryInput.text else null,
            mobile = binding.input.text,
            modelOfInterest = viewModel.vin.orEmpty(),
            preferredDealer = binding.tertiarySpinner.selectedItem.code,
            typeOfRequest = binding.spinner.selectedItem.code,
        )
        postTestDrive.typeToDisplay = binding.spinner.selectedItem.label
        postTestDrive.modelToDisplay = binding.secondarySpinner.text
        postTestDrive.dealerToDisplay = binding.tertiarySpinner.selectedItem.label
        findNavController().navigateWithAnimation(TestDriveBookDirections.toPrivacy(postTestDrive))
    }
}
