/*
 * One Function shared by two owners, chosen by the constructor. For the confirmation view model it
 * maps a ConfirmationFlow to a message string resource id. For HomeViewModel it maps a WeeklyGoal
 * to a progress percentage.
 */
package app.ixvoria.internal;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ConfirmationMessageMapper implements androidx.arch.core.util.Function {
    /**
     * Set only by the constructors, so the casts in apply always match the type of owner.
     */
    public final int kind;
    public final Object owner;

    public ConfirmationMessageMapper(BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel) {
        this.kind = 0;
        this.owner = bottomSheetCoachConfirmationViewModel;
    }

    public ConfirmationMessageMapper(HomeViewModel homeViewModel) {
        this.kind = 1;
        this.owner = homeViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                switch (((BottomSheetCoachConfirmationViewModel.ConfirmationFlow) obj).ordinal()) {
                    case 0:
                        i = R.string.msg_coach_save_to_history;
                        break;
                    case 1:
                        // For the second flow, special equipment asks for climbed floors and other
                        // equipment asks for distance.
                        if (((BottomSheetCoachConfirmationViewModel) this.owner).isSpecialEquipment) {
                            i = R.string.msg_telsato_climb_input;
                            break;
                        } else {
                            i = R.string.msg_telsato_distance_input;
                            break;
                        }
                    default:
                        // Any ordinal beyond the two handled ones throws, so a new flow constant
                        // needs a case here.
                        throw new NoWhenBranchMatchedException();
                }
                // Returns the boxed resource id, not text; the caller resolves it.
                return Integer.valueOf(i);
            default:
                WeeklyGoal weeklyGoal = (WeeklyGoal) obj;
                if (weeklyGoal != null) {
                    // Actual and goal distances are cut to int before percentage is called.
                    // Example: 4.9 out of 10.0 is passed as 4 and 10.
                    return Integer.valueOf(HomeViewModel.percentage((HomeViewModel) this.owner, (int) weeklyGoal.getDistanceActual(), (int) weeklyGoal.getDistanceGoal()));
                }
                // A null goal gives 0.
                return 0;
        }
    }
}
