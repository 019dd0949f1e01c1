/*
 * Holds the single navigation argument detailsFlow in a map and rebuilds it from a Bundle.
 * fromBundle throws in three cases: the key is missing, the flow type is neither Parcelable nor
 * Serializable, or the stored value is null. getDetailsFlow casts the stored value back. equals,
 * hashCode and toString look only at detailsFlow.
 */
package app.ui.presets;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

import app.signup.BundleHelper;

import java.io.Serializable;
import java.util.HashMap;

public class StrengthPresetDetailsFragmentArgs {

	public final HashMap arguments = new HashMap();

	public static StrengthPresetDetailsFragmentArgs fromBundle(Bundle bundle) {
		StrengthPresetDetailsFragmentArgs args = new StrengthPresetDetailsFragmentArgs();
		if (!BundleHelper.hasArgument(StrengthPresetDetailsFragmentArgs.class, bundle, "detailsFlow")) {
			throw new IllegalArgumentException("Required argument \"detailsFlow\" is missing and does not have an android:defaultValue");
		} else if (!Parcelable.class.isAssignableFrom(StrengthDetailsFlow.class) && !Serializable.class.isAssignableFrom(StrengthDetailsFlow.class)) {
			throw new UnsupportedOperationException((StrengthDetailsFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
		} else {
			// bundle.get returns the raw value; the cast throws ClassCastException if the key
			// holds some other type.
			StrengthDetailsFlow flow = (StrengthDetailsFlow) bundle.get("detailsFlow");
			if (flow == null) {
				throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
			} else {
				args.arguments.put("detailsFlow", flow);
				return args;
			}
		}
	}

	public StrengthDetailsFlow getDetailsFlow() {
		return (StrengthDetailsFlow) arguments.get("detailsFlow");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null) {
			if (StrengthPresetDetailsFragmentArgs.class == object.getClass()) {
				StrengthPresetDetailsFragmentArgs strengthPresetDetailsFragmentArgs = (StrengthPresetDetailsFragmentArgs) object;
				// Presence of the key is compared first. If only one side has it, they are
				// unequal. If neither has it, both flows read as null and the objects compare
				// equal.
				if (arguments.containsKey("detailsFlow") != strengthPresetDetailsFragmentArgs.arguments.containsKey("detailsFlow")) {
					return false;
				} else if (getDetailsFlow() != null ? !getDetailsFlow().equals(strengthPresetDetailsFragmentArgs.getDetailsFlow()) : strengthPresetDetailsFragmentArgs.getDetailsFlow() != null) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With no flow the result is 31; otherwise it is 31 plus the flow's hash.
		return 31 + (getDetailsFlow() != null ? getDetailsFlow().hashCode() : 0);
	}

	@Override
	public String toString() {
		return new StringBuilder("StrengthPresetDetailsFragmentArgs{detailsFlow=")
				.append(getDetailsFlow())
				.append("}")
				.toString();
	}
}
