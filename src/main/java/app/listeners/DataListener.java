package app.listeners;

import x7.DataEvent;

/**
 * ConnectionManager relays each DataEvent to all registered DataListeners, in no fixed order.
 */
public interface DataListener {

    void onData(DataEvent dataEvent);
}
