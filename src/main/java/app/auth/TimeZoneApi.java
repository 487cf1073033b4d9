package app.auth;

import kotlin.Result;

import app.repository.model.TimezoneModel;

import retrofit2.http.Query;

public interface TimeZoneApi {


    @retrofit2.http.GET("maps/api/timezone/json")
    Object getTimeZone(
            @Query(encoded = false, value = "location") String location,
            @Query("timestamp") long timestamp,
            @Query("key") String key,
            kotlin.coroutines.Continuation<? super Result<TimezoneModel>> continuation);

    // Applies the default values for the arguments whose bit is set in mask.
    public final class DefaultImpls {

        public static Object getTimeZone(
                TimeZoneApi api, String location, long timestamp, String key, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            // Any non-null superCall throws instead of calling through.
            if (superCall == null) {
                // Only bit 0x4, for the third argument key, has a default; bits for location and
                // timestamp are ignored.
                if ((mask & 0x4) != 0) {
                    key = "YOUR_GOOGLE_MAPS_API_KEY";
                }
                return api.getTimeZone(location, timestamp, key, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTimeZone-BWLJW6A");
        }
    }
}
