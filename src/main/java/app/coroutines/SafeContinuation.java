/*
 * Wraps a continuation so that it can be resumed at most once, and so that a result arriving
 * before the caller suspends is returned directly instead of going to the delegate. After
 * construction, the volatile result field changes only through compare-and-set. It moves from
 * UNDECIDED either to the delivered value, or to COROUTINE_SUSPENDED and then to RESUMED. The
 * caller hands the wrapper to code that will resume it, then calls getOrThrowResult once to learn
 * whether it must suspend.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {

  private final Continuation<T> delegate;

  /**
   * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, or the delivered result, which is either a
   * plain value or a Result.Failure.
   */
  private volatile Object result;

  private static final AtomicReferenceFieldUpdater RESULT_UPDATER;

  static {
    AtomicReferenceFieldUpdater updater =
        AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    RESULT_UPDATER = updater;
  }

  private static final Companion Companion = new Companion(null);

  /**
   * Passing a known result here makes getOrThrowResult return it, or throw its failure, without
   * suspending.
   */
  public SafeContinuation(Continuation<? super T> delegate, Object result) {
    super();
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.delegate = (Continuation<T>) delegate;
    this.result = result;
  }

  @Override
  public CoroutineContext getContext() {
    return delegate.getContext();
  }

  public SafeContinuation(Continuation<? super T> delegate) {
    this(delegate, CoroutineSingletons.UNDECIDED);
    Intrinsics.checkNotNullParameter(delegate, "delegate");
  }

  public final Object getOrThrowResult() {
    try {
      Object result = this.result;
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      // If nothing has arrived yet, claim the slot with COROUTINE_SUSPENDED so that a later
      // resumeWith knows to forward to the delegate. If the CAS loses to a concurrent resumeWith,
      // the stored value is re-read and handled below.
      if (result == undecided) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
        Object pending = undecided;
        if (atomicReferenceFieldUpdater.compareAndSet(this, pending, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
          return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        result = this.result;
      }
      // The result has already gone to the delegate after suspension, so the caller must keep
      // treating itself as suspended.
      if (result == CoroutineSingletons.RESUMED) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
      // A failure is rethrown to the caller rather than returned as a value.
      if (result instanceof Result.Failure) {
        throw ((Result.Failure) result).exception;
      }
      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Exposes the delegate as the next frame for coroutine stack walking when it is one; this
   * wrapper adds no trace element of its own.
   */
  @Override
  public CoroutineStackFrame getCallerFrame() {
    Continuation<T> delegate = this.delegate;
    return (delegate instanceof CoroutineStackFrame) ? (CoroutineStackFrame) delegate : null;
  }

  @Override
  public StackTraceElement getStackTraceElement() {
    return null;
  }

  @Override
  public void resumeWith(Object result) {
    // Retries because getOrThrowResult may change the state between the read and the
    // compare-and-set.
    while (true) {
      Object cur = this.result;
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      // The caller has not decided yet, so store the value for getOrThrowResult to return
      // synchronously; the delegate is not touched.
      if (cur == undecided) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
        Object from = undecided;
        if (atomicReferenceFieldUpdater.compareAndSet(this, from, result)) {
          return;
        }
        continue;
      }
      // The caller already suspended, so switch to RESUMED first to let only one resumer forward,
      // then pass the result to the delegate.
      if (cur == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
        Object from2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (atomicReferenceFieldUpdater2.compareAndSet(
            this, from2, CoroutineSingletons.RESUMED)) {
          delegate.resumeWith(result);
          return;
        }
        continue;
      }
      // A stored value or RESUMED means this is a second resume, which is rejected.
      throw new IllegalStateException("Already resumed");
    }
  }

  @Override
  public String toString() {
    return "SafeContinuation for " + delegate;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
    throw (X) thrown;
  }

  private static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker x0) {
      this();
    }
  }
}
