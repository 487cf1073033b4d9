/*
 * Lists the destinations of one curated drive, read from a CuratedDriveSelection passed as the
 * "BUNDLE" intent extra. A destination counts as completed when its id appears in the route
 * filter's step list, and the step indicator shows the completed and total counts. Tapping a card
 * launches RouteTemplateActivity through activityLauncher, which onCreate also observes as
 * LiveData via a FunctionObserver. A returned result of 55550 makes this activity set the same
 * code and finish, passing it further back. The binding field is assigned in onCreate, and
 * getBinding throws before that.
 */
package it.maserati.customerapp.ui.routes;

import app.analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LiveData;

import app.ui2.PermissionActivity;

import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.telvatro.CuratedDriveSelection;

import app.repository.model.Route;

import app.ui.binding.MotionScreenBinding2;

import app.teldezo.Destination;
import app.teldezo.DestinationCardItem;

import app.ids.ResourceIdsPrimary;

import it.maserati.customerapp.repository.model.ContentType;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.ui.customview.StepIndicator;
import it.maserati.customerapp.ui.template.RouteTemplateActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DestinationActivity extends PermissionActivity {

    /**
     * Null until onCreate passes the inflated layout to onBindingComplete; read it through
     * getBinding, not directly.
     */
    public MotionScreenBinding2 binding;
    /**
     * Lazily reads the selection extra once; the result is null when the extra is absent or of
     * another type.
     */
    private final Lazy destinationBundle;
    private final EventListAdapter adapter;
    /**
     * Built with the activity itself; onDestinationClick launches through it and onCreate observes
     * its results as LiveData.
     */
    private final ActivityResultHandler activityLauncher;

    private CuratedDriveSelection getDestinationBundle() {
        return (CuratedDriveSelection) destinationBundle.getValue();
    }

    public final MotionScreenBinding2 getBinding() {
        MotionScreenBinding2 current = binding;
        if (current != null) {
            return current;
        }
        // Throws UninitializedPropertyAccessException when the binding is not set yet, so the
        // return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void onBindingComplete(MotionScreenBinding2 binding) {
        this.binding = binding;
    }

    public DestinationActivity() {
        super();
        final class DestinationBundleInitializer extends Lambda<CuratedDriveSelection> implements Function0<CuratedDriveSelection> {
            DestinationBundleInitializer() {
                super(0);
            }

            @Override
            public final CuratedDriveSelection invoke() {
                Intent intent = DestinationActivity.this.getIntent();
                Serializable serializableExtra;
                // On API 33 and above the typed overload is used; older versions take the untyped
                // extra and keep it only after an instanceof check, so a wrong type gives null
                // instead of a ClassCastException.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("BUNDLE", CuratedDriveSelection.class);
                } else {
                    Serializable serializableExtra2 = intent.getSerializableExtra("BUNDLE");
                    serializableExtra = serializableExtra2 instanceof CuratedDriveSelection ? serializableExtra2 : null;
                }
                return (CuratedDriveSelection) serializableExtra;
            }
        }
        destinationBundle = LazyKt.lazy(new DestinationBundleInitializer());
        adapter = new EventListAdapter();
        activityLauncher = new ActivityResultHandler(this);
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.CuratedDriveDestinationsListScreen.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MotionScreenBinding2 inflatedBinding = MotionScreenBinding2.inflate(getLayoutInflater());
        onBindingComplete(inflatedBinding);
        setContentView(getBinding().getRootView());
        getBinding().titleText.setText(UiExtensionsKt.localize("curatedrives.destinations.title"));
        DestinationActivity activity = this;
        getBinding().toolbar.setOnStartIconClickListener(view -> onBackPressed(activity, view));
        getBinding().recyclerView.setAdapter(adapter);
        // Builds the list and the counts before the page event, which reads only the route filter
        // name.
        setupDestinations();
        trackDestinations();
        LiveData activityResult = activityLauncher;
        final class ActivityResultCallback extends Lambda implements Function1 {
            ActivityResultCallback() {
                super(1);
            }

            public final void onResult(ActivityResult result) {
                // Passes the route screen's result code on to this screen's caller.
                if (result != null && result.getResultCode() == 55550) {
                    DestinationActivity.this.setResult(55550);
                    DestinationActivity.this.finish();
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
        ActivityResultCallback resultCallback = new ActivityResultCallback();
        // Observed with this activity as lifecycle owner, so LiveData delivers results only while
        // the activity is started and drops the observer when it is destroyed.
        activityResult.observe(this, new FunctionObserver(resultCallback));
        // Posted for the same reason as in the other route screens: the scroll range is known only
        // after layout.
        getBinding().scrollView.post(() -> updateScrollTransition(activity));
    }

    private static void onBackPressed(DestinationActivity activity, View view) {
        activity.onBackPressed();
    }

    // The transition is only enabled while the content can still scroll.
    private static void updateScrollTransition(DestinationActivity activity) {
        activity.getBinding().motionLayout.enableTransition(ResourceIdsPrimary.resIdSmallTa, activity.getBinding().scrollView.canScrollVertically(1));
    }

    private void setupDestinations() {
        CuratedDriveSelection destinationBundle = getDestinationBundle();
        ArrayList<BaseListAdapter> items = null;
        List<Template> destinations;
        ArrayList<Destination> arrayList;
        // With no bundle or no destination list, arrayList stays null: the step indicator gets
        // zero steps and the adapter receives null.
        if (destinationBundle != null && (destinations = destinationBundle.getDestinations()) != null) {
            // Sizes the list to the source list; collectionSizeOrDefault uses 10 only for
            // iterables that are not Collections.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destinations, 10));
            for (Template template : destinations) {
                String destinationNumber = template.getDestinationNumber();
                if (destinationNumber == null) {
                    // Missing text and image fields become "" so Destination always receives
                    // non-null strings for them.
                    destinationNumber = "";
                }
                String destinationTitle = template.getDestinationTitle();
                if (destinationTitle == null) {
                    destinationTitle = "";
                }
                String destinationMainImg = template.getDestinationMainImg();
                if (destinationMainImg == null) {
                    destinationMainImg = "";
                }
                // Completion flag, false unless the bundle, its filter and the step list all exist
                // and the list contains this destination's id.
                boolean z = false;
                CuratedDriveSelection destinationBundle2 = getDestinationBundle();
                if (destinationBundle2 != null) {
                    Route filter = destinationBundle2.getFilter();
                    if (filter != null) {
                        List<String> idStepList = filter.getIdStepList();
                        if (idStepList != null) {
                            // The check uses the raw id, before the "" substitution below, so a
                            // null id matches only a null entry in the list.
                            z = idStepList.contains(template.getDestinationId());
                        }
                    }
                }
                String destinationId = template.getDestinationId();
                if (destinationId == null) {
                    destinationId = "";
                }
                CuratedDriveSelection destinationBundle3 = getDestinationBundle();
                Template routeTemplate;
                String routeId;
                // The route id comes from the bundle's cover template, not from the destination,
                // so every card carries the same route id, or "" when none is found.
                if (destinationBundle3 == null || (routeTemplate = destinationBundle3.getCoverTemplate()) == null || (routeId = routeTemplate.getRouteId()) == null) {
                    routeId = "";
                }
                CuratedDriveSelection destinationBundle4 = getDestinationBundle();
                Template routeTemplate2;
                String routeTitle;
                if (destinationBundle4 != null && (routeTemplate2 = destinationBundle4.getCoverTemplate()) != null) {
                    // Unlike the other strings, the route title stays null when the cover template
                    // is missing.
                    routeTitle = routeTemplate2.getRouteName();
                } else {
                    routeTitle = null;
                }
                CuratedDriveSelection destinationBundle5 = getDestinationBundle();
                Route filter2;
                List<String> idStepList2;
                List routeIds;
                if (destinationBundle5 != null && (filter2 = destinationBundle5.getFilter()) != null && (idStepList2 = filter2.getIdStepList()) != null) {
                    // Each destination gets its own mutable copy of the step list, so changing one
                    // copy does not affect the filter or the other cards.
                    routeIds = CollectionsKt.toMutableList((Collection) idStepList2);
                } else {
                    routeIds = null;
                }
                arrayList.add(new Destination(destinationNumber, destinationTitle, destinationMainImg, z, destinationId, routeId, routeTitle, routeIds));
            }
        } else {
            arrayList = null;
        }
        StepIndicator stepIndicator = getBinding().stepIndicator;
        String label = UiExtensionsKt.localize("curatedrives.label.destinations");
        Integer completedCount;
        if (arrayList != null) {
            ArrayList<Destination> completed = new ArrayList<>();
            for (Destination destination : arrayList) {
                if (destination.isCompleted()) {
                    completed.add(destination);
                }
            }
            // Example: five destinations, two of whose ids appear in the step list, give 2 here
            // and the title "label 2/5".
            completedCount = completed.size();
        } else {
            completedCount = null;
        }
        Integer totalCount = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        stepIndicator.setTitle(label + " " + completedCount + "/" + totalCount);
        StepIndicator stepIndicator2 = getBinding().stepIndicator;
        int completedSteps;
        if (arrayList != null) {
            ArrayList<Destination> completed = new ArrayList<>();
            for (Destination destination : arrayList) {
                if (destination.isCompleted()) {
                    completed.add(destination);
                }
            }
            // Counts the completed destinations a second time for the indicator's step value; the
            // result matches completedCount whenever arrayList exists.
            completedSteps = completed.size();
        } else {
            completedSteps = 0;
        }
        stepIndicator2.setCompletedStep(completedSteps);
        getBinding().stepIndicator.setTotalStep(arrayList != null ? arrayList.size() : 0);
        EventListAdapter eventListAdapter = adapter;
        if (arrayList != null) {
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Destination destination : arrayList) {
                // One callback is created per card, but it acts on the Destination the card passes
                // in, not on the loop variable.
                final class DestinationClickCallback extends Lambda implements Function1 {
                    DestinationClickCallback() {
                        super(1);
                    }

                    public final void onDestinationClick(Destination destinationItem) {
                        ActivityResultHandler launcher = DestinationActivity.this.activityLauncher;
                        Intent intent = new Intent(DestinationActivity.this, RouteTemplateActivity.class);
                        // Passes the tapped destination, its route id and the source flag on to
                        // the route screen.
                        intent.putExtra("DESTINATION_ITEM", destinationItem);
                        intent.putExtra("ROUTE_ID", destinationItem.getRouteId());
                        intent.putExtra("IS_FROM", true);
                        intent.putExtra("content_item_type", ContentType.ROUTE);
                        // Tells the route screen the code to return; the observer in onCreate
                        // reacts only to this same 55550.
                        intent.putExtra("result_code", 55550);
                        // Launching through the handler is what routes the returned result to the
                        // LiveData observer set in onCreate.
                        launcher.launch(intent);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onDestinationClick((Destination) o);
                        return Unit.INSTANCE;
                    }
                }
                DestinationClickCallback clickCallback = new DestinationClickCallback();
                items.add(new DestinationCardItem(destination, clickCallback));
            }
        }
        // Replaces the adapter's current list with the new cards, or with null when there are no
        // destinations.
        eventListAdapter.submitList(items);
    }

    private void trackDestinations() {
        Pair[] curatedDrive = new Pair[1];
        Pair[] name = new Pair[1];
        CuratedDriveSelection destinationBundle = getDestinationBundle();
        Route filter;
        String routeName;
        if (destinationBundle == null || (filter = destinationBundle.getFilter()) == null || (routeName = filter.getRouteName()) == null) {
            // "NA" stands in when the bundle, its filter or the route name is missing.
            routeName = "NA";
        }
        name[0] = TuplesKt.to("name", routeName);
        curatedDrive[0] = TuplesKt.to("curatedDrive", MapsKt.mapOf(name));
        // Payload shape is {curatedDrive: {name: routeName}}, matching the event
        // CompletedRouteActivity sends.
        Map mapMapOf = MapsKt.mapOf(curatedDrive);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        AnalyticsTracker.sendExperienceEvent(analyticsTracker, this, getAnalyticsScreen().getName(), mapMapOf, null, null, null, false, false, false, 504, null);
    }
}
