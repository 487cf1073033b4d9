/*
 * Shows a Template's pages as a swipeable pager inside a list item and keeps the caption views in
 * step with the selected page. On bind, the item remembers the holder and re-registers its page
 * callback. The first time its pages are available, it fills its own EventListAdapter with one
 * ImageAdapter per page. A page selection posts a caption update that reads the remembered holder
 * and the page at that position. Recycling a holder removes the callback, so a reused pager stops
 * updating this item's captions.
 */
package app.telvatro;

import app.ids.DimenIds;
import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.UiExtensionsKt;
import app.location.ViewPagerKt;
import app.ui.binding.PagerBinding;

import it.maserati.customerapp.repository.model.Page;
import it.maserati.customerapp.repository.model.Template;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CarouselItem extends BaseListAdapter<String, CarouselItem.CarouselHolder> {
    private final String carouselId;
    private final Template carousel;
    /**
     * Owned by this item and reused across binds; comparing the pager's adapter with it shows
     * whether setup already ran for this item.
     */
    private final EventListAdapter innerAdapter;
    /**
     * Last holder bound; caption updates write to this holder's views at the moment they run.
     */
    private CarouselHolder currentHolder;
    /**
     * A single callback instance per item, so unregistering it before registering keeps it from
     * being added twice.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener;

    public CarouselItem(String carouselId, Template carousel) {
        super(carouselId);
        this.carouselId = carouselId;
        this.carousel = carousel;
        this.innerAdapter = new EventListAdapter();
        this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                View pager;
                CarouselItem.CarouselHolder currHolder = CarouselItem.this.currentHolder;
                if (currHolder != null) {
                    CarouselItem carouselItem = CarouselItem.this;
                    PagerBinding binding = currHolder.getBinding();
                    if (binding != null && (pager = binding.pager) != null) {
                        pager.post(() -> onPageSelected$lambda$1$lambda$0(carouselItem, position));
                    }
                }
            }

            // Shows the title and subtitle of the page at the given position, hiding blank ones.
            private static final void onPageSelected$lambda$1$lambda$0(CarouselItem carouselItem, int position) {
                View view;
                TextView view2;
                TextView view3;
                PagerBinding binding5;
                PagerBinding binding4;
                PagerBinding binding3;
                PagerBinding binding2;
                // Each of the four steps re-reads the holder and the page list; a missing holder,
                // binding or page list skips only that view.
                CarouselItem.CarouselHolder carouselHolder = carouselItem.currentHolder;
                TextView view5 = null;
                if (carouselHolder == null || (binding5 = carouselHolder.getBinding()) == null) {
                    view = null;
                } else {
                    view = binding5.subtitleText;
                }
                // The subtitleText view's visibility follows the page's title text, and below, the
                // titleText view's visibility follows the subtitle text; null or blank text hides
                // the view.
                if (view != null) {
                    List<Page> destinationAddress = carouselItem.carousel.getPages();
                    Page page = destinationAddress != null ? destinationAddress.get(position) : null;
                    String titleText = page != null ? page.getTitleText() : null;
                    view.setVisibility(titleText != null && !StringsKt.isBlank(titleText) ? View.VISIBLE : View.GONE);
                }
                CarouselItem.CarouselHolder carouselHolder2 = carouselItem.currentHolder;
                if (carouselHolder2 == null || (binding4 = carouselHolder2.getBinding()) == null) {
                    view2 = null;
                } else {
                    view2 = binding4.titleText;
                }
                if (view2 != null) {
                    List<Page> destinationAddress2 = carouselItem.carousel.getPages();
                    Page page2 = destinationAddress2 != null ? destinationAddress2.get(position) : null;
                    String subtitleText = page2 != null ? page2.getSubtitleText() : null;
                    view2.setVisibility(subtitleText != null && !StringsKt.isBlank(subtitleText) ? View.VISIBLE : View.GONE);
                }
                CarouselItem.CarouselHolder carouselHolder3 = carouselItem.currentHolder;
                if (carouselHolder3 == null || (binding3 = carouselHolder3.getBinding()) == null) {
                    view3 = null;
                } else {
                    view3 = binding3.subtitleText;
                }
                // The text comes from the same fields that set visibility above, passed through
                // fromHtml2; a null field clears the view.
                if (view3 != null) {
                    List<Page> destinationAddress3 = carouselItem.carousel.getPages();
                    Page page3 = destinationAddress3 != null ? destinationAddress3.get(position) : null;
                    String titleText2 = page3 != null ? page3.getTitleText() : null;
                    CharSequence html = titleText2 != null ? UiExtensionsKt.fromHtml2(titleText2) : null;
                    view3.setText(html);
                }
                CarouselItem.CarouselHolder carouselHolder4 = carouselItem.currentHolder;
                if (carouselHolder4 != null && (binding2 = carouselHolder4.getBinding()) != null) {
                    view5 = binding2.titleText;
                }
                if (view5 != null) {
                    List<Page> destinationAddress4 = carouselItem.carousel.getPages();
                    Page page4 = destinationAddress4 != null ? destinationAddress4.get(position) : null;
                    String subtitleText2 = page4 != null ? page4.getSubtitleText() : null;
                    CharSequence html2 = subtitleText2 != null ? UiExtensionsKt.fromHtml2(subtitleText2) : null;
                    view5.setText(html2);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(CarouselHolder holder) {
        holder.itemView.setTag(this.carouselId);
        // Stored before the callback is registered, so a selection event finds this holder.
        this.currentHolder = holder;
        // Removing first makes rebinding the same holder harmless; registering alone would add the
        // callback once more on every bind.
        holder.getBinding().pager.unregisterOnPageChangeCallback(this.pageChangeListener);
        holder.getBinding().pager.registerOnPageChangeCallback(this.pageChangeListener);
        // Adapter setup runs only while the pager lacks this item's adapter. A null or empty page
        // list leaves it unset, so a later bind tries again, and once set, later binds keep the
        // existing items.
        if (holder.getBinding().pager.getAdapter() != this.innerAdapter) {
            Collection<Page> collection = this.carousel.getPages();
            if (collection != null && !collection.isEmpty()) {
                ViewPager2 carouselPager = holder.getBinding().pager;
                // Preview setup is applied only to a pager that has never had an adapter, so a
                // pager reused from another carousel item keeps its earlier setup.
                if (carouselPager.getAdapter() == null) {
                    ViewPagerKt.setupCoverPreview(carouselPager, DimenIds.height3, DimenIds.dim_20);
                }
                holder.getBinding().pager.setAdapter(this.innerAdapter);
                EventListAdapter eventListAdapter = this.innerAdapter;
                Iterable<Page> pages = this.carousel.getPages();
                // One ImageAdapter per page, in page order, keyed by the page's unique id as text;
                // three pages give three entries.
                ArrayList<BaseListAdapter> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
                for (Page page : pages) {
                    items.add(new ImageAdapter(String.valueOf(page.getUniqueId()), page.getImageLink()));
                }
                // After this, later binds skip the block as long as the pager still holds this
                // adapter.
                eventListAdapter.submitList(items);
            }
        }
    }

    @Override
    public CarouselHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        PagerBinding binding = PagerBinding.inflate(inflater, parent, false);
        return new CarouselHolder(binding);
    }

    @Override
    public void onViewRecycled(CarouselHolder holder) {
        super.onViewRecycled(holder);
        // Unregistering on recycle stops a pager that moves to another item from updating captions
        // from this item's pages.
        holder.getBinding().pager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    public static final class CarouselHolder extends RecyclerView.ViewHolder {
        private final PagerBinding binding;

        public CarouselHolder(PagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PagerBinding getBinding() {
            return this.binding;
        }
    }

}
