/*
 * Supplies the fixed string "NA" as a shared no-argument function, passed to orDefault for the
 * tracked contentName.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NaContentNameProvider extends Lambda<String> implements Function0<String> {
    public static final NaContentNameProvider INSTANCE = new NaContentNameProvider();

    NaContentNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
