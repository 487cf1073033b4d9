package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the type sent in hero tracking.
 */
final class HeroTypeFallback extends u_2<String> implements a_2<String> {
    public static final HeroTypeFallback INSTANCE = new HeroTypeFallback();

    HeroTypeFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
