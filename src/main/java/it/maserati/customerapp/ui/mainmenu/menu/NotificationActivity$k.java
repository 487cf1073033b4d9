package it.maserati.customerapp.ui.mainmenu.menu;

import androidx.activity.h_2;
import androidx.lifecycle.f0_2;

import ba.a_2;

import ca.u_2;

/**
 * Provides the activity's ViewModelStore, which scopes the view model to that activity.
 */
public final class NotificationActivity$k extends u_2<f0_2> implements a_2<f0_2> {
    final h_2 activity;

    public NotificationActivity$k(h_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final f0_2 d() {
        return activity.getViewModelStore();
    }
}
