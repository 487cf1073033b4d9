/*
 * Returns the constant string "NA" on every call, the fallback for a missing blocked-content name.
 */
package it.maserati.customerapp.ui.routes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultNameProvider extends Lambda implements Function0 {
    public static final DefaultNameProvider instance = new DefaultNameProvider();

    DefaultNameProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "NA";
    }
}
