/*
 * Binds a screen whose ConstraintLayout root holds a recycler view, a title, a MotionLayout, a
 * nested scroll view, a step indicator and a toolbar. Both inflate overloads end in bind; the
 * single-argument one passes a null parent and no attachment. bind searches six ids in a fixed
 * order, reassigning one id variable before each lookup, so on the first null it can report
 * exactly which view is missing by its resource name. Only when all six exist is the root cast and
 * the binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import it.maserati.customerapp.ui.customview.MaseratiToolbar;
import it.maserati.customerapp.ui.customview.StepIndicator;

public final class MotionScreenBinding2 {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StepIndicator stepIndicator;

    @NonNull
    public final MaseratiToolbar toolbar;

    @NonNull
    private final ConstraintLayout rootView;

    private MotionScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                 @NonNull TextView titleText, @NonNull MotionLayout motionLayout,
                                 @NonNull NestedScrollView scrollView, @NonNull StepIndicator stepIndicator,
                                 @NonNull MaseratiToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.stepIndicator = stepIndicator;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MotionScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root are not turned into layout params and
        // nothing is attached; the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MotionScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because true would make
        // inflate return parent instead of the screen root that bind casts.
        View root = inflater.inflate(LayoutIds.motion_screen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionScreenBinding2 bind(@NonNull View rootView) {
        // Lookup order is recycler_view, title_text, motion_layout, scroll_view, step_indicator,
        // toolbar. Each one is searched only after the previous one was found.
        int id = ResourceIdsPrimary.recycler_view;
        RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
        if (recyclerView != null) {
            id = ResourceIdsPrimary.title_text;
            TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (titleText != null) {
                id = ResourceIdsPrimary.motion_layout;
                // The found view is cast to MotionLayout immediately, so a view of another type
                // under motion_layout fails with a ClassCastException rather than the missing-view
                // message.
                MotionLayout motionLayout = ((MotionLayout) ViewBindings.findChildViewById(rootView, id));
                if (motionLayout != null) {
                    id = ResourceIdsPrimary.scroll_view;
                    NestedScrollView scrollView = ((NestedScrollView) ViewBindings.findChildViewById(rootView, id));
                    if (scrollView != null) {
                        id = ResourceIdsPrimary.step_indicator;
                        StepIndicator stepIndicator = ((StepIndicator) ViewBindings.findChildViewById(rootView, id));
                        if (stepIndicator != null) {
                            id = ResourceIdsPrimary.toolbar;
                            MaseratiToolbar toolbar = ((MaseratiToolbar) ViewBindings.findChildViewById(rootView, id));
                            if (toolbar != null) {
                                return new MotionScreenBinding2((ConstraintLayout) rootView, recyclerView,
                                        titleText, motionLayout, scrollView, stepIndicator, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only step_indicator is absent, the first four lookups succeed, id is set
        // to step_indicator, that lookup returns null, and the message names step_indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
