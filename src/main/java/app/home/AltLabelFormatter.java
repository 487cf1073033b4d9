package app.home;

import app.location.UiExtensionsKt;

import ba.l_2;

import ca.t_2;
import ca.u_2;

import it.maserati.customerapp.repository.model.ContentCategory;

final class AltLabelFormatter extends u_2<CharSequence> implements l_2<ContentCategory, CharSequence> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final AltLabelFormatter INSTANCE = new AltLabelFormatter();

    AltLabelFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ContentCategory it) {
        t_2.f(it, "it");
        return UiExtensionsKt.localize(it.getCategory() + "_alt");
    }
}
