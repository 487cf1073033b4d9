package gallery;

/**
 * Told which image of a gallery was tapped.
 */
public interface GalleryListener {
    void onGalleryItemClick(int currentItem);
}
