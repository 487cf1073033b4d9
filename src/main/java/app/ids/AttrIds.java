/*
 * Holds eight attribute resource ids as mutable public static int fields set from literal values
 * rather than from R.
 */
package app.ids;

public final class AttrIds {
    public static int attrId1 = 2130772022;
    public static int attrId2 = 2130772023;
    public static int attrId3 = 2130772024;
    public static int attrId4 = 2130772025;
    public static int attrId5 = 2130772026;
    public static int attrId6 = 2130772027;
    public static int attrId7 = 2130772028;
    public static int attrId8 = 2130772029;

}
