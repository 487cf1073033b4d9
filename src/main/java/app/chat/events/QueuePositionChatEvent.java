package app.chat.events;

import com.google.gson.annotations.SerializedName;

import app.events.BaseEvent;
import app.tracking.EventGroup;

/**
 * Event carrying the user's position in the chat queue and the estimated wait time.
 */
@EventGroup(groupId = "eventEvents")
public class QueuePositionChatEvent extends BaseEvent {

    /** Type of the event. */
    @SerializedName("eventType")
    private final String eventType;

    /** Lifecycle state of the chat. */
    @SerializedName("lifecycleState")
    private String lifecycleState;

    /** Position and estimated wait time in serialized form. */
    @SerializedName("jsonData")
    private String jsonData;

    public QueuePositionChatEvent(
            String chatId, String state, Integer position, Integer waitTime) {
        super("chat", chatId);

        // eventType is always "QueuePosition". Position and wait time are serialized once, here,
        // so jsonData is a plain string from then on.
        eventType = "QueuePosition";
        this.lifecycleState = state;
        this.jsonData = new QueuePositionPayload(position, waitTime).toString();
    }
}
