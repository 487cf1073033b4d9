/*
 * String helpers for the first word and for first-letter capitalization.
 */
package app.text;

public class TextUtils2 {

    public static String firstWord(String text) {
        int pos = text.indexOf(" ");
        // A leading space gives position 0, so " ab" is returned unchanged.
        return pos > 0 ? text.substring(0, pos) : text;
    }

    public static String capitalizeFirst(String text) {
        // The text must be non-empty, or substring throws.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
