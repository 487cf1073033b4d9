/*
 * Wraps a layout whose root is the custom chip image view itself, so there are no child lookups.
 * inflate builds the view, and bind only null-checks it and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.maserati.customerapp.ui.customview.MaseratiChipImage;
import app.ids.LayoutIds;

public final class ChipImageBinding {
    private final MaseratiChipImage rootView;

    private ChipImageBinding(final MaseratiChipImage rootView) {
        this.rootView = rootView;
    }

    public static ChipImageBinding bind(final View view) {
        // Null is the only input rejected here; a non-null view of another type fails at the cast
        // with ClassCastException.
        if (view != null) {
            return new ChipImageBinding((MaseratiChipImage) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ChipImageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.layoutChipImage, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public MaseratiChipImage getRoot() {
        return this.rootView;
    }
}
