package app.listeners;

import d7.Device;

import e7.NotConnectedException;

import promise.Promise;
import promise.SettablePromise;

import require.Require;

import x7.ContentKind;
import x7.PolicyUpdate;
import x7.SessionEvent;
import x7.SettingsUpdate;
import x7.VehicleState;

import y7.Logger;

/**
 * Tracks the connected flag from state changes and sends requests to a Device set through
 * setDevice.
 */
public class RemoteControlListener implements StatusListener {

    private boolean connected;

    private Device device;

    /**
     * Registers itself with the builder's ConnectionManager, so it receives status callbacks as
     * soon as it is built.
     */
    private RemoteControlListener(Builder builder) {
        builder.device.addListener(this);
    }

    @Override
    public void onVehicleChanged(VehicleState vehicleState) {
    }

    @Override
    public void onStateChanged(VehicleState newState) {
        // newState must not be null. This flag is what sendMessage and setPowerState check.
        this.connected = newState.isConnected();
    }

    @Override
    public void onMessage(String message) {
    }

    public void setRecorder(Logger recorder) {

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
     * With no device set, this returns a promise already failed with NotConnectedException instead
     * of throwing. The other request methods follow the same rule.
     */
    public Promise<ContentKind> fetchVehicle(String query) {
        if (device == null) {
            return SettablePromise.failed(new NotConnectedException());
        }
        return device.fetchVehicle(query);
    }

    public Promise<Void> updateSettings(SettingsUpdate.Builder builder) {
        if (device == null) {
            return SettablePromise.failed(new NotConnectedException());
        }
        return this.device.updateSettings(builder);
    }

    public Promise<Void> sendCommand(SessionEvent.Builder builder) {
        if (device == null) {
            return SettablePromise.failed(new NotConnectedException());
        }
        return this.device.sendCommand(builder);
    }

    public Promise<Void> applyPolicy(PolicyUpdate.Builder builder) {
        if (device == null) {
            return SettablePromise.failed(new NotConnectedException());
        }
        return device.applyPolicy(builder);
    }

    /**
     * The message is dropped without notice when there is no device or the last reported state was
     * not connected.
     */
    public void sendMessage(String message) {
        if (device != null && connected) {
            device.sendMessage(message);
        }
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public void onNotice(String message) {
    }

    public void setPowerState(boolean powerState) {
        if (device != null && !connected) {
            device.setPowerState(powerState);
        }
    }

    public static class Builder {

        private ConnectionManager device;

        public RemoteControlListener build() {
            // A manager must be supplied through withDevice before build().
            Require.checkNotNull(device);
            return new RemoteControlListener(this);
        }

        public Builder withDevice(ConnectionManager device) {
            this.device = device;
            return this;
        }
    }
}
