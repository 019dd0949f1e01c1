/*
 * A data-free onboarding event, kept as one shared INSTANCE created when the class is initialized.
 */
package calvavia;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public final class ConfirmEvent extends EquipmentOnboardingViewModel.Event {

	public static final ConfirmEvent INSTANCE;

	public ConfirmEvent() {
		super(null);
	}

	static {
		INSTANCE = new ConfirmEvent();
	}
}
