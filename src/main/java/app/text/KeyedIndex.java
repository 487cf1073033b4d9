package app.text;

import M.j_2;

public class KeyedIndex {

    public static <T extends Keyed> j_2<T> indexByKey(T[] items, Class<T> type) {
        final j_2<T> index = new j_2<>();

        // Items go in array order; a null array or element throws NullPointerException.
        for(T item : items) {
            index.l(item.getKey(), item);
        }

        return index;
    }
}
