/*
 * Shows a curated drive as a hotspot image above a swipeable pager of destination cards, driven by
 * the CuratedDriveSelection from the "BUNDLE" extra. onCreate wires the toolbar, the result
 * observer, the hotspot listener, the pager and the exclusive-content footer. Results arrive as
 * LiveData from the launcher; one with code 55550 reloads the route from StoryTemplateViewModel,
 * merges it into the selection, rebinds the hotspot and rebuilds the adapter at the page saved
 * before leaving. Hotspot taps move the pager and fade its header in or out, and each pager rest
 * position is pushed back into the hotspot's selection.
 */
package it.maserati.customerapp.ui.routes;

import app.analytics.AnalyticsTracker;
import app.telvatro.CuratedDriveSelection;
import app.teldezo.Destination;
import app.teldezo.RouteAdapter;
import app.hotspot.HotspotPointData;
import app.ids.DimenIds;
import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.location.ViewPagerKt;
import app.repository.model.Route;
import app.repository.model.SessionStore;
import androidx.activity.result.ActivityResult;
import app.ui.binding.CarouselPagerBinding;
import app.ui2.PermissionActivity;

import viewmodel.AuthFlow;
import viewmodel.StoryTemplateViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.template.RouteTemplateActivity;

import java.io.Serializable;
import java.util.List;

public final class RouteImageHotspotActivity extends PermissionActivity {
    /**
     * Set from the session's favorite flag each time a 55550 result arrives; a null flag counts as
     * false.
     */
    private boolean refreshPending;
    /**
     * Inflated on first access; onCreate touches it before setContentView, so every later
     * getBinding call sees the same attached views.
     */
    private final Lazy binding = LazyKt.lazy(() -> CarouselPagerBinding.inflate(getLayoutInflater()));
    /**
     * Reads the selection once. API 33 and later use the typed lookup; older versions cast only
     * after an instanceof check, so a missing or differently typed extra yields null and callers
     * null-check it.
     */
    private final Lazy bundle = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        if (Build.VERSION.SDK_INT >= 33) {
            return (CuratedDriveSelection) intent.getSerializableExtra("BUNDLE", CuratedDriveSelection.class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("BUNDLE");
            return (CuratedDriveSelection) (serializableExtra instanceof CuratedDriveSelection ? serializableExtra : null);
        }
    });
    /**
     * Launches child screens and also acts as LiveData of their ActivityResult, observed in
     * onCreate.
     */
    private final ActivityResultHandler launcher = new ActivityResultHandler(this);
    /**
     * Resolved on the first getViewModel call through this activity's store and default factory;
     * the null extras producer makes CreationExtrasProvider fall back to the activity's default
     * extras.
     */
    private final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StoryTemplateViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Pager index saved when a destination is opened and restored after the route reloads.
     */
    private int currentPage = 0;

    private CarouselPagerBinding getBinding() {
        return (CarouselPagerBinding) binding.getValue();
    }

    private CuratedDriveSelection getRouteData() {
        return (CuratedDriveSelection) bundle.getValue();
    }

    /**
     * A missing selection or cover template falls back to an empty route id, so getRoute always
     * receives a non-null string.
     */
    private void fetchDestinations() {
        String routeId = null;
        CuratedDriveSelection routeData = getRouteData();
        if (routeData != null) {
            Template coverTemplate = routeData.getCoverTemplate();
            if (coverTemplate != null) {
                routeId = coverTemplate.getRouteId();
            }
        }
        if (routeId == null) {
            routeId = "";
        }
        LoginDialogs.observeActivityData$default(
                getViewModel().getRoute(routeId),
                this,
                null,
                null,
                false,
                null,
                (Observer<Route>) route -> {
                    // Null emissions are ignored, leaving the current pager and hotspot untouched.
                    if (route != null) {
                        applyDestinations(route);
                    }
                },
                22,
                null);
    }

    /**
     * Order matters: setFilter must update the selection before the hotspot and the new adapter
     * read it; the adapter is then rebuilt and currentPage restored without animation.
     */
    private void applyDestinations(Route route) {
        CuratedDriveSelection routeData = getRouteData();
        if (routeData != null) {
            routeData.setFilter(route);
        }
        CuratedDriveSelection routeData2 = getRouteData();
        if (routeData2 != null) {
            getBinding().hotspot.setRouteData(routeData2);
        }
        hideDestinationPager();
        setupAdapter();
        getBinding().pager.setCurrentItem(currentPage, false);
    }

    private void setupAdapter() {
        CuratedDriveSelection routeData = getRouteData();
        // Without a selection the pager gets a null adapter and shows no pages; the boolean
        // argument is true only for exactly one destination.
        RouteAdapter adapter = routeData != null
                ? new RouteAdapter(this, routeData, routeData.getDestinations().size() == 1, (Function1<Destination, Unit>) destinationItem -> {
            Intent intent = new Intent(RouteImageHotspotActivity.this, RouteTemplateActivity.class);
            intent.putExtra("DESTINATION_ITEM", destinationItem);
            intent.putExtra("content_item_type", ContentType.ROUTE);
            // Matches the code the result observer in onCreate checks before reloading.
            intent.putExtra("result_code", 55550);
            // Saved before launching so applyDestinations can return the pager to this card after
            // the reload.
            currentPage = getBinding().pager.getCurrentItem();
            launcher.launch(intent);
            return Unit.INSTANCE;
        }) : null;

        getBinding().pager.setAdapter(adapter);
    }

    /**
     * Both header helpers fade the header container over 300 ms, passing the root layout along.
     */
    private void hideDestinationPager() {
        LinearLayout destPagerContainer = getBinding().header;
        Intrinsics.checkNotNullExpressionValue(destPagerContainer, "destPagerContainer");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiExtensionsKt.hideWithFadeTransition(destPagerContainer, root, 300L);
    }

    private void showDestinationPager() {
        LinearLayout destPagerContainer = getBinding().header;
        Intrinsics.checkNotNullExpressionValue(destPagerContainer, "destPagerContainer");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiExtensionsKt.showWithFadeTransition(destPagerContainer, root, 300L);
    }

    private void bindExclusiveContent() {
        View exclusiveContentLayout = getBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(exclusiveContentLayout, "exclusiveContentLayout");
        CuratedDriveSelection routeData = getRouteData();
        // The footer shows only when exclusive content exists and is locked; with no selection or
        // no exclusive content it is GONE.
        exclusiveContentLayout.setVisibility(
                routeData != null && (routeData.getExclusiveContent() != null && routeData.getExclusiveContent().isLocked()) ? View.VISIBLE : View.GONE);

        // Title and button text become null when there is no selection or no exclusive content.
        getBinding().includedPanel.title.setText(
                getRouteData() != null && getRouteData().getExclusiveContent() != null
                        ? getRouteData().getExclusiveContent().getBodyText()
                        : null);

        TextView buttonText = getBinding().includedPanel.button;
        buttonText.setText(
                getRouteData() != null && getRouteData().getExclusiveContent() != null
                        ? getRouteData().getExclusiveContent().getButtonText()
                        : null);

        buttonText.setOnClickListener(v -> {
            String buttonUrl = getRouteData() != null && getRouteData().getExclusiveContent() != null
                    ? getRouteData().getExclusiveContent().getButtonUrl()
                    : null;

            // The "registration_flow" value starts sign-in through AddVehicleActivity; any other
            // value, including null, goes to openUrlInBrowser.
            if (Intrinsics.areEqual(buttonUrl, "registration_flow")) {
                Intent intent = new Intent(this, AddVehicleActivity.class);
                intent.putExtra("FLOW", AuthFlow.SIGN_IN).putExtra("is_home", true);
                UiExtensionsKt.startActivityWithSlideTransition(this, intent);
            } else {
                String buttonUrl2 = getRouteData() != null && getRouteData().getExclusiveContent() != null
                        ? getRouteData().getExclusiveContent().getButtonUrl()
                        : null;
                UiExtensionsKt.openUrlInBrowser(this, buttonUrl2);
            }

            // Sent after either branch; a missing type or title is reported as "NA" through the
            // two default providers.
            AnalyticsTracker.sendExperienceEvent(
                    AnalyticsTracker.instance,
                    this,
                    AnalyticsTracker.PageScreen.CuratedDriveCoverScreen.INSTANCE.getName(),
                    MapsKt.mapOf(TuplesKt.to(
                            "blockedContent",
                            MapsKt.mapOf(
                                    TuplesKt.to(
                                            "type",
                                            UiExtensionsKt.orDefault(
                                                    getRouteData() != null && getRouteData().getExclusiveContent() != null
                                                            && getRouteData().getExclusiveContent().getType() != null
                                                            ? getRouteData().getExclusiveContent().getType().getWireName()
                                                            : null,
                                                    DefaultNaProvider.instance)),
                                    TuplesKt.to(
                                            "name",
                                            UiExtensionsKt.orDefault(
                                                    getRouteData() != null && getRouteData().getExclusiveContent() != null
                                                            ? getRouteData().getExclusiveContent().getTitle()
                                                            : null,
                                                    DefaultNameProvider.instance)))
                    )),
                    null, "blockedContent", null, true, false, false, 424, null);
        });

        // Intentionally empty: consumes clicks on the layout.
        exclusiveContentLayout.setOnClickListener(v -> {
        });
    }

    private StoryTemplateViewModel getViewModel() {
        return (StoryTemplateViewModel) viewModel.getValue();
    }

    @Override
    public void onBackPressed() {
        // The calling screen receives 55500 instead of the default result code.
        setResult(55500);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getBinding().getRoot();
        setContentView(rootView);

        getBinding().toolbar.setOnStartIconClickListener(v -> onBackPressed());

        getBinding().toolbar.setOnEndIconClickListener(v -> {
            // With locked exclusive content the end icon does nothing; otherwise the whole
            // selection goes to DestinationActivity under the 55550 code the result observer
            // reloads on.
            if (getRouteData() != null && getRouteData().getExclusiveContent() != null && getRouteData().getExclusiveContent().isLocked()) {

            } else {
                ActivityResultHandler launcher2 = launcher;
                Intent intent = new Intent(this, DestinationActivity.class);
                intent.putExtra("BUNDLE", getRouteData());
                intent.putExtra("result_code", 55550);
                launcher2.launch(intent);
            }
        });

        MaseratiToolbar toolbar = getBinding().toolbar;
        boolean optionVisible = false;
        // The option icon is shown only when the selection has a template with a non-null CTA
        // link.
        if (getRouteData() != null && getRouteData().getTemplate() != null) {
            optionVisible = (getRouteData() != null ? getRouteData().getTemplate() : null) != null && ((getRouteData() != null ? getRouteData().getTemplate().getCtaLink() : null) != null);
        }
        toolbar.setOptionIconVisible(optionVisible);

        toolbar.setOnOptionIconClickListener(v -> {
            // Locked content disables the option icon; otherwise the playlist screen gets the
            // template and title, each null when the selection is missing.
            if (getRouteData() != null && getRouteData().getExclusiveContent() != null && getRouteData().getExclusiveContent().isLocked()) {

            } else {
                Intent intent = new Intent(this, RoutePlaylistActivity.class);
                intent.putExtra("BUNDLE", getRouteData() != null ? getRouteData().getTemplate() : null);
                intent.putExtra("title", getRouteData() != null ? getRouteData().getTitle() : null);
                UiExtensionsKt.startActivityWithSlideTransition(this, intent);
            }
        });

        // Results are observed with this activity as lifecycle owner, so they are delivered only
        // while it is active.
        LiveData launcher3 = launcher;
        Function1<ActivityResult, Unit> onResult = result -> {
            if (result == null) return Unit.INSTANCE;
            // Only code 55550 triggers a reload; every other code is ignored.
            if (result.getResultCode() == 55550) {
                refreshPending = Intrinsics.areEqual(SessionStore.instance.getFavorite(), Boolean.TRUE);
                fetchDestinations();
            }
            return Unit.INSTANCE;
        };
        // Wraps onResult so it can be registered as the LiveData observer.
        Observer observer = new FunctionObserver(onResult);

        launcher3.observe(this, observer);

        // Bound here for the first render; applyDestinations rebinds it after each reload.
        CuratedDriveSelection routeData = getRouteData();
        if (routeData != null) {
            getBinding().hotspot.setRouteData(routeData);
        }

        // A visible hotspot jumps the pager to its display order, or 0 without a point, before
        // fading the header in; a hidden one fades the header out.
        getBinding().hotspot.setOnHotspotClickListener((Function2<HotspotPointData, Boolean, Unit>) (point, visible) -> {
            if (visible) {
                getBinding().pager.setCurrentItem(point != null ? point.getDisplayOrder() : 0, false);
                showDestinationPager();
            } else {
                hideDestinationPager();
            }
            return Unit.INSTANCE;
        });

        setupDestinationPager();
        bindExclusiveContent();
    }

    private void setupDestinationPager() {
        setupAdapter();
        ViewPager2 pager = getBinding().pager;
        Intrinsics.checkNotNullExpressionValue(pager, "destinationPager");
        ViewPagerKt.setupSlidePreview(
                pager,
                DimenIds.previewOffset,
                DimenIds.pageMargin,
                false,
                true,
                4,
                null
        );

        CuratedDriveSelection routeData = getRouteData();
        if (routeData != null) {
            List<Template> destinations = routeData.getDestinations();
            // Looping is set up only for more than one destination; with one or none the pager has
            // no loop callback. Three destinations give a pageCount of 5.
            if (destinations != null && destinations.size() > 1) {
                CuratedDriveSelection routeData2 = getRouteData();
                List<Template> destinations2;
                int count = (routeData2 != null && (destinations2 = routeData2.getDestinations()) != null) ? destinations2.size() : 0;
                // One extra page at each end for the looping effect.
                count += 2;
                setupPagerLoop(count);
            }
        }
    }

    /**
     * Once the pager comes to rest on an edge page it jumps without animation to the matching
     * inner page. With pageCount 5, resting on 4 jumps to 1 and resting on 0 jumps to 3.
     */
    private void setupPagerLoop(int pageCount) {
        getBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // 0: the pager has come to rest
                if (state == 0) {
                    int current = getBinding().pager.getCurrentItem();
                    if (current == pageCount - 1) {
                        getBinding().pager.setCurrentItem(1, false);
                    } else if (current == 0) {
                        getBinding().pager.setCurrentItem(pageCount - 2, false);
                    }
                    // Runs on every rest, including swipes that hit no edge, so the hotspot
                    // selection follows the final pager index.
                    getBinding().hotspot.setSelected(getBinding().pager.getCurrentItem());
                }
            }
        });
    }
}
