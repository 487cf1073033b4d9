/*
 * Receives the agent-typing flag ConnectionManager relays from onAgentIsTyping.
 */
package app.listeners;

public interface FlagListener {

    void onConnectedChanged(boolean connected);
}
