package app.chat.richmessage;

import H5.f_2;

import Ha.C_2;

import http.HttpRequest;
import http.HttpRequests;

import app.chat.request.ChatRequest;

import util.Checks;

/**
 * Posts one footer menu choice to Chasitor/RichMessage. Only the actions array is serialized into
 * the JSON body.
 */
public class FooterMenuRichMessage implements ChatRequest {

    @I5.c_2("actions")
    private FooterMenuAction[] actions;
    /**
     * transient keeps the session key and affinity out of the body; buildRequest sends them as
     * headers instead.
     */
    private final transient String sessionKey;
    private final transient String affinity;

    FooterMenuRichMessage(int actionIndex, String actionValue, String dialogId, String sessionKey, String affinity) {
        // The body always holds exactly one action.
        this.actions = new FooterMenuAction[]{new FooterMenuAction(actionIndex, actionValue, dialogId)};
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
        // The sequence is sent as a decimal string, so 7 becomes "7".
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

    private static class FooterMenuAction {
        @I5.c_2("type")
        private final String actionType;

        @I5.c_2("index")
        private int index;

        @I5.c_2("value")
        private String value;

        @I5.c_2("dialogId")
        private String dialogId;

        FooterMenuAction(int index, String value, String dialogId) {
            // This fixed type tells the server it is a footer menu action rather than a button or
            // menu action.
            this.actionType = "ChatWindowFooterMenu";
            this.index = index;
            this.value = value;
            this.dialogId = dialogId;
        }
    }
}
