/*
 * Read-only view of a request that can also return its OkHttp form.
 */
package api;

import okhttp3.Headers;

public interface Request {

    Body body();

    String method();

    Headers headers();

    Url url();

    okhttp3.Request unwrap();
}
