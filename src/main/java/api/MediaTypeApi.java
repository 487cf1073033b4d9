/*
 * Wraps a media type and hands back the OkHttp MediaType through unwrap.
 */
package api;

import okhttp3.MediaType;

public interface MediaTypeApi {

    MediaType unwrap();
}
