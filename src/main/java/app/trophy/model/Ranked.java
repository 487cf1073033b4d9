/*
 * Contract for types that report a rank as a boxed Integer, which may be null.
 */
package app.trophy.model;

public interface Ranked {
    Integer getRank();
}
