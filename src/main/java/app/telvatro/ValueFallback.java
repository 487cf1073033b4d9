/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the web link
 * sent as "value" by CtaSectionAdapter.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ValueFallback extends Lambda<String> implements Function0<String> {
    public static final ValueFallback INSTANCE = new ValueFallback();

    ValueFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
