package app.http;

import okhttp3.HttpUrl;

import api.Url;
import api.UrlBuilderApi;

import java.util.List;

/**
 * Adapts an OkHttp HttpUrl to the api Url. Equality and hashing follow the wrapped url.
 */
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
        return url.b();
    }

    public String encodedUsername() {
        return url.c();
    }

    public List<String> pathSegments() {
        return url.e();
    }

    public String encodedPassword() {
        return url.f();
    }

    public String host() {
        return url.g();
    }

    public String encodedPath() {
        return url.i();
    }

    /**
     * Creates a new UrlBuilder from this url's parts, one setter per part. This url is not
     * changed.
     */
    public UrlBuilder newBuilder() {
        final var builder = new UrlBuilder();
        builder.scheme(scheme());
        builder.host(host());
        builder.encodedUsername(encodedUsername());
        builder.encodedPath(encodedPath());
        builder.port(port());
        builder.addPathSegments(pathSegments());
        builder.encodedPassword(encodedPassword());
        builder.encodedQuery(encodedQuery());
        return builder;
    }

    /**
     * An IllegalArgumentException while resolving link yields null, so callers must check the
     * result.
     */
    @Override
    public UrlBuilder resolve(String link) {
        try {
            return new UrlBuilder(url.newBuilder(link));
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    public int port() {
        return url.o();
    }

    public String scheme() {
        return url.s();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Equals any Url whose unwrapped value equals this url, not only HttpUrlWrapper instances.
        return o instanceof Url other && url.equals(other.unwrap());
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    /**
     * Fluent builder over HttpUrl.Builder. Every setter returns this, so calls can be chained.
     */
    public static class UrlBuilder implements UrlBuilderApi {

        private HttpUrl.Builder delegate;

        UrlBuilder(HttpUrl.Builder builder) {
            delegate = builder;
        }

        public UrlBuilder() {
            this(new HttpUrl.Builder());
        }

        public UrlBuilderApi encodedQuery(String query) {
            delegate.f(query);
            return this;
        }

        public UrlBuilderApi encodedUsername(String username) {
            delegate.g(username);
            return this;
        }

        @Override
        public UrlBuilderApi addQueryParameter(String name, String value) {
            delegate.c(name, value);
            return this;
        }

        public UrlBuilderApi encodedPassword(String password) {
            delegate.h(password);
            return this;
        }

        public UrlBuilderApi host(String host) {
            delegate.i(host);
            return this;
        }

        public UrlBuilderApi encodedPath(String path) {
            delegate.k(path);
            return this;
        }

        public UrlBuilderApi port(int port) {
            delegate.q(port);
            return this;
        }

        public UrlBuilderApi addPathSegment(String segment) {
            delegate.a(segment);
            return this;
        }

        /**
         * Segments are added in list order, one at a time. An empty list leaves the path as it
         * was.
         */
        public UrlBuilderApi addPathSegments(List<String> segments) {
            for (String segment : segments) {
                addPathSegment(segment);
            }
            return this;
        }

        public UrlBuilderApi scheme(String scheme) {
            delegate.u(scheme);
            return this;
        }

        @Override
        public Url build() {
            return new HttpUrlWrapper(delegate.build());
        }

        /**
         * Ignores anything already set on this builder and returns a new builder made from the
         * parsed url.
         */
        @Override
        public UrlBuilderApi parse(String url) {
            return HttpUrlWrapper.of(HttpUrl.m(url)).newBuilder();
        }
    }
}
