/*
 * Maps a ConfirmationFlow to formatted title text: ordinal 0 gives the end-workout action, and
 * ordinal 1 gives a confirm action that depends on the equipment type.
 */
package app.ixvoria.internal;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ConfirmationTitleMapper implements androidx.arch.core.util.Function {
    public final BottomSheetCoachConfirmationViewModel model;

    public ConfirmationTitleMapper(BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel) {
        this.model = bottomSheetCoachConfirmationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        switch (((BottomSheetCoachConfirmationViewModel.ConfirmationFlow) obj).ordinal()) {
            case 0:
                i = R.string.action_end_workout;
                break;
            case 1:
                // Special equipment confirms climbed floors; other equipment confirms distance.
                if (this.model.isSpecialEquipment) {
                    i = R.string.action_confirm_climbed_floors;
                } else {
                    i = R.string.action_confirm_distance;
                }
                break;
            default:
                // An unknown ordinal throws, so a new flow constant needs a case here.
                throw new NoWhenBranchMatchedException();
        }
        return this.model.getFormattedString(i);
    }
}
