/*
 * Starts a coroutine with a receiver. The block becomes an unstarted continuation that reports to
 * completion, and it is wrapped by the context's interceptor. It is then resumed with Unit, which
 * runs its body up to its first suspension.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StartCoroutineKt {

  public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
    Intrinsics.checkNotNullParameter(block, "<this>");
    Intrinsics.checkNotNullParameter(completion, "completion");
    Continuation continuation = IntrinsicsKt.intercepted(
        IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
    Result.Companion companion = Result.Companion;
    // Unit is only the start signal; the final value or failure reaches completion, never the
    // caller of this method.
    continuation.resumeWith(Unit.INSTANCE);
  }
}
