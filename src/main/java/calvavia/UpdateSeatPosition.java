/*
 * Onboarding event carrying a seat position int. Equality and hash depend only on that value, so
 * UpdateSeatPosition(5) equals another UpdateSeatPosition(5) and both hash to 5.
 */
package calvavia;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public final class UpdateSeatPosition extends EquipmentOnboardingViewModel.Event {

	public final int position;

	/**
	 * No range check: any int, including negative values, is stored as given.
	 */
	public UpdateSeatPosition(int position) {
		super(null);
		this.position = position;
	}

	public String toString() {
		return "UpdateSeatPosition(" + "position=" + this.position + ')';
	}

	public int hashCode() {
		return Integer.hashCode(this.position);
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof UpdateSeatPosition)) {
			return false;
		} else {
			UpdateSeatPosition updateSeatPosition = (UpdateSeatPosition) other;
			return this.position == updateSeatPosition.position;
		}
	}
}
