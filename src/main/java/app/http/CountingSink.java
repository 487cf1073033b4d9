/*
 * Forwards writes to another sink and reports each write's byte count to a listener after the
 * write succeeds.
 */
package app.http;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class CountingSink extends ForwardingSink {

    interface Listener {
        void onProgress(long increment) throws IOException;
    }

    private final Listener listener;

    public CountingSink(Sink delegate, Listener listener) {
        super(delegate);
        this.listener=listener;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Reported only after the delegate accepts the bytes, so a write that throws reports
        // nothing.
        super.write(source, byteCount);
        listener.onProgress(byteCount);
    }
}
