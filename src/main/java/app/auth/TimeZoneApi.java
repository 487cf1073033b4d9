package app.auth;

import O9.s_2;

import app.repository.model.TimezoneModel;

import Za.t_2;

public interface TimeZoneApi {


    @Za.f_2("maps/api/timezone/json")
    Object getTimeZone(
            @t_2(encoded = false, value = "location") String location,
            @t_2("timestamp") long timestamp,
            @t_2("key") String key,
            S9.d_2<? super s_2<TimezoneModel>> continuation);

    // Applies the default values for the arguments whose bit is set in mask.
    public final class DefaultImpls {

        public static Object getTimeZone(
                TimeZoneApi api, String location, long timestamp, String key, S9.d_2 continuation, int mask, Object superCall) {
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
