/*
 * A data-free onboarding event, kept as one shared INSTANCE created when the class is initialized.
 */
package calvavia;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public final class DismissEvent extends EquipmentOnboardingViewModel.Event {

	public static final DismissEvent INSTANCE;

	public DismissEvent() {
		super(null);
	}

	static {
		INSTANCE = new DismissEvent();
	}
}
