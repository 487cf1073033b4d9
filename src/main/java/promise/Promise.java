/*
 * Describes an asynchronous result that callers observe through success, failure and completion
 * callbacks and that can be cancelled, mapped or chained. addListener and removeListener take a
 * single object that implements all three callback interfaces. forwardTo sends this promise's
 * outcome to a Settable. Each nested callback interface receives the promise that fired it.
 */
package promise;

import function.ValueMapper;

public interface Promise<T> {
	Promise<T> addSuccessListener(SuccessListener<? super T> listener);

	Promise<T> addFailureListener(FailureListener listener);

	<S extends SuccessListener<? super T> & FailureListener & CompletionListener> Promise<T> addListener(S listener);

	<S extends SuccessListener<? super T> & FailureListener & CompletionListener> Promise<T> removeListener(S listener);

	Promise<T> addCompletionListener(CompletionListener listener);

	boolean isDone();

	boolean isFailed();

	boolean isCancelled();

	<S> Promise<S> map(ValueMapper<? super T, ? extends S> mapper);

	<S> Promise<S> flatMap(ValueMapper<? super T, ? extends Promise<? extends S>> mapper);

	void cancel();

	Promise<T> forwardTo(Settable<? super T> settable);

	public static interface CompletionListener {
		void onComplete(Promise<?> promise);
	}

	public static interface CancelListener {
		void onCancel(Promise<?> promise);
	}

	public static interface FailureListener {
		void onFailure(Promise<?> promise, Throwable error);
	}

	public static interface SuccessListener<T> {
		void onSuccess(Promise<?> promise, T value);
	}
}
