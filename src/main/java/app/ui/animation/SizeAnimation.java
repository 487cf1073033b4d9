package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * An animation that expands or shrinks a view's width or height over a period of time. This can be
 * used to dynamically adjust the size of a view during an animation.
 *
 * @property targetSize The final size (in pixels) that the dimension should animate towards.
 * @property view The view to be animated.
 * @property type Specifies whether to animate the view's width or height. Use `Type.WIDTH` for width
 *     animation and `Type.HEIGHT` for height animation.
 * @property duration The duration of the animation in milliseconds.
 */
public final class SizeAnimation extends Animation {

    private final int targetSize;
    private final View view;
    private final int startSize;
    private final Dimension dimension;

    /**
     * The view must already have layout params. The start size is read here, at construction, not
     * when the animation begins.
     */
    public SizeAnimation(int targetSize, View view, Dimension type, long duration) {
        super();

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(type, "type");
        this.targetSize = targetSize;
        this.view = view;
        this.dimension = type;
        this.startSize =
                type == Dimension.WIDTH
                        ? view.getLayoutParams().width
                        : view.getLayoutParams().height;
        this.setDuration(duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");

        // Linear from start to target, scaled by the interpolated time: start 100, target 300,
        // time 0.5 gives 200. The int cast truncates toward zero.
        int newSize = startSize + (int) ((targetSize - startSize) * interpolatedTime);
        switch (dimension) {
            case WIDTH:
                view.getLayoutParams().width = newSize;
                break;
            case HEIGHT:
                view.getLayoutParams().height = newSize;
                break;
        }

        // Request to relayout the view to reflect changes.
        view.requestLayout();
    }

    /**
     * Specifies whether to animate the width or height of the view This helps to adjust what
     * dimension of the view is being animated.
     */
    public enum Dimension {
        /** Width to represent animation type. */
        WIDTH,
        /** Height to represent animation type. */
        HEIGHT;
    }
}
