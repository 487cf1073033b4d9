/*
 * Draws a TextView's text turned by 90 degrees so it reads vertically. The constructor picks the
 * direction from the gravity and reads one float from styled attributes. onMeasure measures with
 * width and height swapped and onDraw rotates the canvas to match, so the laid-out text fills the
 * turned view.
 */
package it.maserati.customerapp.ui.customview;

import app.ids.ViewAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalTextView extends AppCompatTextView {
    /**
     * Read from ViewAttrs.verticalTextViewValue; 0 when the attribute is absent.
     */
    private float attrValue;
    /**
     * True turns the text clockwise so it reads top to bottom; false turns it counterclockwise so
     * it reads bottom to top.
     */
    private final boolean rotated;

    public VerticalTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        int gravity = getGravity();
        boolean isRotated = true;
        // Bottom gravity turns into top gravity and the text is rotated the other way.
        if (Gravity.isVertical(gravity) && (gravity & 112) == 80) {
            // Keeps the horizontal bits (mask 7) and sets TOP (48) in place of BOTTOM (80).
            setGravity((gravity & 7) | 48);
            isRotated = false;
        }
        this.rotated = isRotated;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, ViewAttrs.verticalTextView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // recycle in finally returns the TypedArray even if reading the value fails.
        try {
            this.attrValue = typedArray.getFloat(ViewAttrs.verticalTextViewValue, 0.0f);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        TextPaint paint = getPaint();
        // Color and drawable state are copied to the paint because the layout is drawn directly,
        // not through the superclass onDraw.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Clockwise rotation needs a shift right by the width and counterclockwise a shift down by
        // the height, so the turned text lands inside the view's bounds.
        if (this.rotated) {
            canvas.translate((float) getWidth(), 0.0f);
            canvas.rotate(90.0f);
        } else {
            canvas.translate(0.0f, (float) getHeight());
            canvas.rotate(-90.0f);
        }
        // Padding is applied after the rotation, so it is measured along the text's own axes.
        canvas.translate((float) getCompoundPaddingLeft(), (float) getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    // Width and height are swapped because the text is drawn turned by 90 degrees.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
