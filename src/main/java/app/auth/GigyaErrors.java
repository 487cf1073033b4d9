/*
 * Extension-style helpers that read extra fields from an SDK error's data, turn that error into a
 * GigyaThrowable, and set a profile's phone list. getRegToken and getUid each parse the error data
 * on every call, and toAccountError calls both.
 */
package app.auth;

import kotlin.collections.CollectionsKt;

import app.remoteconfig.RemoteConfigKt;
import app.repository.model.GigyaPhone;
import app.repository.model.GigyaThrowable;
import app.repository.model.Profile;
import app.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import com.gigya.android.sdk.network.GigyaError;

import org.json.JSONObject;

public final class GigyaErrors {


    public static final String getRegToken(GigyaError gigyaError) {
        Intrinsics.checkNotNullParameter(gigyaError, "<this>");
        try {
            // Any failure, such as unparsable data or a missing key, is caught and turns into null
            // instead of an exception.
            JSONObject data = new JSONObject(gigyaError.getData());
            return data.getString("regToken");
        } catch (Throwable throwable) {
            return null;
        }
    }


    public static final String getUid(GigyaError gigyaError) {
        Intrinsics.checkNotNullParameter(gigyaError, "<this>");
        try {
            JSONObject data = new JSONObject(gigyaError.getData());
            return data.getString("UID");
        } catch (Throwable throwable) {
            return null;
        }
    }


    public static final boolean hasCachedSession() {
        // True only when the remote-config domain map has an entry keyed by the current country
        // setting.
        return RemoteConfigKt.getGigyaDomain().containsKey(AppSettings.INSTANCE.getCountry());
    }

    public static final void addMobileFields(Profile profile, String prefixMobile, String mobile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        Intrinsics.checkNotNullParameter(prefixMobile, "prefixMobile");
        Intrinsics.checkNotNullParameter(mobile, "mobile");

        GigyaPhone gigyaPhone = new GigyaPhone(null, null, 3, null);
        gigyaPhone.setNumber(prefixMobile);
        gigyaPhone.setType("prefix mobile");
        GigyaPhone gigyaPhone2 = new GigyaPhone(null, null, 3, null);
        gigyaPhone2.setNumber(mobile);
        gigyaPhone2.setType("mobile");

        // Replaces any existing phone list with exactly two entries: the prefix first, then the
        // number.
        profile.setPhones(CollectionsKt.listOf(new GigyaPhone[]{gigyaPhone, gigyaPhone2}));
    }


    public static final GigyaThrowable toAccountError(GigyaError gigyaError) {
        Intrinsics.checkNotNullParameter(gigyaError, "<this>");
        // The code is boxed, and the regToken and UID are null when the data lacks them.
        return new GigyaThrowable(Integer.valueOf(gigyaError.getErrorCode()), gigyaError.getLocalizedMessage(), getRegToken(gigyaError), getUid(gigyaError));
    }
}
