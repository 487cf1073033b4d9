/*
 * Supplies "NA" to trackFeedback's orDefault call for the "value" entry, through one shared
 * stateless INSTANCE.
 */
package it.maserati.customerapp.ui.template;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ValueNaSupplier extends Lambda<String> implements Function0<String> {
    public static final ValueNaSupplier INSTANCE = new ValueNaSupplier();

    ValueNaSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
