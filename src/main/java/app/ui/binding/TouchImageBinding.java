/*
 * Wraps a layout whose root view is itself a TouchImageView. inflate builds the tree from
 * LayoutIds.touch_image and attaches it to the parent only on request, then passes the root to
 * bind. bind needs no id lookups, because the only bound view is the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ortiz.touchview.TouchImageView;

import app.ids.LayoutIds;

public final class TouchImageBinding {
    @NonNull
    private final TouchImageView rootView;

    @NonNull
    public final TouchImageView image;

    private TouchImageBinding(@NonNull TouchImageView rootView, @NonNull TouchImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public TouchImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static TouchImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches the view, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.touch_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TouchImageBinding bind(@NonNull View rootView) {
        // Rejects a null root up front with an exception naming the argument, before the cast
        // below would be attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root object serves as both image and getRoot's result. A root of any other
        // class throws ClassCastException here.
        TouchImageView image = (TouchImageView) rootView;
        return new TouchImageBinding((TouchImageView) rootView, image);
    }
}
