/*
 * Shows one vehicle taken from the navigation arguments in three rows (model, purchase date and
 * VIN) and deletes it after the user taps the VIN row and confirms. Deletion sends the vehicle id
 * through the activity-scoped AccountViewModel. On success the user is fetched again, and only
 * then does navigation pop back to account details. Both requests report through one
 * ActivityResultHandler, observed per view: result code 55555 repeats the deletion and 34403
 * repeats the user fetch. Args, vehicle, binding and view model are lazy and first read during
 * view creation.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ids.DrawableIds;
import app.ids.ResourceIdsPrimary;

import app.ui.binding.CardItemBinding2;
import app.ui.binding.ThreeRowsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.Vehicle;

import app.analytics.AnalyticsTracker;
import app.remoteconfig.RemoteConfigKt;
import viewmodel.AccountViewModel;
import it.maserati.customerapp.ui.mainmenu.account.details.VehicleInfoFragmentArgs;
import app.settings.AppSettings;
import androidx.activity.result.ActivityResult;

public final class VehicleInfoFragment extends BaseFragment {

	/**
	 * Resolved from the activity's store and factory, so the message posted in onViewCreated goes
	 * to the view model that other fragments of that activity share.
	 */
	private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(AccountViewModel.class),
			new VehicleInfoFragment$ActivityViewModelStoreSupplier(this),
			new VehicleInfoFragment$CreationExtrasSupplier(null, this),
			new VehicleInfoFragment$ViewModelFactorySupplier(this)
	);
	/**
	 * Inflated on first read from getContext() with no parent and reused for the fragment's
	 * lifetime.
	 */
	private final Lazy binding = LazyKt.lazy(
			new Function0<ThreeRowsBinding>() {
				@Override
				public final ThreeRowsBinding invoke() {
					return ThreeRowsBinding.inflate(LayoutInflater.from(getContext()));
				}
			}
	);
	/**
	 * Navigation arguments are parsed into VehicleInfoFragmentArgs on first access. ArgumentsSupplier
	 * throws if the fragment has none.
	 */
	private final NavArgsLazy vehicleViewModel;
	/**
	 * Vehicle read once from the parsed args and cached; the first read throws through
	 * ArgumentsSupplier if the fragment has no arguments.
	 */
	private final Lazy vehicle;
	/**
	 * One handler serves both the delete and the user fetch, so the retry observer tells them
	 * apart only by result code.
	 */
	private final ActivityResultHandler errorHandler;

	{
		// Built in the initializer because the suppliers need this; nothing is parsed until first
		// access.
		NavArgsLazy navArgsLazy = new NavArgsLazy<>(
				Reflection.getOrCreateKotlinClass(VehicleInfoFragmentArgs.class),
				new VehicleInfoFragment$ArgumentsSupplier(this)
		);
		this.vehicleViewModel = navArgsLazy;
		this.vehicle = LazyKt.lazy(
				new Function0<Vehicle>() {
					@Override
					public final Vehicle invoke() {
						return VehicleInfoFragment.getVehicleViewModel(VehicleInfoFragment.this).getVehicle();
					}
				}
		);
		ActivityResultHandler handler = new ActivityResultHandler(this);
		this.errorHandler = handler;
	}

	private final AccountViewModel getViewModel() {
		return (AccountViewModel) this.viewModel.getValue();
	}

	private static final void onDeleteClicked(VehicleInfoFragment this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Opens a confirmation dialog with a localized title, body and yes/no labels;
		// DeleteVinReference is what runs the deletion.
		UiExtensionsKt.showConfirmationDialog(this$0.getHostActivity(), UiExtensionsKt.localize("profile.editvin.deleteVin.popup.title"), UiExtensionsKt.localize("profile.editvin.deleteVin.popup.body"), true, new VehicleInfoFragment$DeleteVinReference(this$0), null, UiExtensionsKt.localize("general.button.yes"), UiExtensionsKt.localize("general.button.no"));
	}

	/**
	 * Static entry used by DeleteVinReference and by the 55555 retry.
	 */
	public static final void deleteVin(VehicleInfoFragment fragment) {
		fragment.deleteVehicle();
	}

	/**
	 * Static accessor the vehicle lazy uses to reach the parsed args.
	 */
	public static final VehicleInfoFragmentArgs getVehicleViewModel(VehicleInfoFragment fragment) {
		return fragment.getVehicleViewModelInstance();
	}

	/**
	 * Runs deleteVinRequest, the user fetch that follows a deletion; used by the 34403 retry.
	 */
	public static final void onVinDeleted(VehicleInfoFragment fragment) {
		fragment.deleteVinRequest();
	}

	private final void deleteVehicle() {
		VehicleInfoFragment other = this;
		// The id goes through String.valueOf; 55555 is passed with errorHandler and is the same
		// code the retry observer answers by deleting again.
		LoginDialogs.observeFragmentData$default(getViewModel().doDeleteVehicle(String.valueOf(getVehicle().getId())), this, this.errorHandler, 55555, false, null,
				(Observer<Unit>) it -> onVehicleDeleted(other, it),
				24, null);
	}

	private static final void onVehicleDeleted(VehicleInfoFragment this$0, Unit it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		// Deletion alone does not leave the screen; the user fetch must succeed first.
		this$0.deleteVinRequest();
	}

	private final VehicleInfoFragmentArgs getVehicleViewModelInstance() {
		return (VehicleInfoFragmentArgs) this.vehicleViewModel.getValue();
	}

	private final ThreeRowsBinding getBinding() {
		return (ThreeRowsBinding) this.binding.getValue();
	}

	private final void deleteVinRequest() {
		VehicleInfoFragment other = this;
		LoginDialogs.observeFragmentData$default(getViewModel().getUser(), this, this.errorHandler, null, false, null,
				(Observer<User>) it -> onVinRequestDone(other, it),
				28, null);
	}

	private static final void onVinRequestDone(VehicleInfoFragment this$0, User it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		// Pops back to account details without removing it, dropping this screen and anything
		// above that destination.
		FragmentKt.findNavController(this$0).popBackStack(ResourceIdsPrimary.accountDetailsDestination, false);
	}

	private final Vehicle getVehicle() {
		return (Vehicle) this.vehicle.getValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		LinearLayout root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
		// Sends a screen-view event named after getAnalyticsScreen each time a view is created.
		AnalyticsTracker.sendExperienceEvent(analyticsTracker, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
		LiveData errorLiveData = this.errorHandler;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		// A null result or any code other than 55555 and 34403 is ignored; observing with the view
		// lifecycle owner drops the observer when the view is destroyed.
		final class ResultObserver extends Lambda implements Function1 {
			ResultObserver() {
				super(1);
			}

			public final void handleResult(ActivityResult result) {
				Integer code;
				if (result == null) {
					code = null;
				} else {
					code = result.getResultCode();
				}
				// 55555 repeats the VIN deletion, 34403 repeats the user request
				if (code != null && code.intValue() == 55555) {
					VehicleInfoFragment.deleteVin(VehicleInfoFragment.this);
				} else if (code != null && code.intValue() == 34403) {
					VehicleInfoFragment.onVinDeleted(VehicleInfoFragment.this);
				}
			}

			@Override  // kotlin.jvm.functions.Function1
			public Object invoke(Object value) {
				handleResult((ActivityResult) value);
				return Unit.INSTANCE;
			}
		}
		errorLiveData.observe(viewLifecycleOwner, new VehicleInfoFragment$FunctionObserver(new ResultObserver()));
		CardItemBinding2 thirdRowCard = getBinding().thirdRow;
		// The third row shows the VIN with its icon made visible; the click listener at the end
		// makes this row the delete trigger.
		thirdRowCard.titleView.setText(getVehicle().getVin());
		thirdRowCard.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.vin.title"));
		View icon = thirdRowCard.iconView;
		Intrinsics.checkNotNullExpressionValue(icon, "icon");
		icon.setVisibility(View.VISIBLE);
		thirdRowCard.iconView.setImageDrawable(ContextCompat.getDrawable(getHostActivity(), DrawableIds.vinRowIcon));
		getBinding().firstRow.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.model.title"));
		CardItemBinding2 secondRowCard = getBinding().secondRow;
		// The purchase date is shown through formatIsoDate.
		secondRowCard.titleView.setText(UiExtensionsKt.formatIsoDate(getVehicle().getPurchasedOn()));
		secondRowCard.subtitleView.setText(UiExtensionsKt.localize("profile.mydetails.purchasedate.title"));
		View secondRowRoot = getBinding().secondRow.getRootView();
		Intrinsics.checkNotNullExpressionValue(secondRowRoot, "getRoot(...)");
		// The purchase date row is hidden for countries flagged in the remote config
		secondRowRoot.setVisibility(!Intrinsics.areEqual(RemoteConfigKt.getPurchaseDateIsHidden().get(AppSettings.instance.getCountry()), Boolean.TRUE) ? View.VISIBLE : View.GONE);
		getBinding().firstRow.titleView.setText(getVehicle().getModelDescriptionFull());
		// postValue delivers the full model description to the shared view model's message
		// observers on the main thread, not synchronously.
		getViewModel().getMessageLiveData().postValue(getVehicle().getModelDescriptionFull());
		VehicleInfoFragment other = this;
		getBinding().thirdRow.getRootView().setOnClickListener(view2 -> onDeleteClicked(other, view2));
	}

	/**
	 * Screen identity named in the analytics event of onViewCreated.
	 */
	public AnalyticsTracker.PageScreen getAnalyticsScreen() {
		AnalyticsTracker.PageScreen vehicleDetailScreen = AnalyticsTracker.PageScreen.CarDetailsScreen.INSTANCE;
		return vehicleDetailScreen;
	}
}
