/*
 * Supplies "NA" as the content type in ArticleItem's CTA tracking when the wire name is absent;
 * one shared instance serves every call.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultContentTypeProvider extends Lambda<String> implements Function0<String> {
    public static final DefaultContentTypeProvider INSTANCE = new DefaultContentTypeProvider();

    DefaultContentTypeProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
