package app.telvatro;

import ba.a_2;
import ca.u_2;

/**
 * Supplies "NA" as the contentType sent in CTA tracking.
 */
final class ContentTypeFallback extends u_2<String> implements a_2<String> {
    public static final ContentTypeFallback INSTANCE = new ContentTypeFallback();

    ContentTypeFallback() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
