/*
 * Navigation argument holder for the coach confirmation screen with one required value,
 * equipmentBaseType. fromBundle reads it from a Bundle into a map. equals, hashCode and toString
 * are all based on that one value.
 */
package app.ixvoria.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;

import java.io.Serializable;
import java.util.HashMap;

public class CoachConfirmationArgs {

    /**
     * Keyed by argument name; equipmentBaseType is the only key this class puts in.
     */
    public final HashMap arguments = new HashMap();

    public static CoachConfirmationArgs fromBundle(Bundle bundle) {
        CoachConfirmationArgs coachConfirmationArgs = new CoachConfirmationArgs();
        // If BundleHelper reports the argument as absent, this throws IllegalArgumentException.
        // Otherwise whatever bundle.get returns, including null, is stored.
        if (!BundleHelper.hasArgument(CoachConfirmationArgs.class, bundle, "equipmentBaseType")) {
            throw new IllegalArgumentException("Required argument \"equipmentBaseType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EquipmentBaseType.class) || Serializable.class.isAssignableFrom(EquipmentBaseType.class)) {
            // The cast throws ClassCastException if the bundle holds a value of another type under
            // this key.
            coachConfirmationArgs.arguments.put("equipmentBaseType", (EquipmentBaseType) bundle.get("equipmentBaseType"));
            return coachConfirmationArgs;
        } else {
            throw new UnsupportedOperationException((EquipmentBaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public EquipmentBaseType getEquipmentBaseType() {
        return (EquipmentBaseType) this.arguments.get("equipmentBaseType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CoachConfirmationArgs.class != obj.getClass()) {
            return false;
        }
        CoachConfirmationArgs coachConfirmationArgs = (CoachConfirmationArgs) obj;
        // Whether the key is present is compared first. So args with the key mapped to null differ
        // from args without the key, even though both hash to 31.
        if (this.arguments.containsKey("equipmentBaseType") != coachConfirmationArgs.arguments.containsKey("equipmentBaseType")) {
            return false;
        }
        if (getEquipmentBaseType() == null ? coachConfirmationArgs.getEquipmentBaseType() != null : !getEquipmentBaseType().equals(coachConfirmationArgs.getEquipmentBaseType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 plus the value's hash, so a null or missing value gives 31.
        return 31 + (getEquipmentBaseType() != null ? getEquipmentBaseType().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BottomSheetCoachConfirmationFragmentArgs{equipmentBaseType=");
        builder.append(getEquipmentBaseType());
        builder.append("}");
        return builder.toString();
    }
}
