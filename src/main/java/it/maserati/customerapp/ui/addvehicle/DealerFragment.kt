package it.maserati.customerapp.ui.addvehicle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.location.ActionMessage
import app.location.localize
import app.location.navigateWithAnimation
import app.ui2.DealerSearchFragment
import it.maserati.customerapp.repository.model.UserStatus
import viewmodel.AddVehicleViewModel

/**
 * The dealer step of adding a vehicle, for a user without a dealer: dealers near a typed place or
 * the current location, one of which is picked. The code goes into the vehicle selection, and the
 * flow goes on to what the status chosen so far still needs: own-or-waiting, the model family or
 * the VIN; without a vehicle it is submitted as it stands.
 */
class DealerFragment : DealerSearchFragment() {

    private val viewModel: AddVehicleViewModel by activityViewModels()

    /** Starts disabled; the host shows it through viewModel.messageResult. */
    private val nextButton = ActionMessage(false, localize("registration.dealer.nextButton.title"), ::onNextButtonClick)

    override fun getDealer(latitude: Double, longitude: Double) = viewModel.getDealer(latitude, longitude)

    override fun getLocationByName(name: String) = viewModel.getLocationByName(name)

    override fun setNextEnabled(enabled: Boolean) {
        nextButton.enabled = enabled
        viewModel.messageResult.value = nextButton
    }

    private fun onNextButtonClick() {
        val code = dealerCode ?: return
        // Assigned again so the view model copies the code into its pending user update.
        viewModel.vehicleSelection = viewModel.vehicleSelection.apply { setDealerCode(code.toString()) }
        when (viewModel.vehicleSelection.userStatus) {
            UserStatus.OWNER -> findNavController().navigateWithAnimation(VehicleAddActions.instance.thirdStep, null, false)
            UserStatus.WAITING_PERIOD -> findNavController().navigateWithAnimation(VehicleAddActions.instance.secondStep, null, false)
            UserStatus.REGISTERED -> viewModel.unitResult.postValue(Unit)
            else -> findNavController().navigateWithAnimation(VehicleAddActions.instance.firstStep, null, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNextEnabled(nextButton.enabled)
    }
}
