/*
 * Zero-argument function returning "NA", passed through INSTANCE to orDefault for the button title
 * sent as "label" by CtaSectionAdapter.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LabelFallback extends Lambda<String> implements Function0<String> {
    public static final LabelFallback INSTANCE = new LabelFallback();

    LabelFallback() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
