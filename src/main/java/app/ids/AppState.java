/*
 * Process-wide static holder for the repository, the GigyaManager, the application object, the
 * current session and a lazily loaded user. getUser returns the cached user first; otherwise it
 * decodes the JSON kept in AppSettings with the repository's Json and caches the result. saveUser
 * writes both the cache and that JSON. Both methods reach the Json through getRepo, so setRepo
 * must run before saveUser, and before getUser whenever the cache is empty and JSON is stored.
 */
package app.ids;

import kotlin.jvm.internal.Intrinsics;
import app.auth.GigyaManager;
import app.auth.Repository;
import it.maserati.customerapp.MainApplication;
import it.maserati.customerapp.repository.model.User;
import app.repository.model.Session;
import app.settings.AppSettings;

public final class AppState {
    public static Repository repo = null;
    public static GigyaManager gigya = null;
    public static MainApplication mainApplication = null;
    public static Session session = null;
    private static User user = null;


    public static User getUser() {
        User cached = AppState.user;
        User result = cached;
        if (cached == null) {
            String userJson = AppSettings.INSTANCE.getUserJson();
            if (userJson != null) {
                kotlinx.serialization.json.Json json = AppState.getRepo().getJson();
                json.getSerializersModule();
                result = json.decodeFromString(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.Companion.serializer()), userJson);
                // A decoded null is cached as null, so a stored JSON null is decoded again on
                // every later call.
                AppState.user = result;
            }
        }
        return result;
    }

    public static GigyaManager getGigya() {
        GigyaManager gigya = AppState.gigya;
        if (gigya != null) {
            return gigya;
        }
        // When the field is unset, its name goes to Intrinsics.throwUninitializedPropertyAccessException, and null comes back only if that call
        // returns.
        Intrinsics.throwUninitializedPropertyAccessException("gigya");
        return null;
    }

    public static void setGigya(GigyaManager gigya) {
        AppState.gigya = gigya;
    }

    public static MainApplication getMainApplication() {
        MainApplication mainApplication = AppState.mainApplication;
        if (mainApplication != null) {
            return mainApplication;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainApplication");
        return null;
    }

    public static void setMainApplication(MainApplication mainApplication) {
        // Unlike setGigya and setRepo, this setter rejects null through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(mainApplication, "<set-?>");
        AppState.mainApplication = mainApplication;
    }

    public static Repository getRepo() {
        Repository repo = AppState.repo;
        if (repo != null) {
            return repo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        return null;
    }

    public static void setRepo(Repository repo) {
        AppState.repo = repo;
    }

    /**
     * There is no uninitialized check here, and null means no session has been set.
     */
    public static Session getSession() {
        return AppState.session;
    }

    public static void setSession(Session session) {
        AppState.session = session;
        // The refresh token is written only when present, so a null session or token leaves the
        // previously stored token untouched.
        if (session != null) {
            String refreshToken = session.getRefreshToken();
            if (refreshToken != null) {
                AppSettings.INSTANCE.setRefreshToken(refreshToken);
            }
        }
        // This runs on every call; with no session or a null id, String.valueOf turns null into
        // the text "null" for the Crashlytics user id.
        com.google.firebase.crashlytics.FirebaseCrashlyticsKt.getCrashlytics(com.google.firebase.Firebase.INSTANCE).setUserId(String.valueOf(session != null ? session.getUserId() : null));
    }

    public static void saveUser(User user) {
        kotlinx.serialization.json.Json json = AppState.getRepo().getJson();
        json.getSerializersModule();
        // The cache is set before encoding, so it already holds the new user even if encoding then
        // throws.
        AppState.user = user;
        AppSettings.INSTANCE.setUserJson(json.encodeToString(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.Companion.serializer()), user));
    }
}
