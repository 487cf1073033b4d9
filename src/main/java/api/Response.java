/*
 * A reply's status, headers and body, with the request that produced it.
 */
package api;

import okhttp3.Headers;

public interface Response {

    int code();

    Request request();

    void close();

    ResponseBody body();

    boolean isSuccessful();

    Headers headers();
}
