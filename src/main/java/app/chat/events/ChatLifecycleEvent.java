package app.chat.events;

import com.google.gson.annotations.SerializedName;

import app.events.BaseEvent;
import app.tracking.EventGroup;

/**
 * Event created for managing chat lifecycle.
 */
@EventGroup(groupId = "eventEvents")
public class ChatLifecycleEvent extends BaseEvent {

    /** Type of the event. */
    @SerializedName("eventType")
    private final String eventType;

    /** Lifecycle state of the chat. */
    @SerializedName("lifecycleState")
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
