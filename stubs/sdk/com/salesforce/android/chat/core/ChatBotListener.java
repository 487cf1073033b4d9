/*
 * Stand-in for the support-chat SDK's ChatBotListener (com.salesforce.android.chat.core), which no registry here
 * serves: the menus a chat bot offers.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

public interface ChatBotListener {

    void onChatMenuReceived(ChatWindowMenu chatWindowMenu);

    void onChatButtonMenuReceived(ChatWindowButtonMenu chatWindowButtonMenu);

    void onChatFooterMenuReceived(ChatFooterMenu chatFooterMenu);
}
