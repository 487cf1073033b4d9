/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the template id
 * in HeroAdapter's event.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeroIdFallback extends Lambda<String> implements Function0<String> {
    public static final HeroIdFallback INSTANCE = new HeroIdFallback();

    HeroIdFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
