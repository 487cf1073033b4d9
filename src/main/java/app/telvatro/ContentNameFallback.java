package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the contentName sent in CTA tracking.
 */
final class ContentNameFallback extends u_2<String> implements a_2<String> {
    public static final ContentNameFallback INSTANCE = new ContentNameFallback();

    ContentNameFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
