/*
 * Zero-argument function that always returns "NA", passed through INSTANCE to orDefault for the
 * content name in CtaSectionAdapter analytics.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContentNameFallback extends Lambda<String> implements Function0<String> {
    public static final ContentNameFallback INSTANCE = new ContentNameFallback();

    ContentNameFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
