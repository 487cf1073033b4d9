package app.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class SfdcCampaignValueLoader extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final SfdcCampaignValueLoader INSTANCE = new SfdcCampaignValueLoader();

    SfdcCampaignValueLoader() {
        super(0);
    }

    /**
     * Plain string for getSfdcCampaignValue. The key starts in lower case, and "" is returned when
     * StringsKt.isBlank(value) holds.
     */
    @Override
    public final String invoke() {
        String value = com.google.firebase.remoteconfig.RemoteConfigKt.getRemoteConfig(com.google.firebase.Firebase.INSTANCE).getString("sfdcCampaignValue");
        return StringsKt.isBlank(value) ? "" : value;
    }
}
