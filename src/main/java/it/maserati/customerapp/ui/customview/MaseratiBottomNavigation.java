/*
 * Renders a bottom bar with three slots, tracked as 1, 2 and 3, where each slot pairs a Lottie
 * animation with a dot indicator. During construction, init inflates the layout and wires each
 * slot's click handler to setSelected with a fixed slot number; the public setSelectedItem goes
 * through the same path. setSelected always clears every indicator through resetIndicators before
 * lighting one, so at most one dot is visible and one animation plays at a time. The optional
 * SelectionListener is read at each selection, so it only hears selections made after
 * setSelectedListener has been called.
 */
package it.maserati.customerapp.ui.customview;

import app.ui.binding.AnimatedStepsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

public final class MaseratiBottomNavigation extends ConstraintLayout {
    /**
     * Set in init during construction; each later read throws an uninitialized-property exception
     * if it is still null.
     */
    private AnimatedStepsBinding binding;
    /**
     * Holds the last value passed to setSelected, stored as given even when it lies outside 1 to
     * 3.
     */
    private int selectedItem;
    /**
     * Null until setSelectedListener is called; while null, selections are not reported.
     */
    private SelectionListener selectedListener;

    public interface SelectionListener {
        void onSelected(int item);
    }

    public MaseratiBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts at 1 so getSelectedItem already reports the first slot before init runs its own
        // setSelected(1).
        this.selectedItem = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        init(context);
    }

    private final void init(Context context) {
        // attachToRoot is true, so the inflated children become children of this layout directly.
        AnimatedStepsBinding animatedStepsBindingInflate = AnimatedStepsBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(animatedStepsBindingInflate, "inflate(...)");
        this.binding = animatedStepsBindingInflate;
        if (animatedStepsBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBindingInflate = null;
        }
        // Slot mapping used by all selection code: the third* views form slot 1, the step* views
        // slot 2 and the progress* views slot 3.
        animatedStepsBindingInflate.thirdFrame.setOnClickListener(view -> onHomeClick(this, view));
        AnimatedStepsBinding animatedStepsBinding = this.binding;
        if (animatedStepsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding = null;
        }
        animatedStepsBinding.stepFrame.setOnClickListener(view -> onGarageClick(this, view));
        AnimatedStepsBinding animatedStepsBinding2 = this.binding;
        if (animatedStepsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding2 = null;
        }
        animatedStepsBinding2.progressFrame.setOnClickListener(view -> onAccountClick(this, view));
        AnimatedStepsBinding animatedStepsBinding3 = this.binding;
        if (animatedStepsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding3 = null;
        }
        // Registering a listener makes the bottom layout clickable, so taps on its own area are
        // consumed here and change no selection.
        animatedStepsBinding3.bottomLayout.setOnClickListener(view -> onBottomLayoutClick(view));
        // Runs before any listener can be set, so the initial selection is shown but never
        // reported.
        setSelected(1);
    }

    /**
     * The handlers are static and receive the view instance as navigation; each one maps one frame
     * to its fixed slot number.
     */
    private static final void onHomeClick(MaseratiBottomNavigation navigation, View view) {
        Intrinsics.checkNotNullParameter(navigation, "this$0");
        navigation.setSelected(1);
    }

    private static final void onGarageClick(MaseratiBottomNavigation navigation, View view) {
        Intrinsics.checkNotNullParameter(navigation, "this$0");
        navigation.setSelected(2);
    }

    private static final void onAccountClick(MaseratiBottomNavigation navigation, View view) {
        Intrinsics.checkNotNullParameter(navigation, "this$0");
        navigation.setSelected(3);
    }

    private static final void onBottomLayoutClick(View view) {
    }

    /**
     * Stops each of the three animations and rewinds it to frame 0, then hides all three dots.
     * INVISIBLE is used rather than GONE, so the dots keep their layout space.
     */
    private final void resetIndicators() {
        AnimatedStepsBinding animatedStepsBinding = this.binding;
        AnimatedStepsBinding animatedStepsBinding2 = null;
        if (animatedStepsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding = null;
        }
        LottieAnimationView lottieAnimationView = animatedStepsBinding.thirdAnimation;
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setFrame(0);
        AnimatedStepsBinding animatedStepsBinding3 = this.binding;
        if (animatedStepsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding3 = null;
        }
        LottieAnimationView lottieAnimationView2 = animatedStepsBinding3.stepAnimation;
        lottieAnimationView2.cancelAnimation();
        lottieAnimationView2.setFrame(0);
        AnimatedStepsBinding animatedStepsBinding4 = this.binding;
        if (animatedStepsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding4 = null;
        }
        LottieAnimationView lottieAnimationView3 = animatedStepsBinding4.progressAnimation;
        lottieAnimationView3.cancelAnimation();
        lottieAnimationView3.setFrame(0);
        AnimatedStepsBinding animatedStepsBinding5 = this.binding;
        if (animatedStepsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding5 = null;
        }
        View homeDot = animatedStepsBinding5.thirdIcon;
        Intrinsics.checkNotNullExpressionValue(homeDot, "homeDot");
        homeDot.setVisibility(View.INVISIBLE);
        AnimatedStepsBinding animatedStepsBinding6 = this.binding;
        if (animatedStepsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding6 = null;
        }
        View accountDot = animatedStepsBinding6.progressIcon;
        Intrinsics.checkNotNullExpressionValue(accountDot, "accountDot");
        accountDot.setVisibility(View.INVISIBLE);
        AnimatedStepsBinding animatedStepsBinding7 = this.binding;
        if (animatedStepsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            animatedStepsBinding2 = animatedStepsBinding7;
        }
        View garageDot = animatedStepsBinding2.stepIcon;
        Intrinsics.checkNotNullExpressionValue(garageDot, "garageDot");
        garageDot.setVisibility(View.INVISIBLE);
    }

    /**
     * Order matters: indicators are cleared first, the value is stored and reported next, and only
     * then does the chosen slot animate. A listener that reads getSelectedItem therefore sees the
     * new value. The listener fires on every call, even when the same slot is chosen again.
     * Example: item 2 rewinds all animations, hides all dots, stores 2, calls onSelected(2), plays
     * stepAnimation and shows stepIcon.
     */
    private final void setSelected(int item) {
        resetIndicators();
        this.selectedItem = item;
        SelectionListener selectionListener = this.selectedListener;
        if (selectionListener != null) {
            selectionListener.onSelected(item);
        }
        AnimatedStepsBinding animatedStepsBinding = null;
        // Values are tested as 1, then 2, then 3. Any other value, such as 0 or 4, ends in the
        // same branch as 1: the third animation plays and its dot shows, while selectedItem keeps
        // the value given.
        if (item != 1) {
            if (item != 2) {
                if (item != 3) {
                    AnimatedStepsBinding animatedStepsBinding2 = this.binding;
                    if (animatedStepsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        animatedStepsBinding2 = null;
                    }
                    animatedStepsBinding2.thirdAnimation.playAnimation();
                    AnimatedStepsBinding animatedStepsBinding3 = this.binding;
                    if (animatedStepsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        animatedStepsBinding = animatedStepsBinding3;
                    }
                    View homeDot = animatedStepsBinding.thirdIcon;
                    Intrinsics.checkNotNullExpressionValue(homeDot, "homeDot");
                    homeDot.setVisibility(View.VISIBLE);
                    return;
                }
                AnimatedStepsBinding animatedStepsBinding4 = this.binding;
                if (animatedStepsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    animatedStepsBinding4 = null;
                }
                animatedStepsBinding4.progressAnimation.playAnimation();
                AnimatedStepsBinding animatedStepsBinding5 = this.binding;
                if (animatedStepsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    animatedStepsBinding = animatedStepsBinding5;
                }
                View accountDot = animatedStepsBinding.progressIcon;
                Intrinsics.checkNotNullExpressionValue(accountDot, "accountDot");
                accountDot.setVisibility(View.VISIBLE);
                return;
            }
            AnimatedStepsBinding animatedStepsBinding6 = this.binding;
            if (animatedStepsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                animatedStepsBinding6 = null;
            }
            animatedStepsBinding6.stepAnimation.playAnimation();
            AnimatedStepsBinding animatedStepsBinding7 = this.binding;
            if (animatedStepsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                animatedStepsBinding = animatedStepsBinding7;
            }
            View garageDot = animatedStepsBinding.stepIcon;
            Intrinsics.checkNotNullExpressionValue(garageDot, "garageDot");
            garageDot.setVisibility(View.VISIBLE);
            return;
        }
        AnimatedStepsBinding animatedStepsBinding8 = this.binding;
        if (animatedStepsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animatedStepsBinding8 = null;
        }
        animatedStepsBinding8.thirdAnimation.playAnimation();
        AnimatedStepsBinding animatedStepsBinding9 = this.binding;
        if (animatedStepsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            animatedStepsBinding = animatedStepsBinding9;
        }
        View homeDot2 = animatedStepsBinding.thirdIcon;
        Intrinsics.checkNotNullExpressionValue(homeDot2, "homeDot");
        homeDot2.setVisibility(View.VISIBLE);
    }

    public final int getSelectedItem() {
        return this.selectedItem;
    }

    public final SelectionListener getSelectedListener() {
        return this.selectedListener;
    }

    /**
     * Goes through the full setSelected path, so it restarts the chosen animation and notifies the
     * listener.
     */
    public final void setSelectedItem(int item) {
        setSelected(item);
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public final void setSelectedListener(SelectionListener selectionListener) {
        this.selectedListener = selectionListener;
    }
}
