/*
 * Stand-in for the support-chat SDK's ChatUIConfiguration (com.salesforce.android.chat.ui), which
 * no registry here serves: the chat configuration plus how the chat screen opens, built with its
 * Builder.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;
    private final boolean preChatViewDisabled;
    private final boolean defaultToMinimized;

    private ChatUIConfiguration(Builder builder) {
        this.chatConfiguration = builder.chatConfiguration;
        this.preChatViewDisabled = builder.preChatViewDisabled;
        this.defaultToMinimized = builder.defaultToMinimized;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public boolean isPreChatViewDisabled() {
        return preChatViewDisabled;
    }

    public boolean isDefaultToMinimized() {
        return defaultToMinimized;
    }

    public static class Builder {

        private ChatConfiguration chatConfiguration;
        private boolean preChatViewDisabled;
        private boolean defaultToMinimized = true;

        public Builder() {
        }

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder disablePreChatView(boolean disable) {
            this.preChatViewDisabled = disable;
            return this;
        }

        public Builder defaultToMinimized(boolean minimized) {
            this.defaultToMinimized = minimized;
            return this;
        }

        /** Like the SDK, a chat UI needs a chat configuration. */
        public ChatUIConfiguration build() {
            if (chatConfiguration == null) {
                throw new IllegalStateException("ChatUIConfiguration needs a ChatConfiguration");
            }
            return new ChatUIConfiguration(this);
        }
    }
}
