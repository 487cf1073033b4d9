/*
 * Stand-in for the support-chat SDK's ChatMessage (com.salesforce.android.chat.core.model), which no registry here
 * serves: a message an agent sent.
 */
package com.salesforce.android.chat.core.model;

public interface ChatMessage {
}
