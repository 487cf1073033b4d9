/*
 * Holds one shared integer id in a public static field.
 */
package app.ids;

public final class ResourceIdsSecondary {

	/**
	 * Not final, so any code can reassign it.
	 */
	public static int resIdSingle = 2131427331;
}
