/*
 * Fluent URL builder: parse a base, add query parameters, then build a Url.
 */
package api;

public interface UrlBuilderApi {

    UrlBuilderApi addQueryParameter(String name, String value);

    UrlBuilderApi parse(String url);

    Url build();
}
