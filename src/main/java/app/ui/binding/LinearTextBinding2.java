/*
 * Pairs a LinearLayout root with its single TextView child, found by the sectionTitle ID. inflate
 * builds the layout and calls bind, which throws if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;

public final class LinearTextBinding2 {
    private final LinearLayout rootLayout;
    public final TextView textView;

    private LinearTextBinding2(final LinearLayout rootLayout, final TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public static LinearTextBinding2 bind(final View view) {
        // Only one ID is needed, so n can stay final and the check is a single early throw instead
        // of nested ifs.
        final int n = ResourceIdsPrimary.sectionTitle;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        }
        // The cast succeeds only when the layout's root is a LinearLayout.
        return new LinearTextBinding2((LinearLayout)view, textView);
    }

    public static LinearTextBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passing b as true requires a non-null viewGroup, since addView is called on it.
        final View inflate = layoutInflater.inflate(LayoutIds.layoutLinearText2, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }
}
