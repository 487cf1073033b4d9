/*
 * Holds one integer resource id as a literal, mutable public static field.
 */
package app.ids;

public final class IntegerIds {

    public static int integerId1 = 2131296261;

}
