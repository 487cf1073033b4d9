/*
 * Stand-in for the support-chat SDK's ChatFooterMenu (com.salesforce.android.chat.core.model), which no registry here
 * serves: a chat bot's footer menu and its items.
 */
package com.salesforce.android.chat.core.model;

public interface ChatFooterMenu {

    interface MenuItem {
    }
}
