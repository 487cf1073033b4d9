/*
 * Adapts an OkHttp response body to the app's ResponseBody interface, forwarding streaming, string
 * reading and closing unchanged.
 */
package app.http;

import api.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public class ResponseBodyWrapper implements ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBodyWrapper(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public static ResponseBody wrap(okhttp3.ResponseBody response) {
        return new ResponseBodyWrapper(response);
    }

    @Override
    public Reader charStream() {
        return body.charStream();
    }

    @Override
    public InputStream byteStream() {
        return body.byteStream();
    }

    @Override
    public void close() {
        body.close();
    }

    @Override
    public String string() throws IOException {
        // OkHttp's string reads the whole body into memory and closes it, so the body can be
        // consumed only once by any of these readers.
        return body.string();
    }
}
