package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the id sent in hero tracking.
 */
final class HeroIdFallback extends u_2<String> implements a_2<String> {
    public static final HeroIdFallback INSTANCE = new HeroIdFallback();

    HeroIdFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
