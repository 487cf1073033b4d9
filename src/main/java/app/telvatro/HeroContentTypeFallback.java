/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the content type
 * that names HeroAdapter's ContentScreen.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeroContentTypeFallback extends Lambda<String> implements Function0<String> {
    public static final HeroContentTypeFallback INSTANCE = new HeroContentTypeFallback();

    HeroContentTypeFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
