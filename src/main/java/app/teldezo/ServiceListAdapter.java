/*
 * RecyclerView adapter that shows a list of services as detail cards, one per position, with no
 * extra items added. Each bind hides the flag header and disables the action layout, fills icon,
 * image, uppercase header, title and address, and picks mirrored backgrounds for right-to-left
 * layouts. The open-maps area sends the service coordinates to the maps helper using the row's own
 * context, and the view-details area passes the service to the callback.
 */
package app.teldezo;

import app.ids.DrawableIds;

import app.location.UiExtensionsKt;

import app.ui.binding.CardDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.Service;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public final class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder> {
    /**
     * Held by reference; getItemCount and each bind read it directly, so its size and order decide
     * the rows.
     */
    private List<Service> services;
    /**
     * Invoked with a row's service when its view-details area is tapped.
     */
    private Function1<? super Service, Unit> openServiceAction;

    public final class ServiceViewHolder extends RecyclerView.ViewHolder {
        private final CardDetailBinding binding;

        public ServiceViewHolder(CardDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardDetailBinding getBinding() {
            return binding;
        }
    }

    public ServiceListAdapter(List<Service> services, Function1<? super Service, Unit> openServices) {
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(openServices, "openServices");
        this.services = services;
        this.openServiceAction = openServices;
    }

    /**
     * Takes the context from the card's root view, since the adapter keeps none of its own.
     */
    private static final void openMapsClick$lambda$1(CardDetailBinding $this_apply, Service $currentItem, View view) {
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter($currentItem, "$currentItem");
        Context context = $this_apply.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        UiExtensionsKt.openMapsLocation(context, $currentItem.getServiceLatitude(), $currentItem.getServiceLongitude(), null);
    }

    private static final void openServiceClick$lambda$2(ServiceListAdapter this$0, Service $currentItem, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentItem, "$currentItem");
        // The service was captured at bind time, so the callback gets the row's current item.
        this$0.openServiceAction.invoke($currentItem);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions map one-to-one onto the list.
        Service service = this.services.get(position);
        CardDetailBinding binding = holder.getBinding();
        View backgroundFlag = binding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(backgroundFlag, "backgroundFlag");
        // Every service row hides the flag and disables the action layout, whatever the service
        // data.
        backgroundFlag.setVisibility(View.GONE);
        binding.actionLayout.setEnabled(false);
        View headerImg = binding.leftImage;
        Intrinsics.checkNotNullExpressionValue(headerImg, "headerImg");
        CharSequence serviceIcon = service.getServiceIcon();
        // Null or empty icon text gives 1, XOR flips it to 0 and hides the icon; otherwise it is
        // shown.
        headerImg.setVisibility((1 ^ ((serviceIcon == null || serviceIcon.length() == 0) ? 1 : 0)) != 0 ? View.VISIBLE : View.GONE);
        ImageView image = binding.rightImage;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        UiExtensionsKt.loadImageInto(image, service.getServiceMainImage());
        TextView headerView = binding.subtitleText;
        String headerLabel = service.getHeaderLabel();
        String upperCaseLabel;
        if (headerLabel != null) {
            // Locale.ROOT keeps casing the same for every device language; a null label clears the
            // text.
            String upperCase = headerLabel.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            upperCaseLabel = upperCase;
        } else {
            upperCaseLabel = null;
        }
        headerView.setText(upperCaseLabel);
        ImageView headerImage = binding.leftImage;
        Intrinsics.checkNotNullExpressionValue(headerImage, "headerImg");
        // Loads into the same view made visible or gone above, with a placeholder drawable.
        UiExtensionsKt.loadImageInto(headerImage, service.getServiceIcon(), it.maserati.customerapp.R.drawable.placeholder, false);
        TextView titleView = binding.discountText;
        String title = service.getTitle();
        titleView.setText(title != null ? UiExtensionsKt.fromHtml2(title) : null);
        TextView addressView = binding.priceText;
        String serviceAddress = service.getServiceAddress();
        // Null title or address clears the text; the address view's visibility is not changed in
        // this method.
        addressView.setText(serviceAddress != null ? UiExtensionsKt.fromHtml2(serviceAddress) : null);
        binding.labelThree.setText(UiExtensionsKt.localize("curatedrives.card.button_viewDetails"));
        binding.valueText.setText(UiExtensionsKt.localize("curatedrives.card.button_openMaps"));
        // Both button backgrounds switch to mirrored drawables in right-to-left layouts.
        binding.bottomLayout.setBackgroundResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.bgViewDetailsRtl : DrawableIds.bgViewDetails);
        binding.contentLayout.setBackgroundResource(UiExtensionsKt.isRightToLeft() ? DrawableIds.bgOpenMapsRtl : DrawableIds.bgOpenMaps);
        // The map lambda captures this bind's binding and service, so a recycled row uses its new
        // item's coordinates.
        binding.contentLayout.setOnClickListener(view -> openMapsClick$lambda$1(binding, service, view));
        ServiceListAdapter serviceListAdapter = this;
        binding.bottomLayout.setOnClickListener(view -> openServiceClick$lambda$2(serviceListAdapter, service, view));
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent's context, not attached; the RecyclerView adds it.
        CardDetailBinding inflate = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ServiceViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // One row per service; an empty list shows no rows.
        return this.services.size();
    }

}
