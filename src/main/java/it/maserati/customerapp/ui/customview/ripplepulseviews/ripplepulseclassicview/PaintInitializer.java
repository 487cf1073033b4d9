/*
 * Returns a new default Paint on each call. The layout passes INSTANCE to LazyKt.lazy, so one
 * Paint is created on first use.
 */
package it.maserati.customerapp.ui.customview.ripplepulseviews.ripplepulseclassicview;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaintInitializer extends Lambda<Paint> implements Function0<Paint> {
    public static final PaintInitializer INSTANCE = new PaintInitializer();

    PaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
