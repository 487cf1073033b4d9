/*
 * Part of the stand-in for the panorama viewer SDK (com.google.vr.sdk.widgets.common), which no
 * registry here serves: draws an equirectangular panorama flat, scaled to the view's height and
 * wrapped around horizontally, starting at the tracker's viewing direction.
 */
package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class PanoramaCanvasView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private final RectF target = new RectF();
    private final TouchTracker tracker;
    private Bitmap bitmap;

    PanoramaCanvasView(Context context, TouchTracker tracker) {
        super(context);
        this.tracker = tracker;
        setOnTouchListener(tracker);
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateScale();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateScale();
    }

    private float shownWidth() {
        if (bitmap == null || bitmap.getHeight() == 0 || getHeight() == 0) {
            return 0f;
        }
        return bitmap.getWidth() * (getHeight() / (float) bitmap.getHeight());
    }

    private void updateScale() {
        float width = shownWidth();
        tracker.setDegreesPerPixel(width > 0f ? 360f / width : 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = shownWidth();
        if (width <= 0f) {
            return;
        }
        source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float x = -(tracker.getYawDegrees() / 360f) * width;
        while (x < getWidth()) {
            target.set(x, 0f, x + width, getHeight());
            canvas.drawBitmap(bitmap, source, target, paint);
            x += width;
        }
    }
}
