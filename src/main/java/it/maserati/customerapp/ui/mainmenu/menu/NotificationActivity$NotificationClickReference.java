/*
 * A bound function reference whose receiver is the owning NotificationActivity; it forwards a list
 * item's tap to that activity's private onNotificationClick.
 */
package it.maserati.customerapp.ui.mainmenu.menu;

import kotlin.Unit;

import app.repository.model.Notification;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotificationActivity$NotificationClickReference extends FunctionReferenceImpl implements Function1 {
    NotificationActivity$NotificationClickReference(Object obj) {
        super(1, obj, NotificationActivity.class, "onNotificationClick", "onNotificationClick(Lit/maserati/customerapp/repository/model/Notification;)V", 0);
    }

    public final void handleClick(Notification notification) {
        NotificationActivity.access$onNotificationClick((NotificationActivity) receiver, notification);
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((Notification) obj);
        return Unit.INSTANCE;
    }
}
