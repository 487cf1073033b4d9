package it.maserati.customerapp.ui.trophy;

import androidx.activity.ComponentActivity;

import ca.u_2;

public final class CreationExtrasProvider extends u_2<p0.a_2> implements ba.a_2<p0.a_2> {
    final ba.a_2 $extrasProducer;
    final ComponentActivity $owner;

    public CreationExtrasProvider(ba.a_2 extrasProducer, ComponentActivity owner) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = owner;
    }

    @Override
    public final p0.a_2 d() {
        p0.a_2 extras;
        ba.a_2 producer = this.$extrasProducer;
        // Extras from the producer are used only when it exists and returns non-null. Otherwise,
        // as with the null producer TrophyActivity passes, the owner's defaults apply.
        if (producer == null || (extras = (p0.a_2) producer.d()) == null) {
            extras = this.$owner.getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
