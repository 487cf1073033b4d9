/*
 * Chat tracking event in the chatMessageEvents group that records only the sender, serialized by
 * Gson under the key sender.
 */
package app.chat.events;

import com.google.gson.annotations.SerializedName;

import app.events.BaseEvent;
import app.tracking.EventGroup;

@EventGroup(groupId = "chatMessageEvents")
public class ChatMessageEvent extends BaseEvent {
    @SerializedName("sender")
    private final String sender;

    public ChatMessageEvent(String scope, String sender) {
        super("chat", scope);

        this.sender = sender;
    }
}
