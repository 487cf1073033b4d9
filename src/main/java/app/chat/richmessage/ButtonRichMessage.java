package app.chat.richmessage;

import H5.f_2;

import Ha.C_2;

import http.HttpRequest;
import http.HttpRequests;

import app.chat.request.ChatRequest;

import util.Checks;

/**
 * Posts one button press to Chasitor/RichMessage, with only the actions array in the JSON body.
 */
public class ButtonRichMessage implements ChatRequest {

    @I5.c_2("actions")
    private ButtonAction[] actions;
    /**
     * transient fields stay out of the serialized body and are sent as headers in buildRequest.
     */
    private final transient String sessionKey;
    private final transient String affinity;

    public ButtonRichMessage(int actionIndex, String actionValue, String sessionKey, String affinity) {
        // The body always holds exactly one action.
        this.actions = new ButtonAction[]{new ButtonAction(actionIndex, actionValue)};
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public String serialize(f_2 serializer) {
        return serializer.t(this);
    }

    @Override
    public String getUrl(String liveAgentPod) {
        return String.format("https://%s/chat/rest/%s", Checks.checkNotNull(liveAgentPod, "LiveAgent Pod must not be null"), "Chasitor/RichMessage");
    }

    @Override
    public HttpRequest buildRequest(String liveAgentPod, f_2 serializer, int sequence) {
        // The sequence header is the decimal form of the argument, so 12 becomes "12".
        return HttpRequests.builder()
                .url(getUrl(liveAgentPod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-session-key", sessionKey)
                .addHeader("x-liveagent-affinity", affinity)
                .addHeader("x-liveagent-sequence", Integer.toString(sequence))
                .post(C_2.c(jsonMediaType, serialize(serializer)))
                .build();
    }

    private static class ButtonAction {
        @I5.c_2("type")
        private final String actionType;

        @I5.c_2("index")
        private int index;

        @I5.c_2("value")
        private String value;

        ButtonAction(int index, String value) {
            // This fixed type marks the action as a button; it has no dialogId.
            this.actionType = "ChatWindowButton";
            this.index = index;
            this.value = value;
        }
    }
}
