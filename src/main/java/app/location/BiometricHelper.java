package app.location;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

/**
 * A helper class for biometric functionality.
 */
public final class BiometricHelper {

    /**
     * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
     */
    public static final BiometricHelper INSTANCE = new BiometricHelper();

    private BiometricHelper() { }

    /**
     * Checks if biometric authentication is available on the device.
     */
    public final boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BiometricManager biometricManager = BiometricManager.from(context);
        // 255 is Authenticators.BIOMETRIC_WEAK; 0 is BIOMETRIC_SUCCESS
        int canAuthenticateResult = biometricManager.canAuthenticate(255);
        // Any status other than success gives false.
        return canAuthenticateResult == 0;
    }

    /**
     * Initiates biometric authentication and processes the result.
     *
     * @param activity The activity from which authentication is triggered.
     * @param authenticationCallback A callback to receive the authentication result.
     */
    public final void authenticate(FragmentActivity activity,
                                   BiometricPrompt.AuthenticationCallback authenticationCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(authenticationCallback, "authenticationCallback");

        // Create a biometric prompt object associated with the activity.
        final BiometricPrompt biometricPrompt;
        // Context.getMainExecutor exists only from API 28, so older versions pass a main-looper
        // Handler wrapped in HandlerExecutor instead.
        if (Build.VERSION.SDK_INT >= 28) {
            Executor mainExecutor = activity.getMainExecutor();
            biometricPrompt = new BiometricPrompt(activity, mainExecutor, authenticationCallback);
        } else {
            // For API 27 and below, execute on a Handler with the main looper.
            Executor executor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
            biometricPrompt = new BiometricPrompt(activity, executor, authenticationCallback);
        }

        // Build the prompt information using localized strings.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(UiExtensionsKt.localize("login.fingerprint.title"))
                .setSubtitle(UiExtensionsKt.localize("login.fingerprint.hint"))
                .setDescription(UiExtensionsKt.localize("login.fingerprint.description"))
                .setNegativeButtonText(UiExtensionsKt.localize("login.dialog.fingerprint.button.cancel"))
                .build();

        // The outcome arrives only through authenticationCallback; this method returns before the
        // user responds.
        biometricPrompt.authenticate(promptInfo);
    }
}
