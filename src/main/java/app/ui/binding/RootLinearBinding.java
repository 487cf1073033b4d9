/*
 * Wraps a LinearLayout root with no required children: bind rejects null, casts the view, and
 * getRootView returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class RootLinearBinding {

    @NonNull
    private final LinearLayout rootView;

    private RootLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RootLinearBinding bind(@NonNull View rootView) {
        // The explicit null check gives a NullPointerException named rootView before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RootLinearBinding((LinearLayout) rootView);
    }
}
