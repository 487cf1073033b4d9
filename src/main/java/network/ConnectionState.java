/*
 * Lists four connection states, starting with UNKNOWN.
 */
package network;

public enum ConnectionState {
    UNKNOWN,
    CONNECTED,
    SWITCHING,
    DISCONNECTED
}
