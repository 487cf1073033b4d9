/*
 * Shows up to three external link rows, each URL looked up by the app's current country in a map
 * from remote configuration. A row stays hidden unless its lookup gives a non-empty URL. Tapping a
 * row opens its URL in a browser and sends an action event through trackEvent. The layout binding
 * is inflated by the first getBinding call, which onCreate makes before setContentView. A
 * page-view event for the same analytics screen is sent whenever onCreate runs.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;

import app.ui2.PermissionActivity;

import app.location.UiExtensionsKt;

import app.ui.binding.LinearToolbarBinding;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.remoteconfig.RemoteConfigKt;

import app.settings.AppSettings;

public final class QuickLinksActivity extends PermissionActivity {

    /**
     * Kotlin Lazy that inflates the layout on the first getValue and returns that same instance
     * afterwards, so the texts and listeners set in onCreate attach to the views passed to
     * setContentView.
     */
    private final Lazy binding;

    private LinearToolbarBinding getBinding() {
        return (LinearToolbarBinding) binding.getValue();
    }

    public QuickLinksActivity() {
        super();
        // Zero-argument Function0 handed to LazyKt.lazy; super(0) declares its arity to the Kotlin
        // Lambda base.
        final class BindingInitializer extends Lambda<LinearToolbarBinding> implements Function0<LinearToolbarBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final LinearToolbarBinding invoke() {
                // Uses the activity's own inflater, so the binding must not be read before the
                // activity can supply one.
                return LinearToolbarBinding.inflate(QuickLinksActivity.this.getLayoutInflater());
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.ShopScreen.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Sent on every onCreate, so a recreated activity reports the page view again.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().text4.setText(UiExtensionsKt.localize("shop.sectionheader.maseratilife.title"));
        getBinding().text3.setText(UiExtensionsKt.localize("shop.maseratistore.title"));
        getBinding().text1.setText(UiExtensionsKt.localize("shop.partnerscollaborations.title"));
        getBinding().text2.setText(UiExtensionsKt.localize("shop.prebookingsales.title"));
        QuickLinksActivity activity = this;
        // The toolbar's start icon routes to the activity's normal back handling.
        getBinding().toolbar.setOnStartIconClickListener(view -> onBackPressed(activity, view));
        Map<String, String> storeUrls = RemoteConfigKt.getBrandStore();
        AppSettings appSettings = AppSettings.instance;
        // All three maps are read with the same country code; a country missing from a map gives
        // null, which hides that row below.
        String maserati_store = storeUrls.get(appSettings.getCountry());
        String partners_and_collaborations = (String) RemoteConfigKt.getPartnersAndCollaborations().get(appSettings.getCountry());
        String prebooking_sales = (String) RemoteConfigKt.getPrebookingSales().get(appSettings.getCountry());
        // Each link is shown only when the current market has a URL for it.
        View storeLayout = getBinding().linearLayout4;
        // An empty string is treated like a missing entry, so a value of "" also gives GONE.
        storeLayout.setVisibility(maserati_store != null && maserati_store.length() != 0 ? View.VISIBLE : View.GONE);
        View partnerLayout = getBinding().linearLayout1;
        partnerLayout.setVisibility(partners_and_collaborations != null && partners_and_collaborations.length() != 0 ? View.VISIBLE : View.GONE);
        View prebookingLayout = getBinding().linearLayout2;
        prebookingLayout.setVisibility(prebooking_sales != null && prebooking_sales.length() != 0 ? View.VISIBLE : View.GONE);
        // The listeners capture the URLs read once in this onCreate, so a later change to the
        // remote values is only seen after the activity is created again.
        getBinding().linearLayout4.setOnClickListener(view -> openMaseratiStore(activity, maserati_store, view));
        getBinding().linearLayout1.setOnClickListener(view -> openPartnersAndCollaborations(activity, partners_and_collaborations, view));
        getBinding().linearLayout2.setOnClickListener(view -> openPrebookingSales(activity, prebooking_sales, view));
    }

    private static void onBackPressed(QuickLinksActivity activity, View view) {
        activity.onBackPressed();
    }

    private static void openMaseratiStore(QuickLinksActivity activity, String url, View view) {
        // String.valueOf turns a null url into the text "null"; the row carrying this listener is
        // hidden in that case.
        UiExtensionsKt.openUrlInBrowser(activity, String.valueOf(url));
        activity.trackEvent("event:maserati-store-open");
    }

    private static void openPartnersAndCollaborations(QuickLinksActivity activity, String url, View view) {
        UiExtensionsKt.openUrlInBrowser(activity, String.valueOf(url));
        activity.trackEvent("event:partners-and\u2014collaborations-open");
    }

    private static void openPrebookingSales(QuickLinksActivity activity, String url, View view) {
        UiExtensionsKt.openUrlInBrowser(activity, String.valueOf(url));
        activity.trackEvent("event:prebooking-sales-open");
    }

    /**
     * Action event under the same screen name as the page view, with the event name passed in the
     * action position of sendExperienceEvent.
     */
    private void trackEvent(String analyticsEvent) {
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, getAnalyticsScreen().getName(), null, null, analyticsEvent, null, true, true, false, 300, null);
    }
}
