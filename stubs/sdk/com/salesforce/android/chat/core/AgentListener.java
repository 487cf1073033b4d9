/*
 * Stand-in for the support-chat SDK's AgentListener (com.salesforce.android.chat.core), which no registry here
 * serves: the agent's side of a chat session.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface AgentListener {

    void onAgentJoined(AgentInformation agentInformation);

    void onChatTransferred(AgentInformation agentInformation);

    void onAgentJoinedConference(String agentName);

    void onAgentLeftConference(String agentName);

    void onAgentIsTyping(boolean isAgentTyping);

    void onChatMessageReceived(ChatMessage chatMessage);

    void onTransferToButtonInitiated();

    void onChatResumedAfterTransfer(String message);
}
