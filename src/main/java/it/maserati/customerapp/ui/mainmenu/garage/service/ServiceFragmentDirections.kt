/*
 * Builds the navigation directions for actions that leave the service screen. Actions with no
 * arguments use ActionOnlyNavDirections with a fixed action id. The move to the in-progress screen
 * wraps the booking request in a private NavDirections that bundles it under the key "service",
 * and the companion functions are the only way callers get these objects.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.maserati.customerapp.R
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import java.io.Serializable

class ServiceFragmentDirections {
    /**
     * Carries the booking request to the in-progress screen under a fixed action id.
     */
    private class ToServiceInProgressAction(private val service: ServiceBookingRequest) : NavDirections {

        override val actionId: Int = R.id.action_ServiceFragment_to_ServiceInProgressFragment

        /**
         * Rebuilt on each access. The check is made on the class, not the instance, and Parcelable
         * is tried first, so a class implementing both is stored as Parcelable. If it implements
         * neither, reading arguments throws UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ServiceBookingRequest::class.java)) {
                    result.putParcelable("service", service as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceBookingRequest::class.java)) {
                    result.putSerializable("service", service as Serializable)
                } else {
                    throw UnsupportedOperationException("${ServiceBookingRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Two actions are equal when their requests are equal, which matches hashCode, so
         * directions compare by value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ToServiceInProgressAction) return false
            if (service != other.service) return false

            return true
        }

        override fun hashCode(): Int {
            return service.hashCode()
        }

        /**
         * Names the action and the request for logs and debugging.
         */
        override fun toString(): String {
            return "ActionServiceFragmentToServiceInProgressFragment(service=$service)"
        }
    }

    companion object {
        fun actionServiceFragmentToDealerEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serviceFragment_to_dealerEditFragment)

        fun actionServiceFragmentToServiceLocationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serviceFragment_to_serviceLocationFragment)

        fun actionServiceFragmentToServiceDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serviceFragment_to_serviceDashboardFragment)

        fun actionServiceFragmentToServiceInProgressFragment(service: ServiceBookingRequest): NavDirections =
            ToServiceInProgressAction(service)

        fun actionServiceFragmentToServiceViewPager(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serviceFragment_to_serviceViewPager)

        fun actionServiceFragmentToHelpViewPager(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serviceFragment_to_helpViewPager)

        fun actionServiceFragmentToServiceWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_serviceFragment_to_serviceWebFragment)
    }
}
