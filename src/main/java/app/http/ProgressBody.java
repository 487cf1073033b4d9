/*
 * Request body that can report upload progress. wrap adapts any OkHttp body, subclasses write
 * their bytes in writeBody, and writeTo routes those bytes through a CountingSink when a listener
 * has been set.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;

abstract class ProgressBody extends RequestBody {

    private CountingSink.Listener listener;

    public static ProgressBody wrap(RequestBody body) {
        return new ProgressBody() {
            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeBody(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }
        };
    }

    // Counts the written bytes through a wrapping sink only while a listener is set.
     @Override
    public void writeTo(BufferedSink downstream) throws IOException {

        if (listener == null) {
            writeBody(downstream);
        } else {
            CountingSink counter = new CountingSink(downstream, listener);
            // The counting sink is buffered so writeBody gets a BufferedSink; counts arrive as the
            // buffer passes bytes to the counter, not per small write.
            BufferedSink progressSink = Okio.buffer(counter);
            writeBody(progressSink);
            // Without this flush, bytes still held in the buffer would neither reach downstream
            // nor be counted.
            progressSink.flush();
        }
    }

    public abstract void writeBody(BufferedSink downstream) throws IOException;

    public void setListener(CountingSink.Listener listener) {
        this.listener = listener;
    }
}
