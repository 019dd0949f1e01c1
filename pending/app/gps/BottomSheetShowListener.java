/*
 * When the onboarding dialog is shown, sets its design_bottom_sheet container to 66% of the
 * display height and hands the value 3 to the container's BottomSheetBehavior through D.
 */
package app.gps;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.dialogs.BottomSheetDialogView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lf.lfvtandroid.R;

import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final OnboardingBottomSheet dialog;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        OnboardingBottomSheet sheet = this.dialog;
        Objects.requireNonNull(sheet);
        // The cast only holds for the BottomSheetDialogView that
        // OnboardingBottomSheet.onCreateDialog builds.
        BottomSheetDialogView dialog = (BottomSheetDialogView) dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior from = BottomSheetBehavior.y(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // requireActivity throws if the fragment is not attached when the dialog shows.
        sheet.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Multiplying before dividing keeps integer precision: on a 2400-pixel display, 2400 * 66
        // / 100 = 1584 pixels.
        layoutParams.height = (displayMetrics.heightPixels * 66) / 100;
        bottomSheet.setLayoutParams(layoutParams);
        from.D(3);
    }

    public BottomSheetShowListener(OnboardingBottomSheet dialog) {
        this.dialog = dialog;
    }
}
