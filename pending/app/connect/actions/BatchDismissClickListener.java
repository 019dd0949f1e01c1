/*
 * Dismisses whichever dialog it is attached to, through five shared listener instances that differ
 * only in kind. Every branch of onClick reads one fragment's static constant and then calls
 * dismiss. The button index is ignored, so the visible effect is the same for every instance.
 */
package app.connect.actions;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectFragment;
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment;

/**
 * Kind selects the switch branch. Kinds 0 to 3 have their own cases, and 4 or any other value
 * falls to the default branch, so an unknown kind still dismisses the dialog.
 */
public final class BatchDismissClickListener implements DialogInterface.OnClickListener {
    public static final BatchDismissClickListener proximityDismiss = new BatchDismissClickListener(0);
    public static final BatchDismissClickListener heartRateDismiss = new BatchDismissClickListener(1);
    public static final BatchDismissClickListener fitnessAppsDismiss = new BatchDismissClickListener(2);
    public static final BatchDismissClickListener benchmarkDismiss = new BatchDismissClickListener(3);
    public static final BatchDismissClickListener cardioDismiss = new BatchDismissClickListener(4);
    public final int kind;

    public BatchDismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each case returns right after dismiss, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                int proximityZero = ProximityLoginFragment.ZERO;
                dialogInterface.dismiss();
                return;
            case 1:
                int heartRateDefault = DialogHeartRateMonitorConnectFragment.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 2:
                int fitnessAppsDefault = FitnessAppsFragment.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            case 3:
                int benchmarkDefault = BenchmarkOnboardingFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            default:
                int cardioDefault = CardioCreateEditPresetFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
        }
    }
}
