package it.maserati.customerapp;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.ToolbarImageBinding;
import app.ui2.PermissionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

/**
 * Confirmation shown once an event registration has been cancelled. EventTemplateActivity sends
 * the unsubscribe request and opens this screen only on success, with no extras, and reloads the
 * event state behind it; closing returns to the event.
 */
public final class UnsubscribeActivity extends PermissionActivity {

    private final Lazy bindingLazy = LazyKt.lazy(() -> ToolbarImageBinding.inflate(UnsubscribeActivity.this.getLayoutInflater()));

    private final ToolbarImageBinding getBinding() {
        return (ToolbarImageBinding) this.bindingLazy.getValue();
    }

    private static final void onCloseClicked(UnsubscribeActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.UnsubscribeSuccessScreen.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AnalyticsTracker.instance.sendExperienceEvent(this, getAnalyticsScreen().getName(), MapsKt.emptyMap(), MapsKt.emptyMap(), "", MapsKt.emptyMap(), false, false, false);
        getBinding().toolbar.setOnEndIconClickListener(view -> onCloseClicked(UnsubscribeActivity.this, view));
        getBinding().titleText.setText(UiExtensionsKt.localize("event.unsubscribe.success.title"));
        getBinding().descriptionText.setText(UiExtensionsKt.localize("event.unsubscribe.success.body"));
    }
}
