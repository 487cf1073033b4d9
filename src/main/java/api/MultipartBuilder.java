/*
 * Fluent builder for a multipart body from form fields and header-tagged parts, yielding a Body.
 */
package api;

import okhttp3.Headers;

public interface MultipartBuilder {

    MultipartBuilder addFormDataPart(String key, String value);

    MultipartBuilder addPart(Headers headers, Body body);

    MultipartBuilder type(MediaTypeApi type);

    Body build();
}
