/*
 * Shows the user's vehicles as a grid sorted newest first, or an empty-state footer when there are
 * none, along with a back button, a configure button that opens the configuration site and a link
 * to the explore screen. The constructor sets up lazy view binding and a lazily created
 * WishlistViewModel whose store, extras and factory providers share one lazy owner. Each onResume
 * observes the view model's configuration LiveData, turns every list into VehicleAdapter items,
 * submits them and then rechecks the scroll transition. Results posted to loadingHandler either
 * retry the load or close the screen.
 */
package it.maserati.customerapp.ui.wishlist;

import app.ui.adapters.VehicleAdapter;
import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.ui.binding.ListScreenBinding3;
import app.ids.DrawableIds;
import app.ids.ResourceIdsPrimary;
import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;
import app.remoteconfig.RemoteConfigKt;
import app.ui2.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import viewmodel.WishlistViewModel;

public final class WishlistFragment extends BaseFragment {
    /**
     * The binding is inflated on the first getBinding call and kept for the whole fragment
     * instance, not once per view, so later calls reuse the same views.
     */
    private final Lazy binding;
    /**
     * Used as a LiveData of ActivityResult. It is handed to the load only on first display, and
     * its results are observed in onViewCreated.
     */
    private final ActivityResultHandler loadingHandler;
    /**
     * The single list adapter. Whether it is already attached to the RecyclerView is what marks a
     * load as the first one.
     */
    private final EventListAdapter vehicleAdapter;
    private final Lazy viewModelLazy;
    private final View.OnClickListener exploreClickListener;

    public WishlistFragment() {
        final WishlistFragment wishlistFragment = this;  // Store reference to outer class instance
        // Defers inflation until first use so that getLayoutInflater is called once the fragment
        // can supply an inflater.
        class InflateBinding extends Lambda<ListScreenBinding3> implements Function0<ListScreenBinding3> {
            InflateBinding() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final ListScreenBinding3 invoke() {
                return ListScreenBinding3.inflate(wishlistFragment.getLayoutInflater());  // Use the stored reference
            }
        }
        this.binding = LazyKt.lazy(new InflateBinding());

        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE skips locking, which assumes access from a single thread. The store, extras and
        // factory providers all read this one lazy, so they resolve the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        Function0 viewModelStoreProvider = new ViewModelStoreProvider(owner);
        // With a null producer, the extras always come from the owner's defaults.
        Function0 creationParams = new CreationExtrasProvider(null, owner);

        // Only builds the lazy here. The view model itself is created or fetched from the store on
        // the first getViewModel call.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(WishlistViewModel.class),
            viewModelStoreProvider,
            creationParams,
            new ViewModelFactoryProvider(this, owner)
        );

        this.loadingHandler = new ActivityResultHandler(this);
        this.vehicleAdapter = new EventListAdapter();

        this.exploreClickListener = (View.OnClickListener) (view) -> {
            onExploreClick(wishlistFragment, view);
        };
    }

    private static void onExploreClick(WishlistFragment wishlistFragment, View it) {
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(wishlistFragment), WishlistDirections.Actions.actionToExplore(), null, false);
    }

    private final ListScreenBinding3 getBinding() {
        return (ListScreenBinding3) this.binding.getValue();
    }

    private final WishlistViewModel getViewModel() {
        return (WishlistViewModel) this.viewModelLazy.getValue();
    }

    private final void setupAdapter() {
        // This guard attaches the adapter and its spacing decoration once. Without it, every
        // onResume would stack another decoration onto the list.
        if (getBinding().recyclerView.getAdapter() == null) {
            getBinding().recyclerView.setAdapter(this.vehicleAdapter);
            getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(16, false, true, false, false, false, false, 0, 250, null));
        }
    }

    /**
     * When z is true, loadingHandler is passed so its results reach the error observer registered
     * in onViewCreated. Otherwise no handler is given. z is also forwarded as a flag.
     */
    private final void loadWishlist(boolean z) {
        LoginDialogs.observeFragmentData$default(getViewModel().getConfiguration(), this, z ? this.loadingHandler : null, null, z, null, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                WishlistFragment.onWishlistLoaded(WishlistFragment.this, (List) obj);
            }
        }, 20, null);
    }

    private static final void onWishlistLoaded(WishlistFragment wishlistFragment, List list) {
        wishlistFragment.showVehicles(list);
    }

    private final void showVehicles(List<Vehicle> list) {
        // sortedWith returns a new sorted list and leaves the emitted list in its original order.
        Iterable<Vehicle> sortedWith = CollectionsKt.sortedWith(list, new VehicleDateComparator());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        for (Vehicle vehicle : sortedWith) {
            // Each item gets its own click callback bound to this fragment.
            Function1 callback = new VehicleClickFunction(this);
            VehicleAdapter vehicleAdapter = new VehicleAdapter(vehicle, callback);
            arrayList.add(vehicleAdapter);
        }
        ArrayList vehicles = arrayList;

        View view = getBinding().titleText;
        // The title and the empty-state footer use opposite conditions, so exactly one of them is
        // visible. For an empty list the title is GONE and the footer is VISIBLE.
        view.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

        View root = getBinding().footerBinding.getRoot();
        root.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);

        // The callback runs once the new list is committed, so the scroll check sees the updated
        // items.
        this.vehicleAdapter.submitList(vehicles,
        new Runnable() {
            @Override
            public final void run() {
                WishlistFragment.scheduleScrollCheck(WishlistFragment.this);
            }
        });
    }

    private static final void scheduleScrollCheck(WishlistFragment wishlistFragment) {
        // Posting delays the check until after layout, so canScrollVertically measures the new
        // content height.
        wishlistFragment.getBinding().recyclerView.post(
            new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WishlistFragment.updateScrollState(wishlistFragment);
                }
            }
        );
    }

    private static final void updateScrollState(WishlistFragment wishlistFragment) {
        // The transition stays enabled when the scroll view can move either way or the motion
        // layout has left its start state. A short list that fits on screen, at progress 0,
        // disables it, and a non-zero progress keeps it enabled so the layout can return to its
        // start.
        wishlistFragment.getBinding().motionLayout.enableTransition(ResourceIdsPrimary.scrollTransition, wishlistFragment.getBinding().scrollView.canScrollVertically(1) || wishlistFragment.getBinding().scrollView.canScrollVertically(-1) || wishlistFragment.getBinding().motionLayout.getProgress() != 0.0f);
    }

    /**
     * Called by the loading result observer to run the load again.
     */
    public static final void onLoadRetry(WishlistFragment wishlistFragment, boolean z) {
        wishlistFragment.loadWishlist(z);
    }

    /**
     * The entry point used by VehicleClickFunction to reach the private click handler.
     */
    public static final void openVehicle(WishlistFragment wishlistFragment, Vehicle vehicle) {
        wishlistFragment.onVehicleClick(vehicle);
    }

    private final void onVehicleClick(Vehicle vehicle) {
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), WishlistDirections.Actions.actionToVehicle(vehicle), null, false);
    }

    private static final void onBackClick(WishlistFragment wishlistFragment, View it) {
        wishlistFragment.requireActivity().onBackPressed();
    }

    private static final void onConfigureClick(WishlistFragment wishlistFragment, View it) {
        // Opens the remote-config configuration site URL, then records the configure event.
        UiExtensionsKt.openLocalizedUrl(wishlistFragment.requireActivity(), RemoteConfigKt.getConfigurationSiteUrl());
        wishlistFragment.trackConfigureEvent();
    }

    private final void trackConfigureEvent() {
        AnalyticsTracker.sendExperienceEvent(
                AnalyticsTracker.INSTANCE, requireActivity(),
                getTrackingScreen().getName(),
                null, null,
                "event:wishlist:configure-your-maserati",
                null, true, true, false, 300, null);
    }

    private final void bindStaticText() {
        getBinding().titleText.setText(UiExtensionsKt.localize("wishlist.page.new.title"));
        getBinding().confirmButton.setText(UiExtensionsKt.localize("wishlist.configMaserati.button"));
        getBinding().cancelButton.setText(UiExtensionsKt.localize("wishlist.insertCode.link"));
        getBinding().subtitleText.setText(UiExtensionsKt.localize("wishlist.visit.dealer.text"));
        getBinding().footerBinding.icon.setImageResource(DrawableIds.emptyWishlistImage);
        getBinding().footerBinding.valueText.setText(UiExtensionsKt.localize("wishlist.emptystate.new.title"));
        getBinding().footerBinding.subtitleText.setText(UiExtensionsKt.localize("wishlist.emptystate.new.body"));
    }

    @Override // androidx.fragment.app.Fragment
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the lazily inflated binding, which is the same view instance on
        // every call.
        ConstraintLayout rootView = getBinding().getRoot();
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The adapter is null only before the first setupAdapter, so the first resume loads with
        // the handler and later resumes load without it. This order matters because calling
        // setupAdapter first would make every load look like a later one.
        loadWishlist(getBinding().recyclerView.getAdapter() == null);
        setupAdapter();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records a screen view each time the view is created.
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, requireActivity(), getTrackingScreen().getName(), null, null, null, null, false, false, false, 508, null);

        getBinding().toolbar.setTitle(UiExtensionsKt.localize("wishlist.title"));
        final WishlistFragment wishlistFragment = this;
        getBinding().toolbar.setOnStartIconClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                WishlistFragment.onBackClick(wishlistFragment, it);
            }
        });

        getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                WishlistFragment.onConfigureClick(wishlistFragment, it);
            }
        });

        getBinding().cancelButton.setOnClickListener(this.exploreClickListener);
        bindStaticText();
        
        // Observed against the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and registered again with the next view.
        LiveData liveData = loadingHandler;
        LifecycleOwner liveDataOwner = getViewLifecycleOwner();

        class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handleError(ActivityResult error) {
                // Result code 34403 retries the load with the handler attached. Any other result,
                // including null, closes the screen through a back press.
                if (error != null && error.getResultCode() == 34403) {
                    WishlistFragment.onLoadRetry(WishlistFragment.this, true);
                } else {
                    WishlistFragment.this.requireActivity().onBackPressed();
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                handleError((ActivityResult) obj);
                return Unit.INSTANCE;
            }
        }

        // The wrapper lets the Kotlin function serve as the Observer for this LiveData.
        liveData.observe(liveDataOwner, (Observer)new LiveDataObserver(new ErrorHandler()));

    }

    /**
     * Names this screen for the analytics events sent from onViewCreated and trackConfigureEvent.
     */
    public AnalyticsTracker.PageScreen getTrackingScreen() {
        return AnalyticsTracker.PageScreen.WishlistMainScreen.INSTANCE;
    }
}
