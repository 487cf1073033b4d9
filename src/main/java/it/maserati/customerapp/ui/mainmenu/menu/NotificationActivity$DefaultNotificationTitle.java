/*
 * A stateless function that always returns the same fallback title string.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies "NA" as the fallback notification title for analytics.
 */
final class NotificationActivity$DefaultNotificationTitle extends Lambda<String> implements Function0<String> {
    /**
     * One shared instance is enough because invoke keeps no state and returns a constant.
     */
    public static final NotificationActivity$DefaultNotificationTitle INSTANCE = new NotificationActivity$DefaultNotificationTitle();

    NotificationActivity$DefaultNotificationTitle() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
