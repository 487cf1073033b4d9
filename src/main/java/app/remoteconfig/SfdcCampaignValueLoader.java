package app.remoteconfig;

import ca.u_2;

import la.h_2;

final class SfdcCampaignValueLoader extends u_2<String> implements ba.a_2<String> {
    public static final SfdcCampaignValueLoader INSTANCE = new SfdcCampaignValueLoader();

    SfdcCampaignValueLoader() {
        super(0);
    }

    /**
     * Plain string for getSfdcCampaignValue. The key starts in lower case, and "" is returned when
     * h_2.v(value) holds.
     */
    @Override
    public final String d() {
        String value = C5.a_2.a(u5.a_2.a).m("sfdcCampaignValue");
        return h_2.v(value) ? "" : value;
    }
}
