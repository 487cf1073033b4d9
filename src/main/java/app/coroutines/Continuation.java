/*
 * Callback contract for resuming a suspended computation with its result inside a given coroutine
 * context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {

  CoroutineContext getContext();

  void resumeWith(Object result);
}
