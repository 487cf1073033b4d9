package app.chat.events;

import I5.c_2;

import app.events.BaseEvent;
import app.tracking.EventGroup;

/**
 * Event created for managing chat lifecycle.
 */
@EventGroup(groupId = "eventEvents")
public class ChatLifecycleEvent extends BaseEvent {

    /** Type of the event. */
    @c_2("eventType")
    private final String eventType;

    /** Lifecycle state of the chat. */
    @c_2("lifecycleState")
    private String lifecycleState;

    /**
     * Passes the fixed "chat" as the first base argument; eventType and lifecycleState are stored
     * exactly as given, nulls included.
     */
    public ChatLifecycleEvent(String scope, String eventType, String lifecycleState) {
        super("chat", scope);

        this.eventType = eventType;
        this.lifecycleState = lifecycleState;
    }
}
