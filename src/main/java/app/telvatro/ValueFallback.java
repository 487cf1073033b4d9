package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the value sent in CTA tracking.
 */
final class ValueFallback extends u_2<String> implements a_2<String> {
    public static final ValueFallback INSTANCE = new ValueFallback();

    ValueFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
