/*
 * Turns a result bundle posted by the confirmation sheet into one of six caller callbacks. The
 * class implements the (String, Bundle) -> Unit function type, so an instance can be passed
 * wherever such a function is expected, such as when registering for fragment results. Only the
 * code inside the bundle decides the callback, and the key argument is not read. Distances are
 * passed on as the raw strings the sheet sent.
 */
package com.lf.lfvtandroid.ui.ixvoria

import android.os.Bundle
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.BUNDLE_KEY_COACH_CONFIRMATION_DIALOG
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.BUNDLE_KEY_INPUT_DISTANCE
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.RESULT_CODE_CANCEL
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.RESULT_CODE_DISTANCE
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.RESULT_CODE_INPUT_DISTANCE
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.RESULT_CODE_SUBMIT
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.RESULT_FIRST_CONFIRMATION_DISMISSED
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationFragment.Companion.RESULT_LAST_CONFIRMATION_DISMISSED

/**
 * Listener dispatcher used by the caller of the telsato confirmation fragment.
 */
class BottomSheetCoachConfirmationResultListener(
    private val onWorkOutEnded: () -> Unit,
    private val onLeaveEarly: () -> Unit,
    private val onDistanceChanged: (String) -> Unit,
    private val onContinueWorkout: (String) -> Unit,
    private val onBackConfirmationDismissed: () -> Unit,
    private val onForwardConfirmationDismissed: () -> Unit
) : Function2<String, Bundle, Unit> {

    override fun invoke(key: String, result: Bundle) {
        // getInt returns 0 for a missing code, and 0 matches no branch, so such a bundle is
        // ignored.
        when (result.getInt(BUNDLE_KEY_COACH_CONFIRMATION_DIALOG)) {
            // getString falls back to "0" when the entry is missing or null. For example, the
            // no-equipment path, which sends a null distance, reaches onDistanceChanged as "0".
            RESULT_CODE_DISTANCE -> onDistanceChanged(result.getString(BUNDLE_KEY_INPUT_DISTANCE, "0"))
            RESULT_CODE_INPUT_DISTANCE -> onContinueWorkout(result.getString(BUNDLE_KEY_INPUT_DISTANCE, "0"))
            // The mapping is cancel code 5 to onWorkOutEnded, code 4 to
            // onBackConfirmationDismissed, submit code 1 to onLeaveEarly, and code 6 to
            // onForwardConfirmationDismissed.
            RESULT_CODE_CANCEL -> onWorkOutEnded()
            RESULT_FIRST_CONFIRMATION_DISMISSED -> onBackConfirmationDismissed()
            RESULT_CODE_SUBMIT -> onLeaveEarly()
            RESULT_LAST_CONFIRMATION_DISMISSED -> onForwardConfirmationDismissed()
            else -> Unit
        }
    }
}
