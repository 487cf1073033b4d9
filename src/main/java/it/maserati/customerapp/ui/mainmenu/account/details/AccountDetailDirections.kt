/*
 * Builds the navigation directions for leaving the account detail screen, and the private
 * constructor means callers only use the companion factories. Four actions carry only an action
 * id. The vehicle-info action also puts a Vehicle into its argument Bundle under the key
 * "vehicle".
 */
package it.maserati.customerapp.ui.mainmenu.account.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import core.NavIds
import it.maserati.customerapp.repository.model.Vehicle
import java.io.Serializable

class AccountDetailDirections private constructor() {
  private data class VehicleInfoAction(
    private val vehicle: Vehicle
  ) : NavDirections {
    public override val actionId: Int = NavIds.actionToVehicleInfo

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a Vehicle type that implements both interfaces is
        // stored with putParcelable. If it implements neither, reading arguments throws instead of
        // returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putParcelable("vehicle", this.vehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putSerializable("vehicle", this.vehicle as Serializable)
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hash use only the vehicle, because actionId is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VehicleInfoAction) return false
      if (this.vehicle != other.vehicle) return false
      return true
    }

    override fun hashCode(): Int {
      return vehicle.hashCode()
    }

    override fun toString(): String =
        "ActionAccountDetailFragmentToVehicleInfoFragment(vehicle=$vehicle)"
  }

  public companion object {
    public fun toHome(): NavDirections = ActionOnlyNavDirections(NavIds.actionToHome)

    public fun toContact(): NavDirections = ActionOnlyNavDirections(NavIds.actionToContact)

    public fun toServices(): NavDirections = ActionOnlyNavDirections(NavIds.actionToServices)

    public fun toDealers(): NavDirections = ActionOnlyNavDirections(NavIds.actionToDealers)

    public fun toVehicleInfo(vehicle: Vehicle): NavDirections = VehicleInfoAction(vehicle)
  }
}
