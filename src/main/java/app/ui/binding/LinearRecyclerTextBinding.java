/*
 * Wraps a linear layout root holding a recycler view and a text view. inflate builds the layout
 * from its resource, and bind resolves both children, throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class LinearRecyclerTextBinding {
    private final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TextView text;

    private LinearRecyclerTextBinding(
            LinearLayout root,
            RecyclerView recyclerView,
            TextView text
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.text = text;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The recycler is looked up first, so when both are absent the message names
     * ResourceIds.listRecycler; resId switches to titleText only after the recycler was found.
     */
    public static LinearRecyclerTextBinding bind(View view) {
        int resId = ResourceIds.listRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId);
        if (recyclerView != null) {
            resId = ResourceIds.titleText;
            TextView text = (TextView) ViewBindings.findChildViewById(view, resId);
            if (text != null) {
                return new LinearRecyclerTextBinding((LinearLayout) view, recyclerView, text);
            }
        }

        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearRecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Has no parentless overload. attachToRoot is false so the layout's own root reaches bind,
        // and addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layoutLinearRecyclerText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
