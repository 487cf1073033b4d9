/*
 * Draws a circular progress ring with three parts: a faint full track, a determinate arc whose
 * sweep follows progress against maxProgress, and a second arc driven by a looping indeterminate
 * animation. Attributes set the stroke widths, colour, progress and maximum once at construction,
 * and onMeasure forces a square and insets the oval by half the progress stroke. setProgress and
 * the two private angle setters each store a value and invalidate, so any animator calling them
 * triggers a redraw per frame. setProgressWithAnimation stops and drops the loop before animating
 * progress, startAnimation builds the loop on first use, and onDraw reports reaching the maximum
 * to the CompletionListener.
 */
package it.maserati.customerapp.ui.customview;

import app.ids.ViewAttrs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

import kotlin.ranges.RangesKt;

import kotlin.math.MathKt;

public final class CircleProgressBar extends View {
    private CompletionListener listener;

    /**
     * Sweep in degrees of the indeterminate arc; negative values sweep counterclockwise from
     * startAngleAnimation.
     */
    @Keep
    private float endAngleAnimation;
    private ObjectAnimator endAngleAnimator;
    private ObjectAnimator endAngleReturnAnimator;

    /**
     * Start angle of the indeterminate arc in canvas degrees, measured clockwise from the 3
     * o'clock position, so -90 is the top.
     */
    @Keep
    private float startAngleAnimation;
    private ObjectAnimator startAngleAnimator;
    /**
     * Indeterminate loop. It is null until startAnimation builds it, and setProgressWithAnimation
     * and onDetachedFromWindow set it back to null, so the next startAnimation builds a fresh one.
     */
    private AnimatorSet animatorSet;
    private ObjectAnimator progressAnimator;
    /**
     * Fixed start of the determinate arc at the top, so progress grows clockwise from 12 o'clock.
     */
    private final int startAngle = -90;
    private float progress;
    /**
     * Holds the progress seen by the previous onDraw, so the completion check below fires on the
     * transition to maxProgress and not on every redraw.
     */
    private float lastProgress;
    private float progressStrokeWidth = 4.0F;
    private float trackStrokeWidth = 2.0F;
    private int color = -12303292;
    private int gradientColor;
    /**
     * Progress value that fills the whole circle; onDraw divides by it to get the sweep.
     */
    private int maxProgress = 100;
    /**
     * Oval that both arcs and the track are drawn in; it stays empty until onMeasure fills it.
     */
    private RectF bounds = new RectF();
    private Paint trackPaint = new Paint(1);
    private Paint progressPaint = new Paint(1);
    /**
     * These wrappers let the animators read the private angle fields directly, and they send
     * writes through the setters so each frame invalidates.
     */
    private static final Property<CircleProgressBar, Float> START_ANGLE_ANIMATION = new Property<CircleProgressBar, Float>(Float.class, "startAngleAnimation") {
        public Float get(CircleProgressBar view) {
            return view.startAngleAnimation;
        }

        public void set(CircleProgressBar view, Float value) {
            view.setStartAngleAnimation(value);
        }
    };
    private static final Property<CircleProgressBar, Float> END_ANGLE_ANIMATION = new Property<CircleProgressBar, Float>(Float.class, "endAngleAnimation") {
        public Float get(CircleProgressBar view) {
            return view.endAngleAnimation;
        }

        public void set(CircleProgressBar view, Float value) {
            view.setEndAngleAnimation(value);
        }
    };

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(context, attrs);
    }

    public final float getProgress() {
        return this.progress;
    }

    /**
     * ObjectAnimator finds this setter at run time from the property name "progress", so the name
     * must stay.
     */
    @Keep
    public final void setProgress(float value) {
        this.progress = value;
        this.invalidate();
    }

    public final int getColor() {
        return this.color;
    }

    public final void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    private final void setStartAngleAnimation(float value) {
        this.startAngleAnimation = value;
        this.invalidate();
    }

    private final void setEndAngleAnimation(float value) {
        this.endAngleAnimation = value;
        this.invalidate();
    }

    /**
     * Switches to determinate mode. It stops the loop and zeroes its arc so only the progress arc
     * shows, then animates progress to toProgress over duration milliseconds, slowing towards the
     * end.
     */
    @Keep
    public final void setProgressWithAnimation(float toProgress, int duration) {
        AnimatorSet currentSet = this.animatorSet;
        if (currentSet != null) {
            currentSet.cancel();
        }

        this.animatorSet = null;
        this.setStartAngleAnimation(0.0F);
        this.setEndAngleAnimation(0.0F);
        ObjectAnimator progressAnimator = this.progressAnimator;
        if (progressAnimator != null && progressAnimator != null) {
            progressAnimator.cancel();
        }

        // Only an end value is given, so the animator reads the start value through getProgress
        // when it starts, and a cancelled run hands over from where it stopped.
        progressAnimator = ObjectAnimator.ofFloat(this, "progress", new float[]{toProgress});
        this.progressAnimator = progressAnimator;
        if (progressAnimator != null) {
            progressAnimator.setDuration((long) duration);
        }

        progressAnimator = this.progressAnimator;
        if (progressAnimator != null) {
            progressAnimator.setInterpolator(new DecelerateInterpolator());
        }

        progressAnimator = this.progressAnimator;
        if (progressAnimator != null) {
            progressAnimator.start();
        }

    }

    /**
     * Starts the indeterminate loop after startDelay milliseconds. In one pass the arc start turns
     * from -90 to 180 over 800 ms while its sweep grows from 0 to 90 over 500 ms. When the turn
     * ends, the sweep runs from -90 back to 0 over 200 ms, and then the set starts itself again.
     */
    @Keep
    public final void startAnimation(long startDelay) {
        // The animators are built only while no set exists; later calls reuse them and only set
        // the delay and start again.
        if (this.animatorSet == null) {
            this.startAngleAnimator = ObjectAnimator.ofFloat(this, START_ANGLE_ANIMATION, new float[]{-90.0F, 180.0F});
            ObjectAnimator startAngleAnimator = this.startAngleAnimator;
            if (startAngleAnimator != null) {
                startAngleAnimator.setDuration(800L);
            }

            startAngleAnimator = this.startAngleAnimator;
            if (startAngleAnimator != null) {
                startAngleAnimator.setInterpolator(new DecelerateInterpolator());
            }

            this.endAngleAnimator = ObjectAnimator.ofFloat(this, END_ANGLE_ANIMATION, new float[]{0.0F, 90.0F});
            ObjectAnimator endAngleAnimator = this.endAngleAnimator;
            if (endAngleAnimator != null) {
                endAngleAnimator.setDuration(500L);
            }

            endAngleAnimator = this.endAngleAnimator;
            if (endAngleAnimator != null) {
                endAngleAnimator.setInterpolator(new DecelerateInterpolator());
            }

            this.endAngleReturnAnimator = ObjectAnimator.ofFloat(this, END_ANGLE_ANIMATION, new float[]{-90.0F, 0.0F});
            ObjectAnimator endAngleReturnAnimator = this.endAngleReturnAnimator;
            if (endAngleReturnAnimator != null) {
                endAngleReturnAnimator.setDuration(200L);
            }

            endAngleReturnAnimator = this.endAngleReturnAnimator;
            if (endAngleReturnAnimator != null) {
                endAngleReturnAnimator.setInterpolator(new DecelerateInterpolator());
            }

            startAngleAnimator = this.startAngleAnimator;
            if (startAngleAnimator != null) {
                startAngleAnimator.addListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                    public void onAnimationStart(Animator animation) {
                    }

                    public void onAnimationEnd(Animator animation) {
                        // Sets the sweep to -90, the first value of endAngleReturnAnimator, so the
                        // return phase begins without a jump: an arc from 12 o'clock back
                        // counterclockwise to 9 o'clock.
                        CircleProgressBar.this.setStartAngleAnimation(-90.0F);
                        CircleProgressBar.this.setEndAngleAnimation(-90.0F);
                    }

                    public void onAnimationCancel(Animator animation) {
                        // On cancel the arc collapses to nothing, so no partial arc stays on
                        // screen.
                        CircleProgressBar.this.setStartAngleAnimation(0.0F);
                        CircleProgressBar.this.setEndAngleAnimation(0.0F);
                    }

                    public void onAnimationRepeat(Animator animation) {
                    }
                }));
            }

            this.animatorSet = new AnimatorSet();
            AnimatorSet set = this.animatorSet;
            if (set != null) {
                // Start angle and sweep run side by side, and the 500 ms sweep ends before the 800
                // ms turn.
                set.playTogether(new Animator[]{(Animator) this.startAngleAnimator, (Animator) this.endAngleAnimator});
            }

            set = this.animatorSet;
            if (set != null) {
                AnimatorSet.Builder builder = set.play((Animator) this.endAngleReturnAnimator);
                if (builder != null) {
                    // The return phase is chained after the turn, so it begins at 800 ms and one
                    // pass lasts 1000 ms.
                    builder.after((Animator) this.startAngleAnimator);
                }
            }

            set = this.animatorSet;
            if (set != null) {
                set.addListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                    // AnimatorSet.cancel reports the cancel before the end, so this flag stops
                    // onAnimationEnd from restarting a cancelled loop; onAnimationStart clears it
                    // for the next run.
                    private boolean cancelled;

                    public void onAnimationStart(Animator animation) {
                        this.cancelled = false;
                    }

                    // restart the set so the indeterminate animation loops, unless it was cancelled
                    public void onAnimationEnd(Animator animation) {
                        // Reads the field rather than the callback argument, so once the field is
                        // cleared the loop is not started again.
                        AnimatorSet runningSet = CircleProgressBar.this.animatorSet;
                        if (runningSet != null && !this.cancelled) {
                            runningSet.start();
                        }

                    }

                    public void onAnimationCancel(Animator animation) {
                        this.cancelled = true;
                        CircleProgressBar.this.setStartAngleAnimation(0.0F);
                        CircleProgressBar.this.setEndAngleAnimation(0.0F);
                    }

                    public void onAnimationRepeat(Animator animation) {
                    }
                }));
            }
        }

        // Runs on every call, whether or not the set was just built, and the delay also applies to
        // each restart made by the listener above.
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.setStartDelay(startDelay);
        }

        set = this.animatorSet;
        if (set != null) {
            set.start();
        }

    }

    /**
     * Cancels the loop and the progress animation but keeps animatorSet, so a later startAnimation
     * reuses the same set. The set's cancel listener collapses the indeterminate arc.
     */
    public final void cancelAnimations() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.cancel();
        }

        ObjectAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.endAngleAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.endAngleReturnAnimator;
        if (animator != null) {
            animator.cancel();
        }

    }

    /**
     * Keeps the RGB channels and scales only the alpha. For example, alpha 255 with factor 0.3
     * gives 76.5, which MathKt.roundToInt turns into the int alpha.
     */
    private final int scaleColorAlpha(int color, float factor) {
        return Color.argb(MathKt.roundToInt((float) Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Each read falls back to the field's current value, so attributes left unset keep the
     * defaults above. The TypedArray is recycled in finally even if a read throws. The paints are
     * configured only after the reads because they use the final colour and widths.
     */
    private final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, ViewAttrs.circleAttrs, 0, 0);

        try {
            this.progressStrokeWidth = array.getDimension(ViewAttrs.strokeWidth, this.progressStrokeWidth);
            this.trackStrokeWidth = array.getDimension(ViewAttrs.trackWidth, this.trackStrokeWidth);
            this.progress = array.getFloat(ViewAttrs.progress, this.progress);
            this.color = array.getInt(ViewAttrs.color, this.color);
            this.gradientColor = array.getInt(ViewAttrs.gradientColor, this.gradientColor);
            this.maxProgress = array.getInt(ViewAttrs.max, this.maxProgress);
        } finally {
            array.recycle();
        }

        // The track uses the progress colour at 30 percent of its alpha.
        this.trackPaint.setColor(this.scaleColorAlpha(this.color, 0.3F));
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(this.trackStrokeWidth);
        this.progressPaint.setDither(true);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeJoin(Paint.Join.ROUND);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps and joins plus the corner path effect soften the ends of both progress arcs.
        this.progressPaint.setPathEffect(new CornerPathEffect(10.0F));
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.color);
        this.progressPaint.setStrokeWidth(this.progressStrokeWidth);
    }

    /**
     * Draws the track, then the indeterminate arc, then the determinate arc, so the progress arc
     * paints over the others. With maxProgress 100 and progress 25 the sweep is 90 degrees, a
     * quarter ring from 12 o'clock to 3 o'clock.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(this.bounds, this.trackPaint);
        float sweep = 360.0F * this.progress / (float) this.maxProgress;
        canvas.drawArc(this.bounds, this.startAngleAnimation, this.endAngleAnimation, false, this.progressPaint);
        canvas.drawArc(this.bounds, (float) this.startAngle, sweep, false, this.progressPaint);
        // notify only once when progress first reaches maxProgress
        if (this.progress == (float) this.maxProgress && this.progress != this.lastProgress) {
            // The test above compares floats exactly. An ObjectAnimator sets its end value on its
            // last frame, so setProgressWithAnimation with maxProgress as the target reaches it.
            CompletionListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onComplete();
            }
        }

        // Updated on every draw. Dropping below maxProgress and coming back notifies again.
        this.lastProgress = this.progress;
    }

    /**
     * Measures a square with side RangesKt.coerceAtMost(w, h). The oval is inset by half the stroke width so the
     * stroke stays inside the view. For example, side 100 with stroke 4 gives bounds from 2 to 98.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = View.getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        int w = View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int sx = RangesKt.coerceAtMost(w, h);
        this.setMeasuredDimension(sx, sx);
        this.bounds.set(this.progressStrokeWidth / (float) 2 + (float) 0,
                this.progressStrokeWidth / (float) 2 + (float) 0,
                (float) sx - this.progressStrokeWidth / (float) 2,
                (float) sx - this.progressStrokeWidth / (float) 2);
    }

    /**
     * Cancels and drops both the loop and the progress animator so a detached view keeps no
     * animation running; after reattaching, startAnimation or setProgressWithAnimation builds new
     * ones.
     */
    protected void onDetachedFromWindow() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.cancel();
        }

        this.animatorSet = null;
        ObjectAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }

        this.progressAnimator = null;
        super.onDetachedFromWindow();
    }

    /**
     * Called from onDraw on the draw where progress becomes equal to maxProgress.
     */
    public interface CompletionListener {
        void onComplete();
    }
}
