/*
 * A stateless function that always returns the same fallback type string.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies "NA" as the fallback notification type for analytics.
 */
final class NotificationActivity$DefaultNotificationType extends Lambda<String> implements Function0<String> {
    /**
     * One shared instance is enough because invoke keeps no state and returns a constant.
     */
    public static final NotificationActivity$DefaultNotificationType INSTANCE = new NotificationActivity$DefaultNotificationType();

    NotificationActivity$DefaultNotificationType() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
