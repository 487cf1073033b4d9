package it.maserati.customerapp;

import android.app.Application;

import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.analytics.AnalyticsTracker;
import app.auth.GigyaManager;
import app.auth.Repository;
import app.ids.AppState;
import app.labels.LabelStore;
import app.repository.model.SessionStore;

/**
 * The manifest's Application: sets up what the screens read at start (the app's state, the backend
 * repository, the sign-in manager, Firebase from its resource options, ML Kit with the registrars
 * the manifest lists, analytics with the stored consent and the label store).
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppState.setMainApplication(this);
        FirebaseApp.initializeApp(this);
        MlKitContext.initializeIfNeeded(this);
        MobileCore.setApplication(this);
        AppState.setRepo(new Repository(this));
        AppState.setGigya(new GigyaManager(this));
        MobileCore.setPrivacyStatus(AnalyticsTracker.INSTANCE.getPrivacyStatus());
        LabelStore.init();
        SessionStore.instance.setTablet(getResources().getConfiguration().smallestScreenWidthDp >= 600);
    }
}
