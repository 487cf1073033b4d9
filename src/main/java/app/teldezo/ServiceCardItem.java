/*
 * List item that binds one Service into the same summary card layout used for destinations, with a
 * different set of parts shown. The badge area is hidden and the open-map button shown; the
 * address and icon each appear only when their text is non-empty. Two taps lead to two callbacks:
 * view details to the service callback and open map to the map callback, both given the held
 * service.
 */
package app.teldezo;

import app.location.BaseListAdapter;

import app.location.UiExtensionsKt;

import app.ui.binding.CardSummaryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.Service;

import java.util.Locale;

import kotlin.Unit;

public final class ServiceCardItem extends BaseListAdapter<Service, ServiceCardItem.ServiceCardViewHolder> {
    private Service service;
    /**
     * Invoked with the held service when view details is tapped.
     */
    private Function1<? super Service, Unit> openServiceAction;
    /**
     * Invoked with the held service when open map is tapped; no coordinates are read in this
     * class.
     */
    private Function1<? super Service, Unit> openMapAction;

    public static final class ServiceCardViewHolder extends RecyclerView.ViewHolder {
        private final CardSummaryBinding binding;

        public ServiceCardViewHolder(CardSummaryBinding binding) {
            // super must run first, so a null binding fails inside getRoot() before the check.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardSummaryBinding getBinding() {
            return binding;
        }
    }

    public ServiceCardItem(Service service, Function1<? super Service, Unit> openService, Function1<? super Service, Unit> openMap) {
        // The service goes to the base class before its own null check.
        super(service);
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(openService, "openService");
        Intrinsics.checkNotNullParameter(openMap, "openMap");
        this.service = service;
        this.openServiceAction = openService;
        this.openMapAction = openMap;
    }

    private static final void openServiceClick$lambda$0(ServiceCardItem this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openServiceAction.invoke(this$0.service);
    }

    private static final void openMapClick$lambda$1(ServiceCardItem this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Reads the field when tapped, so both callbacks see the same service.
        this$0.openMapAction.invoke(this$0.service);
    }

    @Override
    public void onBindViewHolder(ServiceCardViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row view carries the bound service as its tag.
        holder.itemView.setTag(this.service);
        View badgeBkg = holder.getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(badgeBkg, "badgeBkg");
        // Hidden on every service card; DestinationCardItem uses this layout for its badge
        // background.
        badgeBkg.setVisibility(View.GONE);
        View openMapBtn = holder.getBinding().labelTwo;
        Intrinsics.checkNotNullExpressionValue(openMapBtn, "openMapBtn");
        openMapBtn.setVisibility(View.VISIBLE);
        View address = holder.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(address, "address");
        CharSequence serviceAddress = this.service.getServiceAddress();
        // Null or empty yields 1, XOR 1 flips it to 0, so the view is gone; any non-empty address
        // yields 0, flipped to 1, and is shown.
        address.setVisibility((((serviceAddress == null || serviceAddress.length() == 0) ? 1 : 0) ^ 1) != 0 ? View.VISIBLE : View.GONE);
        View headerImg = holder.getBinding().imageLeft;
        Intrinsics.checkNotNullExpressionValue(headerImg, "headerImg");
        CharSequence serviceIcon = this.service.getServiceIcon();
        // Same null-or-empty test as the address, applied to the icon string.
        headerImg.setVisibility((1 ^ ((serviceIcon == null || serviceIcon.length() == 0) ? 1 : 0)) != 0 ? View.VISIBLE : View.GONE);
        ImageView imageBkg = holder.getBinding().imageRight;
        Intrinsics.checkNotNullExpressionValue(imageBkg, "imageBkg");
        UiExtensionsKt.loadImageInto(imageBkg, this.service.getServiceMainImage());
        TextView textThree = holder.getBinding().textThree;
        String headerLabel = this.service.getHeaderLabel();
        String upperCaseLabel;
        if (headerLabel != null) {
            // Locale.ROOT keeps the header casing independent of device language; a null label
            // clears the text.
            String upperCase = headerLabel.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            upperCaseLabel = upperCase;
        } else {
            upperCaseLabel = null;
        }
        textThree.setText(upperCaseLabel);
        ImageView headerImage = holder.getBinding().imageLeft;
        Intrinsics.checkNotNullExpressionValue(headerImage, "headerImg");
        // Loads the icon into the same view whose visibility was set above, with a placeholder
        // drawable.
        UiExtensionsKt.loadImageInto(headerImage, this.service.getServiceIcon(), it.maserati.customerapp.R.drawable.placeholder, false);
        TextView titleView = holder.getBinding().labelThree;
        String title = this.service.getTitle();
        titleView.setText(title != null ? UiExtensionsKt.fromHtml2(title) : null);
        TextView addressView = holder.getBinding().titleText;
        String serviceAddress2 = this.service.getServiceAddress();
        // A null address clears the text; the view is already hidden for null or empty.
        addressView.setText(serviceAddress2 != null ? UiExtensionsKt.fromHtml2(serviceAddress2) : null);
        holder.getBinding().textTwo.setText(UiExtensionsKt.localize("curatedrives.card.button_viewDetails"));
        holder.getBinding().labelTwo.setText(UiExtensionsKt.localize("curatedrives.card.button_openMaps"));
        ServiceCardItem serviceCardItem = this;
        // Listeners are set on every bind, so a recycled holder reports this item's service.
        holder.getBinding().textTwo.setOnClickListener(view -> openServiceClick$lambda$0(serviceCardItem, view));
        holder.getBinding().labelTwo.setOnClickListener(view -> openMapClick$lambda$1(serviceCardItem, view));
    }

    @Override
    public ServiceCardViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching; the parent only supplies layout parameters.
        CardSummaryBinding inflate = CardSummaryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ServiceCardViewHolder(inflate);
    }

}
