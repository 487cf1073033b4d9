package it.maserati.customerapp.ui.template;

import ba.a_2;

import ca.u_2;

/**
 * Fallback for the feedback "type" field when the template name is missing; one shared instance.
 */
final class TypeNaSupplier extends u_2<String> implements a_2<String> {
    public static final TypeNaSupplier INSTANCE = new TypeNaSupplier();

    TypeNaSupplier() {
        super(0);
    }

    @Override
    public final String d() {
        return "NA";
    }
}
