/*
 * Shows a Template's pages as cards in a nested RecyclerView inside a list item. Each bind gives
 * the inner list a new CarouselCardAdapter over the page list, adds one spacing decoration the
 * first time, and makes the list visible. The card adapter binds each page's image, taken from a
 * link or a drawable resource, along with its two text fields.
 */
package app.telvatro;

import app.location.BaseListAdapter;
import app.location.GridSpacingDecoration;
import app.location.UiExtensionsKt;
import app.ui.binding.ImageLabelBinding;
import app.ui.binding.RecyclerListBinding2;

import it.maserati.customerapp.repository.model.Page;
import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.repository.model.TemplateName;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keyed by its TemplateName through the base adapter.
 */
public final class CarouselSectionItem extends BaseListAdapter<TemplateName, CarouselSectionItem.CarouselSectionHolder> {
    private final TemplateName sectionId;
    private final Template carousel;

    public CarouselSectionItem(TemplateName sectionId, Template carousel) {
        super(sectionId);
        this.sectionId = sectionId;
        this.carousel = carousel;
    }

    @Override
    public void onBindViewHolder(CarouselSectionHolder holder) {
        RecyclerView recyclerView = holder.getBinding().recyclerView;
        List<Page> pages = this.carousel.getPages();
        // A new adapter is built on every bind from the current page list; a null page list leaves
        // the inner list with no adapter.
        recyclerView.setAdapter(pages != null ? new CarouselCardAdapter(pages) : null);
        // Added once per list, on the first bind of its holder.
        if (recyclerView.getItemDecorationCount() == 0) {
            // Checking the count keeps repeated binds of the same holder from stacking extra
            // spacing.
            holder.getBinding().recyclerView.addItemDecoration(new GridSpacingDecoration(16, false, false, true, false, false, false, 0, 182, null));
        }
        View carouselRecycler = holder.getBinding().recyclerView;
        // Made visible on every bind, even when no adapter was set.
        carouselRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public CarouselSectionHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates from the parent's context rather than the supplied inflater, without attaching,
        // since the RecyclerView adds the view.
        RecyclerListBinding2 binding = RecyclerListBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CarouselSectionHolder(binding);
    }

    public static final class CarouselSectionHolder extends RecyclerView.ViewHolder {
        private final RecyclerListBinding2 binding;

        public CarouselSectionHolder(RecyclerListBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RecyclerListBinding2 getBinding() {
            return this.binding;
        }
    }

    /**
     * Adapter over the page list passed in; its item count is that list's size, and this class
     * never changes the list.
     */
    public static final class CarouselCardAdapter extends RecyclerView.Adapter<CarouselCardAdapter.CardHolder> {
        private final List<Page> carouselItems;

        public CarouselCardAdapter(List<Page> carouselItems) {
            this.carouselItems = carouselItems;
        }

        @Override
        public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageLabelBinding binding = ImageLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CardHolder(binding);
        }

        @Override
        public void onBindViewHolder(CardHolder holder, int position) {
            Page item = this.carouselItems.get(position);
            // An image link takes precedence over a drawable resource. With neither, the image
            // view is cleared.
            if (item.getImageLink() != null) {
                ImageView mainImage = holder.getBinding().icon;
                UiExtensionsKt.loadImageInto(mainImage, item.getImageLink());
            } else {
                Number imageRes = item.getImageRes();
                if (imageRes != null) {
                    int intValue = imageRes.intValue();
                    holder.getBinding().icon.setImageResource(intValue);
                } else {
                    // Clearing matters because card holders are reused: without it, a page with no
                    // image would keep the previous card's picture.
                    holder.getBinding().icon.setImageDrawable(null);
                }
            }
            // The subtitleText view takes the page's title text and the titleText view takes its
            // subtitle text; null text clears the view, for the same reuse reason.
            TextView textView = holder.getBinding().subtitleText;
            String titleText = item.getTitleText();
            textView.setText(titleText != null ? UiExtensionsKt.fromHtml2(titleText) : null);
            TextView textView2 = holder.getBinding().titleText;
            String subtitleText = item.getSubtitleText();
            CharSequence html2 = subtitleText != null ? UiExtensionsKt.fromHtml2(subtitleText) : null;
            textView2.setText(html2);
        }

        @Override
        public int getItemCount() {
            return this.carouselItems.size();
        }

        public static final class CardHolder extends RecyclerView.ViewHolder {
            private final ImageLabelBinding binding;

            public CardHolder(ImageLabelBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final ImageLabelBinding getBinding() {
                return this.binding;
            }
        }
    }
}
