/*
 * Small stateless helpers that measure how much of a bitmap's pixel data is zero, merge items into
 * a collection without duplicates, turn a place name into coordinates with a stored location as
 * fallback, and dismiss the soft keyboard. Each helper works on its own, and none shares state
 * with another.
 */
package app.location

import android.app.Activity
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ids.AppState
import app.repository.model.GeoLocation
import app.repository.model.SessionStore
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object MiscUtils {
    /**
     * Percentage of zero bytes in the bitmap's pixel data.
     */
    @JvmStatic
    fun blackPixelPercent(bitmap: Bitmap?): Float {
        // A null bitmap reports 0 rather than failing.
        if (bitmap == null) return 0.0F

        var zeroBytes = 0
        // The buffer spans the height times the row stride, so any row padding bytes are counted
        // too; this measures bytes, not pixels.
        val buffer: ByteBuffer =
            ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes())
        bitmap.copyPixelsToBuffer(buffer)
        val colors: ByteArray = buffer.array()
        for (byte in colors) {
            if (byte == 0.toByte()) {
                zeroBytes++
            }
        }
        // Example: 8 bytes with 2 zeros gives 2 / 8.0 * 100 = 25.0.
        return zeroBytes / colors.size.toFloat() * 100
    }

    /**
     * Adds each item not already present, so an item repeated within items is added only once; the
     * result is always true.
     */
    fun <OB> addMissing(collection: MutableCollection<OB>, items: Collection<OB>): Boolean {
        for (item in items) {
            if (!collection.contains(item))
                collection.add(item)
        }
        return true
    }

    /**
     * Resumes exactly once on each path: with the first match's coordinates, or with
     * SessionStore's location when nothing matches, the geocoder reports an error, or an exception
     * is thrown.
     */
    suspend fun geocodeAddress(locationName: String): GeoLocation = suspendCoroutine {
        try {
            // API 33 and newer deliver results through a listener; older versions use the blocking
            // call, which runs on the caller's thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Geocoder(AppState.getMainApplication()).getFromLocationName(
                    locationName,
                    1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            addresses.firstOrNull()?.let { address ->
                                it.resume(GeoLocation(address.latitude, address.longitude))
                            } ?: it.resume(SessionStore.instance.getLocation())
                        }

                        override fun onError(errorMessage: String?) {
                            it.resume(SessionStore.instance.getLocation())
                        }
                    })
            } else {
                val address = Geocoder(AppState.getMainApplication()).getFromLocationName(
                    locationName,
                    1
                )?.firstOrNull()

                address?.let { address1 ->
                    it.resume(GeoLocation(address1.latitude, address1.longitude))
                } ?: run {
                    it.resume(SessionStore.instance.getLocation())
                }
            }
        } // Can throw Illegal Argument or IOException ... try to handle it
        catch (e: Exception) {
            it.resume(SessionStore.instance.getLocation())
        }

    }

    /**
     * Hides the soft keyboard; if the activity has no content view, nothing happens.
     */
    fun hideKeyboard(activity: Activity) {
        // The content view supplies the window token.
        var view: View? = activity.findViewById(android.R.id.content)
        view?.let {
            val inputMethodManager =
                activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
