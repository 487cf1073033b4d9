/*
 * Shows one curated-drive playlist template. The Template passed under the "BUNDLE" extra fills
 * the title, subtitle and scrollable body views, and a call-to-action button that opens the
 * template's link in the browser. The view binding, the template and the "title" extra are each
 * read lazily and cached on first access, so onCreate and the CTA tracking share the same objects.
 * A screen event is sent on creation, and each CTA tap sends a second event carrying content type,
 * name, template id, label and link. Both the toolbar end icon and a back press leave through
 * finishWithResult.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.location.UiExtensionsKt;
import app.ui.binding.ModelOverviewBinding;
import app.ui2.PermissionActivity;

import kotlin.jvm.functions.Function0;

import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Template;

import java.io.Serializable;
import java.util.Map;

public final class RoutePlaylistActivity extends PermissionActivity {
    /**
     * Template read from the intent on first use; it is null when the extra is missing or of
     * another type.
     */
    private final Lazy bundle$delegate;
    /**
     * Raw "title" string extra, used only as the tracked contentName; it may be null.
     */
    private final Lazy title$delegate;
    /**
     * Inflated on the first getBinding call, which onCreate makes before any view is touched.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return RoutePlaylistActivity.inflateBinding(RoutePlaylistActivity.this);
        }
    });

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.CuratedDrivePlaylistScreen.INSTANCE;
    }

    public RoutePlaylistActivity() {
        this.bundle$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Intent intent = RoutePlaylistActivity.this.getIntent();
                Serializable serializableExtra;
                // the typed lookup is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("BUNDLE", Template.class);
                } else {
                    Serializable extra = intent.getSerializableExtra("BUNDLE");
                    // The untyped lookup can return any Serializable, so anything other than a
                    // Template becomes null instead of failing the cast below.
                    serializableExtra = extra instanceof Template ? extra : null;
                }
                return (Template) serializableExtra;
            }
        });
        this.title$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return RoutePlaylistActivity.readTitleExtra(RoutePlaylistActivity.this);
            }
        });
    }

    private static final ModelOverviewBinding inflateBinding(RoutePlaylistActivity routePlaylistActivity) {
        return ModelOverviewBinding.inflate(routePlaylistActivity.getLayoutInflater());
    }

    private final ModelOverviewBinding getBinding() {
        return (ModelOverviewBinding) this.binding$delegate.getValue();
    }

    private final Template getBundle() {
        return (Template) this.bundle$delegate.getValue();
    }

    private static final String readTitleExtra(RoutePlaylistActivity routePlaylistActivity) {
        return routePlaylistActivity.getIntent().getStringExtra("title");
    }

    private final String getTitleExtra() {
        return (String) this.title$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the lazy binding here, so every later getBinding call returns these same attached
        // views.
        setContentView(getBinding().getRoot());
        // 508 leaves every parameter after the screen name at its default
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().toolbar.setOnEndIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RoutePlaylistActivity.onToolbarEndIconClick(RoutePlaylistActivity.this, view);
            }
        });
        // With no template, the text views keep their layout state and the action button gets
        // neither text nor a click listener.
        final Template bundle = getBundle();
        if (bundle != null) {
            TextView title = getBinding().nameText;
            CharSequence titleText = bundle.getTitleText();
            // Each of the three views is hidden when its text is null or empty, so a subtitle of
            // "" gives GONE. Otherwise the view is shown with the text parsed by fromHtml2.
            title.setVisibility((titleText == null || titleText.length() == 0) ? View.GONE : View.VISIBLE);
            TextView textView = getBinding().nameText;
            String titleText2 = bundle.getTitleText();
            textView.setText(titleText2 != null ? UiExtensionsKt.fromHtml2(titleText2) : null);
            TextView routeName = getBinding().codeText;
            CharSequence subTitle = bundle.getSubTitle();
            routeName.setVisibility((subTitle == null || subTitle.length() == 0) ? View.GONE : View.VISIBLE);
            TextView textView2 = getBinding().codeText;
            String subTitle2 = bundle.getSubTitle();
            textView2.setText(subTitle2 != null ? UiExtensionsKt.fromHtml2(subTitle2) : null);
            TextView body = getBinding().priceText;
            CharSequence mainText = bundle.getMainText();
            body.setVisibility((mainText == null || mainText.length() == 0) ? View.GONE : View.VISIBLE);
            TextView textView3 = getBinding().priceText;
            String mainText2 = bundle.getMainText();
            textView3.setText(mainText2 != null ? UiExtensionsKt.fromHtml2(mainText2) : null);
            // Lets the body text scroll inside its own view when it is longer than the view's
            // height.
            getBinding().priceText.setMovementMethod(new ScrollingMovementMethod());
            getBinding().actionButton.setText(bundle.getCtaLabel());
            getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The final local bundle is captured, so the click uses the same template that
                    // filled the views.
                    RoutePlaylistActivity.onActionButtonClick(RoutePlaylistActivity.this, bundle, view);
                }
            });
        }
    }

    private static final void onToolbarEndIconClick(RoutePlaylistActivity routePlaylistActivity, View view) {
        UiExtensionsKt.finishWithResult(routePlaylistActivity);
    }

    private static final void onActionButtonClick(RoutePlaylistActivity routePlaylistActivity, Template template, View view) {
        // The tracking call comes after the browser request, so it is not reached if
        // openUrlInBrowser throws.
        UiExtensionsKt.openUrlInBrowser(routePlaylistActivity, template.getCtaLink());
        routePlaylistActivity.trackCtaInteraction();
    }

    @Override
    public void onBackPressed() {
        // A back press takes the same finishWithResult path as the toolbar end icon instead of the
        // default finish.
        UiExtensionsKt.finishWithResult(this);
    }

    private final void trackCtaInteraction() {
        // The five fields are built in payload order. Name, label and link go through orDefault
        // with an "NA" provider, while templateId is passed as is and can be null.
        Pair[] fieldArr = new Pair[5];
        fieldArr[0] = TuplesKt.to("contentType", ContentType.ROUTE.getWireName());
        fieldArr[1] = TuplesKt.to("contentName", UiExtensionsKt.orDefault(getTitleExtra(), NaContentNameProvider.INSTANCE));
        // getBundle is called three times, but the lazy delegate returns the same cached template
        // each time.
        Template bundle = getBundle();
        fieldArr[2] = TuplesKt.to("templateId", bundle != null ? bundle.getTemplateId() : null);
        Template bundle2 = getBundle();
        fieldArr[3] = TuplesKt.to("label", UiExtensionsKt.orDefault(bundle2 != null ? bundle2.getCtaLabel() : null, NaLabelProvider.INSTANCE));
        Template bundle3 = getBundle();
        fieldArr[4] = TuplesKt.to("value", UiExtensionsKt.orDefault(bundle3 != null ? bundle3.getCtaLink() : null, NaValueProvider.INSTANCE));
        // The payload shape is {ctaInteraction: {contentType, contentName, templateId, label,
        // value}}. It is sent along with a separate {ctaInteraction: {value: 1}} map.
        Map map = MapsKt.mapOf(TuplesKt.to("ctaInteraction", MapsKt.mapOf(fieldArr)));
        // 392 leaves the fourth, eighth and ninth parameters at their defaults
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, getAnalyticsScreen().getName(), map, null, "ctaInteraction",
                MapsKt.mapOf(TuplesKt.to("ctaInteraction", MapsKt.mapOf(TuplesKt.to("value", 1)))), true, false, false, 392, null);
    }
}
