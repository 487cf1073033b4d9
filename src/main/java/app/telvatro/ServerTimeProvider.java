package app.telvatro;

import app.repository.model.SessionStore;

import java.time.ZonedDateTime;

import ba.a_2;
import ca.u_2;

final class ServerTimeProvider extends u_2<ZonedDateTime> implements a_2<ZonedDateTime> {

    public static final ServerTimeProvider INSTANCE = new ServerTimeProvider();

    ServerTimeProvider() {
        super(0);
    }

    @Override
    public final ZonedDateTime d() {
        String zipCode = SessionStore.INSTANCE.getZipCode();
        if (zipCode != null) {
            return ZonedDateTime.parse(zipCode);
        }
        return null;
    }
}
