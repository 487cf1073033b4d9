/*
 * Configures ViewPager2 peek effects. setupCoverPreview and setupSlidePreview each set an
 * offscreen page limit, add a page transformer built from the summed start and end padding
 * dimensions, and add a SpacingItemDecoration for the end padding. The transformers translate,
 * fade or scale each page by its position: 0 is the current page, and -1 and 1 are its neighbours.
 * Directions are mirrored in right-to-left layouts.
 */
package app.location;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerKt {

    // Cover-style preview: the previous page fades out behind while the next one slides over it
    public static final void setupCoverPreview(ViewPager2 $this$setupCoverPreview, int paddingStart, int paddingEnd) {
        Intrinsics.checkNotNullParameter($this$setupCoverPreview, "<this>");

        // Keeping three pages attached on each side lets the pages stacked behind the current one
        // be drawn while they fade.
        $this$setupCoverPreview.setOffscreenPageLimit(3);
        // paddingStart and paddingEnd are dimension resource ids; getDimension returns them in
        // pixels.
        float combinedPadding = $this$setupCoverPreview.getResources().getDimension(paddingStart)
                + $this$setupCoverPreview.getResources().getDimension(paddingEnd);

        // Page transformer for the cover effect
        $this$setupCoverPreview.setPageTransformer((page, position) -> applyCoverTransform(combinedPadding, page, position));

        Context context = $this$setupCoverPreview.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        $this$setupCoverPreview.addItemDecoration(new SpacingItemDecoration(context, paddingEnd));
    }

    private static final void applyCoverTransform(float combinedPadding, View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        float pageWidth = page.getWidth();
        // Pages past position 1 only have their alpha reset and keep whatever translation they
        // last received.
        if (position <= 0.0f) {
            // For position <= 0.0, apply the "left" transformation
            page.setAlpha(1 - Math.abs(position));
            boolean flag = UiExtensionsKt.isRightToLeft();
            // Calculate the translation value
            float translationX = flag
                    ? -(pageWidth - combinedPadding) * -position
                    : -position * (pageWidth - combinedPadding);
            page.setTranslationX(translationX);
            // Set z translation to -1f (to render the page behind)
            page.setTranslationZ(-1f);
        } else if (position <= 1.0f) {
            // For 0.0 < position <= 1.0, apply the "right" transformation
            page.setAlpha(1.0f);
            boolean flag = UiExtensionsKt.isRightToLeft();
            // The next page is pulled back by up to the combined padding; at position 1 with 200px
            // of padding, it sits 200px closer.
            float factor = flag ? combinedPadding : -combinedPadding;
            float translationX = position * factor;
            page.setTranslationX(translationX);
            // Set z translation to 0
            page.setTranslationZ(0f);
        } else {
            // For position > 1.0, keep the page fully opaque
            page.setAlpha(1.0f);
        }
    }

    /**
     * Shows neighbouring pages offset by the given paddings, optionally scaling them while swiping
     */
    public static final void setupSlidePreview(
            ViewPager2 $this$setupSlidePreview,
            int paddingStart,
            int paddingEnd,
            boolean scaleOnSwipe,
            boolean useStartOffset
    ) {
        Intrinsics.checkNotNullParameter($this$setupSlidePreview, "<this>");

        // Only one neighbour on each side is kept attached, which is enough for the peeking pages.
        $this$setupSlidePreview.setOffscreenPageLimit(1);
        float totalPadding = $this$setupSlidePreview.getResources().getDimension(paddingStart)
                + $this$setupSlidePreview.getResources().getDimension(paddingEnd);
        $this$setupSlidePreview.setPageTransformer(
                (page, position) -> applySlideTransform(useStartOffset,
                        totalPadding,$this$setupSlidePreview,
                        paddingStart,
                        scaleOnSwipe,
                        page,
                        position
                )
        );
        Context context = $this$setupSlidePreview.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        $this$setupSlidePreview.addItemDecoration(new SpacingItemDecoration(context, paddingEnd));
    }

    // Applies Kotlin's default arguments selected by defaultsMask
    // (scaleOnSwipe = true, useStartOffset = false)
    public static void setupSlidePreview(
            ViewPager2 $this$setupSlidePreview,
            int paddingStart,
            int paddingEnd,
            boolean scaleOnSwipe,
            boolean useStartOffset,
            int defaultsMask,
            Object ignored
    ) {
        // Bit 4 turns scaling on and bit 8 turns the start offset off.
        setupSlidePreview($this$setupSlidePreview, paddingStart, paddingEnd,
                (defaultsMask & 4) != 0 ? true : scaleOnSwipe,
                (defaultsMask & 8) != 0 ? false : useStartOffset);
    }

    private static void applySlideTransform(
            boolean useStartOffset,
            float totalPadding,
            ViewPager2 $this$setupSlidePreview,
            int paddingStart,
            boolean scaleOnSwipe,
            View page,
            float position
    ) {
        Intrinsics.checkNotNullParameter(page, "page");
        if (useStartOffset) {
            // This branch ignores layout direction, and it also shifts every page left by
            // paddingStart, including the current one. Example: with 100px total padding and 40px
            // paddingStart, position 0 gives -40px and position 1 gives -140px.
            float translation = -totalPadding * position
                    - $this$setupSlidePreview.getResources().getDimension(paddingStart);
            page.setTranslationX(translation);
        } else {
            boolean isRTL = UiExtensionsKt.isRightToLeft();
            // Neighbours move toward the centre by the total padding per unit of position, with
            // the sign flipped for right-to-left layouts.
            float translation = isRTL
                    ? totalPadding * position
                    : -totalPadding * position;
            page.setTranslationX(translation);
        }
        if (scaleOnSwipe) {
            // Only the height shrinks: neighbours at ±1 reach 0.75, and a page halfway across is
            // at 0.875.
            page.setScaleY(1 - Math.abs(position) * 0.25f);
        }
    }
}
