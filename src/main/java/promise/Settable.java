/*
 * Write side that settles a result by value, error or completion.
 */
package promise;

public interface Settable<T> {

	Settable<T> succeed(T value);

	Settable<T> fail(Throwable error);

	Settable<T> complete();

}
