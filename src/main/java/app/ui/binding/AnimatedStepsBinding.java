/*
 * Binds a layout with a LinearLayout root to typed fields. The root holds three groups of a
 * FrameLayout, an animation view and an image, plus two more LinearLayouts. inflate builds the
 * view tree from LayoutIds.animatedSteps and hands its root to bind. bind looks up each of the
 * eleven required children by id in a fixed order and constructs the binding only when every
 * lookup succeeds. The first missing child ends the chain with a NullPointerException naming that
 * id, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class AnimatedStepsBinding {
    /**
     * The view passed to bind, cast to LinearLayout; it is private, so callers reach only the
     * named children.
     */
    private final LinearLayout rootLayout;

    /**
     * stepFrame and thirdFrame follow the same pattern as this group: frame, then animation view,
     * then icon, looked up in that order in bind.
     */
    public final FrameLayout progressFrame;

    public final LottieAnimationView progressAnimation;

    public final ImageView progressIcon;

    public final LinearLayout stepLayout;

    public final FrameLayout stepFrame;

    public final LottieAnimationView stepAnimation;

    public final ImageView stepIcon;

    public final FrameLayout thirdFrame;

    public final LottieAnimationView thirdAnimation;

    public final ImageView thirdIcon;

    /**
     * This is the last view bind checks, so it is named in the error only when all ten earlier
     * children were found.
     */
    public final LinearLayout bottomLayout;

    private AnimatedStepsBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout progressFrame, @NonNull LottieAnimationView progressAnimation, @NonNull ImageView progressIcon, @NonNull LinearLayout stepLayout, @NonNull FrameLayout stepFrame, @NonNull LottieAnimationView stepAnimation, @NonNull ImageView stepIcon, @NonNull FrameLayout thirdFrame, @NonNull LottieAnimationView thirdAnimation, @NonNull ImageView thirdIcon, @NonNull LinearLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.progressFrame = progressFrame;
        this.progressAnimation = progressAnimation;
        this.progressIcon = progressIcon;
        this.stepLayout = stepLayout;
        this.stepFrame = stepFrame;
        this.stepAnimation = stepAnimation;
        this.stepIcon = stepIcon;
        this.thirdFrame = thirdFrame;
        this.thirdAnimation = thirdAnimation;
        this.thirdIcon = thirdIcon;
        this.bottomLayout = bottomLayout;
    }


    /**
     * attachToParent true needs a non-null parent, because addView is called on it.
     */
    public static 
    @NonNull
    AnimatedStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater uses parent only to build the root's
        // layout parameters; attaching is done by hand just below.
        View root = inflater.inflate(LayoutIds.animatedSteps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the child lookups, so a layout missing a required child fails at inflate time
        // rather than on later field use.
        return bind(root);
    }


    public static 
    @NonNull
    AnimatedStepsBinding bind(@NonNull View rootView) {
        // id always holds the id being tried, so the message built after the nested checks names
        // exactly the view that was missing. For example, if stepLayout is absent, id still equals
        // ResourceIdsPrimary.stepLayout when control falls out of the nesting.
        int id = ResourceIdsPrimary.progressFrame;
        FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
        if (progressFrame != null) {
            id = ResourceIdsPrimary.progressAnimation;
            LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
            if (progressAnimation != null) {
                id = ResourceIdsPrimary.progressIcon;
                ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
                if (progressIcon != null) {
                    id = ResourceIdsPrimary.stepLayout;
                    LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
                    if (stepLayout != null) {
                        id = ResourceIdsPrimary.stepFrame;
                        FrameLayout stepFrame = ViewBindings.findChildViewById(rootView, id);
                        if (stepFrame != null) {
                            id = ResourceIdsPrimary.stepAnimation;
                            LottieAnimationView stepAnimation = ViewBindings.findChildViewById(rootView, id);
                            if (stepAnimation != null) {
                                id = ResourceIdsPrimary.stepIcon;
                                ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
                                if (stepIcon != null) {
                                    id = ResourceIdsPrimary.thirdFrame;
                                    FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdFrame != null) {
                                        id = ResourceIdsPrimary.thirdAnimation;
                                        LottieAnimationView thirdAnimation = ViewBindings.findChildViewById(rootView, id);
                                        if (thirdAnimation != null) {
                                            id = ResourceIdsPrimary.thirdIcon;
                                            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (thirdIcon != null) {
                                                id = ResourceIdsPrimary.bottomLayout;
                                                LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (bottomLayout != null) {
                                                    // The cast assumes the layout's root is a
                                                    // LinearLayout; any other root type throws
                                                    // ClassCastException here, after all children were
                                                    // found.
                                                    return new AnimatedStepsBinding((LinearLayout) rootView, progressFrame, progressAnimation, progressIcon, stepLayout, stepFrame, stepAnimation, stepIcon, thirdFrame, thirdAnimation, thirdIcon, bottomLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested check failed; getResourceName turns the numeric id into its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
