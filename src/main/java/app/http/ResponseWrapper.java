/*
 * Adapts an OkHttp Response to the app's Response interface, wrapping the originating request and
 * the body in the app's types on each call.
 */
package app.http;

import okhttp3.Headers;

import api.Request;
import api.Response;
import api.ResponseBody;

public class ResponseWrapper implements Response {
    private final okhttp3.Response response;

    ResponseWrapper(okhttp3.Response response) {
        this.response = response;
    }

    public static Response wrap(okhttp3.Response response) {
        return new ResponseWrapper(response);
    }

    @Override
    public int code() {
        return response.code();
    }

    @Override
    public Request request() {
        return RequestWrapper.wrap(response.request());
    }

    @Override
    public void close() {
        // Closes the response and its body; OkHttp needs this once the response is no longer used,
        // or its connection is not released.
        response.close();
    }

    @Override
    public ResponseBody body() {
        return ResponseBodyWrapper.wrap(response.body());
    }

    @Override
    public String toString() {
        return response.toString();
    }

    @Override
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public Headers headers() {
        return response.headers();
    }
}
