package app.listeners;

import com.salesforce.android.chat.core.model.ChatMessage;

/**
 * ConnectionManager relays each ChatMessage to all registered DataListeners, in no fixed order.
 */
public interface DataListener {

    void onData(ChatMessage dataEvent);
}
