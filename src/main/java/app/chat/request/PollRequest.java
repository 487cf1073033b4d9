/*
 * Describes the chat service's poll for pending messages: buildRequest yields a body-less GET to
 * the System/Messages path on the pod host, with the session key and affinity as headers. Both
 * fields are transient, so under Gson's default settings serialize writes no fields, and
 * buildRequest never calls it.
 */
package app.chat.request;

import com.google.gson.Gson;

import api.Request;
import app.http.RequestWrapper;

import java.util.Objects;

/**
 * Asks System/Messages for the session's pending messages.
 */
public class PollRequest implements ChatRequest {

    private final transient String sessionKey;
    private final transient String affinity;

    PollRequest(String sessionKey, String affinity) {
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public String serialize(Gson serializer) {
        return serializer.toJson(this);
    }

    @Override
    public String getUrl(String liveAgentPod) {
        // The pod becomes the host; a null pod throws NullPointerException with this message
        // before any request is built.
        return String.format("https://%s/chat/rest/%s", Objects.requireNonNull(liveAgentPod, "LiveAgent Pod must not be null"), "System/Messages");
    }

    @Override
    public Request buildRequest(String liveAgentPod, Gson serializer, int sequence) {
        // A GET with no body, so the serializer and sequence arguments are unused.
        return RequestWrapper.newBuilder()
                .url(getUrl(liveAgentPod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-session-key", sessionKey)
                .header("x-liveagent-affinity", affinity)
                .get()
                .build();
    }
}
