/*
 * Activity base that asks for a single runtime permission and routes the outcome to success,
 * failure or permanently-denied callbacks. askRunTimePermission$default fills in omitted callbacks
 * from a bit mask before delegating. onCreate sets the layout direction from the app's language
 * and applies the orientation given at construction, while onPause and onResume report lifecycle
 * changes to MobileCore.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.github.florent37.runtimepermission.kotlin.Kotlin_runtimepermissionsKt;

import app.settings.AppSettings;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ids.AppState;

import com.adobe.marketing.mobile.MobileCore;

import java.util.Locale;

public class PermissionActivity extends AppCompatActivity {

   /**
    * Requested screen orientation; portrait when the no-argument constructor is used.
    */
   private final int orientation;

    public PermissionActivity() {
        this(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public PermissionActivity(int orientation) {
        super();
        this.orientation = orientation;
    }

    // Fills in the default callbacks for the arguments flagged in mask, as Kotlin's default arguments do.
    public static void askRunTimePermission$default(
            PermissionActivity activity, Function0<Unit> failure, Function0<Unit> success,
            String permission, Function0<Unit> permanentlyDeniedAction, int mask, Object marker) {
        // A non-null marker marks a super call, which this helper does not support.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: askRunTimePermission");
        }
        // Bit 1 replaces failure and bit 2 replaces success with no-ops, and bit 8 drops
        // permanentlyDeniedAction to null; bit 4, for the permission, has no default. E.g. mask 9
        // uses the no-op failure and no permanently-denied action.
        activity.askRunTimePermission(
                (mask & 1) != 0 ? DefaultFailureAction.INSTANCE : failure,
                (mask & 2) != 0 ? DefaultSuccessAction.INSTANCE : success,
                permission,
                (mask & 8) != 0 ? null : permanentlyDeniedAction);
    }

    public void askRunTimePermission(
            @NonNull Function0<Unit> failure, @NonNull Function0<Unit> success,
            @NonNull String permission, @Nullable Function0<Unit> permanentlyDeniedAction) {
        Kotlin_runtimepermissionsKt.askPermission(
                this,
                new String[]{permission},
                it -> {
                    if (it.isAccepted()) {
                        success.invoke();
                    } else {
                        failure.invoke();
                    }
                    return Unit.INSTANCE;
                })
                .onDeclined(it -> {
                    // A permission denied for good runs permanentlyDeniedAction, falling back to
                    // failure when that is null; any other decline runs failure.
                    if (it.getForeverDenied().contains(permission)) {
                        Function0<Unit> action = permanentlyDeniedAction;
                        if (action == null) {
                            action = failure;
                        }
                        action.invoke();
                    } else {
                        failure.invoke();
                    }
                    return Unit.INSTANCE;
                });
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout direction follows the app's chosen language rather than the device locale, e.g.
        // right-to-left for an Arabic language code.
        getWindow()
                .getDecorView()
                .setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(
                        new Locale(AppSettings.instance.getLanguage())));
        super.onCreate(savedInstanceState);
        // Any failure to apply the orientation is ignored, so the activity still opens with its
        // default orientation.
        try {
            setRequestedOrientation(orientation);
        } catch (Throwable ignore) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.adobe.marketing.mobile.MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application is handed to MobileCore again before lifecycleStart on each resume,
        // paired with lifecyclePause in onPause.
        MobileCore.setApplication(AppState.getMainApplication());
        MobileCore.lifecycleStart(null);
    }

}
