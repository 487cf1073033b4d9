/*
 * Adapts an OkHttp call to the app's Call interface; execute runs the request synchronously on the
 * calling thread and wraps the returned response.
 */
package app.http;

import api.Call;
import api.Response;

import java.io.IOException;

public class CallWrapper implements Call {

    private final okhttp3.Call call;

    CallWrapper(okhttp3.Call call) {
        this.call = call;
    }

    @Override
    public Response execute() throws IOException {
        return ResponseWrapper.wrap(call.execute());
    }

    public static Call wrap(okhttp3.Call call) {
        return new CallWrapper(call);
    }
}
