package app.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class ConfigurationSiteUrlLoader extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final ConfigurationSiteUrlLoader INSTANCE = new ConfigurationSiteUrlLoader();

    ConfigurationSiteUrlLoader() {
        super(0);
    }

    /**
     * No JSON decoding here. The stored text is returned as is, or "" when StringsKt.isBlank(value) holds.
     */
    @Override
    public final String invoke() {
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("ConfigurationSiteUrl");
        return StringsKt.isBlank(value) ? "" : value;
    }
}
