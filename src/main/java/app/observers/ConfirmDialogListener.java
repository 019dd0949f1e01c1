/*
 * One click listener class serves two behaviours chosen by the case index given at construction;
 * both act on the MainActivity it holds, so the activity's errorDialogShown flag returns to false
 * whichever case is used.
 */
package app.observers;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Dismisses a dialog and clears activity.errorDialogShown. caseIndex 0 also sets the view model's
 * cardio connection loading flag to false; any other value only dismisses.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        MainActivity activity;
        switch (caseIndex) {
            case 0:
                activity = this.activity;
                dialog.dismiss();
                activity.errorDialogShown = false;
                MainViewModel viewModel = activity.viewModel;
                // Dialog clicks arrive on the main thread, which setValue requires.
                viewModel.getIsCardioConnectionLoading().setValue(Boolean.FALSE);
                return;
            default:
                activity = this.activity;
                dialog.dismiss();
                activity.errorDialogShown = false;
                return;
        }
    }

    public ConfirmDialogListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
