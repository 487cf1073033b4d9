/*
 * Supplies "NA" as the content name in ArticleItem's CTA tracking when the title is absent; one
 * shared instance serves every call.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultContentNameProvider extends Lambda<String> implements Function0<String> {
    public static final DefaultContentNameProvider INSTANCE = new DefaultContentNameProvider();

    DefaultContentNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
