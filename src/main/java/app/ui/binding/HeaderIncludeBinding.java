/*
 * Wraps the root of an included header without looking up any children, so the binding exposes
 * only that root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

/** Binds the header included by the collapsing screen (an included layout: bind only). */
public final class HeaderIncludeBinding {
    private final LinearLayout rootView;

    private HeaderIncludeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderIncludeBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the parameter. A non-null root that is not
        // a LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderIncludeBinding((LinearLayout) rootView);
    }
}
