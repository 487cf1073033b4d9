package it.maserati.customerapp.ui.template;

import ba.a_2;

import ca.u_2;

/**
 * Fallback for the feedback "value" field when there is no last feedback; one shared instance.
 */
final class ValueNaSupplier extends u_2<String> implements a_2<String> {
    public static final ValueNaSupplier INSTANCE = new ValueNaSupplier();

    ValueNaSupplier() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
