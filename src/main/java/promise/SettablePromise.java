/*
 * Holds the read and write sides of a promise in one object: callers settle it with succeed, fail,
 * complete or cancel, and the listeners registered at that moment are notified on the calling
 * thread. succeed may fire several times and leaves the promise open, while fail, complete and
 * cancel each end it and empty every listener set. Listeners added afterwards are replayed from
 * the stored value, error or done flag. map and flatMap return derived promises that subscribe to
 * this one, push its transformed outcome into themselves, and cancel their source when they are
 * cancelled.
 */
package promise;

import function.ValueMapper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SettablePromise<T> implements Promise<T>, Settable<T> {

	private T value;
	private Throwable error;
	private boolean done;
	private boolean cancelled;
	/**
	 * Concurrent-map-backed sets let listeners be added or removed while a notification loop
	 * iterates, and registering the same listener twice stores it once.
	 */
	private Set<SuccessListener<? super T>> successListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
	private Set<FailureListener> failureListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
	private Set<CompletionListener> completionListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
	private Set<CancelListener> cancelListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());


	public static <T> SettablePromise<T> create() {
		return new SettablePromise<T>();
	}

	public static <T> SettablePromise<T> failed(Throwable e) {
		return SettablePromise.<T>create().fail(e);
	}

	public static <T> SettablePromise<T> completed() {
		return SettablePromise.<T>create().complete();
	}

	public static <T> SettablePromise<T> succeeded(T value) {
		// Completing after storing the value means a listener added later receives the value right
		// away and is not kept.
		return SettablePromise.<T>create().succeed(value).complete();
	}

	@Override
	public SettablePromise<T> succeed(T value) {
		// A null value is ignored. Because done is not set, each later non-null succeed overwrites
		// the value and notifies the same listeners again.
		if(canSettle() && value != null) {
			this.value = value;
			for(Promise.SuccessListener<? super T> l : successListeners) {
				l.onSuccess(this, value);
			}
		}
		return this;
	}

	@Override
	public SettablePromise<T> fail(Throwable error) {
		if(!canSettle()) {
			return this;
		}
		this.error = error;

		for(Promise.FailureListener l : failureListeners) {
			l.onFailure(this, error);
		}

		// Once failed, no later event can reach any listener, so all four sets are released.
		successListeners.clear();
		failureListeners.clear();
		completionListeners.clear();
		cancelListeners.clear();
		return this;
	}

	@Override
	public SettablePromise<T> complete() {
		if(!canSettle()) {
			return this;
		}

		done = true;

		for(Promise.CompletionListener l : completionListeners) {
			l.onComplete(this);
		}

		successListeners.clear();
		failureListeners.clear();
		completionListeners.clear();
		cancelListeners.clear();

		return this;
	}

	public boolean canSettle() {
		// False once any of the three terminal states is reached; fail, complete and cancel all
		// test this first.
		return !isCancelled() && !isDone() && !isFailed();
	}

	@Override
	public <S extends SuccessListener<? super T> & FailureListener & CompletionListener> Promise<T> addListener(S listener) {
		addSuccessListener(listener);
		addFailureListener(listener);
		addCompletionListener(listener);
		return this;
	}

	@Override
	public <S extends SuccessListener<? super T> & FailureListener & CompletionListener> Promise<T> removeListener(S listener) {
		removeSuccessListener(listener);
		removeFailureListener(listener);
		removeCompletionListener(listener);
		return this;
	}

	@Override
	public Promise<T> addSuccessListener(SuccessListener<? super T> l) {
		// Replays the value: after succeeded("x"), a new listener gets onSuccess("x") at once and
		// is not stored. After only succeed("x"), it is called now and also kept for later values.
		if(isCancelled() || this.error != null) return this;
		T value = this.value;
		if(value != null) {
			l.onSuccess(this, value);
		}
		if(done){
			return this;
		}
		successListeners.add(l);
		return this;
	}

	public Promise<T> removeSuccessListener(SuccessListener<? super T> l) {
		successListeners.remove(l);
		return this;
	}

	@Override
	public Promise<T> addFailureListener(FailureListener l) {
		// A failed promise calls the listener immediately; a completed or cancelled one drops it,
		// because it can no longer fail.
		if(isCancelled() || isDone()) return this;
		Throwable err = this.error;
		if(err != null) {
			l.onFailure(this, err);
		} else {
			failureListeners.add(l);
		}
		return this;
	}

	public Promise<T> removeFailureListener(FailureListener l) {
		failureListeners.remove(l);
		return this;
	}

	@Override
	public Promise<T> addCompletionListener(CompletionListener l) {
		// Fires immediately when already done; a failed or cancelled promise never completes, so
		// the listener is dropped.
		if(isCancelled() || error != null) return this;
		if(done) {
			l.onComplete(this);
		} else {
			completionListeners.add(l);
		}
		return this;
	}

	public Promise<T> removeCompletionListener(CompletionListener l) {
		completionListeners.remove(l);
		return this;
	}

	@Override
	public void cancel() {
		if(!canSettle()) {
			return;
		}

		cancelled = true;

		for(Promise.CancelListener l : cancelListeners) {
			l.onCancel(this);
		}

		successListeners.clear();
		failureListeners.clear();
		completionListeners.clear();
		cancelListeners.clear();
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public boolean isFailed() {
		return this.error != null;
	}

	@Override
	public boolean isDone() {
		return done;
	}

	@Override
	public <S> SettablePromise<S> map(ValueMapper<? super T, ? extends S> mapper) {
		return new MapPromise<>(this, mapper);
	}

	@Override
	public <S> SettablePromise<S> flatMap(ValueMapper<? super T, ? extends Promise<? extends S>> mapper) {
		return new FlatMapPromise<>(this, mapper);
	}

	@Override
	public Promise<T> forwardTo(Settable<? super T> settable) {
		// Without this check, succeed would call itself from its own listener without end.
		if(settable == this) return this;
		class Forwarder implements
				Promise.SuccessListener<T>,
				Promise.FailureListener,
				Promise.CompletionListener {

			@Override
			public void onSuccess(Promise<?> promise, T value) {
				settable.succeed(value);
			}

			@Override
			public void onFailure(Promise<?> promise,  Throwable e) {
				settable.fail(e);
			}

			@Override
			public void onComplete(Promise<?> promise) {
				settable.complete();
			}
		}
		// Registered for all three events, so the target receives every value, the error, and the
		// completion.
		this.addListener(new Forwarder());
		return this;
	}

	private static class MapPromise<T,S>
			extends SettablePromise<S>
			implements
			Promise.SuccessListener<T>,
			Promise.FailureListener,
			Promise.CompletionListener {
		private final SettablePromise<T> source;
		private final ValueMapper<? super T, ? extends S> mapper;

		MapPromise(SettablePromise<T> source, ValueMapper<? super T, ? extends S> mapper) {
			// Both fields are assigned before subscribing, because a source that has already
			// settled calls onSuccess during addListener, inside this constructor.
			this.source = source;
			this.mapper = mapper;
			source.addListener(this);
		}

		@Override
		public void cancel() {
			super.cancel();
			// Cancelling downstream also cancels the source, which clears the source's listeners.
			source.cancel();
		}

		@Override
		public void onSuccess(Promise<?> promise, T value) {
			S mapped;
			try {
				// An exception thrown by the mapper fails this promise instead of propagating. A
				// null mapped result is ignored by succeed.
				mapped = mapper.apply(value);
			} catch (Throwable e) {
				this.fail(e);
				return;
			}
			this.succeed(mapped);
		}

		@Override
		public void onFailure(Promise<?> promise, Throwable e) {
			this.fail(e);
		}

		@Override
		public void onComplete(Promise<?> promise) {
			this.complete();
		}
	}


	/**
	 * Does not listen for the source's completion. It completes only when an inner promise
	 * completes through forwardTo, so a source that completes without a value leaves this promise
	 * unsettled.
	 */
	private static class FlatMapPromise<T,S> extends SettablePromise<S> implements Promise.SuccessListener<T>, Promise.FailureListener {
		private final SettablePromise<T> source;
		private final ValueMapper<? super T, ? extends Promise<? extends S>> mapper;
		private Promise<? extends S> innerPromise;

		FlatMapPromise(SettablePromise<T> source, ValueMapper<? super T, ? extends Promise<? extends S>> mapper) {
			this.source = source;
			this.mapper = mapper;

			source.addFailureListener(this);
			source.addSuccessListener(this);
		}

		@Override
		public void cancel() {
			super.cancel();
			source.cancel();
			Promise<? extends S> innerPromise = this.innerPromise;
			if(innerPromise != null) {
				innerPromise.cancel();
			}
		}

		/**
		 * Invoked only when outer promise fails
		 */
		@Override
		public void onFailure(Promise<?> promise, Throwable e) {
			this.fail(e);
		}

		@Override
		public void onSuccess(Promise<?> promise, T value) {
			Promise<? extends S> innerPromise;
			try {
				// Kept in a field so that cancel can reach the inner promise. Each further source
				// value replaces this field and forwards another inner promise.
				innerPromise = this.innerPromise = mapper.apply(value);
			} catch (Throwable e) {
				this.fail(e);
				return;
			}
			// forwardTo subscribes this promise to the inner one, so the inner promise's values,
			// error and completion settle it.
			innerPromise.forwardTo(this);
		}
	}
}
