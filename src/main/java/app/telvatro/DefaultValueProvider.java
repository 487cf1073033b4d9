/*
 * Supplies "NA" as the value in ArticleItem's CTA tracking when the linked id or link is absent,
 * through one shared instance.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultValueProvider extends Lambda<String> implements Function0<String> {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    DefaultValueProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
