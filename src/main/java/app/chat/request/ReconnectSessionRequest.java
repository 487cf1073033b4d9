/*
 * Represents a reconnect call: a GET to System/ReconnectSession that carries the last event offset
 * in the query string and the session key in a header.
 */
package app.chat.request;

import com.google.gson.Gson;

import api.Request;
import app.http.RequestWrapper;

import java.util.Objects;

public class ReconnectSessionRequest implements ChatRequest {

    /**
     * Both fields are transient, so under Gson's default settings they are left out and serialize
     * yields an empty JSON object.
     */
    private final transient String sessionKey;
    private final transient long offset;

    ReconnectSessionRequest(String sessionKey, long offset) {
        this.sessionKey = sessionKey;
        this.offset = offset;
    }

    @Override
    public String serialize(Gson serializer) {
        return serializer.toJson(this);
    }

    @Override
    public String getUrl(String liveAgentPod) {
        // With offset 42 the path ends
        // /chat/rest/System/ReconnectSession?ReconnectSession.offset=42; a null pod throws
        // NullPointerException with the given message.
        return String.format("https://%s/chat/rest/%s?ReconnectSession.offset=%s", Objects.requireNonNull(liveAgentPod, "LiveAgent Pod must not be null"), "System/ReconnectSession", offset);
    }

    @Override
    public Request buildRequest(String liveAgentPod, Gson serializer, int sequence) {
        return RequestWrapper.newBuilder()
                .url(getUrl(liveAgentPod))
                .header("Accept", "application/json; charset=utf-8")
                .header("x-liveagent-api-version", "43")
                .header("x-liveagent-session-key", getSessionKey())
                .header("x-liveagent-affinity", "null")
                .get()
                .build();
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
