/*
 * Onboarding event carrying one on/off flag. Two events are equal when their flags match.
 */
package calvavia;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public final class SmartGuideEnabled extends EquipmentOnboardingViewModel.Event {

	public final boolean enabled;

	public SmartGuideEnabled(boolean enabled) {
		super(null);
		this.enabled = enabled;
	}

	public String toString() {
		return "SmartGuideEnabled(" + "enabled=" + this.enabled + ')';
	}

	public int hashCode() {
		// Maps true to 1 and false to 0, so equal events always share a hash.
		return this.enabled ? 1 : 0;
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof SmartGuideEnabled)) {
			return false;
		} else {
			SmartGuideEnabled smartGuideEnabled = (SmartGuideEnabled) other;
			return this.enabled == smartGuideEnabled.enabled;
		}
	}
}
