/*
 * Argument holder that stores machineType in a map. fromBundle is the only shown way to fill that
 * map, and it rejects a bundle without that key.
 */
package app.devmode;

import android.os.Bundle;

import app.signup.BundleHelper;

import java.util.HashMap;


public class MachineTypeArgs {
	public final HashMap arguments = new HashMap();

	public MachineTypeArgs() {
	}

	public static MachineTypeArgs fromBundle(Bundle bundle) {
		MachineTypeArgs result = new MachineTypeArgs();
		if (!BundleHelper.hasArgument(MachineTypeArgs.class, bundle, "machineType")) {
			throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
		}

		int machineType = bundle.getInt("machineType");
		// The int is boxed into the map and getMachineType unboxes it, so on an instance made with
		// the no-argument constructor it throws NullPointerException.
		result.arguments.put("machineType", machineType);
		return result;
	}

	public int getMachineType() {
		return (Integer) this.arguments.get("machineType");
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && MachineTypeArgs.class == object.getClass()) {
			MachineTypeArgs that = (MachineTypeArgs) object;

			// Two instances differ if only one of them holds machineType; otherwise their unboxed
			// values are compared.
			if (this.arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
				return false;
			}
			return this.getMachineType() == that.getMachineType();
		}
		return false;
	}

	public int hashCode() {
		int result = 1;
		// For example, machineType 4 gives 31 * 1 + 4 = 35.
		result = 31 * result + this.getMachineType();
		return result;
	}

	public String toString() {
		return new StringBuilder("DevWorkoutResultDetailsFragmentArgs{machineType=")
										   .append(getMachineType()).append("}").toString();
	}
}
