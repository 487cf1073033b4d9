/*
 * Immutable pair of ints compared by value: two pairs are equal exactly when both components
 * match, and the hash mixes both components so equal pairs hash alike.
 */
package app.geometry;

import java.io.Serializable;

public class IntPair implements Serializable {

    private final int first;

    private final int second;

    private IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static IntPair of(int first, int second) {
        return new IntPair(first, second);
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntPair)) return false;
        IntPair intPair = (IntPair) o;
        return first == intPair.first && second == intPair.second;
    }

    @Override
    public int hashCode() {
        // Example: (1,2) hashes to 33, as does (0,33), and equals still tells them apart; large
        // values wrap on int overflow.
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "[" + first + ',' + second + ']';
    }
}
