/*
 * Screen that lists the signed-in user's vehicles and, when the remote wishlist flag is on for the
 * current country, up to three wishlist vehicles. onViewCreated sets up the adapters and texts. It
 * then either observes the view model's contents, when a vehicle with a tracker is in the waiting
 * period, or draws the vehicle list at once; onResume requests the wishlist each time. Tapping a
 * vehicle builds a ContentsStatus and, for a waiting vehicle, loads details for its unblocked
 * stages before opening ConfigurationActivity. The fields vehicle, vehicleDetails and
 * contentsStatus carry state between these callbacks, and results from launched screens return
 * through resultLauncher.
 */
package app.garage;

import app.analytics.AnalyticsTracker;
import app.ui2.BaseFragment;
import app.ui2.PermissionActivity;
import app.location.ActivityResultHandler;
import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.GridSpacingDecoration;
import app.location.LoadingDialogFragment;
import app.location.LoginDialogs;
import app.location.Results;
import app.location.UiExtensionsKt;
import app.ids.AppState;
import app.ids.DrawableIds;
import databinding.FragmentGarageBinding;
import databinding.GarageBannerBinding;
import app.remoteconfig.RemoteConfigKt;
import app.settings.AppSettings;
import viewmodel.AuthFlow;
import viewmodel.MyGarageViewModel;
import app.ui.adapters.VehicleAdapter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import it.maserati.customerapp.repository.model.Content;
import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.ContentItem;
import it.maserati.customerapp.repository.model.ContentsStatus;
import it.maserati.customerapp.repository.model.StageStatus;
import it.maserati.customerapp.repository.model.Status;
import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserStatus;
import it.maserati.customerapp.repository.model.Vehicle;
import it.maserati.customerapp.ui.addvehicle.AddVehicleActivity;
import it.maserati.customerapp.ui.mainmenu.garage.ConfigurationActivity;
import it.maserati.customerapp.ui.wishlist.WishlistActivity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GarageFragment extends BaseFragment {
   /**
    * Shared builder that creates instances with serviceId and vehicle_id arguments through
    * Factory.newInstance.
    */
   public static final GarageFragment.Factory FACTORY = new GarageFragment.Factory(null);
   /**
    * Resolved lazily through the provider classes; because the owner producer returns this
    * fragment, the ViewModel lives in the fragment's own store.
    */
   private final kotlin.Lazy viewModel$delegate;
   /**
    * Inflated on the first getBinding call, which is normally onCreateView, and then reused for
    * the whole lifetime of the fragment object.
    */
   private final kotlin.Lazy binding$delegate;
   private final ActivityResultHandler resultLauncher;
   /**
    * Computed once in the constructor from remote config and the current country; a later change
    * of either has no effect on an existing fragment.
    */
   private final boolean isWishlistEnabled;
   private final EventListAdapter vehicleAdapter;
   private final EventListAdapter wishlistAdapter;
   private final kotlin.Lazy serviceIdLazy$delegate;
   private final kotlin.Lazy vehicleIdLazy$delegate;
   private final LoadingDialogFragment loadingDialog;
   /**
    * Vehicle last tapped; onContentDetailsLoaded puts it into the ConfigurationActivity intent.
    */
   private Vehicle vehicle;
   /**
    * Contents from the view model; stays null until observeVehicleDetails succeeds, and
    * onVehicleClick builds contentsStatus from it.
    */
   private Content vehicleDetails;
   /**
    * Built for the tapped vehicle in onVehicleClick; onContentDetailsLoaded adds the loaded
    * details to it before it is passed on.
    */
   private ContentsStatus contentsStatus;
   private final View.OnClickListener addVehicleClickListener;

   public GarageFragment() {
      super();
      final class BindingInflater extends Lambda<FragmentGarageBinding> implements kotlin.jvm.functions.Function0<FragmentGarageBinding> {
         BindingInflater() {
            super(0);
         }

         @Override
         public final FragmentGarageBinding invoke() {
            return FragmentGarageBinding.inflate(GarageFragment.this.getLayoutInflater());
         }
      }
      this.binding$delegate = kotlin.LazyKt.lazy(new BindingInflater());
      FragmentManagerProvider fragmentProvider = new FragmentManagerProvider(this);
      kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ParentViewModelStoreOwnerProvider(fragmentProvider));
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyGarageViewModel.class), new ViewModelStoreProvider(owner), new ViewModelCreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
      this.resultLauncher = new ActivityResultHandler(this);
      boolean wishlistEnabled = false;
      // The country is uppercased with Locale.ROOT, so the map key does not depend on the device
      // language. A country missing from the map, or mapped to null, leaves the wishlist disabled.
      Map<String, Boolean> wishlistMarkets = RemoteConfigKt.getWishlist();
      String market = AppSettings.INSTANCE.getCountry();
      Locale locale = Locale.ROOT;
      String marketKey = market.toUpperCase(locale);
      Boolean enabled = wishlistMarkets.get(marketKey);
      if (enabled != null) {
         wishlistEnabled = enabled;
      }

      this.isWishlistEnabled = wishlistEnabled;
      this.vehicleAdapter = new EventListAdapter();
      this.wishlistAdapter = new EventListAdapter();
      final class ServiceIdArgument extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
         ServiceIdArgument() {
            super(0);
         }

         @Override
         public final Integer invoke() {
            BaseBundle arguments = GarageFragment.this.getArguments();
            // Bundle.getInt returns 0 when the key is absent, so null here means only that the
            // fragment has no arguments at all.
            return arguments != null ? Integer.valueOf(arguments.getInt("serviceId")) : null;
         }
      }
      this.serviceIdLazy$delegate = kotlin.LazyKt.lazy(new ServiceIdArgument());
      final class VehicleIdArgument extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
         VehicleIdArgument() {
            super(0);
         }

         @Override
         public final Integer invoke() {
            BaseBundle arguments = GarageFragment.this.getArguments();
            return arguments != null ? Integer.valueOf(arguments.getInt("vehicle_id")) : null;
         }
      }
      this.vehicleIdLazy$delegate = kotlin.LazyKt.lazy(new VehicleIdArgument());
      this.loadingDialog = new LoadingDialogFragment();
      // The same listener serves both the addVehicle button and the garage banner button, so both
      // start the same add-vehicle flow.
      this.addVehicleClickListener = view -> openAddVehicle$lambda$9(this, view);
   }

   private final void observeVehicles() {
      // Observes the configuration data; ShowWishlistProgressFunction toggles the wishlist
      // spinner, and each result goes to onWishlistResult.
      LoginDialogs.observeWithFragment$default(this.getViewModel().getConfiguration(), this, null, null, false, new ShowWishlistProgressFunction(this), (Observer<kotlin.Result>) result -> onWishlistResult(this, result), 14, null);
   }

   /**
    * A successful empty list shows the promotional banner, a non-empty list shows the vehicles,
    * and any failure shows the error variant, whose button retries observeVehicles.
    */
   private static final void onWishlistResult(GarageFragment this$0, kotlin.Result result) {
      Object value = Results.getOrNull(result);
      if (Results.isSuccess(result)) {
         List list = (List) value;
         if (list.isEmpty()) {
            showWishlistError$default(this$0, false, 1, null);
         } else {
            this$0.showWishlist(list);
         }
      }

      if (Results.exceptionOrNull(result) != null) {
         this$0.showWishlistError(true);
      }
   }

   private final void observeVehicleDetails() {
      // The boolean argument is true only when no usable vehicle id was passed, because it is the
      // negation of hasVehicleId.
      LoginDialogs.observeWithFragment$default(this.getViewModel().getContents(), this, this.resultLauncher, null, this.hasVehicleId() ^ true, null, (Observer<kotlin.Result>) result -> onContentsResult(this, result), 20, null);
   }

   /**
    * On success the contents are stored first, so the onVehicleClick reached through
    * openRequestedVehicle can build a ContentsStatus from them. The vehicle list is drawn on
    * failure too, but the error path does not open any requested vehicle.
    */
   private static final void onContentsResult(GarageFragment this$0, kotlin.Result result) {
      Object value = Results.getOrNull(result);
      if (Results.isSuccess(result)) {
         this$0.vehicleDetails = (Content) value;
         this$0.openRequestedVehicle();
         this$0.showVehicles();
      }

      if (Results.exceptionOrNull(result) != null) {
         this$0.showVehicles();
      }
   }

   /**
    * Requests details for the given content ids; the resulting list is handled in
    * onContentDetailsLoaded.
    */
   private final void loadContents(List<String> contentIds) {
      LoginDialogs.observeFragmentData$default(this.getViewModel().getMultipleDetails(contentIds), this, this.resultLauncher, null, false, null, (Observer<List>) details -> onContentDetailsLoaded(this, details), 28, null);
   }

   /**
    * Adds the loaded details to the ContentsStatus built in onVehicleClick, then opens
    * ConfigurationActivity with the vehicle and that status and closes the loading dialog. If
    * contentsStatus or its detail list is null, the details are dropped but the screen still
    * opens.
    */
   private static final void onContentDetailsLoaded(GarageFragment this$0, List details) {
      ContentsStatus status = this$0.contentsStatus;
      if (status != null) {
         ArrayList<ContentDetails> contentDetails = status.getContentDetails();
         if (contentDetails != null) {
            contentDetails.addAll((Collection) details);
         }
      }

      PermissionActivity activity = this$0.getHostActivity();
      Intent intent = (new Intent(this$0.getContext(), ConfigurationActivity.class)).putExtra("vehicle", this$0.vehicle)
            .putExtra("contentStatus", this$0.contentsStatus);
      UiExtensionsKt.startActivityWithSlideAnimation(activity, intent);
      this$0.dismissLoadingDialog();
   }

   private final Integer getServiceId() {
      return (Integer)this.serviceIdLazy$delegate.getValue();
   }

   private final Integer getVehicleId() {
      return (Integer)this.vehicleIdLazy$delegate.getValue();
   }

   private final MyGarageViewModel getViewModel() {
      return (MyGarageViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Opens ConfigurationActivity with only the serviceId extra; onViewCreated calls it when a
    * service id other than -1 was passed.
    */
   private final void openServiceConfiguration() {
      PermissionActivity activity = this.getHostActivity();
      Intent intent = (new Intent(this.getContext(), ConfigurationActivity.class)).putExtra("serviceId", this.getServiceId());
      UiExtensionsKt.startActivityWithSlideAnimation(activity, intent);
   }

   /**
    * True as soon as one of the user's vehicles has a non-null tracker and WAITING_PERIOD status.
    * It is false when there is no user, no vehicle list, an empty list, or no such vehicle.
    */
   private final boolean hasWaitingVehicle() {
      boolean result;
      label33: {
         User user = AppState.getUser();
         if (user != null) {
            List<Vehicle> vehicles = user.getVehicles();
            if (vehicles != null) {
               Iterable<Vehicle> iterable = (Iterable<Vehicle>)vehicles;
               if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                  Iterator<Vehicle> iterator = iterable.iterator();

                  while(true) {
                     if (!iterator.hasNext()) {
                        break;
                     }

                     Vehicle candidate = iterator.next();
                     if (candidate.getTracker() != null && candidate.getUserStatus() == UserStatus.WAITING_PERIOD) {
                        result = true;
                        break label33;
                     }
                  }
               }
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * The result is false when there are no arguments or vehicle_id is -1, and true otherwise. For
    * example, newInstance(5, -1) gives false and newInstance(5, 12) gives true. An arguments
    * bundle without the key reads as 0, which also counts as present.
    */
   private final boolean hasVehicleId() {
      boolean result;
      label24: {
         if (this.getVehicleId() != null) {
            Integer vehicleId = this.getVehicleId();
            if (vehicleId == null || vehicleId != -1) {
               result = true;
               break label24;
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * Launched for a result through resultLauncher, so the codes AddVehicleActivity returns reach
    * the handler registered in onCreate.
    */
   private static final void openAddVehicle$lambda$9(GarageFragment this$0, View it) {
      PermissionActivity activity = this$0.getHostActivity();
      Intent intent = (new Intent(this$0.getContext(), AddVehicleActivity.class)).putExtra("FLOW", AuthFlow.VEHICLE);
      UiExtensionsKt.launchForResultWithDirectionalTransition(activity, intent, this$0.resultLauncher);
   }

   /**
    * Vehicles that are not in the waiting period, and waiting vehicles whose ContentsStatus has no
    * contents, skip loading and go straight to ConfigurationActivity with only the vehicle extra.
    */
   private final void onVehicleClick(Vehicle selectedVehicle) {
      this.vehicle = selectedVehicle;
      this.contentsStatus = this.getViewModel().buildContentsStatus(this.vehicleDetails, this.vehicle);
      if (selectedVehicle.getUserStatus() == UserStatus.WAITING_PERIOD) {
         ContentsStatus status = this.contentsStatus;
         Collection contents;
         if (status != null) {
            contents = status.getContents();
         } else {
            contents = null;
         }

         // When contents exist but the status list or the contents list is null, the method
         // returns without opening a screen or closing the loading dialog.
         if (contents != null && !contents.isEmpty()) {
            ContentsStatus stagesStatus = this.contentsStatus;
            if (stagesStatus != null) {
               Iterable stages = stagesStatus.getStatus();
               if (stages != null) {
                  ArrayList unblockedStages = new ArrayList<>();
                  for (Object stage : stages) {
                     if (((Status) stage).computeStageStatus() != StageStatus.BLOCKED) {
                        unblockedStages.add(stage);
                     }
                  }

                  ContentsStatus itemsStatus = this.contentsStatus;
                  if (itemsStatus != null) {
                     Iterable items = itemsStatus.getContents();
                     if (items != null) {
                        // Example: three stages with two not BLOCKED, and contents with ids [a, b,
                        // c], give subList(0, 2) = [a, b], after which null ids are dropped. The
                        // number of unblocked stages must not exceed the size of the contents, or
                        // subList throws IndexOutOfBoundsException.
                        ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (ContentItem item : (Iterable<ContentItem>) items) {
                           ids.add(item.getId());
                        }

                        // Only the contents of the stages that are not blocked are loaded.
                        List unlockedIds = ids.subList(0, unblockedStages.size());
                        if (unlockedIds != null) {
                           List idList = kotlin.collections.CollectionsKt.filterNotNull((Iterable) unlockedIds);
                           if (idList != null) {
                              this.loadContents(idList);
                              return;
                           }
                        }

                        return;
                     }
                  }

                  return;
               }
            }

            return;
         }
      }

      // Closes the dialog that onViewCreated may have shown while a requested vehicle was loading.
      this.dismissLoadingDialog();
      PermissionActivity activity = this.getHostActivity();
      Intent intent = (new Intent(this.getContext(), ConfigurationActivity.class)).putExtra("vehicle", selectedVehicle);
      UiExtensionsKt.startActivityWithSlideAnimation(activity, intent);
   }

   /**
    * Opens WishlistActivity with no vehicle extra, showing the whole wishlist.
    */
   private static final void onWishlistButtonClick(GarageFragment this$0, View it) {
      UiExtensionsKt.startActivityWithSlideTransition(this$0.getHostActivity(), new Intent(this$0.getHostActivity(), WishlistActivity.class));
   }

   /**
    * Same target as the wishlist button, but with the tapped vehicle passed as the vehicle extra.
    */
   private final void onWishlistVehicleClick(Vehicle wishlistVehicle) {
      PermissionActivity activity = this.getHostActivity();
      Intent intent = new Intent(this.getHostActivity(), WishlistActivity.class);
      intent.putExtra("vehicle", wishlistVehicle);
      UiExtensionsKt.startActivityWithSlideTransition(activity, intent);
   }

   // Opens the vehicle given in the arguments, or the error page when the user has no such vehicle.
   private final void openRequestedVehicle() {
      if (this.hasVehicleId()) {
         User user = AppState.getUser();
         Unit handled = null;
         if (user != null) {
            List<Vehicle> vehicles = user.getVehicles();
            if (vehicles != null) {
               Iterator iterator = ((Iterable) vehicles).iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!Intrinsics.areEqual(((Vehicle) candidate).getId(), this.getVehicleId()));
               Vehicle match = (Vehicle) candidate;
               if (match != null) {
                  this.onVehicleClick(match);
                  handled = Unit.INSTANCE;
               }
            }
         }

         // Reached when there is no user, no vehicle list, or no vehicle carrying the requested
         // id.
         if (handled == null) {
            this.showErrorPage();
         }
      }
   }

   /**
    * Hides the wishlist list and button and shows the banner. With isError false the banner shows
    * the promotional title, image and texts; with true it hides the title and shows the error
    * image and texts.
    */
   private final void showWishlistError(boolean isError) {
      View wishlistButton = this.getBinding().wishlistButton;
      wishlistButton.setVisibility(View.GONE);
      GarageBannerBinding banner = this.getBinding().wishlistBanner;
      View bannerRoot = banner.getRoot();
      bannerRoot.setVisibility(View.VISIBLE);
      View wishlistRec = this.getBinding().wishlistRec;
      wishlistRec.setVisibility(View.GONE);
      View title = banner.title;
      title.setVisibility(!isError ? View.VISIBLE : View.GONE);
      banner.image.setImageResource(isError ? DrawableIds.errorImage : DrawableIds.wishlistBannerImage);
      banner.text.setText(UiExtensionsKt.localize(isError ? "myWishlist.section.error.text" : "myWishlist.section.banner.text"));
      banner.button.setText(UiExtensionsKt.localize(isError ? "myWishlist.section.error.button" : "myWishlist.section.banner.button"));
      banner.button.setOnClickListener(view -> showWishlistError$lambda$14$lambda$13(isError, this, view));
   }

   /**
    * When bit 1 of mask is set, isError falls back to false; onWishlistResult uses this form for
    * an empty wishlist.
    */
   static void showWishlistError$default(GarageFragment fragment, boolean isError, int mask, Object marker) {
      fragment.showWishlistError((mask & 1) != 0 ? false : isError);
   }

   // On error the button retries loading the wishlist, otherwise it opens the wishlist.
   private static final void showWishlistError$lambda$14$lambda$13(boolean isError, GarageFragment this$0, View it) {
      if (isError) {
         this$0.observeVehicles();
      } else {
         UiExtensionsKt.startActivityWithSlideTransition(this$0.getHostActivity(), new Intent(this$0.getHostActivity(), WishlistActivity.class));
      }
   }

   /**
    * Sorts the user's vehicles with waiting ones first and wraps each in a VehicleItemDelegate
    * whose click goes to onVehicleClick. With no user or no vehicle list, items stays null and is
    * treated like an empty list.
    */
   private final void showVehicles() {
      User user = AppState.getUser();
      List<Vehicle> vehicles;
      List sortedVehicles;
      ArrayList<BaseListAdapter> items;
      if (user != null && (vehicles = user.getVehicles()) != null && (sortedVehicles = kotlin.collections.CollectionsKt.sortedWith((Iterable) vehicles, new VehicleStatusComparator<>())) != null) {
         Iterable iterable = (Iterable) sortedVehicles;
         items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (Vehicle garageVehicle : (Iterable<Vehicle>) iterable) {
            items.add(new VehicleItemDelegate(garageVehicle, new VehicleClickFunction(this)));
         }
      } else {
         items = null;
      }

      View addVehicle = this.getBinding().addVehicle;
      // With at least one vehicle, addVehicle and vehiclesRec are shown and the garage banner is
      // hidden; with none, only the banner is shown.
      addVehicle.setVisibility(((items != null && !items.isEmpty() ? 0 : 1) ^ 1) != 0 ? View.VISIBLE : View.GONE);
      View bannerRoot = this.getBinding().myGarageBanner.getRoot();
      bannerRoot.setVisibility((items != null && !items.isEmpty() ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
      View vehiclesRec = this.getBinding().vehiclesRec;
      vehiclesRec.setVisibility((1 ^ (items != null && !items.isEmpty() ? 0 : 1)) == 0 ? View.GONE : View.VISIBLE);
      // After a new list is submitted, the scroll view is moved back to the top.
      if (items != null && !items.isEmpty()) {
         this.vehicleAdapter.submitList(items);
         // 33 is View.FOCUS_UP: scroll back to the top
         this.getBinding().scrollView.fullScroll(33);
      } else if (this.vehicleDetails != null) {
         // With no vehicles but contents already loaded, ConfigurationActivity opens without any
         // extras.
         this.getHostActivity().startActivity(new Intent(this.getHostActivity(), ConfigurationActivity.class));
      }
   }

   // Shows the three most recently configured wishlist vehicles.
   private final void showWishlist(List<Vehicle> list) {
      View bannerRoot = this.getBinding().wishlistBanner.getRoot();
      bannerRoot.setVisibility(View.GONE);
      View wishlistButton = this.getBinding().wishlistButton;
      wishlistButton.setVisibility(View.VISIBLE);
      View wishlistRec = this.getBinding().wishlistRec;
      wishlistRec.setVisibility(View.VISIBLE);
      EventListAdapter adapter = this.wishlistAdapter;
      // take(3) cuts the date-sorted list, so a wishlist with fewer than three vehicles shows all
      // of them.
      Iterable recentVehicles = (Iterable) kotlin.collections.CollectionsKt.take((Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) list, new ConfigurationDateComparator<>()), 3);
      ArrayList<BaseListAdapter> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recentVehicles, 10));
      for (Vehicle wishlistVehicle : (Iterable<Vehicle>) recentVehicles) {
         items.add(new VehicleAdapter(wishlistVehicle, new WishlistVehicleClickFunction(this)));
      }
      adapter.submitList(items);
   }

   /**
    * Closes the loading dialog first, so the error screen is not left under it; the localized
    * title, text and button come from fixed keys.
    */
   private final void showErrorPage() {
      this.dismissLoadingDialog();
      PermissionActivity activity = this.getHostActivity();
      UiExtensionsKt.startActivityWithSlideTransition(activity,
            UiExtensionsKt.createErrorIntent(activity, UiExtensionsKt.localize("notification.errorPage.title"), UiExtensionsKt.localize("notification.errorPage.text"),
            UiExtensionsKt.localize("notification.errorPage.button"), false, null, false, true));
   }

   /**
    * The wishlist button is hidden whether visible is true or false; only showWishlist shows it
    * again. The banner and list are hidden only when the spinner appears.
    */
   private final void showWishlistProgress(boolean visible) {
      View progressWishlist = this.getBinding().progressWishlist;
      progressWishlist.setVisibility(visible ? View.VISIBLE : View.GONE);
      View wishlistButton = this.getBinding().wishlistButton;
      wishlistButton.setVisibility(View.GONE);
      if (visible) {
         View bannerRoot = this.getBinding().wishlistBanner.getRoot();
         bannerRoot.setVisibility(View.GONE);
         View wishlistRec = this.getBinding().wishlistRec;
         wishlistRec.setVisibility(View.GONE);
      }
   }

   /**
    * Static bridges that let the inner result handler and the function-reference classes reach the
    * private methods they name.
    */
   public static final void access$observeVehicleDetails(GarageFragment fragment) {
      fragment.observeVehicleDetails();
   }

   public static final boolean access$hasWaitingVehicle(GarageFragment fragment) {
      return fragment.hasWaitingVehicle();
   }

   public static final void onVehicleSelected(GarageFragment fragment, Vehicle vehicle) {
      fragment.onVehicleClick(vehicle);
   }

   public static final void onWishlistVehicleSelected(GarageFragment fragment, Vehicle vehicle) {
      fragment.onWishlistVehicleClick(vehicle);
   }

   public static final void access$showVehicles(GarageFragment fragment) {
      fragment.showVehicles();
   }

   public static final void setWishlistProgressVisible(GarageFragment fragment, boolean visible) {
      fragment.showWishlistProgress(visible);
   }

   /**
    * isAdded guards the dismiss call, so dismissing is harmless when the dialog was never shown or
    * is already gone.
    */
   private final void dismissLoadingDialog() {
      if (this.loadingDialog.isAdded()) {
         this.loadingDialog.dismiss();
      }
   }

   private final FragmentGarageBinding getBinding() {
      return (FragmentGarageBinding)this.binding$delegate.getValue();
   }

   public AnalyticsTracker.PageScreen getScreen() {
      return AnalyticsTracker.PageScreen.MyGarageScreen.INSTANCE;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ActivityResultHandler launcher = this.resultLauncher;
      final class ResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {
         ResultHandler() {
            super(1);
         }

         // Result codes sent back by the screens opened from here.
         public final void onResult(androidx.activity.result.ActivityResult result) {
            // For code 34400, contents are observed again when a waiting vehicle exists, and
            // otherwise the list is only redrawn. Code 34403 always observes the contents again;
            // other codes and a null result do nothing.
            if (result != null && result.getResultCode() == 34400) {
               if (GarageFragment.access$hasWaitingVehicle(GarageFragment.this)) {
                  GarageFragment.access$observeVehicleDetails(GarageFragment.this);
               } else {
                  GarageFragment.access$showVehicles(GarageFragment.this);
               }
            } else if (result != null && result.getResultCode() == 34403) {
               GarageFragment.access$observeVehicleDetails(GarageFragment.this);
            }
         }

         @Override
         public Object invoke(Object value) {
            onResult((androidx.activity.result.ActivityResult) value);
            return Unit.INSTANCE;
         }
      }
      ResultHandler handler = new ResultHandler();
      // The handler is wrapped as an Observer and registered with this fragment as owner; this is
      // done in onCreate, before any view exists.
      launcher.observe(this, new LiveDataObserverWrapper(handler));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // Reads the binding for the first time here, which inflates it through the lazy.
      ConstraintLayout layout = this.getBinding().getRoot();
      return layout;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, not just once, so the wishlist is requested again whenever the
      // screen returns to the front.
      if (this.isWishlistEnabled) {
         this.observeVehicles();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.INSTANCE, this.getHostActivity(), this.getScreen().getName(), null, null, null, null, false, false, false, 508, null);
      this.getBinding().vehiclesRec.setAdapter(this.vehicleAdapter);
      this.getBinding().vehiclesRec.addItemDecoration(new GridSpacingDecoration(16, false, true, false, false, false, false, 0, 186, null));
      this.getBinding().wishlistRec.setAdapter(this.wishlistAdapter);
      this.getBinding().wishlistRec.addItemDecoration(new GridSpacingDecoration(8, false, false, false, true, false, false, 0, 206, null));
      this.getBinding().title.setText(UiExtensionsKt.localize("vehicle.tab.title"));
      this.getBinding().myGarageBanner.title.setText(UiExtensionsKt.localize("myMaserati.section.banner.title"));
      this.getBinding().wishlistBanner.title.setText(UiExtensionsKt.localize("myWishlist.section.banner.title"));
      this.getBinding().myGarageBanner.text.setText(UiExtensionsKt.localize("myMaserati.section.banner.text"));
      this.getBinding().myGarageBanner.button.setText(UiExtensionsKt.localize("myMaserati.section.banner.button"));
      this.getBinding().myGarageBanner.image.setImageResource(DrawableIds.garageBannerImage);
      View wishlistContainer = this.getBinding().wishlistContainer;
      wishlistContainer.setVisibility(this.isWishlistEnabled ? View.VISIBLE : View.GONE);
      this.getBinding().wishlistTitle.setText(UiExtensionsKt.localize("myWishlist.section.title"));
      this.getBinding().wishlistButton.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("myWishlist.section.seeWishlist.link")));
      this.getBinding().vehiclesTitle.setText(UiExtensionsKt.localize("myMaserati.section.title"));
      this.getBinding().wishlistButton.setOnClickListener(clicked -> onWishlistButtonClick(this, clicked));
      this.getBinding().addVehicle.setText(UiExtensionsKt.localize("myMaserati.section.addMaserati.button"));
      this.getBinding().addVehicle.setOnClickListener(this.addVehicleClickListener);
      this.getBinding().myGarageBanner.button.setOnClickListener(this.addVehicleClickListener);
      // A serviceId other than -1 opens the service configuration immediately; 0, from an
      // arguments bundle without the key, also counts.
      if (this.getServiceId() != null) {
         Integer serviceId = this.getServiceId();
         if (serviceId == null || serviceId.intValue() != -1) {
            this.openServiceConfiguration();
         }
      }

      // With a waiting vehicle, the contents must load first, and any requested vehicle is opened
      // from onContentsResult once they arrive; the loading dialog covers that wait only when a
      // vehicle id was given. Otherwise the list is drawn and the requested vehicle opened at
      // once, with vehicleDetails still null.
      if (this.hasWaitingVehicle()) {
         if (this.hasVehicleId()) {
            this.loadingDialog.show(this.getChildFragmentManager(), this.getTag());
         }
         this.observeVehicleDetails();
      } else {
         this.showVehicles();
         this.openRequestedVehicle();
      }
   }

   public static final class Factory {
      public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      private Factory() {}

      /**
       * Stores both ids as ints in the arguments; -1 for either makes onViewCreated skip that id.
       */
      public final GarageFragment newInstance(int serviceId, int vehicleId) {
         GarageFragment fragment = new GarageFragment();
         Bundle bundle = new Bundle();
         bundle.putInt("serviceId", serviceId);
         bundle.putInt("vehicle_id", vehicleId);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
