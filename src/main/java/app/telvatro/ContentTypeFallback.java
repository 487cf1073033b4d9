/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the content type
 * wire name in CtaSectionAdapter analytics.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContentTypeFallback extends Lambda<String> implements Function0<String> {
    public static final ContentTypeFallback INSTANCE = new ContentTypeFallback();

    ContentTypeFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
