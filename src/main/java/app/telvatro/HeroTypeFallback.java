/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the "type" entry
 * in HeroAdapter's event.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeroTypeFallback extends Lambda<String> implements Function0<String> {
    public static final HeroTypeFallback INSTANCE = new HeroTypeFallback();

    HeroTypeFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
