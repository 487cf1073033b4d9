/*
 * Stand-in for the support-chat SDK's ChatEventListener (com.salesforce.android.chat.ui), which no registry here
 * serves: the listener of chat UI events.
 */
package com.salesforce.android.chat.ui;

public interface ChatEventListener {
}
