package app.listeners;

import x7.VehicleState;

/**
 * Receives vehicle status callbacks. ConnectionManager relays each one to every registered
 * StatusListener.
 */
public interface StatusListener {

    void onVehicleChanged(VehicleState state);

    void onStateChanged(VehicleState newState);

    void onMessage(String message);

    void onFinished();

    void onWarning(String message);

    void onNotice(String message);
}
