/*
 * Wraps an inflated constraint layout holding three text views, so callers get typed references
 * instead of repeated id lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind, which finds each required child and either returns a binding or throws naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextsBinding {
    private final ConstraintLayout root;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    private ConstraintTextsBinding(
            ConstraintLayout root,
            TextView text1,
            TextView text2,
            TextView text3
    ) {
        this.root = root;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the children up in a fixed order (detailText, secondaryText, titleText) and reassigns
     * resId before each lookup, so on failure it holds the id that was not found. For example, if
     * secondaryText is absent, titleText is never searched and the message names secondaryText.
     * The root cast throws ClassCastException if view is not a ConstraintLayout.
     */
    public static ConstraintTextsBinding bind(View view) {
        int resId = ResourceIds.detailText;
        TextView text1 = (TextView) ViewBindings.findChildViewById(view, resId);
        if (text1 != null) {
            resId = ResourceIds.secondaryText;
            TextView text2 = (TextView) ViewBindings.findChildViewById(view, resId);
            if (text2 != null) {
                resId = ResourceIds.titleText;
                TextView text3 = (TextView) ViewBindings.findChildViewById(view, resId);
                if (text3 != null) {
                    return new ConstraintTextsBinding(
                            (ConstraintLayout) view,
                            text1,
                            text2,
                            text3
                    );
                }
            }
        }
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintTextsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root for bind; parent
        // only supplies layout params, and attaching is done below.
        View root = inflater.inflate(LayoutIds.layoutConstraintTexts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
