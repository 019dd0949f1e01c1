/*
 * Holds an SSID string, a password length and a MAC string, with value equality and hashing across
 * all three; only the password's length is stored, not its text.
 */
package app.device.data;

import androidx.activity.f_2;
import app.ble.characteristics.CollectionUtilsKt;
import hashing.IntHashMixer;

/**
 * Wi-Fi Credentials
 * @property ssid The Wi-Fi SSID as a string.
 * @property passwordLength The length of the password.
 * @property mac The MAC address of the device.
 */
public final class WifiCredentialReadData extends DeviceData {
    public static final ResourceHelper serializer = new ResourceHelper(null, 1);

    public final String ssid;
    public final int passwordLength;
    public final String mac;

    public WifiCredentialReadData(String ssid, int passwordLength, String mac) {
        super();
        this.ssid = ssid;
        this.passwordLength = passwordLength;
        this.mac = mac;
        // Only mac is passed to checkNotNullParameter; ssid goes to no check.
        CollectionUtilsKt.checkNotNullParameter(mac, "mac");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WifiCredentialReadData)) return false;
        WifiCredentialReadData that = (WifiCredentialReadData) other;
        return CollectionUtilsKt.areEqual(this.ssid, that.ssid)
                && this.passwordLength == that.passwordLength
                && CollectionUtilsKt.areEqual(this.mac, that.mac);
    }

    @Override
    public int hashCode() {
        // ssid's hash, or 0 if null, is multiplied by 31 and handed with passwordLength and 31 to
        // IntHashMixer.mix; mac's hash, or 0, is then added with no further multiply.
        int result = (this.ssid != null ? this.ssid.hashCode() : 0) * 31;
        result = IntHashMixer.mix(this.passwordLength, result, 31);
        return result + (this.mac != null ? this.mac.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WifiCredentialReadData(ssid=");
        sb.append(ssid);
        sb.append(", passwordLength=");
        sb.append(passwordLength);
        sb.append(", mac=");
        // f_2.a receives the builder, mac and the closing parenthesis, and its result is returned.
        return f_2.a(sb, mac, ")");
    }
}
