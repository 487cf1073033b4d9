package app.location;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class FadePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Outside [-1, 1] only alpha is reset; visibility and translations keep whatever they were
        // last set to.
        if (position < -1.0f) {
            // Page is more than one position to the left
            page.setAlpha(0f);
        } else if (position <= 1.0f) {
            // Apply a fade transformation for pages within one position to left or right.
            float alphaFactor = Math.max(0f, 1 - Math.abs(position));
            page.setAlpha(alphaFactor);
            // 0 is View.VISIBLE and 8 is View.GONE; a page becomes GONE only at exactly ±1.
            page.setVisibility(alphaFactor != 0f ? View.VISIBLE : View.GONE);
            // Apply vertical translation of one page height per unit.
            page.setTranslationY(page.getHeight() * position);
            // Apply horizontal translation of one page width per unit, mirrored for RTL.
            int direction = UiExtensionsKt.isRightToLeft() ? 1 : -1;
            page.setTranslationX(direction * page.getWidth() * position);
        } else {
            // Page is more than one position to the right.
            page.setAlpha(0f);
        }
    }
}
