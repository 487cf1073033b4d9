/*
 * Holds typed references to the three required children of the animated card layout: a Lottie
 * animation view, a Material card and an image, all under a ConstraintLayout root. inflate builds
 * the view tree and hands its root to bind. bind looks up each child by id in a fixed order and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Every field is final, so a binding keeps pointing at the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class AnimatedCardBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout rootView;

    private AnimatedCardBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
                                @NonNull MaterialCardView cardView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, which bind needs. Parent is still passed so the root gets layout params
        // from it, and it is added to parent by hand afterwards when asked.
        View root = inflater.inflate(LayoutIds.animated_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimatedCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id. For example, if animation_view is found but card_view is not, the exception
        // names card_view.
        int id = ResourceIdsPrimary.animation_view;
        LottieAnimationView animationView = ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id));
        if (animationView != null) {
            id = ResourceIdsPrimary.card_view;
            MaterialCardView cardView = ((MaterialCardView) ViewBindings.findChildViewById(rootView, id));
            if (cardView != null) {
                id = ResourceIdsPrimary.card_image;
                ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                if (imageView != null) {
                    return new AnimatedCardBinding((ConstraintLayout) rootView, animationView, cardView, imageView);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // root is cast to ConstraintLayout only on the success path above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
