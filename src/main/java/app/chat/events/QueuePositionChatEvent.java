package app.chat.events;

import I5.c_2;

import app.events.BaseEvent;
import app.tracking.EventGroup;

/**
 * Event carrying the user's position in the chat queue and the estimated wait time.
 */
@EventGroup(groupId = "eventEvents")
public class QueuePositionChatEvent extends BaseEvent {

    /** Type of the event. */
    @c_2("eventType")
    private final String eventType;

    /** Lifecycle state of the chat. */
    @c_2("lifecycleState")
    private String lifecycleState;

    /** Position and estimated wait time in serialized form. */
    @c_2("jsonData")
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
