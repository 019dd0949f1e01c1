/*
 * Onboarding event carrying a list position. Equality and hash depend only on that int, so two
 * events for position 3 are equal and both hash to 3.
 */
package calvavia;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public final class NotifyItemChanged extends EquipmentOnboardingViewModel.Event {

	public final int position;

	/**
	 * The position is stored as given, with no range check.
	 */
	public NotifyItemChanged(int position) {
		super(null);
		this.position = position;
	}

	public String toString() {
		return "NotifyItemChanged(" + "position=" + this.position + ')';
	}

	public int hashCode() {
		return Integer.hashCode(this.position);
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof NotifyItemChanged)) {
			return false;
		} else {
			NotifyItemChanged notifyItemChanged = (NotifyItemChanged) other;
			return this.position == notifyItemChanged.position;
		}
	}
}
