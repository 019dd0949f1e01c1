package app.ui.presets;

import android.view.View;

import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment;

import g.a0_2;
import k7.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dismisses the given bottom sheet dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

	public final int action;

	public final h_2 dialog;

	@Override
	public final void onClick(View view) {
		// Action 0 and every other value both end in a dismiss of the same dialog.
		switch (action) {
		case 0: {
			a0_2 sheet = dialog;
			Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");
			sheet.dismiss();
			return;
		}
		default: {
			a0_2 sheet = dialog;
			int defaultIndex = ExerciseResultsFragment.defaultIndex;
			Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");
			sheet.dismiss();
			return;
		}
		}
	}

	public DialogDismissListener(h_2 dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}
}
