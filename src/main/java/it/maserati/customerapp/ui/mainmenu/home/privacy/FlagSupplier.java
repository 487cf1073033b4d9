/*
 * Reports, each time it is invoked, whether LocaleHelper says the device is in the EMEA region;
 * the single shared instance feeds a lazy delegate.
 */
package it.maserati.customerapp.ui.mainmenu.home.privacy;

import app.location.LocaleHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagSupplier instance = new FlagSupplier();

    FlagSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(LocaleHelper.INSTANCE.isEmeaRegion());
    }
}
