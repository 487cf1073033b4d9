/*
 * Stand-in for the support-chat SDK's ChatUIClient (com.salesforce.android.chat.ui), which no
 * registry here serves: it holds the configuration the app built and, once started, is the chat
 * session; it records the activity it was started from (ChatUI keeps the list of started ones).
 */
package com.salesforce.android.chat.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class ChatUIClient {

    private final ChatUIConfiguration configuration;
    private final Context context;
    private String startedFrom;

    ChatUIClient(ChatUIConfiguration configuration, Context context) {
        this.configuration = configuration;
        this.context = context;
    }

    public void startChatSession(FragmentActivity activity) {
        if (startedFrom != null) {
            return;
        }
        startedFrom = activity.getClass().getName();
        ChatUI.recordStarted(this);
    }

    public ChatUIConfiguration getConfiguration() {
        return configuration;
    }

    /** The class name of the activity the session was started from, null before. */
    public String getStartedFrom() {
        return startedFrom;
    }
}
