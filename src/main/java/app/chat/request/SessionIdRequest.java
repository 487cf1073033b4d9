/*
 * Builds the request that asks for a session ID: a GET to System/SessionId that carries no session
 * key.
 */
package app.chat.request;

import com.google.gson.Gson;

import api.Request;
import app.http.RequestWrapper;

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
    public Request buildRequest(String liveAgentPod, Gson serializer, int sequence) {
        // Unlike the session-bound requests, no session-key header is sent, and the affinity
        // header carries the literal text null; serializer and sequence are ignored.
        return RequestWrapper.newBuilder()
                .url(getUrl(liveAgentPod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-affinity", "null")
                .get()
                .build();
    }
}
