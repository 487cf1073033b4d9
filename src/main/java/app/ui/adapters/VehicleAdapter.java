/*
 * Binds a single Vehicle into a VehicleItemBinding row: the tag, a direction-aware chevron,
 * expiration and configuration dates, the first exterior image, the model description and the
 * config id. A click anywhere on the root view passes that Vehicle to the open-vehicle callback.
 * The vehicle comes from the constructor and is also handed to BaseListAdapter.
 */
package app.ui.adapters;

import app.ids.DrawableIds;
import app.location.BaseListAdapter;
import app.location.DateUtils;
import app.location.UiExtensionsKt;
import app.ui.binding.VehicleItemBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Vehicle;

public final class VehicleAdapter extends BaseListAdapter<Vehicle, VehicleAdapter.VehicleViewHolder> {

    /**
     * Assigned only in the constructor; every bind reads from it.
     */
    private Vehicle vehicle;

    private Function1<? super Vehicle, Unit> onOpenVehicle;

    public VehicleAdapter(Vehicle vehicle, Function1<? super Vehicle, Unit> openVehicle) {
        super(vehicle);
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(openVehicle, "openVehicle");
        this.vehicle = vehicle;
        this.onOpenVehicle = openVehicle;
    }

    private static final void handleOpenVehicleClick(VehicleAdapter this$0, Vehicle vehicle, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(vehicle, "$this_apply");
        this$0.onOpenVehicle.invoke(vehicle);
    }

    @Override  // app.location.BaseListAdapter
    public void onBindViewHolder(VehicleViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Tagging the item view with the Vehicle lets code that holds only the view recover it.
        holder.itemView.setTag(vehicle);
        // Right-to-left layouts get the left chevron, so it points toward the end of the reading
        // direction.
        holder.getBinding().statusIcon.setImageResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.iconChevronLeft : DrawableIds.iconChevronRight);
        Vehicle vehicle = this.vehicle;
        String label = UiExtensionsKt.localize("wishlist.expiringDate.text");
        String configurationExpirationsDate = this.vehicle.getConfigurationExpirationsDate();
        // With no expiration date the label appears alone; otherwise the label, a space and the
        // date as reformatted by DateUtils.reformatDate.
        String str = configurationExpirationsDate != null
                ? label + " " + DateUtils.reformatDate(DateUtils.INSTANCE, configurationExpirationsDate, null, null, 3, null) : label;
        holder.getBinding().expiringDate.setText(str);
        TextView textView = holder.getBinding().configurationDate;
        String configurationDate = this.vehicle.getConfigurationDate();
        // A null configuration date sets null text, which empties the view and clears any date
        // left from a previous bind.
        textView.setText(configurationDate != null ? DateUtils.reformatDate(DateUtils.INSTANCE, configurationDate, null, null, 3, null) : null);
        ImageView imageBkg = holder.getBinding().imageBkg;
        Intrinsics.checkNotNullExpressionValue(imageBkg, "imageBkg");
        // An empty image list makes firstOrNull return null, which is passed on as the URL
        // together with the placeholder resource.
        UiExtensionsKt.loadImageInto(imageBkg, (String) CollectionsKt.firstOrNull(vehicle.getExteriorImages()), DrawableIds.placeholderImg);
        holder.getBinding().modelDescription.setText(vehicle.getModelDescriptionFull());
        holder.getBinding().configId.setText(vehicle.getConfigId());
        final VehicleAdapter this_ = this;
        // The lambda passes the Vehicle captured at bind time, the same object as the field.
        holder.getBinding().getRootView().setOnClickListener(view -> handleOpenVehicleClick(this_, vehicle, view));
    }

    @Override  // app.location.BaseListAdapter
    public VehicleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself.
        VehicleItemBinding vehicleItemBindingInflate = VehicleItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(vehicleItemBindingInflate, "inflate(...)");
        return new VehicleViewHolder(vehicleItemBindingInflate);
    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {

        private final VehicleItemBinding binding;

        public VehicleViewHolder(VehicleItemBinding binding) {
            // A null binding fails at getRootView before the null check, since super must be
            // called first.
            super(binding.getRootView());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final VehicleItemBinding getBinding() {
            return this.binding;
        }
    }
}
