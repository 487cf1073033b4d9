/*
 * Receives agent, queue and chatbot events from a ChatClient once attachDevice registers it, and
 * fans each event out to one of five listener sets. Agent events go to StatusListeners under
 * differently named methods, the typing flag goes to FlagListeners, messages to DataListeners,
 * queue updates to QueueListeners and menus to ChatBotListeners. The latest agent, queue position,
 * wait time in minutes and typing flag are kept for the getters, and each is stored before its
 * listeners run, so they read the new value.
 */
package app.listeners;

import com.salesforce.android.chat.core.ChatClient;
import com.salesforce.android.chat.core.QueueListener;
import com.salesforce.android.chat.core.ChatBotListener;
import com.salesforce.android.chat.core.AgentListener;

import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.AgentInformation;

import com.salesforce.android.chat.ui.ChatEventListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager implements AgentListener, QueueListener, ChatBotListener {

    private ChatClient device;

    /**
     * Set only by onAgentJoined; a transfer notifies listeners but leaves this value unchanged.
     */
    private AgentInformation state;

    private boolean connected;

    private int level;

    /**
     * Estimated wait in whole minutes rounded up, or -1 passed through as received.
     */
    private int remainingMinutes;

    /**
     * Each set is backed by a ConcurrentHashMap, so listeners can be added or removed while
     * another thread or a callback is iterating, without ConcurrentModificationException; adding
     * the same listener twice keeps one entry, and notification order is not fixed.
     */
    Set<StatusListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<DataListener> dataListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<FlagListener> flagListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<QueueListener> progressListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<ChatBotListener> sessionListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public void onChatButtonMenuReceived(ChatWindowButtonMenu policyUpdate) {
        // Menu events are passed through unchanged and not cached.
        for (ChatBotListener sessionListener : sessionListeners) {
            sessionListener.onChatButtonMenuReceived(policyUpdate);
        }
    }

    @Override
    public void onChatFooterMenuReceived(ChatFooterMenu settingsUpdate) {
        for (ChatBotListener sessionListener : sessionListeners) {
            sessionListener.onChatFooterMenuReceived(settingsUpdate);
        }
    }

    @Override
    public void onQueuePositionUpdate(int progress) {
        this.level = progress;
        for (QueueListener progressListener : progressListeners) {
            progressListener.onQueuePositionUpdate(progress);
        }
    }

    @Override
    public void onQueueEstimatedWaitTimeUpdate(int remainingTime, int totalTime) {
        // Seconds are converted to minutes, rounding up; -1 is passed through unchanged.
        if (remainingTime == -1) {
            this.remainingMinutes = remainingTime;
        } else {
            // Example: 125 seconds gives 2 + 1 = 3 minutes, while 120 gives exactly 2; listeners
            // get this minute value but totalTime unconverted.
            this.remainingMinutes = (remainingTime / 60) + (remainingTime % 60 == 0 ? 0 : 1);
        }
        for (QueueListener progressListener : progressListeners) {
            progressListener.onQueueEstimatedWaitTimeUpdate(this.remainingMinutes, totalTime);
        }
    }

    @Override
    public void onChatTransferred(AgentInformation vehicleState) {
        for (StatusListener listener : listeners) {
            listener.onVehicleChanged(vehicleState);
        }
    }

    @Override
    public void onAgentJoined(AgentInformation newState) {
        this.state = newState;
        for (StatusListener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }

    @Override
    public void onAgentJoinedConference(String text) {
        for (StatusListener listener : listeners) {
            listener.onMessage(text);
        }
    }

    /**
     * Listeners stay registered until the matching remove call, and the set keeps a strong
     * reference to each.
     */
    public void addListener(StatusListener listener) {
        listeners.add(listener);
    }

    /**
     * The start of a transfer to a button is reported to StatusListeners as onFinished.
     */
    @Override
    public void onTransferToButtonInitiated() {
        for (StatusListener listener : listeners) {
            listener.onFinished();
        }
    }

    @Override
    public void onChatMessageReceived(ChatMessage dataEvent) {
        // Chat messages are not cached; only the listeners registered at that moment see them.
        for (DataListener listener : dataListeners) {
            listener.onData(dataEvent);
        }
    }

    @Override
    public void onAgentLeftConference(String message) {
        for (StatusListener listener : listeners) {
            listener.onWarning(message);
        }
    }

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void addFlagListener(FlagListener listener) {
        flagListeners.add(listener);
    }

    public void addSessionListener(ChatBotListener listener) {
        sessionListeners.add(listener);
    }

    public void setRecorder(ChatEventListener recorder) {

    }

    public void addProgressListener(QueueListener listener) {
        progressListeners.add(listener);
    }

    public void reset() {

    }

    @Override
    public void onChatResumedAfterTransfer(String message) {
        for (StatusListener listener : listeners) {
            listener.onNotice(message);
        }
    }

    @Override
    public void onAgentIsTyping(boolean connected) {
        // The typing flag is cached as connected and relayed as onConnectedChanged.
        this.connected = connected;
        for (FlagListener listener : flagListeners) {
            listener.onConnectedChanged(connected);
        }
    }

    public AgentInformation getState() {
        return state;
    }

    public int getRemainingMinutes() {
        return remainingMinutes;
    }

    public int getLevel() {
        return level;
    }

    public boolean isConnected() {
        return connected;
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    public void removeFlagListener(FlagListener listener) {
        flagListeners.remove(listener);
    }

    public void removeSessionListener(ChatBotListener listener) {
        sessionListeners.remove(listener);
    }

    public void removeProgressListener(QueueListener listener) {
        progressListeners.remove(listener);
    }

    @Override
    public void onChatMenuReceived(ChatWindowMenu sessionEvent) {
        for (ChatBotListener sessionListener : sessionListeners) {
            sessionListener.onChatMenuReceived(sessionEvent);
        }
    }

    /**
     * Passing null stores null and registers nothing; a non-null client gets this object as agent,
     * queue and chatbot listener, and a previously attached client is not detached.
     */
    public void attachDevice(ChatClient device) {
        this.device = device;
        if (device != null) {
            device.addAgentListener(this).addQueueListener(this).addChatBotListener(this);
        }
    }
}
