/*
 * Assembles a multipart request body: form fields and parts go into an OkHttp multipart builder,
 * and build wraps the result so that upload progress can be observed.
 */
package app.http;

import okhttp3.Headers;
import okhttp3.MultipartBody;

import api.Body;
import api.MediaTypeApi;
import api.MultipartBuilder;

public class ResponseBuilder implements MultipartBuilder {

    private MultipartBody.Builder builder = new MultipartBody.Builder();

    @Override
    public ResponseBuilder addFormDataPart(String key, String value) {
        builder.addFormDataPart(key, value);
        return this;
    }

    @Override
    public ResponseBuilder addPart(Headers headers, Body body) {
        builder.addPart(headers, body.unwrap());
        return this;
    }

    @Override
    public ResponseBuilder type(MediaTypeApi type) {
        builder.setType(type.unwrap());
        return this;
    }

    @Override
    public ProgressRequestBody build() {
        // Wrapped in a ProgressBody first, so setListener on the returned body does report upload
        // progress.
        return ProgressRequestBody.wrap(ProgressBody.wrap(builder.build()));
    }
}
