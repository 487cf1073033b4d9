/*
 * Encodes a button choice as a rich-message request: the constructor wraps the index and value in
 * a one-element actions array, Gson turns that array into the JSON body, and buildRequest adds the
 * session headers and the sequence number.
 */
package app.chat.richmessage;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import api.Request;
import app.http.RequestWrapper;

import app.chat.request.ChatRequest;

import java.util.Objects;

public class ButtonRichMessage implements ChatRequest {

    @com.google.gson.annotations.SerializedName("actions")
    private ButtonAction[] actions;
    /**
     * Transient, so Gson leaves them out of the body; they only feed the session-key and affinity
     * headers.
     */
    private final transient String sessionKey;
    private final transient String affinity;

    public ButtonRichMessage(int actionIndex, String actionValue, String sessionKey, String affinity) {
        this.actions = new ButtonAction[]{new ButtonAction(actionIndex, actionValue)};
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public String serialize(Gson serializer) {
        return serializer.toJson(this);
    }

    @Override
    public String getUrl(String liveAgentPod) {
        return String.format("https://%s/chat/rest/%s", Objects.requireNonNull(liveAgentPod, "LiveAgent Pod must not be null"), "Chasitor/RichMessage");
    }

    @Override
    public Request buildRequest(String liveAgentPod, Gson serializer, int sequence) {
        // The body comes from serialize, e.g. index 2 and value Yes give
        // {"actions":[{"type":"ChatWindowButton","index":2,"value":"Yes"}]}; the sequence is sent
        // as its decimal text.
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

    /**
     * One action entry; the type is always ChatWindowButton, and SerializedName fixes the JSON
     * keys whatever the Java field names.
     */
    private static class ButtonAction {
        @com.google.gson.annotations.SerializedName("type")
        private final String actionType;

        @com.google.gson.annotations.SerializedName("index")
        private int index;

        @com.google.gson.annotations.SerializedName("value")
        private String value;

        ButtonAction(int index, String value) {
            this.actionType = "ChatWindowButton";
            this.index = index;
            this.value = value;
        }
    }
}
