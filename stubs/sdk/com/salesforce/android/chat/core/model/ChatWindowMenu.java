/*
 * Stand-in for the support-chat SDK's ChatWindowMenu (com.salesforce.android.chat.core.model), which no registry here
 * serves: a chat bot's menu and its items.
 */
package com.salesforce.android.chat.core.model;

public interface ChatWindowMenu {

    interface MenuItem {
    }
}
