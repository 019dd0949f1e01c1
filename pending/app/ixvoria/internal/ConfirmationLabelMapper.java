/*
 * Maps a ConfirmationFlow to display text for the coach confirmation sheet. With kind 0 each flow
 * gets its own label; any other kind ignores the flow and returns the unit for the number being
 * entered. All text is resolved through the view model's getFormattedString.
 */
package app.ixvoria.internal;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;

import app.equipment.t0_2;

import kotlin.NoWhenBranchMatchedException;

public final class ConfirmationLabelMapper implements androidx.arch.core.util.Function {
    /**
     * Kind 0 selects the flow label; every other value selects the unit text.
     */
    public final int kind;
    public final BottomSheetCoachConfirmationViewModel model;

    public ConfirmationLabelMapper(BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel, int i) {
        this.kind = i;
        if (i != 1) {
            this.model = bottomSheetCoachConfirmationViewModel;
        } else {
            this.model = bottomSheetCoachConfirmationViewModel;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        String str;
        switch (this.kind) {
            case 0:
                // Ordinal 0 maps to the end-workout action and ordinal 1 to the distance input
                // title. Any other ordinal throws NoWhenBranchMatchedException, so a new flow
                // constant needs a case here.
                switch (((BottomSheetCoachConfirmationViewModel.ConfirmationFlow) obj).ordinal()) {
                    case 0:
                        i = R.string.action_end_workout;
                        break;
                    case 1:
                        i = R.string.title_telsato_distance_input;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return this.model.getFormattedString(i);
            default:
                // The flow is cast but not read; the result depends only on the equipment and the
                // unit setting.
                BottomSheetCoachConfirmationViewModel.ConfirmationFlow confirmationFlow = (BottomSheetCoachConfirmationViewModel.ConfirmationFlow) obj;
                BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel = this.model;
                // Special equipment always shows floors, whatever the unit system.
                if (bottomSheetCoachConfirmationViewModel.isSpecialEquipment) {
                    str = bottomSheetCoachConfirmationViewModel.getFormattedString(R.string.floors);
                } else {
                    // t0_2.W() is checked to be non-null before it is unboxed. True picks
                    // kilometres and false picks miles.
                    Boolean isMetricUnits = t0_2.W();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isMetricUnits, "isMetricUnits()");
                    if (isMetricUnits.booleanValue()) {
                        i = R.string.unit_km;
                    } else {
                        i = R.string.unit_mi;
                    }
                    str = bottomSheetCoachConfirmationViewModel.getFormattedString(i);
                }
                return str;
        }
    }
}
