/*
 * Supplies the cached start time: it parses the session store's zip-code value as an ISO zoned
 * date-time, or returns null when that value is absent.
 */
package app.telvatro;

import app.repository.model.SessionStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

final class StartTimeSupplier extends Lambda<ZonedDateTime> implements Function0<ZonedDateTime> {

    /**
     * One shared stateless instance, passed to LazyKt.lazy by each item.
     */
    public static final StartTimeSupplier INSTANCE = new StartTimeSupplier();

    StartTimeSupplier() {
        super(0);
    }

    @Override
    public final ZonedDateTime invoke() {
        String zipCode = SessionStore.instance.getZipCode();
        return zipCode != null ? ZonedDateTime.parse(zipCode) : null;
    }
}
