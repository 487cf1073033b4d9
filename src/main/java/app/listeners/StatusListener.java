/*
 * Receives agent events from ConnectionManager, one method per agent callback it relays, such as
 * onFinished for a transfer-to-button start.
 */
package app.listeners;

import com.salesforce.android.chat.core.model.AgentInformation;

public interface StatusListener {

    void onVehicleChanged(AgentInformation state);

    void onStateChanged(AgentInformation newState);

    void onMessage(String message);

    void onFinished();

    void onWarning(String message);

    void onNotice(String message);
}
