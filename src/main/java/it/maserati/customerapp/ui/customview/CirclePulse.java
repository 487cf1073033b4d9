/*
 * Draws one full circle in a single stroke colour and, on request, pulses it by scaling the whole
 * view up while fading it out, over and over. applyAttributes reads the stroke width and colour
 * once at construction, and onMeasure makes the view square and insets the circle by half the
 * stroke. startPulse and stopPulse share pulseAnimator: startPulse shows the view and replaces any
 * running pulse, and stopPulse hides it and puts scale and alpha back to 1.
 */
package it.maserati.customerapp.ui.customview;

import app.ids.ViewAttrs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.RangesKt;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class CirclePulse extends View {
    private final int startAngle = -90;
    private float strokeWidth = 4.0F;
    private float borderWidth = 2.0F;
    private int color = -12303292;
    private RectF bounds = new RectF();
    private Paint paint = new Paint(1);
    /**
     * Current pulse; each startPulse replaces it.
     */
    private ObjectAnimator pulseAnimator;

    public CirclePulse(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(context, attrs);
    }

    /**
     * size is the scale reached at the end of each pulse and duration is its length in
     * milliseconds. For example, size 2 scales the view from its current scale to twice its size
     * while alpha falls from its current value to 0.
     */
    public final void startPulse(float size, long duration) {
        this.setVisibility(View.VISIBLE);
        // Cancel leaves scale and alpha where they were, and the new animator has only end values,
        // so calling this mid-pulse pulses from that partial state.
        if (this.pulseAnimator != null) {
            this.pulseAnimator.cancel();
        }
        this.pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{size}), PropertyValuesHolder.ofFloat("scaleY", new float[]{size}), PropertyValuesHolder.ofFloat("alpha", new float[]{0.0F})});
        ValueAnimator pulse = this.pulseAnimator;
        if (pulse != null) {
            pulse.setDuration(duration);
        }

        pulse = this.pulseAnimator;
        if (pulse != null) {
            pulse.setInterpolator(new FastOutSlowInInterpolator());
        }

        pulse = this.pulseAnimator;
        if (pulse != null) {
            // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each pulse jumps back to its
            // start values and plays again until stopPulse.
            pulse.setRepeatCount(-1);
        }

        pulse = this.pulseAnimator;
        if (pulse != null) {
            pulse.setRepeatMode(1);
        }

        pulse = this.pulseAnimator;
        if (pulse != null) {
            pulse.start();
        }

    }

    public final void stopPulse() {
        this.setVisibility(View.INVISIBLE);
        ObjectAnimator pulse = this.pulseAnimator;
        if (pulse != null) {
            pulse.cancel();
        }

        // The cancelled animator leaves the view mid-pulse, so scale and alpha are reset by hand.
        this.setScaleX(1.0F);
        this.setScaleY(1.0F);
        this.setAlpha(1.0F);
    }

    private final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, ViewAttrs.circleAttrs, 0, 0);

        try {
            this.strokeWidth = array.getDimension(ViewAttrs.strokeWidth, this.strokeWidth);
            this.borderWidth = array.getDimension(ViewAttrs.trackWidth, this.borderWidth);
            this.color = array.getInt(ViewAttrs.color, this.color);
        } finally {
            array.recycle();
        }

        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setPathEffect(new CornerPathEffect(10.0F));
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.color);
        this.paint.setStrokeWidth(this.strokeWidth);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 360-degree sweep closes the circle; the -90 start only sets where the stroke begins.
        canvas.drawArc(this.bounds, (float) this.startAngle, 360.0F, false, this.paint);
    }

    /**
     * Uses the same square sizing as the progress ring: a side of 60 with stroke 4 gives an oval
     * from 2 to 58.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        int w = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int sx = RangesKt.coerceAtMost(w, h);
        this.setMeasuredDimension(sx, sx);
        this.bounds.set(this.strokeWidth / (float) 2 + (float) 0,
                this.strokeWidth / (float) 2 + (float) 0,
                (float) sx - this.strokeWidth / (float) 2,
                (float) sx - this.strokeWidth / (float) 2);
    }
}
