package app.remoteconfig;

import ca.u_2;

import la.h_2;

final class ConfigurationSiteUrlLoader extends u_2<String> implements ba.a_2<String> {
    public static final ConfigurationSiteUrlLoader INSTANCE = new ConfigurationSiteUrlLoader();

    ConfigurationSiteUrlLoader() {
        super(0);
    }

    /**
     * No JSON decoding here. The stored text is returned as is, or "" when h_2.v(value) holds.
     */
    @Override
    public final String d() {
        String value = C5.a_2.a(u5.a_2.a).m("ConfigurationSiteUrl");
        return h_2.v(value) ? "" : value;
    }
}
