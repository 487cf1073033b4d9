package app.events;

/**
 * Base of the logged events. category (for example "chat") and scope (the session the event belongs
 * to) are transient, so only the subclass fields are serialized.
 */
public abstract class BaseEvent {

    private final transient String category;

    private final transient String scope;

    public BaseEvent(String category, String scope) {
        this.category = category;
        this.scope = scope;
    }
}
