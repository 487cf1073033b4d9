/*
 * Null-safe emptiness check where only null and "" fail.
 */
package strings;

public class Strings {
    public static boolean isNotEmpty(final String str) {
        return str != null && !str.equals("") && str.length() > 0;
    }
}
