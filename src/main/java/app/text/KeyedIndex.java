/*
 * Builds a sparse array that maps each item's key to the item.
 */
package app.text;

import androidx.collection.SparseArrayCompat;

public class KeyedIndex {

    public static <T extends Keyed> SparseArrayCompat<T> indexByKey(T[] items, Class<T> type) {
        final SparseArrayCompat<T> index = new SparseArrayCompat<>();

        for(T item : items) {
            // When two items share a key, the later one replaces the earlier one.
            index.put(item.getKey(), item);
        }

        return index;
    }
}
