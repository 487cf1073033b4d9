package it.maserati.customerapp.ui.mainmenu.menu;

import O9.I_2;

import app.repository.model.Notification;

import ba.l_2;

import ca.q;

/**
 * A bound reference to onNotificationClick on the activity it was created with.
 */
final class NotificationActivity$i extends q implements l_2 {
    NotificationActivity$i(Object obj) {
        super(1, obj, NotificationActivity.class, "onNotificationClick", "onNotificationClick(Lit/maserati/customerapp/repository/model/Notification;)V", 0);
    }

    /**
     * The click goes through the access method because onNotificationClick is private.
     */
    public final void handleClick(Notification notification) {
        NotificationActivity.access$onNotificationClick((NotificationActivity) d, notification);
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((Notification) obj);
        return I_2.a;
    }
}
