/*
 * Stand-in for the support-chat SDK's ChatUI (com.salesforce.android.chat.ui), which no registry
 * here serves: configure(...) takes the UI configuration and createClient(context) gives, through
 * an already settled Async, a ChatUIClient that starts sessions with it. Nothing connects
 * anywhere; each started session is recorded, and a test reads them with startedSessionsForTest().
 */
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.ArrayList;
import java.util.List;

public class ChatUI {

    private static final List<ChatUIClient> startedSessions = new ArrayList<>();

    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("configuration must not be null");
        }
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        return BasicAsync.succeeded(new ChatUIClient(configuration, context.getApplicationContext()));
    }

    static void recordStarted(ChatUIClient client) {
        synchronized (startedSessions) {
            startedSessions.add(client);
        }
    }

    /** The clients whose session was started, oldest first. */
    public static List<ChatUIClient> startedSessionsForTest() {
        synchronized (startedSessions) {
            return new ArrayList<>(startedSessions);
        }
    }

    public static void clearStartedSessionsForTest() {
        synchronized (startedSessions) {
            startedSessions.clear();
        }
    }
}
