/*
 * Shows the end card of a curated drive step, choosing between two layouts by the
 * IS_LAST_DESTINATION intent extra. The final card shows the destination name plus rewards and
 * home buttons, and sends a completion event. The intermediate card shows only a title, body and
 * one button. Back navigation splits on the same flag: the final card starts MainActivity with
 * launch flags, and the intermediate one stores IS_FROM in SessionStore, sets result code 55550
 * and finishes. Intent extras and the binding are each read lazily once and then cached.
 */
package it.maserati.customerapp.ui.routes;

import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui2.PermissionActivity;

import app.location.UiExtensionsKt;

import app.repository.model.SessionStore;

import app.ui.binding.MotionDetailBinding2;

import app.ids.DrawableIds;
import app.ids.ResourceIdsPrimary;

import it.maserati.customerapp.ui.mainmenu.home.MainActivity;
import it.maserati.customerapp.ui.trophy.TrophyDetailsActivity;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompletedRouteActivity extends PermissionActivity {

    private final Lazy binding;

    /**
     * Cached DESTINATION_NAME extra; may be null when the caller did not pass it.
     */
    private final Lazy destinationName;

    /**
     * Cached IS_LAST_DESTINATION extra; it decides both which card onCreate builds and what
     * onBackPressed does.
     */
    private final Lazy isLastDestination;

    private final Lazy routeId;

    private MotionDetailBinding2 getBinding() {
        return (MotionDetailBinding2) binding.getValue();
    }

    private String getRouteId() {
        return (String) routeId.getValue();
    }

    private String getDestinationName() {
        return (String) destinationName.getValue();
    }

    private boolean isLastDestination() {
        return (Boolean) isLastDestination.getValue();
    }

    public CompletedRouteActivity() {
        super();
        final class BindingInitializer extends Lambda<MotionDetailBinding2> implements Function0<MotionDetailBinding2> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final MotionDetailBinding2 invoke() {
                return MotionDetailBinding2.inflate(CompletedRouteActivity.this.getLayoutInflater());
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        final class IsLastDestinationInitializer extends Lambda<Boolean> implements Function0<Boolean> {
            IsLastDestinationInitializer() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Defaults to true, so a caller that omits the extra gets the final card and the
                // MainActivity back behaviour.
                return CompletedRouteActivity.this.getIntent().getBooleanExtra("IS_LAST_DESTINATION", true);
            }
        }
        isLastDestination = LazyKt.lazy(new IsLastDestinationInitializer());
        final class DestinationNameInitializer extends Lambda<String> implements Function0<String> {
            DestinationNameInitializer() {
                super(0);
            }

            @Override
            public final String invoke() {
                return CompletedRouteActivity.this.getIntent().getStringExtra("DESTINATION_NAME");
            }
        }
        destinationName = LazyKt.lazy(new DestinationNameInitializer());
        final class RouteIdInitializer extends Lambda<String> implements Function0<String> {
            RouteIdInitializer() {
                super(0);
            }

            @Override
            public final String invoke() {
                // May be null; it is forwarded unchanged to TrophyDetailsActivity under the
                // "BUNDLE" key.
                return CompletedRouteActivity.this.getIntent().getStringExtra("ROUTE_ID");
            }
        }
        routeId = LazyKt.lazy(new RouteIdInitializer());
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.CuratedDriveCongratulationScreen.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        CompletedRouteActivity activity = this;
        // The end icon goes through the overridden onBackPressed, so it follows the same
        // last-destination split as the other buttons.
        getBinding().toolbar.setOnEndIconClickListener(view -> onToolbarEndIconClick(activity, view));
        if (isLastDestination()) {
            // The completion event is sent only for the final card, never for the intermediate
            // one.
            trackCompletedRoute();
            getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.drawableId44));
            getBinding().secondText.setText(UiExtensionsKt.localize("curatedrives.card.congratulation.title"));
            getBinding().firstText.setText(UiExtensionsKt.localize("curatedrives.card.congratulation.label"));
            TextView routeName = getBinding().titleText;
            String destinationName = getDestinationName();
            // The name is parsed as HTML; a null name leaves the title empty instead of failing.
            routeName.setText(destinationName != null ? UiExtensionsKt.fromHtml2(destinationName) : null);
            getBinding().descriptionText.setText(UiExtensionsKt.localize("curatedrives.card.congratulation.body"));
            getBinding().primaryButton.setText(UiExtensionsKt.localize("curatedrives.card.congratulation.button_rewards"));
            getBinding().primaryButton.setOnClickListener(view -> onRewardsClick(activity, view));
            Button button = getBinding().secondaryButton;
            button.setText(UiExtensionsKt.localize("curatedrives.card.congratulation.button_home"));
            // Home, like the toolbar icon, leads back to MainActivity through the overridden
            // onBackPressed.
            button.setOnClickListener(view -> onHomeClick(activity, view));
        } else {
            getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.drawableId37));
            getBinding().secondText.setText(UiExtensionsKt.localize("curatedrives.card.almostThere.title"));
            View subtitle = getBinding().firstText;
            // Subtitle, route title and the second button are hidden, leaving only the title, the
            // body and one button on the intermediate card.
            subtitle.setVisibility(View.GONE);
            View routeName = getBinding().titleText;
            routeName.setVisibility(View.GONE);
            getBinding().descriptionText.setText(UiExtensionsKt.localize("curatedrives.card.almostThere.body"));
            Button button2 = getBinding().primaryButton;
            button2.setText(UiExtensionsKt.localize("curatedrives.card.almostThere.button"));
            // On this card, back handling returns result 55550 to the caller rather than opening
            // MainActivity.
            button2.setOnClickListener(view -> onAlmostThereClick(activity, view));
            View secondButton = getBinding().secondaryButton;
            secondButton.setVisibility(View.GONE);
        }
        // Posted so the check runs after layout; during onCreate the scroll view has not been
        // measured yet and could not report whether it can scroll.
        getBinding().motionLayout.post(() -> updateScrollTransition(activity));
    }

    private static void onToolbarEndIconClick(CompletedRouteActivity activity, View view) {
        activity.onBackPressed();
    }

    private static void onRewardsClick(CompletedRouteActivity activity, View view) {
        // Opens trophy details for the route, passing the ROUTE_ID extra on under the "BUNDLE"
        // key.
        Intent intent = new Intent(activity, TrophyDetailsActivity.class);
        intent.putExtra("BUNDLE", activity.getRouteId());
        activity.startActivity(intent);
    }

    private static void onHomeClick(CompletedRouteActivity activity, View view) {
        activity.onBackPressed();
    }

    private static void onAlmostThereClick(CompletedRouteActivity activity, View view) {
        activity.onBackPressed();
    }

    // The transition is only enabled while the content can still scroll.
    private static void updateScrollTransition(CompletedRouteActivity activity) {
        // canScrollVertically(1) asks whether the content can still move down, so short content
        // that fits on screen keeps the collapse transition disabled.
        activity.getBinding().motionLayout.enableTransition(ResourceIdsPrimary.resIdSmallTa, activity.getBinding().scrollView.canScrollVertically(1));
    }

    @Override
    public void onBackPressed() {
        if (isLastDestination()) {
            // The final card does not finish with a result; it starts MainActivity with the given
            // intent flags instead.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(268468224);
            startActivity(intent);
        } else {
            // Copies the caller's IS_FROM flag, false if absent, into the shared SessionStore
            // before closing.
            SessionStore.instance.setFavorite(getIntent().getBooleanExtra("IS_FROM", false));
            // The result is set before finish so the launching screen receives code 55550.
            setResult(55550);
            finish();
        }
    }

    private void trackCompletedRoute() {
        // Payload shape is {curatedDrive: {name: destinationName}}; the name may be null when the
        // extra was missing.
        Map mapMapOf = MapsKt.mapOf(new Pair[]{TuplesKt.to("curatedDrive", MapsKt.mapOf(new Pair[]{TuplesKt.to("name", getDestinationName())}))});
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AnalyticsTracker.sendExperienceEvent(analyticsTracker, this, getAnalyticsScreen().getName(), mapMapOf, null, "curatedDriveCompleted", null, false, false, false, 488, null);
    }
}
