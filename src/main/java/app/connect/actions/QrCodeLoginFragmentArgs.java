/*
 * Reads the required isFromCoach flag for the QR login screen from a Bundle into a map, with a
 * typed getter and value equality. There is no default value: fromBundle throws
 * IllegalArgumentException when the key is absent, so every instance it returns holds the flag.
 */
package app.connect.actions;

import android.os.Bundle;

import java.util.HashMap;

import app.signup.BundleHelper;

public class QrCodeLoginFragmentArgs {

    public final HashMap values = new HashMap();

    public static QrCodeLoginFragmentArgs fromBundle(Bundle bundle) {
        QrCodeLoginFragmentArgs qrCodeLoginFragmentArgs = new QrCodeLoginFragmentArgs();
        if (BundleHelper.hasArgument(QrCodeLoginFragmentArgs.class, bundle, "isFromCoach")) {
            // getBoolean runs only after the key is known to exist, so its false fallback never
            // stands in for a missing argument.
            qrCodeLoginFragmentArgs.values.put("isFromCoach", Boolean.valueOf(bundle.getBoolean("isFromCoach")));
            return qrCodeLoginFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isFromCoach\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsFromCoach() {
        return ((Boolean) this.values.get("isFromCoach")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QrCodeLoginFragmentArgs.class != obj.getClass()) {
            return false;
        }
        QrCodeLoginFragmentArgs qrCodeLoginFragmentArgs = (QrCodeLoginFragmentArgs) obj;
        if (this.values.containsKey("isFromCoach") != qrCodeLoginFragmentArgs.values.containsKey("isFromCoach") || getIsFromCoach() != qrCodeLoginFragmentArgs.getIsFromCoach()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 32 when isFromCoach is true and 31 when it is false.
        return (1 * 31) + (getIsFromCoach() ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("QrCodeLoginFragmentArgs{isFromCoach=").append(getIsFromCoach()).append("}").toString();
    }
}
