/*
 * Receives a selected ranked state and status changes as previous and current values.
 */
package app.trophy.model;

public interface TrophyStateListener<T extends Enum<T> & TrophyStatus<S>, S extends Enum<S> & Ranked> {
    void onTrophySelected(S state);

    void onStateChanged(T previous, T current);
}
