/*
 * Holds one mutable static int drawable resource id that other code reads.
 */
package app.resources2;

public final class DrawableIds {
    public static int placeholderResId = 2131230980;
}
