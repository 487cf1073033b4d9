/*
 * Binds a service card in the same vertical-line layout the curated drive card uses. It starts the
 * line animation and fills the address, title, upper-cased header label and localized texts. It
 * loads the main image directly and makes the underlined maps label pass the service's coordinates
 * and address to openMapsLocation.
 */
package app.telvatro;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.ui.binding.VerticalLineBinding;

import it.maserati.customerapp.repository.model.Service;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * List item showing a service's address, title and image, with a button
 * that opens the service's location in maps.
 */
public final class ServiceItem extends BaseListAdapter<String, ServiceItem.ServiceHolder> {
    private final String itemId;
    private final Service service;
    public ServiceItem(String itemId, Service service) {
        super(itemId);
        this.itemId = itemId;
        this.service = service;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its ServiceItem.
     */
    public final class ServiceHolder extends RecyclerView.ViewHolder {
        private final VerticalLineBinding binding;
        public ServiceHolder(VerticalLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public VerticalLineBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(final ServiceHolder holder) {
        holder.getBinding().lineAnimation.start();
        holder.getBinding().titleText.setText(service.getServiceAddress() != null ? UiExtensionsKt.fromHtml2(service.getServiceAddress()) : null);
        holder.getBinding().footerText.setText(service.getTitle() != null ? UiExtensionsKt.fromHtml2(service.getTitle()) : null);
        // A null header label sets null text; otherwise it is upper-cased with Locale.ROOT so the
        // result does not depend on the device language.
        holder.getBinding().firstText.setText(service.getHeaderLabel() != null?service.getHeaderLabel().toUpperCase(Locale.ROOT):null);
        holder.getBinding().verticalText.setText(UiExtensionsKt.localize("grandTour.content.intro.scrollForDetail").toUpperCase(Locale.ROOT));
        holder.getBinding().secondText.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("curatedrives.card.button_openMaps")));
        UiExtensionsKt.loadImageInto(holder.getBinding().iconImage,service.getServiceMainImage());
        holder.getBinding().secondText.setOnClickListener((view) -> {
            // Coordinates and label are read when the link is clicked. The label is the converted
            // address as text; with no address, String.valueOf turns the null into the text
            // "null".
            final android.content.Context ctx = holder.itemView.getContext();
            final Double lat = service.getServiceLatitude();
            final Double lon = service.getServiceLongitude();
            final String label = String.valueOf(service.getServiceAddress() != null ? UiExtensionsKt.fromHtml2(service.getServiceAddress()) : null);
            UiExtensionsKt.openMapsLocation(ctx, lat, lon, label);
        });
    }
    @Override
    public ServiceHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // Inflated with an inflater from the parent's context and not attached; RecyclerView adds
        // the view itself.
        VerticalLineBinding binding = VerticalLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceHolder(binding);
    }
}
