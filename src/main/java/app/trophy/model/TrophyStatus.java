/*
 * Lets a status enum return the constants of its ranked state enum.
 */
package app.trophy.model;

public interface TrophyStatus<T extends Enum<T> & Ranked> {
    T[] getConstants();
}
