/*
 * Supplier of the "NA" fallback that SplashActivity uses for a missing notification title when it
 * tracks a notification open.
 */
package it.maserati.customerapp.ui.splash;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultNotificationTitle extends Lambda<String> implements Function0<String> {
    public static final DefaultNotificationTitle INSTANCE = new DefaultNotificationTitle();

    DefaultNotificationTitle() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "NA";
    }
}
