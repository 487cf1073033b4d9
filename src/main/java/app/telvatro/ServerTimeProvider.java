/*
 * Parses the string returned by SessionStore.instance.getZipCode() into a ZonedDateTime for a lazy
 * value, and returns null when that string is null; an unparsable string makes ZonedDateTime.parse
 * throw.
 */
package app.telvatro;

import app.repository.model.SessionStore;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServerTimeProvider extends Lambda<ZonedDateTime> implements Function0<ZonedDateTime> {

    public static final ServerTimeProvider INSTANCE = new ServerTimeProvider();

    ServerTimeProvider() {
        super(0);
    }

    @Override
    public final ZonedDateTime invoke() {
        String zipCode = SessionStore.instance.getZipCode();
        if (zipCode != null) {
            return ZonedDateTime.parse(zipCode);
        }
        return null;
    }
}
