/*
 * Supplies the fixed string "NA" as a shared no-argument function, passed to orDefault for the
 * tracked CTA value.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NaValueProvider extends Lambda<String> implements Function0<String> {
    public static final NaValueProvider INSTANCE = new NaValueProvider();

    NaValueProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
