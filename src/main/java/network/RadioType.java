/*
 * Maps the integer network type codes of Android's TelephonyManager onto named constants, one per
 * code. Each constant stores its code, and fromCode finds the constant for a code by a linear scan
 * over values().
 */
package network;

import android.telephony.TelephonyManager;

/**
 * The mobile radio technology of a connection, keyed by the TelephonyManager network type code.
 */
public enum RadioType
{
    UNKNOWN(TelephonyManager.NETWORK_TYPE_UNKNOWN),
    GPRS(TelephonyManager.NETWORK_TYPE_GPRS),
    EDGE(TelephonyManager.NETWORK_TYPE_EDGE),
    UMTS(TelephonyManager.NETWORK_TYPE_UMTS),
    CDMA(TelephonyManager.NETWORK_TYPE_CDMA),
    EVDO_0(TelephonyManager.NETWORK_TYPE_EVDO_0),
    EVDO_A(TelephonyManager.NETWORK_TYPE_EVDO_A),
    RTT_1X(TelephonyManager.NETWORK_TYPE_1xRTT),
    HSDPA(TelephonyManager.NETWORK_TYPE_HSDPA),
    HSUPA(TelephonyManager.NETWORK_TYPE_HSUPA),
    HSPA(TelephonyManager.NETWORK_TYPE_HSPA),
    IDEN(TelephonyManager.NETWORK_TYPE_IDEN),
    EVDO_B(TelephonyManager.NETWORK_TYPE_EVDO_B),
    LTE(TelephonyManager.NETWORK_TYPE_LTE),
    EHRPD(TelephonyManager.NETWORK_TYPE_EHRPD),
    HSPAP(TelephonyManager.NETWORK_TYPE_HSPAP),
    GSM(TelephonyManager.NETWORK_TYPE_GSM),
    TD_SCDMA(TelephonyManager.NETWORK_TYPE_TD_SCDMA),
    IWLAN(TelephonyManager.NETWORK_TYPE_IWLAN),
    NR(TelephonyManager.NETWORK_TYPE_NR);

    private final int code;

    RadioType(int code) {
        this.code = code;
    }

    /**
     * Package-private, so only code in this package converts codes; the scan returns the first
     * constant whose code matches, so the LTE code yields LTE.
     */
    static RadioType fromCode(int code) {
        for (RadioType r : RadioType.values()) {
            if (r.code == code) {
                return r;
            }
        }

        // Codes matching no constant fall back to UNKNOWN.
        return UNKNOWN;
    }
}
