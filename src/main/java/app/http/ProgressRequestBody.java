/*
 * Adapts an OkHttp RequestBody to the app's Body interface and turns per-write byte increments
 * into running totals for a Body listener. Progress is reported only when the wrapped body is a
 * ProgressBody, since only then does setListener hook this object into its counting sink.
 */
package app.http;

import okhttp3.RequestBody;

import api.Body;
import api.MediaTypeApi;

import java.io.IOException;

public class ProgressRequestBody implements Body, CountingSink.Listener {
    private final RequestBody body;
    private Listener listener;
    private long bytesWritten;

    private ProgressRequestBody(RequestBody progressBody) {
        body = progressBody;
    }

    public static ProgressRequestBody create(MediaTypeApi mediaTypeApi, byte[] content, int offset, int byteCount) {
        final var mediaType = mediaTypeApi.unwrap();
        final var body = RequestBody.create(mediaType, content, offset, byteCount);
        return ProgressRequestBody.wrap(ProgressBody.wrap(body));
    }

    public static ProgressRequestBody wrap(RequestBody progressBody) {
        return new ProgressRequestBody(progressBody);
    }

    @Override
    public RequestBody unwrap() {
        return body;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
        if (body instanceof ProgressBody pb) {
            pb.setListener(this);
        }
    }

    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void onProgress(long increment) throws IOException {
        // E.g. writes of 8192, 8192 and 3616 bytes on a 20000-byte body report (8192, 20000),
        // (16384, 20000), then (20000, 20000).
        bytesWritten += increment;
        if (listener != null) {
            listener.onProgress(bytesWritten, contentLength());
        }
    }
}
