/*
 * Base for a coroutine context element that holds exactly one key, given at construction and
 * rejected if null. The four context operations forward to the standard single-element behaviour
 * of CoroutineContext.Element, so a subclass only has to pass its key. In that behaviour, get
 * returns this element only when the key matches, and minusKey with the element's own key yields
 * an empty context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

  private final CoroutineContext.Key<?> key;

  public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
    super();
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
  }

  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return CoroutineContext.Element.DefaultImpls.plus(this, context);
  }

  @Override
  public CoroutineContext.Key<?> getKey() {
    return key;
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }
}
