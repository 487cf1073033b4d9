/*
 * Takes a snapshot of an Android NetworkInfo as a connection type, a radio subtype and a connected
 * flag, built through Builder. With no NetworkInfo, the snapshot reads as WIFI, UNKNOWN and not
 * connected.
 */
package network;

import android.net.NetworkInfo;

import java.util.Locale;

public class ConnectionInfo
{
    private final ConnectionType technology;
    private final RadioType radioType;
    private final boolean connected;

    protected ConnectionInfo(Builder builder) {
        if (builder.networkInfo == null) {
            this.technology = ConnectionType.WIFI;
            this.radioType = RadioType.UNKNOWN;
            this.connected = false;
        } else {
            // ConnectionType.fromCode falls back to WIFI for any type code other than TYPE_WIFI
            // and TYPE_MOBILE.
            this.technology = ConnectionType.fromCode(builder.networkInfo.getType());
            this.radioType = RadioType.fromCode(builder.networkInfo.getSubtype());
            this.connected = builder.networkInfo.isConnected();
        }
    }

    public RadioType getRadioType() {
        return radioType;
    }

    public ConnectionType getTechnology() {
        return technology;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        // The enum values print through their toString, and the booleans print as true or false.
        return String.format(Locale.getDefault(), "ConnectionInfo[IsConnected=%s, Technology=%s, RadioType=%s]", connected, technology, radioType);
    }

    public static class Builder {
        protected NetworkInfo networkInfo;

        public Builder setNetworkInfo(NetworkInfo info) {
            this.networkInfo = info;
            return this;
        }

        public ConnectionInfo build() {
            return new ConnectionInfo(this);
        }
    }
}
