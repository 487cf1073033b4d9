/*
 * Wraps a LinearLayout root that contains one child with the header id, and exposes that child
 * through a nested IncludedHeaderBinding rather than as a raw view. inflate builds the tree and
 * delegates to bind. bind finds the child, binds it, and either returns the holder or throws an
 * exception naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncludedHeaderLayoutBinding {
    @NonNull private final LinearLayout root;

    @NonNull public final IncludedHeaderBinding header;

    private IncludedHeaderLayoutBinding(@NonNull LinearLayout root,
            @NonNull IncludedHeaderBinding header) {
        this.root = root;
        this.header = header;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludedHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.ids.LayoutIds.includedHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedHeaderLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = app.ids.ResourceIdsPrimary.header;
            View header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The found header view is handed to IncludedHeaderBinding.bind, and only the returned
            // holder is kept. An exception from that call leaves this method directly, so the
            // missing-id message below is not reached.
            IncludedHeaderBinding binding_header = IncludedHeaderBinding.bind(header);

            return new IncludedHeaderLayoutBinding((LinearLayout) rootView, binding_header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
