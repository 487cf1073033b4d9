package app.repository.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gallery selection kept in SessionStore.searchParams: the image links the full-screen gallery
 * pages through and the index it opens at. The first list is passed empty by every caller.
 */
public final class AnalyticsEvent {
    private final List<String> captions;
    private final int selectedIndex;
    private final List<String> images;

    public AnalyticsEvent(List<String> captions, int selectedIndex, List<String> images) {
        Intrinsics.checkNotNullParameter(captions, "captions");
        Intrinsics.checkNotNullParameter(images, "images");
        this.captions = captions;
        this.selectedIndex = selectedIndex;
        this.images = images;
    }

    /**
     * Mask bits 1, 2 and 4 replace captions, selectedIndex and images with their defaults: an
     * empty list, 0 and an empty list. Mask 7 gives the empty selection.
     */
    public AnalyticsEvent(List<String> captions, int selectedIndex, List<String> images, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : captions,
                (mask & 2) != 0 ? 0 : selectedIndex,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : images);
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
}
