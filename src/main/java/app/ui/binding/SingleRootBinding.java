package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.LayoutIds;

/**
 * Wraps a layout whose LinearLayout root has no required children: inflate builds it from
 * LayoutIds.singleRoot and bind only checks for null and casts.
 */
public final class SingleRootBinding {
    private final LinearLayout rootLayout;

    private SingleRootBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }


    public 
    @NonNull
    LinearLayout getRoot() {
        return rootLayout;
    }


    public static 
    @NonNull
    SingleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.singleRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static 
    @NonNull
    SingleRootBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the root to be a LinearLayout.
        return new SingleRootBinding((LinearLayout) rootView);
    }
}
