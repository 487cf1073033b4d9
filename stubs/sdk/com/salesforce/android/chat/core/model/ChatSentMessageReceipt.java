/*
 * Stand-in for the support-chat SDK's ChatSentMessageReceipt (com.salesforce.android.chat.core.model), which no registry here
 * serves: the receipt of a sent message.
 */
package com.salesforce.android.chat.core.model;

public interface ChatSentMessageReceipt {
}
