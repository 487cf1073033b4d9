package api;

import okhttp3.RequestBody;

/**
 * A request body that can report upload progress to a listener.
 */
public interface Body {

    RequestBody unwrap();

    void setListener(Listener listener);

    interface Listener {
        void onProgress(long bytesWritten, long contentLength);
    }
}
