/*
 * Holds one drawable resource id in a mutable static int.
 */
package app.res;

public final class DrawableIds
{
	public static int drawableResId = 2130837542;
}
