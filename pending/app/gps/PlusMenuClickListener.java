/*
 * Click listener for the plus-menu sheet, with kind choosing the action. Kind 0 logs
 * plus_log_activity, dismisses the sheet, and then navigates to activity selection in the
 * LogActivity flow. Any other kind only dismisses.
 */
package app.gps;

import android.view.View;

import app.navigation.NavActions;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PlusMenuClickListener implements View.OnClickListener
{
    public final PlusMenuBottomSheet sheet;
    public final int kind;

    public PlusMenuClickListener(PlusMenuBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlusMenuBottomSheet bottomSheet = this.sheet;
                int i = PlusMenuBottomSheet.RESULT_CODE;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "plus_log_activity", null, 2);
                // dismiss is called before navigate, and navigation still goes through the same
                // sheet object.
                bottomSheet.dismiss();
                // SelectActivityFlow.LogActivity.instance picks the log-activity variant of
                // activity selection.
                bottomSheet.navigate(NavActions.selectActivity(SelectActivityFlow.LogActivity.instance));
                break;
            default:
                PlusMenuBottomSheet sheet = this.sheet;
                int i2 = PlusMenuBottomSheet.RESULT_CODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                break;
        }
    }
}
