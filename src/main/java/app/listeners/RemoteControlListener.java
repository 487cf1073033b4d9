/*
 * Builds a StatusListener that subscribes to a ConnectionManager and forwards user actions to a
 * ChatClient. Of the status callbacks, only onStateChanged has an effect: it copies the agent's
 * sneak-peek setting into connected. That flag then decides whether sendMessage sends a sneak-peek
 * message or setPowerState sends a typing state. The ChatClient is separate from the manager and
 * must be supplied through setDevice before any request reaches it.
 */
package app.listeners;

import com.salesforce.android.chat.core.ChatClient;

import com.salesforce.android.chat.core.exception.SessionDoesNotExistException;

import promise.Promise;
import promise.SettablePromise;

import java.util.Objects;

import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.AgentInformation;

import com.salesforce.android.chat.ui.ChatEventListener;

/**
 * Tracks the connected flag from state changes and sends requests to a ChatClient set through
 * setDevice.
 */
public class RemoteControlListener implements StatusListener {

    private boolean connected;

    private ChatClient device;

    /**
     * Registration happens here, so every built instance receives the manager's status events;
     * nothing in this class unregisters it.
     */
    private RemoteControlListener(Builder builder) {
        builder.device.addListener(this);
    }

    @Override
    public void onVehicleChanged(AgentInformation vehicleState) {
    }

    @Override
    public void onStateChanged(AgentInformation newState) {
        // A null newState throws NullPointerException here.
        this.connected = newState.isSneakPeekEnabled();
    }

    @Override
    public void onMessage(String message) {
    }

    public void setRecorder(ChatEventListener recorder) {

    }

    @Override
    public void onFinished() {
    }

    public void onReady() {
    }

    @Override
    public void onWarning(String message) {
    }

    /**
     * With no device set, this returns a promise already failed with SessionDoesNotExistException instead
     * of throwing. The other request methods follow the same rule.
     */
    public Promise<ChatSentMessageReceipt> fetchVehicle(String query) {
        if (device == null) {
            return SettablePromise.failed(new SessionDoesNotExistException());
        }
        return device.sendChatMessage(query);
    }

    public Promise<Void> updateSettings(ChatFooterMenu.MenuItem builder) {
        if (device == null) {
            return SettablePromise.failed(new SessionDoesNotExistException());
        }
        return this.device.sendFooterMenuSelection(builder);
    }

    public Promise<Void> sendCommand(ChatWindowMenu.MenuItem builder) {
        if (device == null) {
            return SettablePromise.failed(new SessionDoesNotExistException());
        }
        return this.device.sendMenuSelection(builder);
    }

    public Promise<Void> applyPolicy(ChatWindowButtonMenu.Button builder) {
        if (device == null) {
            return SettablePromise.failed(new SessionDoesNotExistException());
        }
        return device.sendButtonSelection(builder);
    }

    public void sendMessage(String message) {
        // Dropped silently, with no result, when no client is set or connected is false.
        if (device != null && connected) {
            device.sendSneakPeekMessage(message);
        }
    }

    /**
     * Null is accepted and makes the request methods return failed promises again.
     */
    public void setDevice(ChatClient device) {
        this.device = device;
    }

    @Override
    public void onNotice(String message) {
    }

    public void setPowerState(boolean powerState) {
        // The opposite gate to sendMessage: typing state is sent only while connected is false, so
        // with sneak peek enabled typing updates stop and sneak-peek text flows instead.
        if (device != null && !connected) {
            device.setIsUserTyping(powerState);
        }
    }

    public static class Builder {

        private ConnectionManager device;

        /**
         * Throws NullPointerException if withDevice was never called or was given null.
         */
        public RemoteControlListener build() {
            Objects.requireNonNull(device);
            return new RemoteControlListener(this);
        }

        public Builder withDevice(ConnectionManager device) {
            this.device = device;
            return this;
        }
    }
}
