/*
 * Inflates or binds a LinearLayout whose single required child is a FragmentContainerView,
 * exposing it as a typed field for hosting fragments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding {
    private final LinearLayout rootLayout;

    public final FragmentContainerView fragmentContainer;

    private FragmentContainerBinding(@NonNull LinearLayout rootLayout, @NonNull FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }


    public 
    @NonNull
    LinearLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no container layout parameters and no attaching.
        return inflate(inflater, null, false);
    }


    public static 
    @NonNull
    FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; it is attached below when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragmentContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    FragmentContainerBinding bind(@NonNull View rootView) {
        // With one child the check is flat rather than nested: a null result throws at once with
        // that id's resource name.
        int id = ResourceIdsPrimary.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the root is a LinearLayout.
        return new FragmentContainerBinding((LinearLayout) rootView, fragmentContainer);
    }
}
