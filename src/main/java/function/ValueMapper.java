package function;

/** Maps a promise's value to another (used by promise.Promise.map and flatMap). */
public interface ValueMapper<T, S> {
    S apply(T value);
}
