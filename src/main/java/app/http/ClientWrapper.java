/*
 * Wraps an OkHttpClient behind the app's Client interface and creates calls by unwrapping the
 * app's Request type to OkHttp's. A nested builder collects interceptors and a timeout on an
 * OkHttp builder, and build wraps the resulting client.
 */
package app.http;

import okhttp3.Interceptor;

import okhttp3.OkHttpClient;

import api.Call;
import api.Client;
import api.ClientBuilderApi;
import api.Request;

import java.util.concurrent.TimeUnit;

public class ClientWrapper implements Client {

    protected final OkHttpClient client;

    ClientWrapper(OkHttpClient client) {
        this.client = client;
    }

    public static ClientBuilderApi newBuilder() {
        return new ClientBuilder();
    }

    @Override
    public ClientBuilderApi newClientBuilder() {
        // Starts from this client's settings, so interceptors and timeouts already set are kept
        // and can be added to.
        return new ClientBuilder(this);
    }

    @Override
    public Call newCall(Request request) {
        return CallWrapper.wrap(client.newCall(request.unwrap()));
    }

    public static class ClientBuilder implements ClientBuilderApi {
        protected final OkHttpClient.Builder delegate;

        public ClientBuilder() {
            delegate = new OkHttpClient.Builder();
        }

        protected ClientBuilder(ClientWrapper clientWrapper) {
            delegate = clientWrapper.client.newBuilder();
        }

        @Override
        public ClientBuilderApi addInterceptor(Interceptor interceptor) {
            delegate.addInterceptor(interceptor);
            return this;
        }

        @Override
        public ClientBuilderApi timeout(long timeout, TimeUnit unit) {
            // Only the read timeout is set here; connect and write timeouts keep their defaults.
            delegate.readTimeout(timeout, unit);
            return this;
        }

        @Override
        public Client build() {
            return new ClientWrapper(delegate.build());
        }
    }
}
