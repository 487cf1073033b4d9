/*
 * Binds an inflated overlay whose ConstraintLayout root contains a Lottie animation view. inflate
 * builds it from LayoutIds.lottieOverlay and calls bind, which needs only the animation view as a
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class LottieOverlayBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout rootView;

    private LottieOverlayBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
    }

    public static LottieOverlayBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // even when the animation view is present. This same root object is later stored as both
        // rootView and contentLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        int id = ResourceIdsPrimary.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            // contentLayout and getRoot() therefore return the same view.
            return new LottieOverlayBinding(contentLayout, contentLayout, animationView);
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public static LottieOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LottieOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lottieOverlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
