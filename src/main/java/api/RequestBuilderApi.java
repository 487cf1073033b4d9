/*
 * Fluent request builder: the URL comes from text or a Url, the body from a Body or a raw OkHttp
 * RequestBody, and build yields the Request.
 */
package api;

import okhttp3.RequestBody;

public interface RequestBuilderApi {

    RequestBuilderApi url(String link);

    RequestBuilderApi url(Url url);

    RequestBuilderApi delete();

    RequestBuilderApi get();

    RequestBuilderApi header(String key, String value);

    RequestBuilderApi body(Body body);

    RequestBuilderApi body(RequestBody requestBody);

    Request build();
}
