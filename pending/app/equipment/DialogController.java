/*
 * Shows the app's AlertDialogs from one Context: error and message boxes, a custom GPS workout
 * dialog, and two non-cancelable loading dialogs. handleAuthResult maps an auth error code to a
 * string resource or a formatted message, and every one of its cases ends in showError. In
 * showError a bit mask decides whether the resource id or the literal text becomes the message.
 * Both loaders are stored in mLoadingDialog, so dismissLoadingDialog can only close the most
 * recent one.
 */
package app.equipment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.barcode.datamatrix.AppUtils;
import app.callbacks3.ClickHandler;
import app.databinding.HeaderTextBinding;
import app.databinding.SingleImageBinding;
import app.ui.holders.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.utils.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogController {

    public AlertDialog mAlertDialog;
    public final Context mContext;
    public HeaderTextBinding mMigrationLoadingBinding;
    /**
     * Shared by showMigrationLoading and showWorkoutResultLoading; each call overwrites it without
     * dismissing the previous dialog, and it is null until one of them runs.
     */
    public AlertDialog mLoadingDialog;

    public DialogController(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Shows an "oops" error dialog with one OK button. Bit 1 of mask discards errorResId and bit 2
     * discards errorText. The message is the string for errorResId if it survives, otherwise
     * errorText. For example, showError(this, R.string.error_timeout_error, null, 2) shows the
     * timeout string, while mask 1 with some text shows that text unchanged.
     */
    public static void showError(DialogController fields, Integer errorResId, String errorText, int mask)
    {
        // With bit 1 set, an id that was passed is still ignored and the literal text is used.
        if ((mask & 1) != 0)
            errorResId = null;

        // If both bits are set, the message passed to the builder is null.
        if ((mask & 2) != 0)
            errorText = null;

        (new AlertDialog.Builder(fields.mContext)).setTitle(fields.mContext.getString(R.string.error_oops)).setMessage(errorResId != null ? fields.mContext.getString(errorResId.intValue()) : errorText).setPositiveButton(fields.mContext.getString(R.string.action_ok),
                ui.dialog.DialogDismissListener.dismissGeneric).show();
    }

    /**
     * Does nothing if no loader was ever created or it is already hidden; the field keeps its
     * reference afterwards.
     */
    public final void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Turns a failed auth Result into exactly one error dialog. A null error shows the generic
     * string. Known codes show their mapped resource, or a formatted HTML string for the lockout
     * and third/fourth-attempt codes. Unknown or null codes fall through to the generic text with
     * the error's message appended.
     */
    public final void handleAuthResult(Result authResult) {
        if (authResult.error != null) {
            Result.ErrorDetails error = authResult.error;
            String code = error.code;

            String res1 = null;
            if (code != null) {
                switch (code) {
                    case "NetworkError":
                        showError(this, R.string.error_network_error, (String)null, 2);
                        return;
                    case "TimeoutError":
                        showError(this, R.string.error_timeout_error, (String)null, 2);
                        return;
                    case "FirebaseGenericError":
                        showError(this, R.string.error_generic, (String)null, 2);
                        return;
                    case "EmailInUse":
                        showError(this, R.string.signup_error_email_in_use, (String)null, 2);
                        return;
                    case "FirebaseUpdateError":
                        showError(this, R.string.signup_error_firebase_auth, (String)null, 2);
                        return;
                    case "FirebaseAuthError":
                        showError(this, R.string.signup_error_firebase_auth, (String)null, 2);
                        return;
                    case "FacebookEmailInUse":
                        showError(this, R.string.signup_error_facebook_email_in_use, (String)null, 2);
                        return;
                    // Wrong email or password, and the first/second-attempt and email-specific
                    // invalid-password codes, all show login_error.
                    case "EmailPasswordInvalid":
                        showError(this, R.string.login_error, (String)null, 2);
                        return;
                    case "LfcLoginInvalidPasswordLocked":
                        // The server's message is the single format argument of login_error_lock;
                        // the HTML result is flattened by toString, so its styling spans are
                        // dropped.
                        Resources resources = mContext.getResources();
                        Object[] lockArgs = new Object[1];
                        Result.ErrorDetails lockError = authResult.error;
                        String lockMessage = lockError.message;
                        lockArgs[0] = lockMessage;
                        showError(this, (Integer)null, com.lf.lfvtandroid.utils.TextUtilsKt.getHtmlSpannedString(resources, R.string.login_error_lock, lockArgs).toString(), 1);
                        return;
                    case "LfcLoginInvalidPasswordFirstSecondAttempt":
                        showError(this, R.string.login_error, (String)null, 2);
                        return;
                    case "LfcLoginInvalidPasswordEmail":
                        showError(this, R.string.login_error, (String)null, 2);
                        return;
                    case "LfcLoginInvalidPasswordThirdAttempt":
                    case "LfcLoginInvalidPasswordFourthAttempt":
                        Resources resources1 = mContext.getResources();
                        Object[] attemptArgs = new Object[1];
                        Result.ErrorDetails attemptError = authResult.error;
                        // Both codes share this branch, so the code is checked again: the
                        // third-attempt code passes "3" and the fourth-attempt code passes "4".
                        if ("LfcLoginInvalidPasswordThirdAttempt".equals(attemptError.code)) {
                            res1 = "3";
                        } else {
                            res1 = "4";
                        }

                        attemptArgs[0] = res1;
                        showError(this, (Integer)null, com.lf.lfvtandroid.utils.TextUtilsKt.getHtmlSpannedString(resources1, R.string.login_error_third_fourth, attemptArgs).toString(), 1);
                        return;
                }
            }

            // Reached for unknown or null codes; code "X" with message "m" shows the generic error
            // text immediately followed by "m".
            StringBuilder messageBuilder = new StringBuilder(String.valueOf(mContext.getString(R.string.error_generic)));
            Result.ErrorDetails genericError = authResult.error;

            showError(this, (Integer)null, messageBuilder.append(genericError.message).toString(), 1);
        } else {
            // Without error details, only the generic resource is available.
            showError(this, R.string.error_generic, (String)null, 2);
            return;
        }
    }

    /**
     * Animates the view's y to toY over 600 ms. fromY is not used by this animation; together with
     * toY and this controller it goes to DelayedRotationRunnable, which runs when the animation
     * ends.
     */
    public final void slideViewY(View view, final float fromY, final float toY) {
        Runnable runnable = new DelayedRotationRunnable(view, this, fromY, toY);
        view.animate().y(toY).setDuration(600L).withEndAction(runnable).start();
    }

    /**
     * The message resource comes before the title resource in the argument list; the dialog has
     * only an OK button.
     */
    public final void showMessageDialog(int message_id, int title_id) {
        (new AlertDialog.Builder(mContext)).setTitle(mContext.getString(title_id)).setMessage(mContext.getString(message_id)).setPositiveButton(mContext.getString(R.string.action_ok), app.connect.actions.DialogDismissListener.defaultDismiss).show();
    }

    /**
     * Builds the end-of-run GPS dialog. error switches between error mode (error title and text,
     * error buttons shown, close icon and end-and-save hidden) and the normal summary;
     * isContinueWorkout alone controls the continue button. Each listener receives the dialog, and
     * continueGpsWorkout also receives gpsTracking.
     */
    public final void showGpsDialog(boolean error, boolean isContinueWorkout,  Function0 saveCallback,  Function0 discardCallback, Function1 continueGpsWorkout, GpsTracking gpsTracking) {
        final AlertDialog builder = (new AlertDialog.Builder(mContext, R.style.GpsAlertDialog)).create();
        final View dialogView =  AppUtils.getLayoutInflater(mContext).inflate(R.layout.gps_dialog_fragment, null, false);
        // Bind the views manually; missingId holds the view currently looked up for the error message
        int missingId = R.id.btn_continue_gps_workout;
        // Each lookup records its id in missingId first; a missing view breaks out of this block,
        // skipping all setup, and the code after it throws.
        bindViews: {
            MaterialButton buttonContinueWorkoutStart = (MaterialButton) dialogView.findViewById(R.id.btn_continue_gps_workout);
            if (buttonContinueWorkoutStart == null) {
                break bindViews;
            }
            missingId = R.id.btn_discard_gps;
            TextView buttonDiscardAndEndWorkout = (TextView) dialogView.findViewById(R.id.btn_discard_gps);
            if (buttonDiscardAndEndWorkout == null) {
                break bindViews;
            }
            missingId = R.id.btn_save_gps;
            MaterialButton buttonEndAndSaveWorkout = (MaterialButton) dialogView.findViewById(R.id.btn_save_gps);
            if (buttonEndAndSaveWorkout == null) {
                break bindViews;
            }
            missingId = R.id.btn_save_gps_workout;
            Button buttonSaveWorkout = (Button) dialogView.findViewById(R.id.btn_save_gps_workout);
            if (buttonSaveWorkout == null) {
                break bindViews;
            }
            missingId = R.id.gps_error_btn_layout;
            LinearLayout gpsErrorBtnLayout = (LinearLayout) dialogView.findViewById(R.id.gps_error_btn_layout);
            if (gpsErrorBtnLayout == null) {
                break bindViews;
            }
            missingId = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) dialogView.findViewById(R.id.guideline_end);
            if (guidelineEnd == null) {
                break bindViews;
            }
            missingId = R.id.guideline_start;
            Guideline guidelineStart = (Guideline) dialogView.findViewById(R.id.guideline_start);
            if (guidelineStart == null) {
                break bindViews;
            }
            missingId = R.id.iv_gps_close;
            ImageView ivGpsClose = (ImageView) dialogView.findViewById(R.id.iv_gps_close);
            if (ivGpsClose == null) {
                break bindViews;
            }
            missingId = R.id.tv_run_complete;
            TextView tvRunComplete = (TextView) dialogView.findViewById(R.id.tv_run_complete);
            if (tvRunComplete == null) {
                break bindViews;
            }
            missingId = R.id.tv_text;
            TextView tvText = (TextView) dialogView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break bindViews;
            }

            // Set the contentView to the inflated view
            builder.setView((ConstraintLayout) dialogView);
            // Set the text and visibility of the buttons and views
            tvRunComplete.setText(error ? mContext.getResources().getString(R.string.gps_error_title) : mContext.getResources().getString(R.string.gps_run_complete));
            tvText.setText(error ? mContext.getResources().getString(R.string.gps_error_text) : mContext.getResources().getString(R.string.gps_text));
            ivGpsClose.setVisibility(error ? View.GONE : View.VISIBLE);
            buttonEndAndSaveWorkout.setVisibility(error ? View.GONE : View.VISIBLE);
            gpsErrorBtnLayout.setVisibility(error ? View.VISIBLE : View.GONE);
            buttonContinueWorkoutStart.setVisibility(isContinueWorkout ? View.VISIBLE : View.GONE);
            buttonDiscardAndEndWorkout.setText(error ? mContext.getResources().getString(R.string.gps_discard_workout) : mContext.getResources().getString(R.string.gps_discard_results));

            // Set click listeners for the buttons
            buttonSaveWorkout.setOnClickListener(new DialogActionListener(builder, saveCallback, 0));
            buttonContinueWorkoutStart.setOnClickListener(new ClickListener(continueGpsWorkout, gpsTracking, builder));
            // Like the save button, this wraps saveCallback with the dialog; only the last
            // argument differs, 1 here versus 0 there.
            buttonEndAndSaveWorkout.setOnClickListener(new DialogActionListener(builder, saveCallback, 1));
            buttonDiscardAndEndWorkout.setOnClickListener(new DialogActionListener(discardCallback, builder));
            ivGpsClose.setOnClickListener(new ClickHandler(builder));

            // Ensure the dialog is not cancelable by touching outside
            builder.setCanceledOnTouchOutside(false);
            builder.show();
            return;
        }
        // missingId is the id that was not found; the view's resources turn it into a full
        // resource name for the exception message.
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The loader cannot be cancelled by the user and stays up until dismissLoadingDialog is
     * called.
     */
    public final void showMigrationLoading() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        mMigrationLoadingBinding = HeaderTextBinding.inflate(AppUtils.getLayoutInflater(mContext), null, false);
        // The true flag marks the drawable as a GIF, which ViewBindingsKt.loadImage hands to Glide
        // instead of setting directly.
        mMigrationLoadingBinding.setViewModel(new ResourceImage(R.drawable.gif_running_man, true));
        dialogBuilder.setView(mMigrationLoadingBinding.getRoot());
        dialogBuilder.setCancelable(false);
        this.mLoadingDialog = dialogBuilder.create();
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * Uses the same non-cancelable loader pattern as the migration loader, but with a single image
     * that then slides.
     */
    public final void showWorkoutResultLoading() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        SingleImageBinding binding =  SingleImageBinding.inflate(AppUtils.getLayoutInflater(mContext), null, false);
        builder.setView(binding.getRoot());
        builder.setCancelable(false);
        mLoadingDialog = builder.create();
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }

        // The offsets are 70 dp and 20 dp converted to pixels; at density 3.0 they are 210 and 60.
        float density = Resources.getSystem().getDisplayMetrics().density;
        ImageView imageView = binding.image;
        slideViewY(imageView, 70 * density, 20 * density);
    }

}
