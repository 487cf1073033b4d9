package app.chat.events;

import com.google.gson.annotations.SerializedName;

import app.events.BaseEvent;
import app.tracking.EventGroup;

/**
 * Event created for managing chat lifecycle.
 */
@EventGroup(groupId = "eventEvents")
public class ChatLifecycleStateEvent extends BaseEvent {
    /** Type of the event. */
    @SerializedName("eventType")
    private final String eventType;

    /** Lifecycle state of the chat. */
    @SerializedName("lifecycleState")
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
