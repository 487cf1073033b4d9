/*
 * Lets items expose an integer key for indexing.
 */
package app.text;

public interface Keyed {
    int getKey();
}
