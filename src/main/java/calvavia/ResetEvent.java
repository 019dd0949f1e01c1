/*
 * A data-free onboarding event, held as one shared INSTANCE created when the class is initialized.
 */
package calvavia;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public final class ResetEvent extends EquipmentOnboardingViewModel.Event {

	public static final ResetEvent INSTANCE;

	public ResetEvent() {
		super(null);
	}

	static {
		INSTANCE = new ResetEvent();
	}
}
