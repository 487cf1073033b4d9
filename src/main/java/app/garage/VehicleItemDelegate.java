/*
 * Renders a single vehicle card in a list and reports taps through the openVehicle callback.
 * onBindViewHolder tags the row with the vehicle. While the user status is WAITING_PERIOD it shows
 * a stage banner and a fixed placeholder image; otherwise it loads the first exterior image. It
 * then fills the title and subtitle text. onCreateViewHolder inflates the card binding that the
 * view holder keeps.
 */
package app.garage;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ids.DrawableIds;

import app.ui.binding.CardItemBinding4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.UserStatus;
import it.maserati.customerapp.repository.model.Vehicle;

public final class VehicleItemDelegate extends BaseListAdapter<Vehicle, VehicleItemDelegate.VehicleViewHolder> {
    /**
     * Also passed to the BaseListAdapter constructor. The constructor is the only place either
     * field is assigned.
     */
    private Vehicle vehicle;
    /**
     * Invoked with the vehicle each time the card root is tapped.
     */
    private Function1<? super Vehicle, Unit> openVehicle;

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding4 binding;


        public final CardItemBinding4 getBinding() {
            return this.binding;
        }

        public VehicleViewHolder(CardItemBinding4 cardItemBinding) {
            super(cardItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(cardItemBinding, "binding");
            this.binding = cardItemBinding;
        }

    }

    public VehicleItemDelegate(
        Vehicle vehicle,
        Function1<? super Vehicle, Unit> openVehicle) {
        super(vehicle);
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(openVehicle, "openVehicle");
        this.vehicle = vehicle;
        this.openVehicle = openVehicle;
    }

    /**
     * Receives the vehicle captured at bind time and forwards it unchanged to openVehicle.
     */
    private final static void onVehicleClick(
        VehicleItemDelegate vehicleItemDelegate,
        Vehicle vehicle,
        View view) {
        Intrinsics.checkNotNullParameter(vehicleItemDelegate, "this$0");
        Intrinsics.checkNotNullParameter(vehicle, "$this_apply");
        vehicleItemDelegate.openVehicle.invoke(vehicle);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder vehicleViewHolder) {
        Intrinsics.checkNotNullParameter(vehicleViewHolder, "holder");
        vehicleViewHolder.itemView.setTag(this.vehicle);
        View stageBanner = vehicleViewHolder.getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(stageBanner, "stageBanner");
        // The stage banner is shown only for WAITING_PERIOD and hidden for every other status.
        stageBanner.setVisibility(this.vehicle.getUserStatus() ==
            UserStatus.WAITING_PERIOD ? View.VISIBLE : View.GONE);
        // Picks the RTL or LTR arrow drawable according to UiExtensionsKt.isRightToLeft.
        vehicleViewHolder.getBinding().arrowImage.setImageResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.arrowRtl : DrawableIds.arrowLtr);
        // The title is one fixed localized string and does not depend on the vehicle.
        vehicleViewHolder.getBinding().titleText.setText(UiExtensionsKt.localize("vehicle.tab.production.title"));
        Vehicle vehicle = this.vehicle;
        // Uses the same WAITING_PERIOD test as the banner, so the banner and the placeholder image
        // appear together.
        if(vehicle.getUserStatus() == UserStatus.WAITING_PERIOD) {
            vehicleViewHolder.getBinding().imageView.setImageResource(DrawableIds.vehiclePlaceholder);
        }
        else {
            ImageView imageBkg = vehicleViewHolder.getBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(imageBkg, "imageBkg");
            // Otherwise the URL comes from CollectionsKt.firstOrNull over getExteriorImages(), and
            // vehiclePlaceholder is passed alongside it.
            UiExtensionsKt.loadImageInto(imageBkg, (String) CollectionsKt.firstOrNull(vehicle.getExteriorImages()), DrawableIds.vehiclePlaceholder);
        }
        vehicleViewHolder.getBinding().subtitleText.setText(vehicle.getModelDescriptionFull());
        // Setting a new listener replaces the one left on a recycled root, so a tap always reports
        // the vehicle of the latest bind.
        vehicleViewHolder.getBinding().getRoot().setOnClickListener(v -> onVehicleClick(this, vehicle, v));
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CardItemBinding4 cardItemBinding = CardItemBinding4.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardItemBinding, "inflate(...)");
        return new VehicleViewHolder(cardItemBinding);
    }
}
