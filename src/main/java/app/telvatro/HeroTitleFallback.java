package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the title sent in hero tracking.
 */
final class HeroTitleFallback extends u_2<String> implements a_2<String> {
    public static final HeroTitleFallback INSTANCE = new HeroTitleFallback();

    HeroTitleFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
