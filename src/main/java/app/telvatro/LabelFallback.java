package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the label sent in CTA tracking.
 */
final class LabelFallback extends u_2<String> implements a_2<String> {
    public static final LabelFallback INSTANCE = new LabelFallback();

    LabelFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
