/*
 * Creates a new empty AnimatorSet on each call. RipplePulseClassicLayout hands the shared INSTANCE
 * to LazyKt.lazy, so the set is built on first access.
 */
package it.maserati.customerapp.ui.customview.ripplepulseviews.ripplepulseclassicview;

import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnimatorSetInitializer extends Lambda<AnimatorSet> implements Function0<AnimatorSet> {
    public static final AnimatorSetInitializer INSTANCE = new AnimatorSetInitializer();

    AnimatorSetInitializer() {
        super(0);
    }

    @Override
    public final AnimatorSet invoke() {
        return new AnimatorSet();
    }
}
