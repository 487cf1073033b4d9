package app.listeners;

import d7.Device;
import d7.ProgressListener;
import d7.SessionListener;
import d7.VehicleListener;

import x7.DataEvent;
import x7.PolicyUpdate;
import x7.SessionEvent;
import x7.SettingsUpdate;
import x7.VehicleState;

import y7.Logger;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Relays device callbacks to the registered listeners. It also keeps the latest state, connected
 * flag, level and remaining minutes for the getters.
 */
public class ConnectionManager implements VehicleListener, ProgressListener, SessionListener {

    private Device device;

    private VehicleState state;

    private boolean connected;

    private int level;

    private int remainingMinutes;

    /**
     * These sets are backed by concurrent maps. A listener can be added or removed while an event
     * is being delivered without a ConcurrentModificationException. Adding the same listener twice
     * registers it once, null is rejected, and delivery order is unspecified.
     */
    Set<StatusListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<DataListener> dataListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<FlagListener> flagListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<ProgressListener> progressListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    Set<SessionListener> sessionListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public void onPolicyUpdate(PolicyUpdate policyUpdate) {
        for (SessionListener sessionListener : sessionListeners) {
            sessionListener.onPolicyUpdate(policyUpdate);
        }
    }

    @Override
    public void onSettingsUpdate(SettingsUpdate settingsUpdate) {
        for (SessionListener sessionListener : sessionListeners) {
            sessionListener.onSettingsUpdate(settingsUpdate);
        }
    }

    @Override
    public void onLevelChanged(int progress) {
        // The level is stored before listeners are called, so a listener that calls getLevel()
        // already sees the new value.
        this.level = progress;
        for (ProgressListener progressListener : progressListeners) {
            progressListener.onLevelChanged(progress);
        }
    }

    @Override
    public void onRemainingTimeChanged(int remainingTime, int totalTime) {
        // Seconds are converted to minutes, rounding up; -1 is passed through unchanged.
        if (remainingTime == -1) {
            this.remainingMinutes = remainingTime;
        } else {
            // For example, 61 s gives 1 + 1 = 2 minutes, 120 s gives exactly 2, and 0 s gives 0.
            this.remainingMinutes = (remainingTime / 60) + (remainingTime % 60 == 0 ? 0 : 1);
        }
        // totalTime is forwarded as received and is not converted.
        for (ProgressListener progressListener : progressListeners) {
            progressListener.onRemainingTimeChanged(this.remainingMinutes, totalTime);
        }
    }

    /**
     * Unlike onStateChanged, this does not update the stored state.
     */
    @Override
    public void onVehicleChanged(VehicleState vehicleState) {
        for (StatusListener listener : listeners) {
            listener.onVehicleChanged(vehicleState);
        }
    }

    @Override
    public void onStateChanged(VehicleState newState) {
        // The state is stored before listeners are called, so getState() inside a listener returns
        // newState.
        this.state = newState;
        for (StatusListener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }

    @Override
    public void onMessage(String text) {
        for (StatusListener listener : listeners) {
            listener.onMessage(text);
        }
    }

    public void addListener(StatusListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onFinished() {
        for (StatusListener listener : listeners) {
            listener.onFinished();
        }
    }

    @Override
    public void onData(DataEvent dataEvent) {
        for (DataListener listener : dataListeners) {
            listener.onData(dataEvent);
        }
    }

    @Override
    public void onWarning(String message) {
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

    public void addSessionListener(SessionListener listener) {
        sessionListeners.add(listener);
    }

    public void setRecorder(Logger recorder) {

    }

    public void addProgressListener(ProgressListener listener) {
        progressListeners.add(listener);
    }

    public void reset() {

    }

    @Override
    public void onNotice(String message) {
        for (StatusListener listener : listeners) {
            listener.onNotice(message);
        }
    }

    @Override
    public void onConnectedChanged(boolean connected) {
        // The flag is stored before listeners are called, so isConnected() inside a listener
        // returns the new value.
        this.connected = connected;
        for (FlagListener listener : flagListeners) {
            listener.onConnectedChanged(connected);
        }
    }

    public VehicleState getState() {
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

    public void removeSessionListener(SessionListener listener) {
        sessionListeners.remove(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    @Override
    public void onSessionEvent(SessionEvent sessionEvent) {
        for (SessionListener sessionListener : sessionListeners) {
            sessionListener.onSessionEvent(sessionEvent);
        }
    }

    /**
     * Passing null only clears the stored device. Otherwise this manager becomes the device's
     * vehicle, progress and session listener, which needs each setter to return the device for
     * chaining.
     */
    public void attachDevice(Device device) {
        this.device = device;
        if (device != null) {
            device.setVehicleListener(this).setProgressListener(this).setSessionListener(this);
        }
    }
}
