package app.chat.request;

import com.google.gson.Gson;

import http.HttpRequest;
import http.HttpRequests;

import java.util.Objects;

public class SessionIdRequest implements ChatRequest {
    @Override
    public String serialize(Gson serializer) {
        return serializer.toJson(this);
    }

    @Override
    public String getUrl(String liveAgentPod) {
        return String.format("https://%s/chat/rest/%s", Objects.requireNonNull(liveAgentPod, "LiveAgent Pod must not be null"), "System/SessionId");
    }

    @Override
    public HttpRequest buildRequest(String liveAgentPod, Gson serializer, int sequence) {
        // No session key exists yet, so none is sent, and the affinity header is the literal text
        // "null". The serializer and sequence arguments are ignored.
        return HttpRequests.builder()
                .url(getUrl(liveAgentPod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-affinity", "null")
                .get()
                .build();
    }
}
