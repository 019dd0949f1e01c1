/*
 * Holds a screen's arguments, read from a Bundle, in a HashMap whose only key used here is
 * internetLoginDevice. fromBundle is what fills the map. It checks that the key is present, the
 * type usable and the value non-null, and throws an exception rather than return partial
 * arguments. equals, hashCode and toString all go through getInternetLoginDevice, so two instances
 * compare by that device alone.
 */
package app.workout.internet;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;

import java.io.Serializable;
import java.util.HashMap;

public class InternetWelraVexFragmentArgs {
    /**
     * Stays empty when built with the default constructor, so the getter then returns null.
     */
    public final HashMap arguments = new HashMap();

    public static InternetWelraVexFragmentArgs fromBundle(Bundle bundle) {
        InternetWelraVexFragmentArgs internetWelraVexFragmentArgs = new InternetWelraVexFragmentArgs();
        // Three failures are possible. A missing key or a null value throws
        // IllegalArgumentException. An InternetLoginDevice that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException.
        if (BundleHelper.hasArgument(InternetWelraVexFragmentArgs.class, bundle, "internetLoginDevice")) {
            if (Parcelable.class.isAssignableFrom(InternetLoginDevice.class) || Serializable.class.isAssignableFrom(InternetLoginDevice.class)) {
                // A value of another type under this key fails the cast with ClassCastException.
                InternetLoginDevice internetLoginDevice = (InternetLoginDevice)bundle.get("internetLoginDevice");
                if (internetLoginDevice != null) {
                    internetWelraVexFragmentArgs.arguments.put("internetLoginDevice", internetLoginDevice);
                } else {
                    throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException((InternetLoginDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"internetLoginDevice\" is missing and does not have an android:defaultValue");
        }
        return internetWelraVexFragmentArgs;
    }

    public InternetLoginDevice getInternetLoginDevice() {
        return (InternetLoginDevice)this.arguments.get("internetLoginDevice");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (InternetWelraVexFragmentArgs.class == object.getClass()) {
                InternetWelraVexFragmentArgs other = (InternetWelraVexFragmentArgs)object;
                // Key presence is compared first, so an instance holding the device never equals
                // one built empty.
                if (this.arguments.containsKey("internetLoginDevice") != other.arguments.containsKey("internetLoginDevice")) {
                    return false;
                }
                if (this.getInternetLoginDevice() != null ? !this.getInternetLoginDevice().equals(other.getInternetLoginDevice()) : other.getInternetLoginDevice() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        InternetLoginDevice internetLoginDevice = this.getInternetLoginDevice();
        // Example: with no device the hash is 31 + 0 = 31; otherwise it is 31 plus the device's
        // hash.
        int result = 31 + (internetLoginDevice != null ? this.getInternetLoginDevice().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("InternetWelraVexFragmentArgs{internetLoginDevice=");
        stringBuilder.append(this.getInternetLoginDevice());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
