/*
 * Maps ConnectivityManager network type codes onto two connection kinds.
 */
package network;

import android.net.ConnectivityManager;

public enum ConnectionType
{
    WIFI(ConnectivityManager.TYPE_WIFI),
    RADIO(ConnectivityManager.TYPE_MOBILE);

    private final int code;

    ConnectionType(int code) {
        this.code = code;
    }

    static ConnectionType fromCode(int code) {
        for (ConnectionType c : ConnectionType.values()) {
            if (c.code == code) {
                return c;
            }
        }

        // Any unmatched code, such as a type that is neither Wi-Fi nor mobile, is reported as
        // WIFI.
        return WIFI;
    }
}
