/*
 * Returns the constant string "NA" on every call, the fallback for a missing blocked-content type.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultNaProvider extends Lambda implements Function0 {
    public static final DefaultNaProvider instance = new DefaultNaProvider();

    DefaultNaProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "NA";
    }
}
