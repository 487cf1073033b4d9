/*
 * Lists the services of a curated-drive destination and filters them by service type with a row of
 * chips. The services arrive as a parcelable list under the "BUNDLE" extra and the Destination
 * under "DESTINATION_ITEM", both read lazily. onCreate builds one chip per distinct type plus a
 * leading "all" chip, fills the adapter and sends the "all" category event. Checking a chip
 * rebuilds the adapter list from the full services list, with each item wrapped in a card holding
 * OpenServiceFunction and OpenMapFunction callbacks. After layout, the app bar transition is
 * enabled only if the scroll view can still scroll down.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.IntentCompat;

import app.teldezo.Destination;
import app.teldezo.ServiceCardItem;
import app.analytics.AnalyticsTracker;
import app.location.EventListAdapter;
import app.location.UiExtensionsKt;
import binding.RouteServicesBinding;
import app.ui2.PermissionActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import it.maserati.customerapp.R;
import it.maserati.customerapp.repository.model.Service;
import it.maserati.customerapp.ui.template.RouteTemplateActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class RouteServicesActivity extends PermissionActivity {
    /**
     * Id of the "all" chip. Type chips are numbered from 0, so the two id ranges stay apart while
     * there are at most 1000 distinct types.
     */
    private final int allChipId;
    /**
     * Shared by every filter change; each change replaces the adapter's whole list through
     * submitList.
     */
    private final EventListAdapter adapter;
    /**
     * Chips in display order with "all" first. onCreate replaces this list, and it becomes null
     * when the services extra is missing.
     */
    private List<Chip> chips;
    /**
     * Forwarded unchanged to the detail screen in openService; it is null when the extra is
     * missing or of another type.
     */
    private final Lazy destination$delegate;
    /**
     * A copy of the parcelable list, or null when the extra is absent; every filter starts from
     * this full list.
     */
    private final Lazy services$delegate;
    private final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return RouteServicesActivity.inflateBinding(RouteServicesActivity.this);
        }
    });

    public RouteServicesActivity() {
        this.destination$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Intent intent = RouteServicesActivity.this.getIntent();
                Serializable serializableExtra;
                // the typed lookup is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getSerializableExtra("DESTINATION_ITEM", Destination.class);
                } else {
                    Serializable extra = intent.getSerializableExtra("DESTINATION_ITEM");
                    serializableExtra = extra instanceof Destination ? extra : null;
                }
                return (Destination) serializableExtra;
            }
        });
        this.services$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return RouteServicesActivity.readServices(RouteServicesActivity.this);
            }
        });
        this.allChipId = 1000;
        this.adapter = new EventListAdapter();
        this.chips = new ArrayList();
    }

    /**
     * Sends the filter-screen event named after the category, which is either "all" or the checked
     * chip's tag.
     */
    private final void trackCategory(String category) {
        // 508 leaves every parameter after the screen name at its default
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this, new AnalyticsTracker.PageScreen.CuratedDriveServiceFilterScreen(category).getName(), null, null, null, null, false, false, false, 508, null);
    }

    /**
     * A null list is passed straight to submitList. Otherwise each service becomes a card whose
     * two callbacks are bound to this activity.
     */
    private final void setServiceItems(List<Service> serviceItems) {
        EventListAdapter eventListAdapter = this.adapter;
        List<Service> list = serviceItems;
        ArrayList arrayList = null;
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Service service : list) {
                arrayList2.add(new ServiceCardItem(service, new OpenServiceFunction(this), new OpenMapFunction(this)));
            }
            arrayList = arrayList2;
        }
        eventListAdapter.submitList(arrayList);
    }

    /**
     * These static bridges let the function-reference classes reach the private openMap and
     * openService.
     */
    public static final Object invokeOpenMap(RouteServicesActivity routeServicesActivity, Service service) {
        return routeServicesActivity.openMap(service);
    }

    public static final void invokeOpenService(RouteServicesActivity routeServicesActivity, Service service) {
        routeServicesActivity.openService(service);
    }

    private static final RouteServicesBinding inflateBinding(RouteServicesActivity routeServicesActivity) {
        return RouteServicesBinding.inflate(routeServicesActivity.getLayoutInflater());
    }

    private final RouteServicesBinding getBinding() {
        return (RouteServicesBinding) this.binding$delegate.getValue();
    }

    private final Destination getDestination() {
        return (Destination) this.destination$delegate.getValue();
    }

    private static final List readServices(RouteServicesActivity routeServicesActivity) {
        // IntentCompat chooses the typed or untyped lookup itself, so no API level check is needed
        // here, unlike for the destination.
        ArrayList arrayList = IntentCompat.getParcelableArrayListExtra(routeServicesActivity.getIntent(), "BUNDLE", Service.class);
        if (arrayList != null) {
            return CollectionsKt.toList(arrayList);
        }
        return null;
    }

    private final List<Service> getServices() {
        return (List) this.services$delegate.getValue();
    }

    /**
     * The label is left at its default, null.
     */
    private final Object openMap(Service $this$openMap) {
        return UiExtensionsKt.openMapsLocation(this, $this$openMap.getServiceLatitude(), $this$openMap.getServiceLongitude(), null);
    }

    private final void openService(Service item) {
        Intent intent = new Intent(this, RouteTemplateActivity.class);
        // The destination, possibly null, travels to RouteTemplateActivity together with the
        // tapped service.
        intent.putExtra("DESTINATION_ITEM", getDestination());
        intent.putExtra("service", item);
        UiExtensionsKt.startActivityWithSlideTransition(this, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        List chip;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getBinding().titleText.setText(UiExtensionsKt.localize("curatedrives.allServices.title"));
        getBinding().startIconLayout.setOnStartIconClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RouteServicesActivity.onStartIconClick(RouteServicesActivity.this, view);
            }
        });
        List<Service> services = getServices();
        if (services != null) {
            List<Service> list = services;
            // Keeps the first service of each type in list order, so chips follow the order in
            // which types first appear. A null type counts as one type of its own.
            HashSet seen = new HashSet();
            ArrayList deduplicated = new ArrayList();
            for (Object obj2 : list) {
                if (seen.add(((Service) obj2).getTypeOfService())) {
                    deduplicated.add(obj2);
                }
            }
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deduplicated, 10));
            // each chip's id is its position among the distinct service types
            int index = 0;
            for (Object item : deduplicated) {
                Service it = (Service) item;
                String headerLabel = it.getHeaderLabel();
                // Null labels and types are passed to createChips as "".
                if (headerLabel == null) {
                    headerLabel = "";
                }
                String typeOfService = it.getTypeOfService();
                if (typeOfService == null) {
                    typeOfService = "";
                }
                // createChips returns a collection of which only the first chip is kept; first
                // throws if that collection is empty.
                arrayList.add((Chip) CollectionsKt.first(UiExtensionsKt.createChips(this, headerLabel, index, typeOfService, false, false)));
                index++;
            }
            chip = CollectionsKt.toMutableList(arrayList);
        } else {
            chip = null;
        }
        // When there are no services this becomes null, so neither the "all" chip nor any type
        // chip is added to the group.
        this.chips = chip;
        List<Chip> list2 = this.chips;
        if (list2 != null) {
            // The "all" chip is inserted at position 0 with id allChipId and tag "all".
            list2.add(0, (Chip) CollectionsKt.first(UiExtensionsKt.createChips(this, UiExtensionsKt.localize("curatedrives.allServices.typeservice.all.title"), this.allChipId, "all", true, false)));
        }
        if (this.chips != null) {
            for (Chip chip2 : this.chips) {
                getBinding().chipGroup.addView(chip2);
            }
        }
        getBinding().servicesList.setAdapter(this.adapter);
        // Registered only after all chips are in the group, so chip setup in onCreate cannot reach
        // onChipCheckedStateChanged.
        getBinding().chipGroup.setOnCheckedStateChangeListener(new ChipGroup.OnCheckedStateChangeListener() {
            @Override
            public final void onCheckedChanged(ChipGroup chipGroup, List list3) {
                RouteServicesActivity.onChipCheckedStateChanged(RouteServicesActivity.this, chipGroup, list3);
            }
        });
        // Starts with the full, unfiltered list, matching the "all" event sent below.
        setServiceItems(getServices());
        // Posted so the check runs after the current layout pass, when the scroll view's content
        // size is known.
        getBinding().scrollView.post(new Runnable() {
            @Override
            public final void run() {
                RouteServicesActivity.updateAppBarScrollState(RouteServicesActivity.this);
            }
        });
        trackCategory("all");
    }

    private static final void onStartIconClick(RouteServicesActivity routeServicesActivity, View view) {
        routeServicesActivity.onBackPressed();
    }

    private static final void onChipCheckedStateChanged(RouteServicesActivity routeServicesActivity, ChipGroup group, final List checkedIds) {
        // An empty selection or a checked "all" chip resets to the full list, and group.check
        // selects the "all" chip again. For example, unchecking the only checked type chip yields
        // [] and ends up here.
        if (checkedIds.isEmpty() || checkedIds.contains(Integer.valueOf(routeServicesActivity.allChipId))) {
            group.check(routeServicesActivity.allChipId);
            routeServicesActivity.setServiceItems(routeServicesActivity.getServices());
            routeServicesActivity.trackCategory("all");
            return;
        }
        // Only the first checked id is used, so with several chips checked the list shows a single
        // type.
        Object checkedChipId = CollectionsKt.first(checkedIds);
        final View chip = UiExtensionsKt.findChipById(group, ((Number) checkedChipId).intValue());
        // If no chip in the group has that id, the method returns without changing the list or
        // sending an event.
        if (chip == null) {
            return;
        }
        List<Service> services = routeServicesActivity.getServices();
        ArrayList filtered = null;
        if (services != null) {
            filtered = new ArrayList();
            // For example, services typed "a", null and "a", with a chip tagged "a" checked, keep
            // the first and third services.
            for (Service service : services) {
                // A null type is compared as "", the tag its chip was given.
                String serviceType = service.getTypeOfService();
                if (Intrinsics.areEqual(serviceType == null ? "" : serviceType, chip.getTag())) {
                    filtered.add(service);
                }
            }
        }
        routeServicesActivity.setServiceItems(filtered);
        // The category event uses the tag's string form, the same value the filter compared
        // against.
        routeServicesActivity.trackCategory(chip.getTag().toString());
    }

    private static final void updateAppBarScrollState(RouteServicesActivity routeServicesActivity) {
        RouteServicesBinding binding = routeServicesActivity.getBinding();
        // Direction 1 asks whether content remains below. The transition is enabled only then and
        // disabled when the content fits.
        boolean canScrollDown = routeServicesActivity.getBinding().scrollView.canScrollVertically(1);
        binding.appBar.enableTransition(R.id.resIdSmallTa, canScrollDown);
    }
}
