/*
 * Stand-in for the support-chat SDK's ChatWindowButtonMenu (com.salesforce.android.chat.core.model), which no registry here
 * serves: a chat bot's button menu and its buttons.
 */
package com.salesforce.android.chat.core.model;

public interface ChatWindowButtonMenu {

    interface Button {
    }
}
