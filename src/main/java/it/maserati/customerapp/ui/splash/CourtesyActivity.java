/*
 * Shows a courtesy screen whose texts come from remote config, picked by the app language, and
 * keeps the user there until a fresh config no longer holds courtesy pages. onCreate puts the
 * "title", "subtitle" and "info" values into the footer, subtitle and title views. When a
 * supportEmail is present, it is shown underlined and a tap opens an email contact. Each onResume
 * fetches and activates remote config, and a successful fetch that leaves the courtesy map empty
 * restarts at SplashActivity.
 */
package it.maserati.customerapp.ui.splash;

import app.location.UiExtensionsKt;
import app.location.ContactType;
import app.remoteconfig.RemoteConfigKt;
import app.ui.binding.ProfileHeaderBinding;
import app.ui2.PermissionActivity;

import app.settings.AppSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class CourtesyActivity extends PermissionActivity {
    /**
     * Inflated lazily by getBinding, first in onCreate's setContentView.
     */
    private final Lazy binding$delegate;

    public CourtesyActivity() {
        super();
        this.binding$delegate = LazyKt.lazy(new Function0<ProfileHeaderBinding>() {
            @Override
            public final ProfileHeaderBinding invoke() {
                return CourtesyActivity.inflateBinding(CourtesyActivity.this);
            }
        });
    }

    private static ProfileHeaderBinding inflateBinding(CourtesyActivity this$0) {
        return ProfileHeaderBinding.inflate(this$0.getLayoutInflater());
    }

    private final ProfileHeaderBinding getBinding() {
        return (ProfileHeaderBinding) this.binding$delegate.getValue();
    }

    /**
     * Back does nothing here; the code's own way out of this screen is the remote config check
     * after onResume.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRootView());
        // Content is looked up by the current language; when no entry exists, this code sets none
        // of the texts.
        Map<String, String> map = RemoteConfigKt.getCourtesyPage().get(AppSettings.instance.getLanguage());
        if (map != null) {
            getBinding().footerText.setText(map.get("title"));
            getBinding().subtitleText.setText(map.get("subtitle"));
            getBinding().titleText.setText(map.get("info"));
            // Held in a final local so the click listener can pass it on. When the key is missing,
            // the caption gets no text and no listener.
            final String str = map.get("supportEmail");
            if (str != null) {
                getBinding().captionText.setText(UiExtensionsKt.underlineText(str));
                getBinding().captionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CourtesyActivity.onSupportEmailClick(CourtesyActivity.this, str, view);
                    }
                });
            }
        }
    }

    private static void onSupportEmailClick(CourtesyActivity this$0, String supportEmail, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(supportEmail, "$supportEmail");
        // Hands the address to the shared contact helper as an EMAIL contact.
        UiExtensionsKt.handleContactInteraction(this$0, supportEmail, ContactType.EMAIL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means coming back to the app rechecks the config; the result
        // arrives later in onRemoteConfigFetched.
        com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).fetchAndActivate().addOnCompleteListener(task -> CourtesyActivity.onRemoteConfigFetched(CourtesyActivity.this, task));
    }

    // Leaves the courtesy screen once the fetched config no longer has courtesy pages
    private static void onRemoteConfigFetched(CourtesyActivity this$0, Task task) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed fetch keeps the user on this screen; a successful fetch whose courtesy map is
        // empty starts SplashActivity with a slide transition.
        if (task.isSuccessful() && RemoteConfigKt.getCourtesyPage().isEmpty()) {
            Intent intent = new Intent(this$0, SplashActivity.class);
            intent.setFlags(268468224);
            UiExtensionsKt.startActivityWithSlideTransition(this$0, intent);
        }
    }
}
