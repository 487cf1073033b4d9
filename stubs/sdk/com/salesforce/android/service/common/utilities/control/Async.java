/*
 * Stand-in for the support-chat SDK's Async (com.salesforce.android.service.common.utilities.control),
 * which no registry here serves: an operation's eventual result. The project keeps its own copy of
 * this type as promise.Promise (what app/listeners hands on), so Async is that promise with the
 * SDK's onResult name for a success listener.
 */
package com.salesforce.android.service.common.utilities.control;

import promise.Promise;

public interface Async<T> extends Promise<T> {

    /** The handler gets the result once there is one, at once if there already is. */
    Async<T> onResult(ResultHandler<? super T> handler);

    interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }
}
