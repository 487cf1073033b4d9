package it.maserati.customerapp.ui.mainmenu.menu;

import ba.a_2;

import ca.u_2;

/**
 * Supplies "NA" as the fallback notification type for analytics.
 */
final class NotificationActivity$f extends u_2<String> implements a_2<String> {
    public static final NotificationActivity$f INSTANCE = new NotificationActivity$f();

    NotificationActivity$f() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
