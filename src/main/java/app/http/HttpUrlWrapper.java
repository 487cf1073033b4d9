/*
 * Wraps an OkHttp HttpUrl behind the app's Url interface, exposing its parts and building edited
 * copies. newBuilder copies the parts into a UrlBuilder, and resolve turns a possibly relative
 * link into a builder, returning null instead of throwing when the link cannot be parsed.
 * UrlBuilder forwards each setter to an OkHttp builder and wraps the built URL; parse goes through
 * newBuilder, so a parsed string is copied the same way.
 */
package app.http;

import okhttp3.HttpUrl;

import api.Url;
import api.UrlBuilderApi;

import java.util.List;

public class HttpUrlWrapper implements Url {
    private HttpUrl url;

    protected HttpUrlWrapper(HttpUrl url) {
        this.url = url;
    }

    @Override
    public HttpUrl unwrap() {
        return url;
    }

    public static HttpUrlWrapper of(HttpUrl url) {
        return new HttpUrlWrapper(url);
    }

    public String encodedQuery() {
        return url.encodedQuery();
    }

    public String encodedUsername() {
        return url.encodedUsername();
    }

    public List<String> pathSegments() {
        return url.pathSegments();
    }

    public String encodedPassword() {
        return url.encodedPassword();
    }

    public String host() {
        return url.host();
    }

    public String encodedPath() {
        return url.encodedPath();
    }

    public UrlBuilder newBuilder() {
        // Decoded path segments are added one at a time through addPathSegment, which encodes each
        // again, so a segment such as a b stays one segment.
        final var builder = new UrlBuilder();
        builder.scheme(scheme());
        builder.host(host());
        builder.encodedUsername(encodedUsername());
        // The path is set to the root first, so the copied segments make up the whole path.
        builder.encodedPath("/");
        builder.port(port());
        builder.addPathSegments(pathSegments());
        builder.encodedPassword(encodedPassword());
        builder.encodedQuery(encodedQuery());
        return builder;
    }

    @Override
    public UrlBuilder resolve(String link) {
        try {
            final HttpUrl.Builder resolved = url.newBuilder(link);
            return resolved == null ? null : new UrlBuilder(resolved);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    public int port() {
        return url.port();
    }

    public String scheme() {
        return url.scheme();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any Url whose unwrapped HttpUrl is equal, whichever class wraps it, which keeps
        // it consistent with hashCode.
        return o instanceof Url other && url.equals(other.unwrap());
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    public static class UrlBuilder implements UrlBuilderApi {

        private HttpUrl.Builder delegate;

        UrlBuilder(HttpUrl.Builder builder) {
            delegate = builder;
        }

        public UrlBuilder() {
            this(new HttpUrl.Builder());
        }

        public UrlBuilderApi encodedQuery(String query) {
            delegate.encodedQuery(query);
            return this;
        }

        public UrlBuilderApi encodedUsername(String username) {
            delegate.encodedUsername(username);
            return this;
        }

        @Override
        public UrlBuilderApi addQueryParameter(String name, String value) {
            delegate.addQueryParameter(name, value);
            return this;
        }

        public UrlBuilderApi encodedPassword(String password) {
            delegate.encodedPassword(password);
            return this;
        }

        public UrlBuilderApi host(String host) {
            delegate.host(host);
            return this;
        }

        public UrlBuilderApi encodedPath(String path) {
            delegate.encodedPath(path);
            return this;
        }

        public UrlBuilderApi port(int port) {
            delegate.port(port);
            return this;
        }

        public UrlBuilderApi addPathSegment(String segment) {
            delegate.addPathSegment(segment);
            return this;
        }

        public UrlBuilderApi addPathSegments(List<String> segments) {
            // An empty list leaves the path unchanged.
            for (String segment : segments) {
                addPathSegment(segment);
            }
            return this;
        }

        public UrlBuilderApi scheme(String scheme) {
            delegate.scheme(scheme);
            return this;
        }

        @Override
        public Url build() {
            return new HttpUrlWrapper(delegate.build());
        }

        @Override
        public UrlBuilderApi parse(String url) {
            // HttpUrl.get throws IllegalArgumentException for a malformed string; the result is a
            // new builder, and this builder's own settings are not used.
            return HttpUrlWrapper.of(HttpUrl.get(url)).newBuilder();
        }
    }
}
