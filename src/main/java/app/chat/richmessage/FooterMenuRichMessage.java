/*
 * Encodes a footer-menu choice as a rich-message request: the package-private constructor, reached
 * through RichMessageFactory, wraps index, value and dialog ID in a one-element actions array that
 * Gson writes as the JSON body, while session key and affinity go only into headers.
 */
package app.chat.richmessage;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import api.Request;
import app.http.RequestWrapper;

import app.chat.request.ChatRequest;

import java.util.Objects;

public class FooterMenuRichMessage implements ChatRequest {

    @com.google.gson.annotations.SerializedName("actions")
    private FooterMenuAction[] actions;
    /**
     * Transient, so Gson leaves them out of the body; buildRequest sends them as headers instead.
     */
    private final transient String sessionKey;
    private final transient String affinity;

    FooterMenuRichMessage(int actionIndex, String actionValue, String dialogId, String sessionKey, String affinity) {
        this.actions = new FooterMenuAction[]{new FooterMenuAction(actionIndex, actionValue, dialogId)};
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
        // For index 0, value Help and dialog ID d1 the body is
        // {"actions":[{"type":"ChatWindowFooterMenu","index":0,"value":"Help","dialogId":"d1"}]};
        // under Gson's defaults a null dialogId drops that key.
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
     * Differs from the button and menu actions only by its type text and the extra dialogId key;
     * the endpoint and headers are the same for all three.
     */
    private static class FooterMenuAction {
        @com.google.gson.annotations.SerializedName("type")
        private final String actionType;

        @com.google.gson.annotations.SerializedName("index")
        private int index;

        @com.google.gson.annotations.SerializedName("value")
        private String value;

        @com.google.gson.annotations.SerializedName("dialogId")
        private String dialogId;

        FooterMenuAction(int index, String value, String dialogId) {
            this.actionType = "ChatWindowFooterMenu";
            this.index = index;
            this.value = value;
            this.dialogId = dialogId;
        }
    }
}
