/*
 * Key that makes context lookup polymorphic. A key built on another key records the root of that
 * chain, so a lookup can match either the exact key or its root. A matching element is then
 * narrowed by the supplied cast function.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B>
    implements CoroutineContext.Key<E> {

  private final Function1<CoroutineContext.Element, E> safeCast;
  private final CoroutineContext.Key<?> topKey;

  public AbstractCoroutineContextKey(
      CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
    super();
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
    // Chains collapse to their root. With plain key K, A built on K and B built on A, both A and B
    // hold topKey K. So B.isSubKey(K) is true, while B.isSubKey(A) is false.
    this.topKey = baseKey instanceof AbstractCoroutineContextKey
        ? (((AbstractCoroutineContextKey) baseKey).topKey)
        : baseKey;
  }

  public final boolean isSubKey(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return key == this || topKey == key;
  }

  public final E tryCast(CoroutineContext.Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return (E) safeCast.invoke(element);
  }
}
