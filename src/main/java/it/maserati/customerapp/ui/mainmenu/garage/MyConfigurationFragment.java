/*
 * Shows one vehicle's configuration: a gallery of its images, spec tabs built from its spec lists,
 * and a service-booking header whose status comes from the view model. The vehicle and a booking
 * id are read lazily from the navigation arguments, and the view model is scoped to the fragment
 * itself. onViewCreated puts the header in a loading state, may open the service screen at once
 * for a booking id, and renders the vehicle. onResume refreshes the booking status when booking is
 * enabled. Tapping the header, or result code 34403 seen through requestContext, loads bookings
 * and starts ServiceActivity with the first booking and a VIN.
 */
package it.maserati.customerapp.ui.mainmenu.garage;

import app.analytics.AnalyticsTracker;

import app.ui.binding.TabbedGalleryBinding;

import androidx.activity.result.ActivityResult;

import gallery.GalleryListener;

import it.maserati.customerapp.ui.mainmenu.garage.MyConfigurationFragmentArgs;
import app.garage.ExteriorSpecsPagerAdapter;

import app.ids.AppState;
import app.ids.ColorIds;
import app.ids.DrawableIds;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;

import app.repository.model.AnalyticsEvent;
import app.repository.model.SessionStore;

import app.settings.AppSettings;

import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;

import viewmodel.MyConfigurationViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import it.maserati.customerapp.repository.model.RequestStatus;
import it.maserati.customerapp.repository.model.ServiceBookingRequest;
import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.Vehicle;
import it.maserati.customerapp.ui.mainmenu.garage.service.ServiceActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class MyConfigurationFragment extends BaseFragment implements GalleryListener {
    /**
     * Built from the fragment's arguments bundle on first read. ArgumentsSupplier throws if the
     * fragment has no arguments, so the vehicle and booking id cannot be read before arguments are
     * set.
     */
    private final NavArgsLazy parentViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MyConfigurationFragmentArgs.class), new ArgumentsSupplier(this));
    /**
     * Inflated once per fragment instance, on first access, so every later onCreateView returns
     * the same root view.
     */
    private final Lazy binding = LazyKt.lazy(new BindingInitializer());
    /**
     * Read once from the arguments. The value -1 means no booking to open, as onViewCreated and
     * ErrorHandler check.
     */
    private final Lazy bookingId = LazyKt.lazy(new BookingIdInitializer());
    /**
     * Built in the constructor so it exists before onCreate registers its result observer.
     * loadServices also hands it to the bookings observation.
     */
    private final ActivityResultHandler requestContext;
    private final Lazy vehicle = LazyKt.lazy(new VehicleInitializer());
    private final Lazy viewModel;
    /**
     * Holds the shown vehicle's exterior images followed by its interior images. The gallery and
     * the click analytics both use this list, so an item index counts across both groups.
     */
    private List<String> imageUrls = new ArrayList<>();
    private final AppBarLayout.OnOffsetChangedListener offsetListener;

    public MyConfigurationFragment() {
        // The fragment itself is the store owner. NONE mode skips locking, so this lazy must only
        // be read from one thread. The store, extras and factory suppliers all share it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(new FragmentSupplier(this)));
        // Nothing is created here. The view model is built on the first getViewModel call, from
        // the fragment's store, default extras and default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyConfigurationViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(null, ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
        this.requestContext = new ActivityResultHandler(this);
        // Kept in a field so the listener added to the app bar in onViewCreated is this same
        // instance.
        this.offsetListener = (layout, verticalOffset) -> onAppBarOffsetChanged(this, layout, verticalOffset);
    }

    public AnalyticsTracker.PageScreen getAnalyticsScreen() {
        return AnalyticsTracker.PageScreen.VehicleScreen.INSTANCE;
    }

    @Override // gallery.GalleryListener
    public void onGalleryItemClick(int currentItem) {
        // Stores the clicked index together with the whole URL list before opening the gallery
        // detail screen. The index points into imageUrls, where exterior images come first.
        SessionStore.instance.setSearchParams(new AnalyticsEvent(null, currentItem, this.imageUrls, 1, null));
        UiExtensionsKt.openGalleryDetail(getHostActivity());
    }

    private final Vehicle getVehicle() {
        return (Vehicle) this.vehicle.getValue();
    }

    final class VehicleInitializer extends Lambda<Vehicle> implements Function0<Vehicle> {
        VehicleInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Vehicle invoke() {
            // Goes through the arguments holder, so the first getVehicle call is what triggers
            // reading the arguments.
            return MyConfigurationFragment.getSharedViewModel(MyConfigurationFragment.this).getVehicle();
        }
    }

    private final int getBookingId() {
        return ((Number) this.bookingId.getValue()).intValue();
    }

    final class BookingIdInitializer extends Lambda<Integer> implements Function0<Integer> {
        BookingIdInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Integer invoke() {
            return MyConfigurationFragment.getSharedViewModel(MyConfigurationFragment.this).getBookingId();
        }
    }

    private final MyConfigurationViewModel getViewModel() {
        return (MyConfigurationViewModel) this.viewModel.getValue();
    }

    // Hides the gallery once the toolbar is close to its collapsed height
    private static final void onAppBarOffsetChanged(MyConfigurationFragment fragment, AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative as the bar collapses. With a toolbar height of 600
        // and a minimum height of 150, an offset of -350 gives 250, which is below 300, so the
        // gallery hides. At -200 it gives 400 and the gallery stays visible. INVISIBLE keeps the
        // gallery's layout space.
        boolean hideMedia = fragment.getBinding().collapsingToolbar.getHeight() + verticalOffset < fragment.getBinding().collapsingToolbar.getMinimumHeight() * 2;
        View view = fragment.getBinding().gallery;
        view.setVisibility(hideMedia ? View.INVISIBLE : View.VISIBLE);
    }

    private static final void onBackClick(MyConfigurationFragment fragment, View view) {
        fragment.getHostActivity().onBackPressed();
    }

    private static final void onRefreshClick(MyConfigurationFragment fragment, View view) {
        // false requests bookings by the shown vehicle's VIN instead of filtering to the argument
        // booking id.
        fragment.loadServices(false);
    }

    // Bit 1 of the mask selects the default argument
    static void loadServicesDefault(MyConfigurationFragment fragment, boolean askBooking, int mask, Object marker) {
        // Mask 1 gives loadServices(false) whatever askBooking is, while mask 0 passes askBooking
        // through unchanged.
        fragment.loadServices((mask & 1) != 0 ? false : askBooking);
    }

    private final void showVehicle(Vehicle vehicle) {
        if (vehicle != null) {
            // Cleared before refilling because the gallery is given this same list object, so a
            // repeat call replaces the images instead of appending them.
            this.imageUrls.clear();
            this.imageUrls.addAll(vehicle.getExteriorImages());
            this.imageUrls.addAll(vehicle.getInteriorImages());
            getBinding().gallery.setImages(this.imageUrls, this, this);
            View view = getBinding().titleText;
            // The collapsing toolbar carries the model name instead, so the separate title text is
            // removed from the layout.
            view.setVisibility(View.GONE);
            getBinding().collapsingToolbar.setTitle(vehicle.getModelDescriptionFull());
            setupSpecTabs(vehicle);
        }
    }

    // Bit 1 of the mask selects the fragment's own vehicle
    static void showVehicleDefault(MyConfigurationFragment fragment, Vehicle vehicle, int mask, Object marker) {
        // onViewCreated passes mask 1 with null, so the vehicle from the arguments is the one
        // shown.
        fragment.showVehicle((mask & 1) != 0 ? fragment.getVehicle() : vehicle);
    }

    private final void setupSpecTabs(Vehicle vehicle) {
        // Each entry pairs a spec list with its localized tab title, in fixed order: exterior,
        // interior, packages plus optionals, engine. Empty groups get no tab.
        List configList = new ArrayList();
        if (!vehicle.getExteriorSpecs().isEmpty()) {
            configList.add(TuplesKt.to(vehicle.getExteriorSpecs(), UiExtensionsKt.localize("profile.configuration.sectionheader.exterior.title")));
        }
        if (!vehicle.getInteriorSpecs().isEmpty()) {
            configList.add(TuplesKt.to(vehicle.getInteriorSpecs(), UiExtensionsKt.localize("profile.configuration.sectionheader.interior.title")));
        }
        // Packages come before optionals in the combined list, and the tab appears if either of
        // them is non-empty.
        if (!CollectionsKt.plus(vehicle.getPackages(), vehicle.getOptionals()).isEmpty()) {
            configList.add(TuplesKt.to(CollectionsKt.plus(vehicle.getPackages(), vehicle.getOptionals()), UiExtensionsKt.localize("profile.configuration.sectionheader.optionsandpackages.title")));
        }
        if (!vehicle.getEngineSpecs().isEmpty()) {
            configList.add(TuplesKt.to(vehicle.getEngineSpecs(), UiExtensionsKt.localize("profile.configuration.sectionheader.engine.title")));
        }
        ViewPager2 viewPager2 = getBinding().pager;
        // Page lists are taken from configList in the same order as the titles, so page i and tab
        // i refer to the same group. For example, with only interior and engine specs, position 0
        // is interior and position 1 is engine. The size hint only presizes the list.
        Collection specLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(configList, 10));
        for (Object item : configList) {
            Pair pair = (Pair) item;
            specLists.add((List) pair.getFirst());
        }
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // requires the pager to have an adapter.
        viewPager2.setAdapter(new ExteriorSpecsPagerAdapter(this, (List) specLists, vehicle.getCarGuideUrl()));
        new TabLayoutMediator(getBinding().tabs, getBinding().pager, (tab, position) -> configureTab(configList, tab, position)).attach();
    }

    private static final void configureTab(List configList, TabLayout.Tab tab, int position) {
        // position indexes configList directly, which is valid because the tab count equals the
        // page count built from that same list.
        tab.setText((CharSequence) ((Pair) configList.get(position)).getSecond());
    }

    /**
     * Returns the navigation arguments holder. This static accessor and the two below let the
     * inner initializer and result-handler classes reach private members.
     */
    public static final MyConfigurationFragmentArgs getSharedViewModel(MyConfigurationFragment fragment) {
        return fragment.getParentViewModel();
    }

    public static final void reloadServices(MyConfigurationFragment fragment, boolean askBooking) {
        fragment.loadServices(askBooking);
    }

    public static final int bookingIdOf(MyConfigurationFragment fragment) {
        return fragment.getBookingId();
    }

    private final MyConfigurationFragmentArgs getParentViewModel() {
        return (MyConfigurationFragmentArgs) this.parentViewModel.getValue();
    }

    private final TabbedGalleryBinding getBinding() {
        return (TabbedGalleryBinding) this.binding.getValue();
    }

    final class BindingInitializer extends Lambda<TabbedGalleryBinding> implements Function0<TabbedGalleryBinding> {
        BindingInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final TabbedGalleryBinding invoke() {
            return TabbedGalleryBinding.inflate(MyConfigurationFragment.this.getLayoutInflater());
        }
    }

    private final void loadVehicle() {
        // Requests bookings for the shown vehicle's VIN, or with a null VIN when there is no
        // vehicle. Each emitted result updates the header status.
        LoginDialogs.observeWithFragment$default(getViewModel().getServiceBooking(getVehicle() != null ? getVehicle().getVin() : null), this, null, null, false, null, (Observer<Result>) result -> {
            updateServiceStatus(this, result);
        }, 22, null);
    }

    private static final void updateServiceStatus(MyConfigurationFragment fragment, Result result) {
        // The loading state from onViewCreated is cleared on every result, success or failure.
        // Only a success changes the subtitle text and color, so a failure keeps the localized
        // default body.
        View view = fragment.getBinding().contentHeader.progress;
        view.setVisibility(View.GONE);
        View view2 = fragment.getBinding().contentHeader.image;
        view2.setVisibility(View.VISIBLE);
        View view3 = fragment.getBinding().contentHeader.subTitle;
        view3.setVisibility(View.VISIBLE);
        Object value = Results.getOrNull(result);
        if (Results.isSuccess(result)) {
            List bookings = (List) value;
            // Only the first booking counts. An empty list gives null here, which leads to the
            // default body text and ColorIds.defaultStatus.
            ServiceBookingRequest request = (ServiceBookingRequest) CollectionsKt.firstOrNull(bookings);
            RequestStatus textStatus = request != null ? request.getStatus() : null;
            String bodyText = textStatus != null ? textStatus.getBodyText() : null;
            fragment.getBinding().contentHeader.subTitle.setText(bodyText != null ? bodyText : UiExtensionsKt.localize("profile.configuration.servicebooking.body"));
            TextView textView = fragment.getBinding().contentHeader.subTitle;
            PermissionActivity permissionActivity = fragment.getHostActivity();
            RequestStatus status = request != null ? request.getStatus() : null;
            // The status code is passed to getColor as a color resource id.
            textView.setTextColor(ContextCompat.getColor(permissionActivity, status != null ? status.getCode() : ColorIds.defaultStatus));
        }
    }

    private final void loadServices(boolean askBooking) {
        // A holder shared with the observer lambda, so a vehicle found from the bookings can later
        // supply the VIN. A new holder is made for each call.
        Ref.ObjectRef vehicleFromService = new Ref.ObjectRef();
        // With askBooking, or when there is no vehicle, the VIN argument is null. Otherwise
        // bookings are requested for the shown vehicle's VIN. Each delivered list starts
        // ServiceActivity.
        LoginDialogs.observeFragmentData$default(getViewModel().getServiceBookingFull((askBooking || getVehicle() == null) ? null : getVehicle().getVin()), this, this.requestContext, null, false, null, (Observer<List>) serviceBookings -> {
            startServiceActivity(askBooking, vehicleFromService, this, serviceBookings);
        }, 28, null);
    }

    private static final void startServiceActivity(boolean askBooking, Ref.ObjectRef vehicleFromService, MyConfigurationFragment fragment, List serviceBookings) {
        // With askBooking, this shows the user's vehicle whose VIN matches the first booking with
        // the requested id. No
        // user, no vehicles or no match leaves it null, and showVehicle ignores null.
        if (askBooking) {
            Collection matchingBookings = new ArrayList();
            for (Object element : serviceBookings) {
                ServiceBookingRequest booking = (ServiceBookingRequest) element;
                Integer id = booking.getId();
                // Bookings with a null id never match. The comparison is against the booking id
                // from the arguments.
                if (id != null && id.intValue() == fragment.getBookingId()) {
                    matchingBookings.add(element);
                }
            }
            // From here on the intent carries the first matching booking, not the first booking
            // overall.
            serviceBookings = (List) matchingBookings;
            User currentUser = AppState.getUser();
            List<Vehicle> vehicles = currentUser != null ? currentUser.getVehicles() : null;
            Vehicle foundVehicle = null;
            if (vehicles != null) {
                for (Vehicle vehicle : vehicles) {
                    String vin = vehicle.getVin();
                    // When nothing matched, firstBooking is null, and Intrinsics.areEqual then
                    // matches only a vehicle whose VIN is also null.
                    ServiceBookingRequest firstBooking = (ServiceBookingRequest) CollectionsKt.firstOrNull(matchingBookings);
                    if (Intrinsics.areEqual(vin, firstBooking != null ? firstBooking.getVin() : null)) {
                        foundVehicle = vehicle;
                        break;
                    }
                }
            }
            vehicleFromService.element = foundVehicle;
            fragment.showVehicle(foundVehicle);
        }
        PermissionActivity permissionActivity = fragment.getHostActivity();
        // The extra is null when the list is empty. The first element is cast to Serializable, so
        // a booking object must implement it.
        Intent intent = new Intent(fragment.getContext(), ServiceActivity.class).putExtra("serviceBooking", (Serializable) CollectionsKt.firstOrNull(serviceBookings));
        Vehicle vehicle2 = fragment.getVehicle();
        String vin = vehicle2 != null ? vehicle2.getVin() : null;
        // The VIN comes from the fragment's own vehicle when there is one; only without it does
        // the vehicle found from the bookings supply it. If both are missing, the VIN is null.
        if (vin == null) {
            Vehicle serviceVehicle = (Vehicle) vehicleFromService.element;
            vin = serviceVehicle != null ? serviceVehicle.getVin() : null;
        }
        Intent putExtra = intent.putExtra("vin", vin);
        UiExtensionsKt.startActivityWithSlideAnimation(permissionActivity, putExtra);
    }

    final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        // Result code 34403 reloads the service bookings
        public final void onResult(ActivityResult result) {
            if (result != null && result.getResultCode() == 34403) {
                MyConfigurationFragment fragment = MyConfigurationFragment.this;
                // askBooking is true only when the arguments carry a booking id other than -1, so
                // the reload filters to that booking again. Otherwise it reloads by the vehicle's
                // VIN.
                MyConfigurationFragment.reloadServices(fragment, MyConfigurationFragment.bookingIdOf(fragment) != -1);
            }
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object value) {
            onResult((ActivityResult) value);
            return Unit.INSTANCE;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ErrorHandler is wrapped as an Observer and registered with this fragment as the owner.
        this.requestContext.observe(this, new CallbackWrapper(new ErrorHandler()));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the lazily inflated binding; neither inflater nor container is used
        // here.
        CoordinatorLayout root = getBinding().getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The booking status is refreshed on every resume, but only when booking is enabled.
        // onViewCreated hides the header otherwise.
        if (AppSettings.instance.isServiceBookingEnabled()) {
            loadVehicle();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
        getBinding().appBar.addOnOffsetChangedListener(this.offsetListener);
        View imageView = getBinding().contentHeader.image;
        // The header starts in a loading state: image and subtitle hidden but keeping their space,
        // progress shown, until updateServiceStatus swaps them.
        imageView.setVisibility(View.INVISIBLE);
        View subTitleView = getBinding().contentHeader.subTitle;
        subTitleView.setVisibility(View.INVISIBLE);
        View progressView = getBinding().contentHeader.progress;
        progressView.setVisibility(View.VISIBLE);
        getBinding().contentHeader.image.setImageResource(DrawableIds.serviceBookingImage);
        TextView titleText = getBinding().contentHeader.title;
        UiExtensionsKt.setLocalizedTextViewText(titleText, "profile.configuration.servicebooking.title");
        TextView subTitleText = getBinding().contentHeader.subTitle;
        UiExtensionsKt.setLocalizedTextViewText(subTitleText, "profile.configuration.servicebooking.body");
        View headerRoot = getBinding().contentHeader.getRoot();
        headerRoot.setVisibility(!AppSettings.instance.isServiceBookingEnabled() ? View.GONE : View.VISIBLE);
        getBinding().toolbar.setNavigationOnClickListener(clicked -> onBackClick(this, clicked));
        getBinding().contentHeader.container.setOnClickListener(clicked -> onRefreshClick(this, clicked));
        // A booking id from the arguments opens the service screen as soon as the bookings arrive,
        // filtered to that id.
        if (getBookingId() != -1) {
            loadServices(true);
        }
        showVehicleDefault(this, null, 1, null);
    }
}
