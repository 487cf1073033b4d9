package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the screen content type in hero tracking.
 */
final class HeroContentTypeFallback extends u_2<String> implements a_2<String> {
    public static final HeroContentTypeFallback INSTANCE = new HeroContentTypeFallback();

    HeroContentTypeFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
