/*
 * Stand-in for the support-chat SDK's ChatClient (com.salesforce.android.chat.core), which no registry here
 * serves: the client of a running chat session, as app/listeners drives it. No session
 * runs on this machine, so nothing here implements it.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.service.common.utilities.control.Async;

public interface ChatClient {

    ChatClient addAgentListener(AgentListener listener);

    ChatClient addQueueListener(QueueListener listener);

    ChatClient addChatBotListener(ChatBotListener listener);

    Async<ChatSentMessageReceipt> sendChatMessage(String message);

    Async<Void> sendFooterMenuSelection(ChatFooterMenu.MenuItem menuItem);

    Async<Void> sendMenuSelection(ChatWindowMenu.MenuItem menuItem);

    Async<Void> sendButtonSelection(ChatWindowButtonMenu.Button button);

    Async<Void> sendSneakPeekMessage(String message);

    Async<Void> setIsUserTyping(boolean isUserTyping);
}
