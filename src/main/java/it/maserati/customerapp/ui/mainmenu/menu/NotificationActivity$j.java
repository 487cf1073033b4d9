package it.maserati.customerapp.ui.mainmenu.menu;

import androidx.activity.h_2;
import androidx.lifecycle.d0_2;

import ba.a_2;

import ca.u_2;

/**
 * Provides the activity's default ViewModel provider factory.
 */
public final class NotificationActivity$j extends u_2<d0_2.b_2> implements a_2<d0_2.b_2> {
    final h_2 activity;

    public NotificationActivity$j(h_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final d0_2.b_2 d() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
