/*
 * Fluent client setup: each setter returns the builder for chaining, and build yields the Client.
 */
package api;

import okhttp3.Interceptor;

import java.util.concurrent.TimeUnit;

public interface ClientBuilderApi {

    ClientBuilderApi addInterceptor(Interceptor interceptor);

    ClientBuilderApi timeout(long timeout, TimeUnit unit);

    Client build();
}
