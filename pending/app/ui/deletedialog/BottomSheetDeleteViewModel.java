/*
 * Turns a DeleteFlow into what a delete confirmation sheet shows: a title, a styled message, and
 * whether a profile rather than a workout is being deleted. All of it is computed once in the
 * constructor and stored in final fields. Only the DeleteProfile and DeleteWorkout variants are
 * handled, and any other DeleteFlow makes construction throw.
 */
package app.ui.deletedialog;

import android.app.Application;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;


import app.BaseViewModel;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;

import kotlin.NoWhenBranchMatchedException;

public final class BottomSheetDeleteViewModel extends BaseViewModel {
    public final String title;
    public final Spanned message2;
    public final boolean isProfile;

    public BottomSheetDeleteViewModel(Application application, DeleteFlow deleteFlow) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(deleteFlow, "deleteFlow");
        boolean profile = deleteFlow instanceof DeleteFlow.DeleteProfile;
        int titleId;
        if (profile) {
            titleId = R.string.title_delete_profile;
        } else {
            // The same variant test is repeated at the message step. Either check throws
            // NoWhenBranchMatchedException, which is what a Kotlin when raises when no branch
            // matches.
            if (!(deleteFlow instanceof DeleteFlow.DeleteWorkout)) {
                throw new NoWhenBranchMatchedException();
            }
            titleId = R.string.title_delete_workout;
        }

        this.title = this.getFormattedString(titleId);
        Spanned message2;
        if (profile) {
            Resources resources = this.getAppResources();
            CollectionUtilsKt.checkNotNullExpressionValue(resources, "resources");
            String html = resources.getString(R.string.msg_delete_profile);
            CollectionUtilsKt.checkNotNullExpressionValue(html, "getString(id)");
            // The profile message takes no arguments, so the raw HTML resource is parsed directly
            // with flag 0, the legacy mode.
            Spanned spanned = Html.fromHtml(html, 0);
            CollectionUtilsKt.checkNotNullExpressionValue(spanned, "{\n    Html.fromHtml(this\u2026.FROM_HTML_MODE_LEGACY)\n}");
            message2 = spanned;
        } else {
            if (!(deleteFlow instanceof DeleteFlow.DeleteWorkout)) {
                throw new NoWhenBranchMatchedException();
            }
            Resources resources = this.getAppResources();
            CollectionUtilsKt.checkNotNullExpressionValue(resources, "resources");
            // The workout name and date are passed as format arguments in that order, so the
            // resource's first and second placeholders receive them.
            message2 = com.lf.lfvtandroid.utils.TextUtilsKt.getHtmlSpannedString(resources, R.string.msg_delete_workout_format, new Object[]{((DeleteFlow.DeleteWorkout) deleteFlow).workoutName, ((DeleteFlow.DeleteWorkout) deleteFlow).workoutDate});
        }

        this.message2 = message2;
        this.isProfile = profile;
    }
}
