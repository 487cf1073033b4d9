/*
 * Builds the NavDirections for the one action from the privacy screen to the sent screen, passing
 * a PostTestDrive under the key "postTestDrive". The private constructor and the private action
 * class leave toSent as the only entry point. The Bundle is rebuilt on every read of arguments.
 */
package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.ids.ResourceIdsPrimary
import it.maserati.customerapp.repository.model.PostTestDrive
import java.io.Serializable

internal class TestDrivePrivacyDirections private constructor() {
  private class ToSentAction(
    private val postTestDrive: PostTestDrive
  ) : NavDirections {
    override val actionId: Int = ResourceIdsPrimary.actionPrivacyToSent

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first against the declared class, so that path wins when the type
        // implements both interfaces; if it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PostTestDrive::class.java)) {
          result.putParcelable("postTestDrive", this.postTestDrive as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostTestDrive::class.java)) {
          result.putSerializable("postTestDrive", this.postTestDrive as Serializable)
        } else {
          throw UnsupportedOperationException(PostTestDrive::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equal when the carried PostTestDrive values are equal, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToSentAction) return false
      if (postTestDrive != other.postTestDrive) return false
      return true
    }

    override fun hashCode(): Int {
      var result = postTestDrive.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionTDPrivacyFragmentToTDSentFragment(postTestDrive=$postTestDrive)"
    }
  }

  companion object {
    public fun toSent(postTestDrive: PostTestDrive): NavDirections = ToSentAction(postTestDrive)
  }
}
