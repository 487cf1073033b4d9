/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the template
 * title in HeroAdapter's event.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeroTitleFallback extends Lambda<String> implements Function0<String> {
    public static final HeroTitleFallback INSTANCE = new HeroTitleFallback();

    HeroTitleFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
