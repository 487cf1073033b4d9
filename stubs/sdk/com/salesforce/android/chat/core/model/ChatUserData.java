/*
 * Stand-in for the support-chat SDK's ChatUserData (com.salesforce.android.chat.core.model), which
 * no registry here serves: one pre-chat field, its label for the agent, its value, whether the
 * agent sees it and the transcript fields it is saved to.
 */
package com.salesforce.android.chat.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChatUserData {

    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;
    private final List<String> transcriptFields;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent, String... transcriptFields) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
        this.transcriptFields = Collections.unmodifiableList(Arrays.asList(transcriptFields));
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayedToAgent;
    }

    public List<String> getTranscriptFields() {
        return transcriptFields;
    }
}
