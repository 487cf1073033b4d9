/*
 * Holds a LinearLayout root with no required children; bind throws a NullPointerException named
 * rootView for null input, then casts, so any other view type fails with a ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class EmptyLinearBinding {

    @NonNull
    private final LinearLayout rootView;

    private EmptyLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static EmptyLinearBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyLinearBinding((LinearLayout) rootView);
    }
}
