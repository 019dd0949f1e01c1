/*
 * Function shared by three view models and chosen by the constructor, each returning a Boolean.
 * For coach confirmation it checks the range of the entered number, for the GPS workout it reports
 * the pre-workout flag, and for password change it checks for a special character.
 */
package app.ixvoria.internal;

import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;

import gps.ui.GpsWorkoutViewModel;

import app.password.ChangePasswordViewModel;

import java.util.Objects;
import java.util.regex.Pattern;

public final class ValidationMapper implements androidx.arch.core.util.Function {
    /**
     * Kind 0 is coach confirmation, 1 is the GPS workout, and 2 is password change, which is
     * handled by the default branch.
     */
    public final int kind;
    public final Object owner;

    public ValidationMapper(GpsWorkoutViewModel gpsWorkoutViewModel) {
        this.kind = 1;
        this.owner = gpsWorkoutViewModel;
    }

    public ValidationMapper(BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel) {
        this.kind = 0;
        this.owner = bottomSheetCoachConfirmationViewModel;
    }

    public ValidationMapper(ChangePasswordViewModel changePasswordViewModel) {
        this.kind = 2;
        this.owner = changePasswordViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                BottomSheetCoachConfirmationViewModel bottomSheetCoachConfirmationViewModel = (BottomSheetCoachConfirmationViewModel) this.owner;
                Float f = (Float) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetCoachConfirmationViewModel, "this$0");
                boolean z = false;
                // Floors must be from 1 to 999, both included. Example: 0.5 fails for floors but
                // passes as a distance.
                if (bottomSheetCoachConfirmationViewModel.isSpecialEquipment) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "it");
                    float floatValue = f.floatValue();
                    if (1.0f <= floatValue && floatValue <= 999.0f) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "it");
                float floatValue2 = f.floatValue();
                // Distance must be from 0.1 to 999, both included, so 0.0 is invalid.
                if (0.1f <= floatValue2 && floatValue2 <= 999.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                GpsWorkoutViewModel gpsWorkoutViewModel = (GpsWorkoutViewModel) this.owner;
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gpsWorkoutViewModel, "this$0");
                // The incoming Boolean is ignored; the current isPreWorkout value read through d()
                // is returned as it is, which may be null.
                return (Boolean) gpsWorkoutViewModel.isPreWorkout.d();
            default:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.owner;
                String str = (String) obj;
                Objects.requireNonNull(changePasswordViewModel);
                // Needs at least one of !@#$%^&* somewhere in the string. Example: "abc#1" gives
                // true, "abc1" gives false, and null gives false.
                return Boolean.valueOf(str != null && Pattern.matches(".*[!@#$%^&*]+.*", str));
        }
    }
}
