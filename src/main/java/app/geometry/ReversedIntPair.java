/*
 * Immutable pair of ints with the same value semantics as IntPair; of(a, b) stores a as first and
 * b as second without swapping them.
 */
package app.geometry;

import java.io.Serializable;

public class ReversedIntPair implements Serializable {

    private final int first;

    private final int second;

    private ReversedIntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static ReversedIntPair of(int first, int second) {
        return new ReversedIntPair(first, second);
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ReversedIntPair can be equal, so it never equals an IntPair holding the
        // same numbers, even though both hash alike.
        if (!(o instanceof ReversedIntPair)) return false;
        ReversedIntPair that = (ReversedIntPair) o;
        return first == that.first && second == that.second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "[" + first + ',' + second + ']';
    }
}
