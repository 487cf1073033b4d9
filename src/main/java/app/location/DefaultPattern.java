/*
 * Supplies the dd/MM/yyyy fallback as a zero-argument function; getDefaultPattern passes the
 * shared INSTANCE to orDefault.
 */
package app.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultPattern extends Lambda<String> implements Function0<String> {

    public static final DefaultPattern INSTANCE = new DefaultPattern();

    DefaultPattern() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "dd/MM/yyyy";
    }
}
