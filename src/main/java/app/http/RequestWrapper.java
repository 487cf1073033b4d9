/*
 * Wraps an OkHttp Request behind the app's Request interface, and its nested builder collects URL,
 * method, headers and body on an OkHttp builder. build passes the builder to a constructor that
 * builds the OkHttp request at once, so the wrapper holds a finished request; the accessors wrap
 * its URL and body in the app's types on each call.
 */
package app.http;

import okhttp3.Headers;
import okhttp3.RequestBody;

import api.Body;
import api.Request;
import api.RequestBuilderApi;
import api.Url;

public class RequestWrapper implements Request {

    protected okhttp3.Request delegate;

    RequestWrapper(RequestBuilder builder) {
        // OkHttp's build requires a URL to have been set and throws otherwise.
        delegate = builder.delegate.build();
    }

    RequestWrapper(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    public static RequestBuilderApi newBuilder() {
        return new RequestBuilder();
    }

    public static Request wrap(okhttp3.Request request) {
        return new RequestWrapper(request);
    }

    @Override
    public Body body() {
        // A new wrapper on each call around the plain body, so a listener set on it gets progress
        // only if that body is itself a ProgressBody.
        return ProgressRequestBody.wrap(delegate.body());
    }

    @Override
    public String method() {
        return delegate.method();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public Headers headers() {
        return delegate.headers();
    }

    @Override
    public Url url() {
        return HttpUrlWrapper.of(delegate.url());
    }

    @Override
    public okhttp3.Request unwrap() {
        return delegate;
    }

    public static class RequestBuilder implements RequestBuilderApi {

        protected final okhttp3.Request.Builder delegate;

        public RequestBuilder() {
            delegate = new okhttp3.Request.Builder();
        }

        @Override
        public RequestBuilderApi url(String link) {
            delegate.url(link);
            return this;
        }

        @Override
        public RequestBuilderApi delete() {
            delegate.delete();
            return this;
        }

        @Override
        public RequestBuilderApi get() {
            delegate.get();
            return this;
        }

        @Override
        public RequestBuilderApi header(String key, String value) {
            // addHeader keeps earlier values for the same name, so repeating a key sends it more
            // than once.
            delegate.addHeader(key, value);
            return this;
        }

        @Override
        public RequestBuilderApi body(Body body) {
            // Both body overloads make the request a POST, replacing any method chosen before.
            delegate.post(body.unwrap());
            return this;
        }

        @Override
        public RequestBuilderApi body(RequestBody requestBody) {
            delegate.post(requestBody);
            return this;
        }

        @Override
        public Request build() {
            return new RequestWrapper(this);
        }

        @Override
        public RequestBuilderApi url(Url url) {
            delegate.url(url.unwrap());
            return this;
        }
    }
}
