/*
 * Routes one IndexCallback selection to one of two owners fixed at construction. For a
 * DevWorkoutResultDetailsFragment it shows the fragment's date-time picker dialog. For a
 * StrengthCreateEditPresetViewModel it stores the selected position and posts an Event wrapping
 * FinishEvent.
 */
package app.devmode;

import android.app.DatePickerDialog;

import app.callbacks2.IndexCallback;
import app.equipment.Event;
import app.strength.FinishEvent;

import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;


public final class DispatchingCallback implements IndexCallback {
	public final int kind;
	public final Object owner;

	@Override
	public final void onItemSelected(Object item, int position) {
		// The default branch handles every kind other than 0, and the constructors set only 0 or
		// 1, so owner always has the type cast in its branch.
		switch (this.kind) {
			case 0: {
				DevWorkoutResultDetailsFragment fragment = (DevWorkoutResultDetailsFragment) this.owner;
				// A cast to Void succeeds only for null, so callers must pass a null item.
				Void ignored = (Void) item;

				int defaultIndex = DevWorkoutResultDetailsFragment.DEFAULT_INDEX;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				((DatePickerDialog) fragment.dateTimePicker.getValue()).show();
				break;
			}
			default: {
				StrengthCreateEditPresetViewModel viewModel = (StrengthCreateEditPresetViewModel) this.owner;
				Void ignored = (Void) item;

				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
				viewModel.selectedDateIndex = position;
				FinishEvent event = FinishEvent.INSTANCE;
				viewModel.messageState.setValue(new Event(event));
				break;
			}
		}
	}

	public DispatchingCallback(DevWorkoutResultDetailsFragment fragment) {
		this.kind = 0;
		this.owner = fragment;
	}

	public DispatchingCallback(StrengthCreateEditPresetViewModel viewModel) {
		this.kind = 1;
		this.owner = viewModel;
	}
}
