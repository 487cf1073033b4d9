/*
 * Declares one builder method per kind of chat tracking event. Each takes the chat scope id first
 * and returns a fully built event, so callers can depend on this interface while
 * DefaultChatEventFactory supplies the objects.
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

public interface ChatEventFactory {

    MessageEvent createMessage(String scopeId, String textId, String textValue);

    /**
     * In the default implementation, index and next become the position and estimated wait time in
     * the event's JSON payload, and type becomes its lifecycle state.
     */
    QueuePositionChatEvent createQueuePositionEvent(
            String scopeId, String type, Integer index, Integer next);

    ChatLifecycleStateEvent createStateEvent(String scopeId, String type, String state);

    ChatLifecycleEvent createLifecycleEvent(String scopeId, String type, String state);

    MediaEvent createMediaEvent(String scopeId, String type, String id, String action);

    TypedEvent createTypedEvent(String scopeId, String type, Integer position, String id);

    UnreadBadgeEvent createUnreadBadge(String scopeId, int count);

    /**
     * The last argument is read as a MIME type and reduced to either image or document.
     */
    ChatFileTransferEvent createFileTransferEvent(String scopeId, String state, String type);

    LocationEvent createLocationEvent(String scopeId, Rotation location);

    CardEvent createCardEvent(
            String scopeId,
            String id,
            String title,
            String text,
            String image,
            String status);

    FlagEvent createFlagEvent(String scopeId, boolean flag);

    ChatMessageEvent createSenderEvent(String scopeId, String sender);

    MediaEvent createSystemMessage(String scopeId, String type, String content);
}
