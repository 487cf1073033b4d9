/*
 * Caches the first non-null value that creator produces from the argument given to resolve, using
 * double-checked locking on the instance.
 */
package app.location;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple thread-safe lazy initializer whose value is created from an argument on first use.
 */
public class SynchronizedLazy<T, A> {

    /**
     * volatile lets the unsynchronized first read see a value published inside the lock.
     */
    private volatile T value;
    private Function1<? super A, ? extends T> creator;

    public SynchronizedLazy(Function1<? super A, ? extends T> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = creator;
    }

    public final T getValue() {
        return value;
    }

    public final T resolve(A arg) {
        T result = value;
        if (result != null) return result;
        synchronized (this) {
          result = value;
          // A null result is not stored, so creator runs again on the next resolve. Once a value
          // exists, later arguments are ignored.
          if (result == null) {
              Intrinsics.checkNotNull(creator);
              T value = creator.invoke(arg);
              this.value = value;
              result = value;
          }
          return result;
        }
    }
}
