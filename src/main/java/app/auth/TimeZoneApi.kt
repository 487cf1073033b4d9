/*
 * One call to the maps time-zone endpoint: location and timestamp are required and the reply
 * parses into TimezoneModel.
 */
package app.auth

import app.repository.model.TimezoneModel
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeZoneApi {

    /** Only the key has a default. */
    @GET("maps/api/timezone/json")
    suspend fun getTimeZone(
        @Query(encoded = false, value = "location") location: String,
        @Query("timestamp") timestamp: Long,
        @Query("key") key: String = "YOUR_GOOGLE_MAPS_API_KEY",
    ): Result<TimezoneModel>
}
