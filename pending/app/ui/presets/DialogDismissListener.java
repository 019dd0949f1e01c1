/*
 * Click listener that dismisses the bottom sheet dialog it was built with. The action code picks a
 * branch in onClick, but both branches end the same way: they check the dialog and then dismiss
 * it.
 */
package app.ui.presets;

import android.view.View;

import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

	public final int action;

	public final BottomSheetDialog dialog;

	@Override
	public final void onClick(View view) {
		switch (action) {
		case 0: {
			AppCompatDialog sheet = dialog;
			// checkNotNullParameter throws if the dialog is null. A listener built with a null
			// dialog therefore fails on the first click, not when it is constructed.
			Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");
			sheet.dismiss();
			return;
		}
		default: {
			AppCompatDialog sheet = dialog;
			int defaultIndex = ExerciseResultsFragment.defaultIndex;
			Intrinsics.checkNotNullParameter(sheet, "$bottomSheetDialog");
			sheet.dismiss();
			return;
		}
		}
	}

	public DialogDismissListener(BottomSheetDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}
}
