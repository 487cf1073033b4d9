/*
 * Builds the NavDirections for the move from car-model selection to trim selection, carrying one
 * TrimConfiguration under the key "trim". toSelectTrim is the only way to create it, and callers
 * receive it as plain NavDirections. Each read of arguments builds a fresh Bundle.
 */
package it.maserati.customerapp.ui.testdrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.ids.ResourceIdsPrimary
import it.maserati.customerapp.repository.model.TrimConfiguration
import java.io.Serializable

internal class TestDriveSelectCarDirections private constructor() {
  private class ToSelectTrimAction(
    private val trim: TrimConfiguration
  ) : NavDirections {
    override val actionId: Int = ResourceIdsPrimary.actionSelectCarModelToSelectTrim

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen from TrimConfiguration's declared class, so a type that is
        // neither Parcelable nor Serializable fails only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(TrimConfiguration::class.java)) {
          result.putParcelable("trim", this.trim as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrimConfiguration::class.java)) {
          result.putSerializable("trim", this.trim as Serializable)
        } else {
          throw UnsupportedOperationException(TrimConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Identity or equal trim values make two actions equal; hashCode uses the same field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToSelectTrimAction) return false
      if (trim != other.trim) return false
      return true
    }

    override fun hashCode(): Int {
      var result = trim.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionTDSelectCarModelFragmentToTDSelectTrimFragment(trim=$trim)"
    }
  }

  companion object {
    public fun toSelectTrim(trim: TrimConfiguration): NavDirections = ToSelectTrimAction(trim)
  }
}
