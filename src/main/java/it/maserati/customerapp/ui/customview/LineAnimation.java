/*
 * Draws a vertical line through the horizontal centre of the view and animates it in an endless
 * loop. The line grows from the bottom up to the top, then its bottom end rises until the line
 * vanishes, and the cycle starts again. start and finish call each other from their animators' end
 * listeners, each replacing the single animator field, and the loop first begins from onMeasure
 * once the view has a height. Attaching and detaching resume and pause whichever animator is
 * current, and in the layout editor a static line from the bottom to the middle is drawn instead.
 */
package it.maserati.customerapp.ui.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

public final class LineAnimation extends View {
    private int color;
    private final Paint paint;
    private float strokeWidth;

    /**
     * How far the bottom end of the line has risen from the bottom edge.
     */
    @Keep
    private float offsetHeight;

    /**
     * Y position of the top end of the line, where 0 is the top of the view.
     */
    @Keep
    private float currentHeight;

    private int lastHeight;

    /**
     * Set by start so that onMeasure begins the loop only once.
     */
    private boolean started;
    private ObjectAnimator animator;

    private final void setOffsetHeight(float value) {
        this.offsetHeight = value;
        this.invalidate();
    }

    private final void setCurrentHeight(float value) {
        this.currentHeight = value;
        this.invalidate();
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animator current = (Animator) this.animator;
        if (current != null) {
            current.resume();
        }

    }

    /**
     * Pausing rather than cancelling keeps the current animation unfinished, so its end listener
     * does not run and the loop carries on after resume.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Animator current = (Animator) this.animator;
        if (current != null) {
            current.pause();
        }

    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.isInEditMode()) {
            canvas.drawLine((float) this.getWidth() / (float) 2,
                    (float) this.getHeight(), (float) this.getWidth() / (float) 2,
                    (float) this.getHeight() / (float) 2, this.paint);
        } else {
            canvas.drawLine((float) this.getWidth() / (float) 2,
                    (float) this.getHeight() - this.offsetHeight, (float) this.getWidth() / (float) 2,
                    this.currentHeight, this.paint);
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getHeight reflects the last layout, so it is 0 on the first measure and the loop begins
        // on a later pass.
        if (this.getHeight() > 0 && !this.started) {
            this.lastHeight = this.getHeight();
            this.start();
        }

    }

    // grows the line upwards, then hands over to finish()
    @Keep
    public final void start() {
        this.started = true;
        // Animates the top end from the bottom edge to 0 over 500 ms. With height 200,
        // currentHeight runs from 200 to 0 while the bottom stays at 200, so the line grows to
        // full length. Height is read here, so a resize takes effect on the next pass.
        this.animator = ObjectAnimator.ofFloat(this, "currentHeight", new float[]{(float) this.getHeight(), 0.0F});
        ObjectAnimator created = (ObjectAnimator) this.animator;
        if (created != null) {
            created.setDuration(500L);
        }

        Animator current = this.animator;
        if (current != null) {
            current.setInterpolator(new DecelerateInterpolator());
        }

        current = this.animator;
        if (current != null) {
            current.addListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    LineAnimation.this.finish();
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            }));
        }

        current = (Animator) this.animator;
        if (current != null) {
            current.start();
        }

    }

    // shrinks the line from the bottom, then restarts the loop
    @Keep
    private final void finish() {
        // Moves the bottom end from the bottom edge up to 0 while the top stays at 0, which
        // shrinks the line to nothing.
        this.animator = ObjectAnimator.ofFloat(this, "offsetHeight", new float[]{0.0F, (float) this.getHeight()});
        ObjectAnimator created = (ObjectAnimator) this.animator;
        if (created != null) {
            created.setDuration(500L);
        }

        Animator current = this.animator;
        if (current != null) {
            current.setInterpolator(new DecelerateInterpolator());
        }

        current = this.animator;
        if (current != null) {
            current.addListener((Animator.AnimatorListener) (new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    // Resets the bottom end before restarting, so the next pass draws from the
                    // bottom edge again.
                    LineAnimation.this.setOffsetHeight(0.0F);
                    LineAnimation.this.start();
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            }));
        }

        current = (Animator) this.animator;
        if (current != null) {
            current.start();
        }

    }

    /**
     * Colour and stroke width are fixed here; attrs is passed only to the superclass.
     */
    public LineAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.color = -1;
        this.strokeWidth = 8.0F;
        Paint linePaint = new Paint(1);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(this.strokeWidth);
        linePaint.setColor(this.color);
        linePaint.setAntiAlias(true);
        this.paint = linePaint;
    }
}
