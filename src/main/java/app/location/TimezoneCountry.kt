/*
 * Works out a country code for the device from up to three sources, tried in an order the caller
 * picks: the current time zone looked up in a bundled timezones.json table, a reverse-geocoded
 * last known location, or the first locale of the app's configuration. getCountryCode2 drives that
 * order. The time zone path reads the asset and decodes it into SDTimezone entries, while the
 * location path picks the newest fix across the GPS, network and passive providers before
 * geocoding it. Failures in either lookup are caught and printed, leaving null so that the next
 * source is tried.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ids.AppState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import java.io.IOException
import java.util.Calendar
import java.util.Locale

object TimezoneCountry {


    /**
     * Data structure to deserialise country <--> timezone mapping
     */
    @Serializable
    @SerialName("it.maserati.customerapp.utils.DeviceUtil.SDTimezone")
    private class SDTimezone(
            @SerialName("country_code") private var countryCode: String? = null,
            @SerialName("zone") private var zone: String? = null,
            @SerialName("comments") private var comments: String? = null,
            @SerialName("latitude") private var latitude: Double = 0.0,
            @SerialName("longitude") private var longitude: Double = 0.0) {

        /**
         * Returns the raw country_code value; the other decoded fields (comments, latitude,
         * longitude) are not read by this object.
         */
        fun getCountryCode3(): String?{
            return countryCode
        }

        fun getZone(): String?{
            return zone
        }
    }

    /**
     * Reverse geocode a location into a list of addresses
     *
     * @return the addresses found for the location, or null on I/O failure
     */
    private fun geocodeLocation(
        location: Location,
        geocoder: Geocoder
    ): MutableList<Address>? {
        var address: MutableList<Address>? = null

        try {
            // maxResults is 1, so the list holds at most one address; an IOException leaves null,
            // while other exceptions propagate to the catch in countryFromLastLocation.
            address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return address
    }

    private fun countryFromLastLocation(context: Context): String? {
        var lastKnownCountryCode3: String? = null
        try {
            val lastKnownLocation = lastKnownLocation(context)

            if (lastKnownLocation != null) {
                val geocoder = Geocoder(context, Locale.getDefault())
                val add = geocodeLocation(lastKnownLocation, geocoder)
                // Null and empty lists both mean no country; only the first address is used.
                if (!add.isNullOrEmpty())
                    lastKnownCountryCode3 = add[0].countryCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return lastKnownCountryCode3
    }


    /**
     * Retrieve last known location from location provider
     *
     * @param context Context
     * @return Location
     */
    private fun lastKnownLocation(context: Context?): Location? {
        var bestLocation: Location? = null
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Without fine location permission, no provider is queried and null is returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            var gpsLocation: Location? = null
            try {
                gpsLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var networkLocation: Location? = null
            try {
                networkLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var passiveLocation: Location? = null
            try {
                passiveLocation = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Keeps the newest fix by time. Because the comparison is strict, the earlier provider
            // wins a tie, so GPS beats network and network beats passive. Example: GPS at 1000,
            // network at 1000 and passive at 1500 gives passive; with passive at 900 it gives GPS.
            var bestTime: Long = 0

            if (gpsLocation != null) {
                bestLocation = gpsLocation
                bestTime = gpsLocation.time
            }
            if (networkLocation != null) {
                val time = networkLocation.time
                if (bestTime < time) {
                    bestLocation = networkLocation
                    bestTime = time
                }
            }

            if (passiveLocation != null) {
                val time = passiveLocation.time
                if (bestTime < time) {
                    bestLocation = passiveLocation
                    bestTime = time
                }
            }
        }

        return bestLocation
    }

    /**
     * Check if auto time zone is enabled on the device
     *
     * @return boolean
     */
    private fun isAutoTimeZoneEnabled(context: Context): Boolean {
        // When the setting is missing it defaults to 0, which counts as disabled.
        return Settings.System.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1
    }

    /**
     * Obtain a country code matching the current timezone received from :
     * Calendar.getInstance().getTimeZone().getID() e.g. "Europe/Rome"
     *
     * @return a country code matching current timezone
     */
    fun getTimezoneCountryCode(): String? {
        var timezoneCountryCode: String? = null

        try {
            var timezone = Calendar.getInstance().timeZone.id
            // if auto timezone is off and the timezone is Amsterdam -> force it to Rome
            val context = AppState.getMainApplication().applicationContext
            if (!isAutoTimeZoneEnabled(context) && !TextUtils.isEmpty(timezone) && "Europe/Amsterdam".equals(timezone))
                timezone = "Europe/Rome"
            // The whole bundled table is read and decoded on every call, and nothing is cached
            // between calls.
            val jSON = readAssetFile("timezones.json")

            val assetSerializer = AppState.getRepo().assetReader()

            // A decode failure is caught below and leaves the result null.
            val timezones: List<SDTimezone>? = assetSerializer.decodeFromString(jSON)

            if (timezones != null) {
                // The zone match ignores case and takes the first matching entry; no match leaves
                // null.
                timezoneCountryCode = timezones.firstOrNull { it.getZone().equals(timezone, ignoreCase = true) }?.getCountryCode3()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return timezoneCountryCode
    }


    /**
     * Each source is tried only if the previous one gave null or empty: the time zone if
     * preferTimezoneCountry is set, then the last location if preferLocationCountry is set, then
     * the first configured locale's country. Example: with both flags false, it goes straight to
     * the locale.
     */
    fun getCountryCode2(context: Context, preferTimezoneCountry: Boolean = false, preferLocationCountry: Boolean = false): String? {
        var countryCode3: String? = null
        if (preferTimezoneCountry)
            countryCode3 = TimezoneCountry.getTimezoneCountryCode()

        if (preferLocationCountry && TextUtils.isEmpty(countryCode3))
            countryCode3 = TimezoneCountry.countryFromLastLocation(context)

        if (TextUtils.isEmpty(countryCode3))
            // locales[0] is the primary locale; its country may itself be empty, and it is then
            // returned as is.
            countryCode3 = AppState.getMainApplication().resources.configuration.locales[0].country

        return countryCode3

    }

}
