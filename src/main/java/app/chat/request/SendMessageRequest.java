/*
 * Describes the chat service's send-message call: buildRequest yields a request to the
 * Chasitor/ChatMessage path on the pod host, carrying the session key, the affinity and a
 * caller-given sequence number as headers and serialize's JSON as its body.
 */
package app.chat.request;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import api.Request;
import app.http.RequestWrapper;

import java.util.Objects;

/**
 * Posts to Chasitor/ChatMessage. The session key and affinity are transient, so they go only into
 * the headers.
 */
public class SendMessageRequest implements ChatRequest {

    private final transient String sessionKey;
    private final transient String affinity;

    SendMessageRequest(String sessionKey, String affinity) {
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public String serialize(Gson serializer) {
        return serializer.toJson(this);
    }

    @Override
    public String getUrl(String liveAgentPod) {
        // A null pod throws NullPointerException with this message before the request is built.
        return String.format("https://%s/chat/rest/%s", Objects.requireNonNull(liveAgentPod, "LiveAgent Pod must not be null"), "Chasitor/ChatMessage");
    }

    @Override
    public Request buildRequest(String liveAgentPod, Gson serializer, int sequence) {
        // The sequence is sent as decimal text, so 7 becomes "7". jsonMediaType is not declared in
        // this class, so it comes from ChatRequest.
        return RequestWrapper.newBuilder()
                .url(getUrl(liveAgentPod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-session-key", sessionKey)
                .header("x-liveagent-affinity", affinity)
                .header("x-liveagent-sequence", Integer.toString(sequence))
                .body(RequestBody.create(jsonMediaType, serialize(serializer)))
                .build();
    }
}
