package app.chat.events;

import I5.c_2;

import app.events.BaseEvent;
import app.tracking.EventGroup;

/**
 * Event created for managing chat lifecycle.
 */
@EventGroup(groupId = "eventEvents")
public class ChatLifecycleStateEvent extends BaseEvent {
    /** Type of the event. */
    @c_2("eventType")
    private final String eventType;

    /** Lifecycle state of the chat. */
    @c_2("lifecycleState")
    private String lifecycleState;

    /**
     * Same fields and keys as ChatLifecycleEvent; only the Java type differs, so the caller's
     * choice of class sets the type.
     */
    public ChatLifecycleStateEvent(String scope, String eventType, String lifecycleState) {
        super("chat", scope);

        this.eventType = eventType;
        this.lifecycleState = lifecycleState;
    }
}
