/*
 * Lays out up to eight gallery images in fixed slots plus a wider ninth slot that takes the last
 * image when the count is odd or below three. Each slot loads the image's thumbnail link, or the
 * full-size link when the thumbnail is null or empty. Tapping an image stores the gallery's
 * full-size links and the tapped position in the shared SessionStore, then opens the gallery
 * detail screen.
 */
package app.telvatro;

import kotlin.collections.CollectionsKt;

import app.ui.binding.GridImagesBinding;

import app.location.BaseListAdapter;
import app.location.UiExtensionsKt;

import app.repository.model.AnalyticsEvent;
import app.repository.model.SessionStore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import it.maserati.customerapp.repository.model.Image;
import it.maserati.customerapp.repository.model.Template;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends BaseListAdapter<String, GalleryAdapter.GalleryViewHolder> {
    private final String galleryId;
    private final Template gallery;

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        private final GridImagesBinding binding;
        /**
         * The eight grid slots in index order, image1 to image8; image9 is kept out as the spanned
         * slot.
         */
        private final List<ImageView> images;

        public GalleryViewHolder(GridImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.images = CollectionsKt.listOf(new ImageView[]{binding.image1, binding.image2, binding.image3, binding.image4, binding.image5, binding.image6, binding.image7, binding.image8});
        }

        public final GridImagesBinding getBinding() {
            return this.binding;
        }

        public final List<ImageView> getImages() {
            return this.images;
        }
    }

    public GalleryAdapter(String id, Template gallery) {
        super(id);
        this.galleryId = id;
        this.gallery = gallery;
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder galleryViewHolder) {
        int index = 0;
        // Slot i shows gallery image i; slots past the end of the list are hidden, e.g. three
        // images leave slots 3 to 7 GONE.
        for (Object next : (Iterable) galleryViewHolder.getImages()) {
            int nextIndex = index + 1;
            // Only reached if the index wraps below zero, which eight slots never do.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ImageView imageView = (ImageView) next;
            List<Image> galleryImages = this.gallery.getImages();
            // getOrNull yields null past the end, and a null image list hides every slot.
            Image image = galleryImages != null ? (Image) CollectionsKt.getOrNull(galleryImages, index) : null;
            imageView.setVisibility(image != null ? View.VISIBLE : View.GONE);
            if (image != null) {
                // Prefer the thumbnail, fall back to the full-size link
                CharSequence thumbnailLink = image.getThumbnailLink();
                UiExtensionsKt.loadImageInto(imageView, thumbnailLink != null && thumbnailLink.length() != 0 ? image.getThumbnailLink() : image.getFullSizeLink());
                // Copied into an effectively final local so the click lambda captures this slot's
                // index.
                int position = index;
                imageView.setOnClickListener(view -> onImageClick(position, this, galleryViewHolder, view));
            }
            index = nextIndex;
        }
        List<Image> allImages = this.gallery.getImages();
        // A null image list counts as zero images.
        int size = allImages != null ? allImages.size() : 0;
        // An odd count or fewer than three images shows the last one in the spanned view
        boolean spanned = size % 2 == 1 || size < 3;
        // With more than eight images, size - 1 is past the slot list, getOrNull returns null and
        // no slot is hidden.
        ImageView lastSlot = (ImageView) CollectionsKt.getOrNull(galleryViewHolder.getImages(), size - 1);
        if (lastSlot != null) {
            lastSlot.setVisibility(spanned ? View.GONE : View.VISIBLE);
        }
        ImageView spannedImage = galleryViewHolder.getBinding().image9;
        spannedImage.setVisibility(spanned ? View.VISIBLE : View.GONE);
        List<Image> lastImages = this.gallery.getImages();
        if (lastImages != null) {
            Image lastImage = (Image) CollectionsKt.lastOrNull(lastImages);
            if (lastImage != null) {
                ImageView lastImageView = galleryViewHolder.getBinding().image9;
                CharSequence thumbnailLink = lastImage.getThumbnailLink();
                UiExtensionsKt.loadImageInto(lastImageView, thumbnailLink != null && thumbnailLink.length() != 0 ? lastImage.getThumbnailLink() : lastImage.getFullSizeLink());
                // The spanned view's listener opens the detail at index size - 1, the last image.
                galleryViewHolder.getBinding().image9.setOnClickListener(view -> onSpannedImageClick(size, this, galleryViewHolder, view));
            }
        }
    }

    /**
     * Full-size links are gathered in gallery order, skipping images without one, and position is
     * the tapped slot's index.
     */
    private static void onImageClick(int position, GalleryAdapter galleryAdapter, GalleryViewHolder galleryViewHolder, View view) {
        SessionStore store = SessionStore.instance;
        List emptyList = CollectionsKt.emptyList();
        List<Image> galleryImages = galleryAdapter.gallery.getImages();
        List links;
        if (galleryImages != null) {
            links = new ArrayList<>();
            for (Image image : galleryImages) {
                String link = image.getFullSizeLink();
                if (link != null) {
                    links.add(link);
                }
            }
        } else {
            links = CollectionsKt.emptyList();
        }
        // The event is stored on the shared SessionStore before openGalleryDetail is called.
        store.setSearchParams(new AnalyticsEvent(emptyList, position, links));
        Context context = galleryViewHolder.itemView.getContext();
        UiExtensionsKt.openGalleryDetail(context);
    }

    private static void onSpannedImageClick(int count, GalleryAdapter galleryAdapter, GalleryViewHolder galleryViewHolder, View view) {
        SessionStore store = SessionStore.instance;
        List emptyList = CollectionsKt.emptyList();
        int position = count - 1;
        ArrayList<String> links = new ArrayList<>();
        // getImages() has no null check here; this listener is only registered after the bind saw
        // a non-null list.
        for (Image image : galleryAdapter.gallery.getImages()) {
            String link = image.getFullSizeLink();
            if (link != null) {
                links.add(link);
            }
        }
        store.setSearchParams(new AnalyticsEvent(emptyList, position, links));
        Context context = galleryViewHolder.itemView.getContext();
        UiExtensionsKt.openGalleryDetail(context);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        GridImagesBinding inflate = GridImagesBinding.inflate(inflater, parent, false);
        return new GalleryViewHolder(inflate);
    }
}
