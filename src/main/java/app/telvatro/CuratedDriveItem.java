/*
 * Binds a curated drive destination card. It starts the line animation and fills the address,
 * title, numbered destination label and localized texts. It then loads the main image and makes
 * the underlined maps label pass the destination's latitude, longitude and address to
 * openMapsLocation.
 */
package app.telvatro;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.ui.binding.VerticalLineBinding;

import it.maserati.customerapp.repository.model.Template;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * List item showing a curated drive destination, with a button that opens
 * the destination's location in maps.
 */
public final class CuratedDriveItem extends BaseListAdapter<String, CuratedDriveItem.CuratedDriveHolder> {
    private final String itemId;
    private final Template card;
    public CuratedDriveItem(String itemId, Template ui) {
        super(itemId);
        this.itemId = itemId;
        this.card = ui;
    }

    /**
     * An inner, non-static class, so every holder keeps a reference to the CuratedDriveItem that
     * created it.
     */
    public final class CuratedDriveHolder extends RecyclerView.ViewHolder {
        private final VerticalLineBinding binding;
        public CuratedDriveHolder(VerticalLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public VerticalLineBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(final CuratedDriveHolder holder) {
        holder.getBinding().lineAnimation.start();
        // Null address or title sets null text instead of passing null to the HTML conversion.
        holder.getBinding().titleText.setText(card.getDestinationAddress() != null ? UiExtensionsKt.fromHtml2(card.getDestinationAddress()) : null);
        holder.getBinding().footerText.setText(card.getDestinationTitle() != null ? UiExtensionsKt.fromHtml2(card.getDestinationTitle()) : null);
        // The label is the localized text, a space, then the destination number; e.g. localized
        // "L" and number 3 give "L 3".
        holder.getBinding().firstText.setText(UiExtensionsKt.localize("curatedrives.card.destination").concat(" " + card.getDestinationNumber()));
        // Locale.ROOT keeps upper-casing independent of the device language, so letters such as i
        // convert the same way everywhere.
        holder.getBinding().verticalText.setText(UiExtensionsKt.localize("grandTour.content.intro.scrollForDetail").toUpperCase(Locale.ROOT));
        holder.getBinding().secondText.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("curatedrives.card.button_openMaps")));
        // Posted to the image view's message queue, so loading runs after this bind call has
        // returned.
        holder.getBinding().iconImage.post(() -> UiExtensionsKt.loadImageInto(holder.getBinding().iconImage, card.getDestinationMainImg()));
        // The raw address, not the HTML-converted text, is passed as the maps label.
        holder.getBinding().secondText.setOnClickListener((view) -> UiExtensionsKt.openMapsLocation(holder.itemView.getContext(), card.getDestinationLatitude(), card.getDestinationLongitude(), card.getDestinationAddress()));
    }
    @Override
    public CuratedDriveHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // Inflated with an inflater from the parent's context and not attached; RecyclerView adds
        // the view itself.
        VerticalLineBinding binding = VerticalLineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CuratedDriveHolder(binding);
    }
}
