/*
 * Supplies the fixed string "NA" as a shared no-argument function, passed to orDefault for the
 * tracked CTA label.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NaLabelProvider extends Lambda<String> implements Function0<String> {
    public static final NaLabelProvider INSTANCE = new NaLabelProvider();

    NaLabelProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
