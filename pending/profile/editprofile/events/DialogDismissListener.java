/*
 * Gives a dialog button handler whose behavior is picked by an integer type, with three shared
 * instances for types 0, 1 and 2. Only the default branch dismisses the dialog.
 */
package profile.editprofile.events;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.profile.editProfile.HeightDialogFragment;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener{

    public final int type;

    /**
     * Shared instances, so callers can pass a listener without building a new one for these three
     * types.
     */
    public static final DialogDismissListener HEIGHT_DIALOG = new DialogDismissListener(0);
    public static final DialogDismissListener FEEDBACK = new DialogDismissListener(1);
    public static final DialogDismissListener STRENGTH_PRESET = new DialogDismissListener(2);

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0 and 1 only read a static value from another fragment and leave the dialog open.
        // Type 2, and any unknown or negative type, falls to the default branch and dismisses it.
        switch (type) {
            case 0:
                int defaultHeight = HeightDialogFragment.DEFAULT_VALUE;
                break;
            case 1:
                int defaultState = FeedbackFragment.DEFAULT_STATE;
                break;
            default:
                int defaultIndex = StrengthCreateEditPresetFragment.defaultIndex;
                dialog.dismiss();
                break;
        }
    }
}
