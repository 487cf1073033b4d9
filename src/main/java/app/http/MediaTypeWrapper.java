/*
 * Wraps an OkHttp MediaType behind the app's MediaTypeApi, comparing, hashing and printing by the
 * wrapped value.
 */
package app.http;

import okhttp3.MediaType;

import api.MediaTypeApi;

public class MediaTypeWrapper implements MediaTypeApi {
    private final MediaType mediaType;

    private MediaTypeWrapper(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaType unwrap() {
        return mediaType;
    }

    public static MediaTypeWrapper parse(String mediaType) {
        return of(MediaType.parse(mediaType));
    }

    public static MediaTypeWrapper of(MediaType mediaType) {
        // A null media type, as MediaType.parse gives for an unparsable string, yields null rather
        // than a wrapper, so callers must check.
        return mediaType == null ? null : new MediaTypeWrapper(mediaType);
    }

    public String value() {
        // Returns only the top-level type, e.g. text for text/plain; charset=utf-8.
        return mediaType.type();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaTypeApi other && mediaType.equals(other.unwrap());
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
