/*
 * Shows the details of one stage in a template screen, driven entirely by intent extras. On
 * creation it sends an experience analytics event built from the "analytics" extra, sets a 400 ms
 * bounds transition for shared elements, hides the toolbar and its title, and shows a close
 * button. Content comes from the "BUNDLE" extra when it holds a ContentDetails; otherwise it is
 * fetched through the view model using the "id" extra. While fetching, LoaderCallback toggles the
 * progress view, and a failure shows the error layout. Either path ends in bindBundle, which
 * labels every template with the "stage" extra and shows the details.
 */
package it.maserati.customerapp.ui.template;

import app.analytics.AnalyticsTracker;
import app.ids.DrawableIds;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;

import viewmodel.StoryTemplateViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TrackerTemplateActivity extends BaseTemplateActivity {

    /**
     * Each lazy reads its intent extra on first access and then keeps that value, so a later
     * setIntent does not change what these getters return.
     */
    private final Lazy detailsId$delegate;
    private final Lazy bundle$delegate;
    private final Lazy analytics$delegate;
    private final Lazy stage$delegate;

    public TrackerTemplateActivity() {
        this.detailsId$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return TrackerTemplateActivity.detailsId_delegate$lambda$0(TrackerTemplateActivity.this);
            }
        });
        this.stage$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return TrackerTemplateActivity.stage_delegate$lambda$1(TrackerTemplateActivity.this);
            }
        });
        this.analytics$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return TrackerTemplateActivity.analytics_delegate$lambda$3(TrackerTemplateActivity.this);
            }
        });
        this.bundle$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return TrackerTemplateActivity.bundle_delegate$lambda$5(TrackerTemplateActivity.this);
            }
        });
    }

    private static final String detailsId_delegate$lambda$0(TrackerTemplateActivity trackerTemplateActivity) {
        Intent intent = trackerTemplateActivity.getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("id") : null;
        // A missing intent or a missing extra both become "", so callers always receive a non-null
        // string.
        return stringExtra == null ? "" : stringExtra;
    }

    private final String getStageDetailsId() {
        return (String) this.detailsId$delegate.getValue();
    }

    private static final String stage_delegate$lambda$1(TrackerTemplateActivity trackerTemplateActivity) {
        Intent intent = trackerTemplateActivity.getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("stage") : null;
        return stringExtra == null ? "" : stringExtra;
    }

    private static final HashMap analytics_delegate$lambda$3(TrackerTemplateActivity trackerTemplateActivity) {
        Intent intent = trackerTemplateActivity.getIntent();
        if (intent != null) {
            // From API 33 the typed overload is used; below that the untyped value is checked by
            // instanceof, so a value of another type yields null instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                return (HashMap) intent.getSerializableExtra("analytics", HashMap.class);
            }
            Object serializableExtra = intent.getSerializableExtra("analytics");
            if (!(serializableExtra instanceof HashMap)) {
                serializableExtra = null;
            }
            return (HashMap) serializableExtra;
        }
        // With no intent the result is null, and onCreate then sends an empty map.
        return null;
    }

    private final HashMap<String, Object> getAnalytics() {
        return (HashMap) this.analytics$delegate.getValue();
    }

    private final String getStage() {
        return (String) this.stage$delegate.getValue();
    }

    private final void loadDetails() {
        StoryTemplateViewModel viewModel = getViewModel();
        String detailsId = getStageDetailsId();
        // The result of fetching by the "id" extra is observed with this activity as owner;
        // LoaderCallback forwards each loading flag to loader().
        LoginDialogs.observeWithActivity$default(viewModel.getDetails(detailsId), this, null, null, false, new LoaderCallback(this), (Observer<Result>) result -> loadDetails$lambda$6(this, result), 14, null);
    }

    private static final void loadDetails$lambda$6(TrackerTemplateActivity trackerTemplateActivity, Result result) {
        Object value = Results.getOrNull(result);
        // A success binds the fetched value, and a result carrying an exception shows the error
        // layout instead.
        if (Results.isSuccess(result)) {
            trackerTemplateActivity.bindBundle((ContentDetails) value);
        }
        if (Results.exceptionOrNull(result) != null) {
            trackerTemplateActivity.showError();
        }
    }

    // Lets LoaderCallback reach the private loader.
    public static final void applyLoading(TrackerTemplateActivity activity, boolean z) {
        activity.loader(z);
    }

    private final void loader(boolean z) {
        View view = getBinding().progressLoading;
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    private final void showError() {
        // Shows the error container but hides its body text, leaving only the error icon and the
        // localized title.
        View b = getBinding().errorLayout.getRoot();
        b.setVisibility(View.VISIBLE);
        View view = getBinding().errorLayout.body;
        view.setVisibility(View.GONE);
        getBinding().errorLayout.icon.setImageResource(DrawableIds.errorIcon);
        getBinding().errorLayout.title.setText(UiExtensionsKt.localize("registration.error3.title"));
    }

    private final ContentDetails getBundleDetails() {
        return (ContentDetails) this.bundle$delegate.getValue();
    }

    /**
     * This follows the same API-level split as the analytics extra, returning null for a missing
     * intent, a missing extra or a value of another type.
     */
    private static final ContentDetails bundle_delegate$lambda$5(TrackerTemplateActivity trackerTemplateActivity) {
        Intent intent = trackerTemplateActivity.getIntent();
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                return (ContentDetails) intent.getSerializableExtra("BUNDLE", ContentDetails.class);
            }
            Object serializableExtra = intent.getSerializableExtra("BUNDLE");
            if (!(serializableExtra instanceof ContentDetails)) {
                serializableExtra = null;
            }
            return (ContentDetails) serializableExtra;
        }
        return null;
    }

    private final void bindBundle(ContentDetails contentDetails) {
        String contentId;
        // Changes the templates of the passed object in place, giving each one the "stage" extra
        // as its label ("" when that extra is absent).
        Iterator<Template> iterator = contentDetails.getContents().iterator();
        while (iterator.hasNext()) {
            iterator.next().setStageLabel(getStage());
        }
        // The header text comes from getDetails() rather than from the argument, and falls back to
        // "" when those details or their content id are null.
        ContentDetails details = getDetails();
        if (details == null || (contentId = details.getContentId()) == null) {
            contentId = "";
        }
        setHeaderText(contentId);
        showDetails(contentDetails, true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        String screenName = getTemplateKind().getName();
        HashMap<String, Object> analytics = getAnalytics();
        Map analyticsMap;
        // A null analytics extra becomes an empty map, so the event is always sent; otherwise the
        // map is copied into a read-only Map.
        if (analytics == null || (analyticsMap = MapsKt.toMap(analytics)) == null) {
            analyticsMap = MapsKt.emptyMap();
        }
        AnalyticsTracker.sendExperienceEvent(analyticsTracker, this, screenName, analyticsMap, null, null, null, false, false, false, 504, null);
        Window window = getWindow();
        Transition changeBounds = new ChangeBounds();
        // 400 ms applies to the enter animation of shared elements only.
        changeBounds.setDuration(400L);
        window.setSharedElementEnterTransition(changeBounds);
        getBinding().toolbar.setToolbarConfig(MaseratiToolbar.ToolbarConfig.NONE);
        View view2 = getBinding().toolbar;
        view2.setVisibility(View.GONE);
        View view3 = getBinding().fakeToolbarTitle;
        view3.setVisibility(View.GONE);
        View view4 = getBinding().close;
        view4.setVisibility(View.VISIBLE);
        // Close behaves like the system back action.
        getBinding().close.setOnClickListener(view -> onCreate$lambda$10$lambda$9(this, view));
        ContentDetails bundleDetails = getBundleDetails();
        Unit unit = null;
        // Passed-in details are shown at once without a fetch; unit stays null only when no
        // details were passed, and that null routes to loadDetails().
        if (bundleDetails != null) {
            bindBundle(bundleDetails);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            loadDetails();
        }
    }

    private static final void onCreate$lambda$10$lambda$9(TrackerTemplateActivity trackerTemplateActivity, View view) {
        trackerTemplateActivity.onBackPressed();
    }

    @Override
    public AnalyticsTracker.PageScreen getTemplateKind() {
        // This value also serves as the screen name of the analytics event sent in onCreate.
        return AnalyticsTracker.PageScreen.ProductionStageDetailsScreen.INSTANCE;
    }
}
