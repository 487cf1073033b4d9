/*
 * Shows the signed-in user's account details: name, date of birth, phone, dealer and email rows,
 * an add-vehicle row and a list of vehicles. Taps on the rows go to navigation destinations or
 * open the add-vehicle activity. The view binding is created lazily once and reused as the
 * fragment's view, and AccountViewModel comes from the host activity's store through the three
 * provider classes. Profile data reaches bindProfile from AppState when the view is created, from
 * two view-model LiveData streams and from the add-vehicle result. bindProfile fills the rows,
 * registers click listeners and rebuilds the vehicle list.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import app.analytics.AnalyticsTracker;
import androidx.activity.result.ActivityResult;
import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;
import app.location.ActivityResultHandler;
import app.location.EventListAdapter;
import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;
import app.ids.AppState;
import app.ids.DrawableIds;
import app.ids.ResourceIdsPrimary;
import app.ui.binding.RecyclerLayoutBinding;
import app.garage.VehicleItemDelegate;
import viewmodel.AccountViewModel;
import viewmodel.AuthFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.DividerItemDecoration;

import it.maserati.customerapp.repository.model.Dealer;
import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.repository.model.Vehicle;
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AccountDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Scoped to the host activity through the store, extras and factory providers, so the fragment
     * gets the activity's AccountViewModel instance, not one of its own.
     */
    private final Lazy accountViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityCreationExtrasProvider(
                    null,
                    this
            ),
            new ActivityViewModelFactoryProvider(this)
    );

    /**
     * Inflated without a parent on first access and then kept, so every call to getBinding,
     * including each onCreateView, returns the same views.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<RecyclerLayoutBinding>() {
        @Override
        public RecyclerLayoutBinding invoke() {
            return RecyclerLayoutBinding.inflate(LayoutInflater.from(getContext()));
        }
    });

    /**
     * Holds one VehicleItemDelegate per vehicle; the same adapter is set on the list again on
     * every bind.
     */
    private final EventListAdapter vehicleAdapter = new EventListAdapter();

    /**
     * Also serves as the LiveData of add-vehicle results observed in onCreate; onClick passes it
     * when launching AddVehicleActivity.
     */
    private final ActivityResultHandler addVehicleLauncher = new ActivityResultHandler(this);

    /**
     * Last user bound or returned by the add-vehicle flow; while it is null, onViewCreated binds
     * from AppState.
     */
    private User profile;

    // Lets VehicleClickHandler reach the private click handler.
    public static final void access$onVehicleClick(AccountDetailFragment fragment, Vehicle vehicle) {
        fragment.onVehicleClick(vehicle);
    }

    private final RecyclerLayoutBinding getBinding() {
        return (RecyclerLayoutBinding) binding.getValue();
    }

    private final AccountViewModel getViewModel() {
        return (AccountViewModel) accountViewModel.getValue();
    }

    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.MyInfoScreen.INSTANCE;
    }


    /**
     * Returns Unit after binding and null when user is null, in which case no view is touched. A
     * single edit-icon drawable is shared by the name, birth date, phone and dealer rows.
     */
    @SuppressLint("SetTextI18n")
    private final Unit bindProfile(User user) {
        Unit unit = null;
        if (user != null) {
            Drawable icon = ContextCompat.getDrawable(getHostActivity(), DrawableIds.editIcon);
            profile = user;
            getBinding().section4.titleView.setText(UiExtensionsKt.collapseWhitespace(user.getFirstName()) + " " + UiExtensionsKt.collapseWhitespace(user.getLastName()));
            getBinding().section4.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.name.title"));
            getBinding().section4.iconView.setImageDrawable(icon);
            View icon2 = getBinding().section4.iconView;
            Intrinsics.checkNotNullExpressionValue(icon2, "icon");
            icon2.setVisibility(View.VISIBLE);
            getBinding().section2.titleView.setText(UiExtensionsKt.formatDateDdMmYyyy(user.getDob()));
            getBinding().section2.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.dob.title"));
            getBinding().section2.iconView.setImageDrawable(icon);
            View icon3 = getBinding().section2.iconView;
            Intrinsics.checkNotNullExpressionValue(icon3, "icon");
            icon3.setVisibility(View.VISIBLE);
            // With a prefix of "+39" and a phone of "123456" the row shows "+39123456"; with no
            // prefix it shows the phone alone.
            getBinding().section5.titleView.setText(user.getPhonePrefix() != null ? user.getPhonePrefix() + user.getPhone() : user.getPhone());
            getBinding().section5.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.telephone.title"));
            getBinding().section5.iconView.setImageDrawable(icon);
            View icon4 = getBinding().section5.iconView;
            Intrinsics.checkNotNullExpressionValue(icon4, "icon");
            icon4.setVisibility(View.VISIBLE);
            TextView textView = getBinding().section1.titleView;
            Dealer dealer = user.getDealer();
            // A user with no dealer leaves this row with empty text, since TextView shows null as
            // empty.
            textView.setText(dealer != null ? dealer.getNameWithAddress2() : null);
            getBinding().section1.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.address.title"));
            getBinding().section1.iconView.setImageDrawable(icon);
            View icon5 = getBinding().section1.iconView;
            Intrinsics.checkNotNullExpressionValue(icon5, "icon");
            icon5.setVisibility(View.VISIBLE);
            getBinding().section3.titleView.setText(user.getEmail());
            getBinding().section3.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.email.title"));
            // The email row hides its icon and shows an explanatory value line instead; no click
            // listener is set on it, so tapping it does nothing.
            View icon6 = getBinding().section3.iconView;
            Intrinsics.checkNotNullExpressionValue(icon6, "icon");
            icon6.setVisibility(View.GONE);
            View subTitle = getBinding().section3.valueView;
            Intrinsics.checkNotNullExpressionValue(subTitle, "subTitle");
            subTitle.setVisibility(View.VISIBLE);
            getBinding().section3.valueView.setText(UiExtensionsKt.localize("profile.mydetails.email.body"));
            getBinding().header.titleView.setText(UiExtensionsKt.localize("profile.mydetails.addNewVehicle.title"));
            getBinding().header.iconView.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.addIcon));
            View icon7 = getBinding().header.iconView;
            Intrinsics.checkNotNullExpressionValue(icon7, "icon");
            icon7.setVisibility(View.VISIBLE);
            View header = getBinding().header.subtitleView;
            Intrinsics.checkNotNullExpressionValue(header, "header");
            header.setVisibility(View.GONE);
            getBinding().footer.setText(UiExtensionsKt.localize("profile.mydetails.sectionheader.vehicleinfo.title"));
            getBinding().title.setText(UiExtensionsKt.localize("profile.mydetails.sectionheader.dealerinfo.title"));
            // Runs on every bind, so the vehicle list follows whichever user was passed last.
            setupVehicleList(user);
            // onClick tells these rows apart by view id, so each row's root id must match one of
            // the ResourceIdsPrimary ids checked there.
            getBinding().section4.getRootView().setOnClickListener(this);
            getBinding().section2.getRootView().setOnClickListener(this);
            getBinding().section5.getRootView().setOnClickListener(this);
            getBinding().section1.getRootView().setOnClickListener(this);
            getBinding().header.getRootView().setOnClickListener(this);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    private final void setupVehicleList(User user) {
        // bindProfile can run many times, and this check keeps the dividers from piling up on the
        // same RecyclerView.
        if (getBinding().list.getItemDecorationCount() == 0) {
            // 1 is DividerItemDecoration.VERTICAL; the default divider stays if the context or the
            // drawable is missing.
            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1);
            Context context = getContext();
            if (context != null) {
                Drawable itemDivider = ContextCompat.getDrawable(context, DrawableIds.listDivider);
                if (itemDivider != null) {
                    decoration.setDrawable(itemDivider);
                }
            }
            getBinding().list.addItemDecoration(decoration);
        }
        getBinding().list.setAdapter(vehicleAdapter);
        EventListAdapter eventListAdapter = vehicleAdapter;
        List<Vehicle> vehicles = user.getVehicles();
        ArrayList<BaseListAdapter> items;
        if (vehicles != null) {
            Iterable<Vehicle> iterable = vehicles;
            // Sized to the vehicle count, since a List is a collection; 10 is only the fallback
            // for iterables that are not collections.
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Vehicle vehicle : iterable) {
                items.add(new VehicleItemDelegate(vehicle, new VehicleClickHandler(this)));
            }
        } else {
            // Submitting null makes the adapter show no rows at all.
            items = null;
        }
        eventListAdapter.submitList(items);
    }

    @Override
    public void onClick(View view) {
        // A null view leaves id null, which fails every comparison below, so the method returns
        // without doing anything.
        Integer id = view != null ? view.getId() : null;
        int nameRow = ResourceIdsPrimary.nameRow;
        // The checks run in order: nameRow goes to toHome, dobRow to toServices, phoneRow to
        // toContact, addressRow to toDealers, addVehicleRow starts AddVehicleActivity, and any
        // other id is ignored.
        if (id == null || id.intValue() != nameRow) {
            int dobRow = ResourceIdsPrimary.dobRow;
            if (id == null || id.intValue() != dobRow) {
                int phoneRow = ResourceIdsPrimary.phoneRow;
                if (id == null || id.intValue() != phoneRow) {
                    int addressRow = ResourceIdsPrimary.addressRow;
                    if (id == null || id.intValue() != addressRow) {
                        int addVehicleRow = ResourceIdsPrimary.addVehicleRow;
                        if (id != null && id.intValue() == addVehicleRow) {
                            PermissionActivity requireHostActivity = getHostActivity();
                            // The FLOW extra tells AddVehicleActivity it was opened from the
                            // profile; its result comes back through addVehicleLauncher.
                            Intent putExtra = new Intent(getContext(), AddVehicleActivity.class).putExtra("FLOW", AuthFlow.PROFILE);
                            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                            UiExtensionsKt.launchForResultWithDirectionalTransition(requireHostActivity, putExtra, this.addVehicleLauncher);
                            return;
                        }
                        return;
                    }
                    UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), AccountDetailDirections.Companion.toDealers(), null, false);
                    return;
                }
                UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), AccountDetailDirections.Companion.toContact(), null, false);
                return;
            }
            UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), AccountDetailDirections.Companion.toServices(), null, false);
            return;
        }
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), AccountDetailDirections.Companion.toHome(), null, false);
    }

    /**
     * Called through VehicleClickHandler when a vehicle row is tapped; the chosen vehicle is
     * passed as the navigation argument.
     */
    private final void onVehicleClick(Vehicle vehicle) {
        UiExtensionsKt.navigateWithAnimation(FragmentKt.findNavController(this), AccountDetailDirections.Companion.toVehicleInfo(vehicle), null, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the fragment as lifecycle owner, so the handler lives from onCreate until
        // the fragment is destroyed, not just while a view exists.
        LiveData<ActivityResult> liveData = this.addVehicleLauncher;
        Function1<ActivityResult, Unit> resultHandler = new Function1<ActivityResult, Unit>() {
            public final void handleApiError(ActivityResult apiError) {
                // Only a result code of 34400 is handled; any other result, or a null result, is
                // ignored.
                if (apiError != null && apiError.getResultCode() == 34400) {
                    Intent intent = apiError.getData();
                    User user = null;
                    if (intent != null) {
                        // API 33 and later have the typed lookup; older versions read the extra
                        // untyped, and the instanceof check turns a missing or wrong-typed extra
                        // into null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            user = intent.getSerializableExtra("USER_REGISTRATION", User.class);
                        } else {
                            Serializable extra = intent.getSerializableExtra("USER_REGISTRATION");
                            if (extra instanceof User) {
                                user = (User) extra;
                            }
                        }
                    }
                    // profile is replaced even when no user came back; bindProfile(null) then
                    // changes nothing, and the next onViewCreated rebinds from AppState.
                    profile = user;
                    getViewModel().setUserUpdate(new UserUpdate());
                    bindProfile(profile);
                }
            }

            @Override
            public Unit invoke(ActivityResult apiError) {
                handleApiError(apiError);
                return Unit.INSTANCE;
            }
        };
        liveData.observe(this, new FunctionObserver(resultHandler));
        LiveData<Unit> liveData2 = getViewModel().getUpdateLiveData();
        Function1<Unit, Unit> updateObserver = new Function1<Unit, Unit>() {
            public final void handleUpdate(Unit unit) {
                // The emitted value is ignored; the rows are rebuilt from the user currently held
                // in AppState.
                bindProfile(AppState.getUser());
            }

            @Override
            public Unit invoke(Unit unit) {
                handleUpdate(unit);
                return Unit.INSTANCE;
            }
        };
        liveData2.observe(this, new FunctionObserver(updateObserver));
        LiveData<User> liveData3 = getViewModel().getUserLiveData();
        Function1<User, Unit> userObserver = new Function1<User, Unit>() {
            public final void handleUser(User user) {
                // The emitted user is likewise ignored in favour of AppState.getUser().
                bindProfile(AppState.getUser());
            }

            @Override
            public Unit invoke(User user) {
                handleUser(user);
                return Unit.INSTANCE;
            }
        };
        liveData3.observe(this, new FunctionObserver(userObserver));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of the lazily created binding, so a recreated view reuses the same view
        // tree.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new UserUpdate is set on the view model each time the screen resumes, including when
        // the user comes back from another screen.
        getViewModel().setUserUpdate(new UserUpdate());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Skipped once a user has been bound, for example by an observer or the add-vehicle
        // result, so that user is not replaced by AppState's.
        if (this.profile == null) {
            bindProfile(AppState.getUser());
        }
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // Set here rather than in bindProfile, so this header is filled even when no user is
        // available.
        getBinding().subtitle.setText(UiExtensionsKt.localize("profile.mydetails.sectionheader.accountinfo.title"));
    }
}
