package it.maserati.customerapp.ui.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.location.navigateWithAnimation
import app.location.setLocalizedButtonText
import app.location.showSoftKeyboard
import app.ui2.DealerSearchFragment
import viewmodel.SignUpViewModel

/**
 * Dealer step of the sign-up without a cached session: dealers near a typed town or postcode, or
 * near the current location; the one picked goes into the shared registration as its dealer code,
 * and the flow moves on to the privacy step.
 */
class DealerFragment : DealerSearchFragment() {

    private val viewModel: SignUpViewModel by activityViewModels()

    override fun getDealer(latitude: Double, longitude: Double) = viewModel.getDealer(latitude, longitude)

    override fun getLocationByName(name: String) = viewModel.getLocationByName(name)

    override fun setNextEnabled(enabled: Boolean) {
        binding.firstButton.isEnabled = enabled
    }

    private fun onNextClick() {
        val code = dealerCode ?: return
        // Assigned back so the next steps read the dealer from the shared state.
        viewModel.state = viewModel.state.apply { setDealerCode(code.toString()) }
        findNavController().navigateWithAnimation(ExitTransitionHolder.instance.createExitTransition(), null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.retryCount.postValue(8)
        binding.searchInput.showSoftKeyboard()
        binding.firstButton.visibility = View.VISIBLE
        binding.firstButton.setLocalizedButtonText("registration.dealer.nextButton.title")
        setNextEnabled(dealerCode != null)
        binding.firstButton.setOnClickListener { onNextClick() }
    }
}
