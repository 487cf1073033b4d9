/*
 * Reports whether LocaleHelper says the device is in the EMEA region, asking afresh on each call;
 * ArticleItem wraps it in a lazy value, so each item asks only once.
 */
package app.telvatro;

import app.location.LocaleHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmeaFlagProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EmeaFlagProvider INSTANCE = new EmeaFlagProvider();

    EmeaFlagProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(LocaleHelper.INSTANCE.isEmeaRegion());
    }
}
