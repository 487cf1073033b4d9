package it.maserati.customerapp.ui.mainmenu.menu;

import androidx.activity.h_2;

import ca.u_2;

import p0.a_2;

public final class NotificationActivity$l extends u_2<a_2> implements ba.a_2<a_2> {
    final ba.a_2 extrasProducer;
    final h_2 activity;

    public NotificationActivity$l(ba.a_2 extrasProducer, h_2 activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    /**
     * Extras from extrasProducer are used when it exists and returns a non-null value. Otherwise
     * the activity's default creation extras are used.
     */
    @Override
    public final a_2 d() {
        ba.a_2 producer = extrasProducer;
        a_2 extras;
        if (producer != null) {
            extras = (a_2) producer.d();
            if (extras != null) {
                return extras;
            }
        }
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
