/*
 * Stand-in for the support-chat SDK's AgentInformation (com.salesforce.android.chat.core.model), which no registry here
 * serves: the agent of a session.
 */
package com.salesforce.android.chat.core.model;

public interface AgentInformation {

    /** Whether the agent sees what the user types before it is sent. */
    boolean isSneakPeekEnabled();
}
