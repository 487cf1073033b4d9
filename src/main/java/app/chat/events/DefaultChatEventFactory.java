/*
 * Turns each factory call straight into a constructor call, with no validation or shared state, so
 * every method returns a new object. Generic app.events types receive the literal source "chat" as
 * their first argument, while the chat-specific classes in this package pass that themselves to
 * BaseEvent.
 */
package app.chat.events;

import app.events.CardEvent;
import app.events.FlagEvent;
import app.events.LocationEvent;
import app.events.MediaEvent;
import app.events.MessageEvent;
import app.events.TypedEvent;
import app.events.UnreadBadgeEvent;
import app.geometry.Rotation;

public class DefaultChatEventFactory implements ChatEventFactory {
    @Override
    public MessageEvent createMessage(String scopeId, String textId, String textValue) {
        return new MessageEvent("chat", scopeId, textId, textValue);
    }

    @Override
    public QueuePositionChatEvent createQueuePositionEvent(
            String scopeId, String type, Integer index, Integer next) {
        // The type argument is stored as the event's lifecycle state, the event type is always the
        // fixed value QueuePosition, and index and next are packed into its JSON payload.
        return new QueuePositionChatEvent(scopeId, type, index, next);
    }

    @Override
    public ChatLifecycleStateEvent createStateEvent(String scopeId, String eventType, String state) {
        // createStateEvent and createLifecycleEvent build two classes with the same fields and the
        // same event group, so only the Java type of the result differs.
        return new ChatLifecycleStateEvent(scopeId, eventType, state);
    }

    @Override
    public ChatLifecycleEvent createLifecycleEvent(String scopeId, String type, String state) {
        return new ChatLifecycleEvent(scopeId, type, state);
    }

    @Override
    public MediaEvent createMediaEvent(String scopeId, String type, String id, String action) {
        return new MediaEvent("chat", scopeId, type, id, action);
    }

    @Override
    public TypedEvent createTypedEvent(String scopeId, String type, Integer code, String id) {
        return new TypedEvent("chat", scopeId, type, code, id);
    }

    @Override
    public UnreadBadgeEvent createUnreadBadge(String scopeId, int count) {
        return new UnreadBadgeEvent("chat", scopeId, count);
    }

    @Override
    public ChatFileTransferEvent createFileTransferEvent(String scopeId, String type, String mime) {
        // The second argument lands in ftState and the third is treated as a MIME type; for
        // example, "video/mp4" is recorded as document.
        return new ChatFileTransferEvent(scopeId, type, mime);
    }

    @Override
    public LocationEvent createLocationEvent(String scopeId, Rotation location) {
        return new LocationEvent("chat", scopeId, location);
    }

    @Override
    public CardEvent createCardEvent(
            String scopeId,
            String id,
            String title,
            String text,
            String image,
            String status) {
        return new CardEvent("chat", scopeId, id, title, text, image, status);
    }

    @Override
    public FlagEvent createFlagEvent(String scopeId, boolean flag) {
        return new FlagEvent("chat", scopeId, flag);
    }

    @Override
    public ChatMessageEvent createSenderEvent(String scopeId, String sender) {
        return new ChatMessageEvent(scopeId, sender);
    }

    @Override
    public MediaEvent createSystemMessage(String scopeId, String type, String content) {
        // Passes type and content to the four-argument MediaEvent overload, which, unlike
        // createMediaEvent, takes no action.
        return new MediaEvent("chat", scopeId, type, content);
    }
}
