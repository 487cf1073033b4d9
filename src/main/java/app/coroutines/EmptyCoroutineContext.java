/*
 * Stateless singleton for a context with no elements. Folding returns the initial value untouched,
 * lookups find nothing, removing a key changes nothing, and adding a context simply yields that
 * context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

  private EmptyCoroutineContext() {
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return initial;
  }

  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return null;
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return context;
  }

  /**
   * Returning the shared instance on deserialization keeps a single instance, which matters
   * because equals is the inherited identity comparison.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  /**
   * A constant hash is consistent with identity equality when only one instance exists.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }
}
