/*
 * Stand-in for the support-chat SDK's BasicAsync (com.salesforce.android.service.common.utilities.control),
 * which no registry here serves: the settable Async, built on the project's promise.SettablePromise.
 */
package com.salesforce.android.service.common.utilities.control;

import promise.SettablePromise;

public class BasicAsync<T> extends SettablePromise<T> implements Async<T> {

    public static <T> BasicAsync<T> create() {
        return new BasicAsync<>();
    }

    /** A settled Async holding this result. */
    public static <T> BasicAsync<T> succeeded(T value) {
        BasicAsync<T> async = new BasicAsync<>();
        async.succeed(value).complete();
        return async;
    }

    @Override
    public Async<T> onResult(final ResultHandler<? super T> handler) {
        addSuccessListener((promise, value) -> handler.handleResult(BasicAsync.this, value));
        return this;
    }
}
