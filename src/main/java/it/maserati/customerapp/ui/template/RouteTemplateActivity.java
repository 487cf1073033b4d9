/*
 * Shows a route template screen in one of three modes, chosen from the launching intent: a service
 * screen, a destination screen with check-in, or a route-details screen. Items are built by the
 * StoryTemplateViewModel and submitted to the list adapter. The callbacks given to those items are
 * function-reference objects that call private methods here through static bridges. A check-in
 * builds a SaveRouteRequestBody, posts it with doSaveRoute and, when that succeeds, opens
 * CompletedRouteActivity. Three ActivityResultHandler instances are created at construction and
 * observed in onCreate, and each returned result code decides whether to resubmit, reload or
 * finish.
 */
package it.maserati.customerapp.ui.template;

import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.location.ActivityResultHandler;
import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.LoginDialogs;
import app.location.Results;

import app.teldezo.Destination;

import app.repository.model.Route;
import app.repository.model.SaveRouteRequestBody;

import app.telvatro.CuratedDriveSelection;
import app.telvatro.FeedbackItemModel;

import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Service;
import it.maserati.customerapp.ui.routes.CompletedRouteActivity;
import it.maserati.customerapp.ui.routes.RouteImageHotspotActivity;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;

import viewmodel.StoryTemplateViewModel;

public final class RouteTemplateActivity extends BaseTemplateActivity {
    /**
     * Launches CompletedRouteActivity and is also the handler passed to the check-in observation.
     * Its observer resubmits the check-in on 34403, and on 55550 passes that code up to the caller
     * and finishes.
     */
    private final ActivityResultHandler completedRouteLauncher;
    private final ActivityResultHandler hotspotLauncher;
    /**
     * Set by onSaveRoute before the request is sent. It is copied into the request's finished flag
     * and into the extras for CompletedRouteActivity.
     */
    private boolean isLastDestination;
    private final ActivityResultHandler routeDetailsLauncher;
    /**
     * Last check-in body built by onSaveRoute, kept so that a 34403 result can resubmit it
     * unchanged. It stays null until the first check-in, and until then submitCheckin sends an
     * empty body.
     */
    private SaveRouteRequestBody checkinRequest = null;
    private final Lazy routeId = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra;
            Intent intent = RouteTemplateActivity.this.getIntent();
            // Falls back to an empty string when the intent or its "id" extra is missing.
            return (intent == null || (stringExtra = intent.getStringExtra("id")) == null) ? "" : stringExtra;
        }
    });
    private final Lazy destinationItem = LazyKt.lazy(new Function0<Destination>() {
        @Override
        public final Destination invoke() {
            Destination destination;
            Intent intent = RouteTemplateActivity.this.getIntent();
            // On API 33 and later the typed getSerializableExtra is used. Older versions read the
            // extra untyped and turn any value that is not a Destination into null, so a wrong
            // type never causes a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                destination = (Destination) intent.getSerializableExtra("DESTINATION_ITEM", Destination.class);
            } else {
                Object serializableExtra = intent.getSerializableExtra("DESTINATION_ITEM");
                if (!(serializableExtra instanceof Destination)) {
                    serializableExtra = null;
                }
                destination = (Destination) serializableExtra;
            }
            return destination;
        }
    });
    /**
     * Same version-dependent read for the "service" extra. A non-null result selects service mode
     * in onCreate.
     */
    private final Lazy serviceItem = LazyKt.lazy(new Function0<Service>() {
        @Override
        public final Service invoke() {
            Service service;
            Intent intent = RouteTemplateActivity.this.getIntent();
            if (Build.VERSION.SDK_INT >= 33) {
                service = (Service) intent.getSerializableExtra("service", Service.class);
            } else {
                Object serializableExtra = intent.getSerializableExtra("service");
                if (!(serializableExtra instanceof Service)) {
                    serializableExtra = null;
                }
                service = (Service) serializableExtra;
            }
            return service;
        }
    });

    /**
     * Each handler is created with this activity while the object is being constructed, and
     * onCreate observes them later.
     */
    public RouteTemplateActivity() {
        final RouteTemplateActivity routeTemplateActivity = this;
        this.completedRouteLauncher = new ActivityResultHandler(routeTemplateActivity);
        this.routeDetailsLauncher = new ActivityResultHandler(routeTemplateActivity);
        this.hotspotLauncher = new ActivityResultHandler(routeTemplateActivity);
    }

    private final Destination getDestinationItem() {
        return (Destination) this.destinationItem.getValue();
    }

    private final String getRouteId() {
        return (String) this.routeId.getValue();
    }

    private final Service getService() {
        return (Service) this.serviceItem.getValue();
    }

    /**
     * Observer body for loadRouteDetails, which renders the fetched ContentDetails through the
     * base class.
     */
    private static final void onRouteDetailsLoaded(RouteTemplateActivity this$0, ContentDetails it) {
        BaseTemplateActivity.showDetails$default(this$0, it, false, 2, null);
    }

    private final void loadRouteDetails() {
        ActivityResultHandler activityResultHandler = this.routeDetailsLauncher;
        String routeDetailsId = getRouteId();
        // Fetches details for the intent's route id, with routeDetailsLauncher as the handler. Its
        // observer reloads on 34403 only when an "id" extra exists, and otherwise finishes the
        // activity.
        LoginDialogs.observeActivityData$default(getViewModel().getRouteDetails(routeDetailsId), this, activityResultHandler, null, false, null, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                RouteTemplateActivity.onRouteDetailsLoaded(RouteTemplateActivity.this, (ContentDetails) obj);
            }
        }, 28, null);
    }

    private final void openCompletedRoute() {
        // Passes the destination's route name and route id (null when there is no destination),
        // the isLastDestination set by onSaveRoute, result code 55550 and the caller's IS_FROM
        // flag. When 55550 comes back, the completedRouteLauncher observer finishes this activity
        // with that code.
        this.completedRouteLauncher.launch(new Intent(this, (Class<?>) CompletedRouteActivity.class).putExtra("DESTINATION_NAME", getDestinationItem() != null ? getDestinationItem().getRouteName() : null).putExtra("ROUTE_ID", getDestinationItem() != null ? getDestinationItem().getRouteId() : null).putExtra("IS_LAST_DESTINATION", this.isLastDestination).putExtra("result_code", 55550).putExtra("IS_FROM", getIntent().getBooleanExtra("IS_FROM", false)));
    }

    private final void onSaveRoute(int position) {
        Set set;
        List<String> idStepList;
        // position is one past a step index, and the check-in counts as the last one when position
        // - 1 equals the number of distinct step ids. Example: step ids [a, b, b, c] give 3
        // distinct ids, so position 4 is last and position 3 is not. With no destination or no
        // step list the count is 0, so only position 1 is last.
        int i = position - 1;
        Destination destination = getDestinationItem();
        boolean z = true;
        int size = (destination == null || (idStepList = destination.getIdStepList()) == null || (set = CollectionsKt.toSet(idStepList)) == null) ? 0 : set.size();
        if (i != size) {
            z = false;
        }
        this.isLastDestination = z;
        // Starts from an all-null body, then copies in route id, step id, step order and route
        // name, each null when there is no destination.
        SaveRouteRequestBody saveRouteRequestBody = new SaveRouteRequestBody(null, null, null, null, null, 31, null);
        saveRouteRequestBody.setIdRoute(getDestinationItem() != null ? getDestinationItem().getRouteId() : null);
        saveRouteRequestBody.setIdStep(getDestinationItem() != null ? getDestinationItem().getDestinationId() : null);
        saveRouteRequestBody.setStepOrder(getDestinationItem() != null ? getDestinationItem().getDestinationNumber() : null);
        saveRouteRequestBody.setRouteName(getDestinationItem() != null ? getDestinationItem().getRouteName() : null);
        saveRouteRequestBody.setFinished(this.isLastDestination);
        // Stored before sending so that a later 34403 result resubmits this exact body.
        this.checkinRequest = saveRouteRequestBody;
        // Each check-in is tracked as a "destinationCheckin" event on the destination screen
        // before the request is posted.
        trackEvent(AnalyticsTracker.PageScreen.CuratedDriveDestinationScreen.INSTANCE.getName(), "destinationCheckin");
        submitCheckin();
    }

    private final void openTemplate(Route route) {
        // Success path of the route-state observer. It shows the route template with
        // MapOpenReference so its items can open the hotspot map.
        BaseTemplateActivity.showTemplate$default(this, null, route, new RouteTemplateActivity$MapOpenReference(this), null, null, null, null, null, null, false, false, 2041, null);
    }

    private final void trackEvent(String screenName, String source) {
        Destination destination = getDestinationItem();
        String routeName = destination != null ? destination.getRouteName() : null;
        String destinationTitle = destination != null ? destination.getDestinationTitle() : null;
        String destinationNumber = destination != null ? destination.getDestinationNumber() : null;
        // Builds a nested curatedDrive map holding the route name and the destination's title and
        // number, with "NA" for any missing value. Example: with no destination the result is name
        // "NA" and destination {name "NA", number "NA"}.
        Map map = MapsKt.mapOf(new Pair[]{TuplesKt.to("curatedDrive", MapsKt.mapOf(new Pair[]{
                TuplesKt.to("name", routeName != null ? routeName : "NA"),
                TuplesKt.to("destination", MapsKt.mapOf(new Pair[]{
                        TuplesKt.to("name", destinationTitle != null ? destinationTitle : "NA"),
                        TuplesKt.to("number", destinationNumber != null ? destinationNumber : "NA")}))}))});
        // A non-empty source sends an extra event that carries it, with different flags. The plain
        // screen event below is sent in every case, so a call with a source sends two events.
        if (source != null && source.length() != 0) {
            AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, screenName, map, null, source, null, true, false, false, 424, null);
        }
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, this, screenName, map, null, null, null, false, false, false, 504, null);
    }

    /**
     * When bit 2 is set in mask, source becomes null, so the calls in onCreate that pass mask 2
     * send only the plain screen event.
     */
    static void trackEvent$default(RouteTemplateActivity routeTemplateActivity, String screenName, String source, int mask, Object marker) {
        if ((mask & 2) != 0) {
            source = null;
        }
        routeTemplateActivity.trackEvent(screenName, source);
    }

    /**
     * Finds the first current item whose id equals id and smooth-scrolls to its index. When
     * nothing matches, match stays null and the result of indexOf(null) is passed on, which is -1
     * unless the list holds a null.
     */
    private final void scrollToServices(String id) {
        RecyclerView recyclerView = getBinding().recyclerView;
        List<BaseListAdapter> currentList = getAdapter().getCurrentList();
        Iterator<BaseListAdapter> iterator = getAdapter().getCurrentList().iterator();
        BaseListAdapter match = null;
        while (iterator.hasNext()) {
            BaseListAdapter item = iterator.next();
            if (Intrinsics.areEqual(item.getId(), id)) {
                match = item;
                break;
            }
        }
        recyclerView.smoothScrollToPosition(currentList.indexOf(match));
    }

    private final void startMapActivity(CuratedDriveSelection bundle) {
        // Opens the hotspot screen for the selection with result code 55500. When 55500 comes
        // back, the hotspotLauncher observer sets it as this activity's result and finishes.
        Intent putExtra = new Intent(this, (Class<?>) RouteImageHotspotActivity.class).putExtra("BUNDLE", bundle);
        ActivityResultHandler activityResultHandler = this.hotspotLauncher;
        Intent putExtra2 = putExtra.putExtra("result_code", 55500);
        activityResultHandler.launch(putExtra2);
    }

    /**
     * These static bridges let the function-reference classes and the observer callbacks reach the
     * private methods.
     */
    public static final void submitCheckinFor(RouteTemplateActivity activity) {
        activity.submitCheckin();
    }

    public static final void loadRouteDetailsFor(RouteTemplateActivity activity) {
        activity.loadRouteDetails();
    }

    public static final void openTemplateFor(RouteTemplateActivity activity, Route route) {
        activity.openTemplate(route);
    }

    public static final void onSaveRouteFor(RouteTemplateActivity activity, int position) {
        activity.onSaveRoute(position);
    }

    public static final void scrollToServicesFor(RouteTemplateActivity activity, String id) {
        activity.scrollToServices(id);
    }

    public static final void startMapActivityFor(RouteTemplateActivity activity, CuratedDriveSelection bundle) {
        activity.startMapActivity(bundle);
    }

    /**
     * Success observer for the check-in, run when doSaveRoute emits.
     */
    private static final void onCheckinSaved(RouteTemplateActivity this$0, Unit it) {
        this$0.openCompletedRoute();
    }

    private final void submitCheckin() {
        // Posts checkinRequest, or an empty body if none has been built yet.
        // completedRouteLauncher is the handler here, so its observer can resubmit on 34403.
        LoginDialogs.observeActivityData$default(getViewModel().doSaveRoute(this.checkinRequest == null ? new SaveRouteRequestBody(null, null, null, null, null, 31, null) : this.checkinRequest), this, this.completedRouteLauncher, null, false, null, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                RouteTemplateActivity.onCheckinSaved(RouteTemplateActivity.this, (Unit) obj);
            }
        }, 28, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Unit unit = null;
        // Modes are checked in order: a service extra takes precedence over a destination extra,
        // and the route-details path runs only when both are absent.
        if (getService() != null) {
            // Service mode builds items with an empty header, ROUTE type and the service, then
            // tracks a service screen named after the service title.
            getViewModel().setFeedbackBackPending(true);
            getAdapter().submitList((List) getViewModel().buildItems("", ContentType.ROUTE, null, null, null, null, null, null, null, null, null, null, new FeedbackItemModel(), true, getService(), null));
            trackEvent$default(this, new AnalyticsTracker.PageScreen.CuratedDriveServiceScreen(getService() != null ? getService().getTitle() : null).getName(), null, 2, null);
        } else if (getDestinationItem() != null) {
            // Destination mode takes its header from "template_header" (empty when absent) and its
            // type from the current details, falling back to ROUTE.
            getViewModel().setRouteBackPending(true);
            EventListAdapter adapter = getAdapter();
            StoryTemplateViewModel viewModel = getViewModel();
            String stringExtra = getIntent().getStringExtra("template_header");
            if (stringExtra == null) {
                stringExtra = "";
            }
            ContentDetails details = getDetails();
            ContentType type = details != null ? details.getType() : null;
            if (type == null) {
                type = ContentType.ROUTE;
            }
            ContentType contentType = type;
            boolean isCompleted = getDestinationItem() != null && getDestinationItem().isCompleted();
            // A completed destination gets no save callback, so its items offer no check-in. The
            // map and scroll-to-services callbacks are supplied either way.
            adapter.submitList((List) viewModel.buildItems(stringExtra, contentType, null, null, null, null, null, null, isCompleted ? null : new RouteTemplateActivity$SaveRouteReference(this), getDestinationItem(), new RouteTemplateActivity$StartMapReference(this), null, new FeedbackItemModel(), true, null, new RouteTemplateActivity$ScrollToServicesReference(this)));
            trackEvent$default(this, AnalyticsTracker.PageScreen.CuratedDriveDestinationScreen.INSTANCE.getName(), null, 2, null);
        } else {
            // Route-details mode shows details passed in the "BUNDLE" extra directly, read with
            // the same version-dependent cast as the lazy extras. unit stays null when those
            // details are missing, and then they are fetched by id instead.
            Intent intent = getIntent();
            if (intent != null) {
                Serializable serializableExtra;
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("BUNDLE", ContentDetails.class);
                } else {
                    serializableExtra = intent.getSerializableExtra("BUNDLE");
                    if (!(serializableExtra instanceof ContentDetails)) {
                        serializableExtra = null;
                    }
                }
                ContentDetails contentDetails = (ContentDetails) serializableExtra;
                if (contentDetails != null) {
                    BaseTemplateActivity.showDetails$default(this, contentDetails, false, 2, null);
                    unit = Unit.INSTANCE;
                }
            }
            if (unit == null) {
                loadRouteDetails();
            }
            // A success opens the template with the route, or with an empty Route when the value
            // is null. A failure shows the template with no route but with the map callback.
            getViewModel().getRouteState().observe(this, new RouteTemplateActivity$ObserverAdapter(new Function1<Result<? extends Route>, Unit>() {
                @Override
                public Unit invoke(Result<? extends Route> routeResult) {
                    Intrinsics.checkNotNull(routeResult);
                    Object value = Results.getOrNull(routeResult);
                    RouteTemplateActivity routeTemplateActivity = RouteTemplateActivity.this;
                    if (Results.isSuccess(routeResult)) {
                        Route route = (Route) value;
                        RouteTemplateActivity.openTemplateFor(routeTemplateActivity, route != null ? route : new Route(null, null, null, 7, null));
                    }
                    RouteTemplateActivity routeTemplateActivity2 = RouteTemplateActivity.this;
                    if (Results.exceptionOrNull(routeResult) != null) {
                        BaseTemplateActivity.showTemplate$default(routeTemplateActivity2, null, null, new RouteTemplateActivity$RouteStateMapReference(routeTemplateActivity2), null, null, null, null, null, null, false, false, 2043, null);
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
        // The result handlers are observed in every mode. A 55500 result from the hotspot screen
        // is passed up as this activity's result before it finishes, and other codes are ignored.
        this.hotspotLauncher.observe(this, new RouteTemplateActivity$ObserverAdapter(new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult apiError) {
                Integer code = apiError != null ? apiError.getResultCode() : null;
                if (code != null && code.intValue() == 55500) {
                    RouteTemplateActivity.this.setResult(55500);
                    RouteTemplateActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }));
        // 34403 resubmits the stored check-in, and 55550 is passed up before finishing. Any other
        // code, and a null result, does nothing.
        this.completedRouteLauncher.observe(this, new RouteTemplateActivity$ObserverAdapter(new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult apiError) {
                Integer code = apiError != null ? apiError.getResultCode() : null;
                if (code != null && code.intValue() == 34403) {
                    RouteTemplateActivity.submitCheckinFor(RouteTemplateActivity.this);
                } else if (code != null && code.intValue() == 55550) {
                    RouteTemplateActivity.this.setResult(55550);
                    RouteTemplateActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }));
        // On 34403 with an "id" extra the details are reloaded and the activity stays open. Any
        // other result, including 34403 without an id, finishes the activity.
        this.routeDetailsLauncher.observe(this, new RouteTemplateActivity$ObserverAdapter(new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult apiError) {
                Integer code = apiError != null ? apiError.getResultCode() : null;
                if (code != null && code.intValue() == 34403) {
                    Intent intent = RouteTemplateActivity.this.getIntent();
                    if ((intent != null ? intent.getStringExtra("id") : null) != null) {
                        RouteTemplateActivity.loadRouteDetailsFor(RouteTemplateActivity.this);
                        return Unit.INSTANCE;
                    }
                }
                RouteTemplateActivity.this.finish();
                return Unit.INSTANCE;
            }
        }));
    }
}
