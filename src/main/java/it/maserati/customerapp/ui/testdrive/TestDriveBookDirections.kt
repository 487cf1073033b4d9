/*
 * Builds the NavDirections for the two actions that leave the booking screen, each carrying one
 * model object in its argument Bundle. The constructor and both action classes are private, so the
 * companion's factories are the only way to get an instance, and callers see plain NavDirections
 * to hand to a NavController. arguments builds a new Bundle on every read. It chooses
 * putParcelable or putSerializable from the argument's declared class and throws if neither fits.
 * Equality and hash depend only on the carried object.
 */
package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.ids.ResourceIdsPrimary
import it.maserati.customerapp.repository.model.ModelCarsConfiguration
import it.maserati.customerapp.repository.model.PostTestDrive
import java.io.Serializable

internal class TestDriveBookDirections private constructor() {
  private class ToPrivacyAction(
    private val postTestDrive: PostTestDrive
  ) : NavDirections {
    override val actionId: Int = ResourceIdsPrimary.actionBookToPrivacy

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so the branch is fixed for
        // the type; a class that implements both interfaces goes the Parcelable way.
        if (Parcelable::class.java.isAssignableFrom(PostTestDrive::class.java)) {
          result.putParcelable("postTestDrive", this.postTestDrive as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostTestDrive::class.java)) {
          result.putSerializable("postTestDrive", this.postTestDrive as Serializable)
        } else {
          // Raised when arguments is read, not when the directions are created.
          throw UnsupportedOperationException(PostTestDrive::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions carrying equal PostTestDrive values are equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToPrivacyAction) return false
      if (postTestDrive != other.postTestDrive) return false
      return true
    }

    override fun hashCode(): Int {
      var result = postTestDrive.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionTDBookFragmentToTDPrivacyFragment(postTestDrive=$postTestDrive)"
    }
  }

  private class ToSelectCarModelAction(
    private val models: ModelCarsConfiguration
  ) : NavDirections {
    override val actionId: Int = ResourceIdsPrimary.actionBookToSelectCarModel

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same class-based choice as in ToPrivacyAction, applied to ModelCarsConfiguration under
        // the key "models".
        if (Parcelable::class.java.isAssignableFrom(ModelCarsConfiguration::class.java)) {
          result.putParcelable("models", this.models as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModelCarsConfiguration::class.java)) {
          result.putSerializable("models", this.models as Serializable)
        } else {
          throw UnsupportedOperationException(ModelCarsConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality rests only on the carried models value, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToSelectCarModelAction) return false
      if (models != other.models) return false
      return true
    }

    override fun hashCode(): Int {
      var result = models.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionTDBookFragmentToTDSelectCarModelFragment(models=$models)"
    }
  }

  companion object {
    /**
     * The factories only wrap the value; nothing is serialized until a NavController reads
     * arguments.
     */
    public fun toSelectCarModel(models: ModelCarsConfiguration): NavDirections =
        ToSelectCarModelAction(models)

    public fun toPrivacy(postTestDrive: PostTestDrive): NavDirections = ToPrivacyAction(postTestDrive)
  }
}
