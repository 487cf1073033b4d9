/*
 * Supplies "NA" as the label in ArticleItem's CTA tracking when the chosen title or label is
 * absent, through one shared instance.
 */
package app.telvatro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultLabelProvider extends Lambda<String> implements Function0<String> {
    public static final DefaultLabelProvider INSTANCE = new DefaultLabelProvider();

    DefaultLabelProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
