/*
 * Supplies "NA" to trackFeedback's orDefault call for the "type" entry, through one shared
 * stateless INSTANCE.
 */
package it.maserati.customerapp.ui.template;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TypeNaSupplier extends Lambda<String> implements Function0<String> {
    public static final TypeNaSupplier INSTANCE = new TypeNaSupplier();

    TypeNaSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
