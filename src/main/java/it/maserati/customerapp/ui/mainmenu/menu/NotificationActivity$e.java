package it.maserati.customerapp.ui.mainmenu.menu;

import ba.a_2;

import ca.u_2;

/**
 * Supplies "NA" as the fallback notification title for analytics.
 */
final class NotificationActivity$e extends u_2<String> implements a_2<String> {
    public static final NotificationActivity$e INSTANCE = new NotificationActivity$e();

    NotificationActivity$e() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
