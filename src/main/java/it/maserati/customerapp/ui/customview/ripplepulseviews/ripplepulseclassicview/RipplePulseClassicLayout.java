/*
 * Draws a circle in its center that repeatedly grows and fades as a pulse. The constructor reads
 * styled attributes and then, in order, configures the lazily created Paint, adds a centered,
 * invisible PulseCircleView that draws with that same Paint, and builds the AnimatorSet that
 * animates the view's radius and alpha together. startPulse and stopPulse show or hide the circle
 * and start or end the set. The running flag makes repeated calls do nothing.
 */
package it.maserati.customerapp.ui.customview.ripplepulseviews.ripplepulseclassicview;

import app.ids.ViewAttrs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RipplePulseClassicLayout extends RelativeLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Lazy animatorSet = LazyKt.lazy(AnimatorSetInitializer.INSTANCE);
    /**
     * The pulse view keeps this same Paint object, so the settings made in setupPaint are what it
     * draws with.
     */
    private final Lazy paint = LazyKt.lazy(PaintInitializer.INSTANCE);
    private PulseCircleView pulseView;
    /**
     * Guards startPulse and stopPulse so a second start or stop in a row does nothing.
     */
    private boolean running;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Draws one circle of the current radius at its own center. The fading comes from the View
     * alpha that the layout animates.
     */
    private static final class PulseCircleView extends View {
        private final Paint paint;
        private float radius;

        public PulseCircleView(Context context, Paint mPaint, float radius) {
            super(context);
            Intrinsics.checkNotNullParameter(mPaint, "mPaint");
            this.paint = mPaint;
            this.radius = radius;
        }

        // The radius animator of setupAnimators sets this on every frame.
        public void setRadius(float radius) {
            this.radius = radius;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            // The center uses integer division, for example a width of 109 gives x 54.
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), this.radius, this.paint);
        }
    }

    public RipplePulseClassicLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        readAttributes(context, attributeSet);
    }

    private final void readAttributes(Context context, AttributeSet attributeSet) {
        // In edit mode nothing is read or built, so pulseView stays null and startPulse only
        // starts an empty set.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewAttrs.ripplePulseClassicLayout);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            int color = typedArray.getColor(ViewAttrs.ripplePulseColor, ContextCompat.getColor(context, android.R.color.holo_blue_bright));
            // Both fallback radii use the measured width, which is 0 before any measure pass, so
            // without these attributes both radii are 0.
            float dimension = typedArray.getDimension(ViewAttrs.ripplePulseStartRadius, (float) getMeasuredWidth());
            float dimension2 = typedArray.getDimension(ViewAttrs.ripplePulseEndRadius, (float) (getMeasuredWidth() * 2));
            float dimension3 = typedArray.getDimension(ViewAttrs.ripplePulseStrokeWidth, 4.0f);
            int integer = typedArray.getInteger(ViewAttrs.ripplePulseDuration, 2000);
            // A missing or blank style becomes "0", which setupPaint treats as a filled circle.
            String string = typedArray.getString(ViewAttrs.ripplePulseStyle);
            if (string == null || StringsKt.isBlank(string)) {
                string = "0";
            }
            setupPaint(color, string, dimension3);
            // setupPulseView must come before setupAnimators, because the animators take the
            // current pulseView as their target when they are built.
            setupPulseView(dimension2, dimension, dimension3);
            setupAnimators(dimension, dimension2, integer);
            typedArray.recycle();
        }
    }

    @SuppressLint({"ObjectAnimatorBinding"})
    private final void setupAnimators(float startRadius, float endRadius, int duration) {
        ValueAnimator radiusAnimator = ObjectAnimator.ofFloat(this.pulseView, "radius", new float[]{startRadius, endRadius});
        // -1 is ValueAnimator.INFINITE, so each animation repeats until the set is ended.
        radiusAnimator.setRepeatCount(-1);
        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(this.pulseView, "alpha", new float[]{1.0f, 0.0f});
        alphaAnimator.setRepeatCount(-1);
        // Duration and interpolator set on the set apply to both child animators, so by default
        // each growth from start to end radius takes 2000 ms.
        getAnimatorSet().setDuration((long) duration);
        getAnimatorSet().setInterpolator(new AccelerateDecelerateInterpolator());
        getAnimatorSet().playTogether(radiusAnimator, alphaAnimator);
    }

    // Style "1" draws an outlined circle, anything else a filled one.
    private final void setupPaint(int color, String style, float strokeWidth) {
        getPaint().setColor(color);
        getPaint().setAntiAlias(true);
        String strokeStyle = "1";
        if (Intrinsics.areEqual(style, strokeStyle)) {
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            return;
        }
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setStrokeWidth(0.0f);
    }

    private final void setupPulseView(float endRadius, float startRadius, float strokeWidth) {
        this.pulseView = new PulseCircleView(getContext(), getPaint(), startRadius);
        // Sized to hold the end radius plus the stroke: an end radius of 50.5 with stroke 4 gives
        // (int) 54.5 = 54, so a 108 px square.
        int size = ((int) (endRadius + strokeWidth)) * 2;
        LayoutParams layoutParams = new LayoutParams(size, size);
        // Rule 13 with -1 is CENTER_IN_PARENT set to true, which keeps the circle centered in the
        // layout.
        layoutParams.addRule(13, -1);
        addView(this.pulseView, layoutParams);
        PulseCircleView pulseCircleView = this.pulseView;
        if (pulseCircleView != null) {
            // Stays hidden until startPulse.
            pulseCircleView.setVisibility(View.INVISIBLE);
        }
    }

    private final AnimatorSet getAnimatorSet() {
        return (AnimatorSet) this.animatorSet.getValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    /**
     * Shows the circle before starting the set so the first frame is visible.
     */
    public final void startPulse() {
        if (!this.running) {
            PulseCircleView pulseCircleView = this.pulseView;
            if (pulseCircleView != null) {
                pulseCircleView.setVisibility(View.VISIBLE);
            }
            getAnimatorSet().start();
            this.running = true;
        }
    }

    /**
     * Ends the set, hides the circle and clears running so that startPulse can run again.
     */
    public final void stopPulse() {
        if (this.running) {
            getAnimatorSet().end();
            PulseCircleView pulseCircleView = this.pulseView;
            if (pulseCircleView != null) {
                pulseCircleView.setVisibility(View.INVISIBLE);
            }
            this.running = false;
        }
    }
}
