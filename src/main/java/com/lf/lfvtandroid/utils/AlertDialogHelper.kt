/*
 * Shows and dismisses the app's modal dialogs from one Context: a promo-code bottom sheet, a paged
 * migration intro, two loading dialogs, a pause notice, error and titled message dialogs, and an
 * end-of-GPS-workout dialog. Dialogs that outside code must later update or close are kept in
 * fields (promo, migration, loading, pause), so each show call must come before the matching
 * update or dismiss call. The other dialogs are built, shown and closed by their own buttons.
 * processErrorMessage maps auth error codes onto showErrorDialog. The workout-result dialog starts
 * a looping rise-and-shake animation that stops once its view leaves the window.
 */
package com.lf.lfvtandroid.utils

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.databinding.DialogMigrationFirstLaunchBinding
import com.lf.lfvtandroid.databinding.DialogMigrationLoadingBinding
import com.lf.lfvtandroid.databinding.DialogPromoCodeBinding
import com.lf.lfvtandroid.databinding.DialogSexAssignedInfoBinding
import com.lf.lfvtandroid.databinding.DialogWorkoutResultLoadingBinding
import com.lf.lfvtandroid.databinding.GpsDialogFragmentBinding
import com.lf.lfvtandroid.ui.shared.adapters.MigrationFirstLaunchAdapter

class AlertDialogHelper(private val context: Context) {

    /**
     * Shared by showLoadingDialog and showWorkoutResultLoadingDialog. It holds only the dialog
     * shown last, so hideLoadingDialog closes only that one.
     */
    private var loadingDialog: AlertDialog? = null
    private var migrationFirstLaunchDialog: AlertDialog? = null
    private var promoCodeDialog: BottomSheetDialog? = null
    /**
     * Set only in showLoadingDialog. setLoadingDialogStateLoggingIn reads it, so calling that
     * method first throws UninitializedPropertyAccessException.
     */
    private lateinit var migrationLoadingBinding: DialogMigrationLoadingBinding

    fun showPromoCodeDialog(onApplyCode: (promoCode: String) -> Unit) {
        // Each call replaces the stored sheet with a new one. showPromoCodeErrorMsg and
        // dismissPromoCodeDialog act only on the newest sheet.
        promoCodeDialog =
            BottomSheetDialog(context, R.style.PromoCodeBottomSheetDialogTheme)
        val promoCodeDialogBinding = DialogPromoCodeBinding.inflate(
            context.layoutInflater(),
            null,
            false
        )
        // Apply does not close the sheet. The caller reports the outcome through
        // showPromoCodeErrorMsg or dismissPromoCodeDialog. The text is passed as typed,
        // upper-cased by the filter but not trimmed.
        promoCodeDialogBinding.btnApply.setOnClickListener {
            onApplyCode.invoke(promoCodeDialogBinding.etPromoCode.text.toString())
        }

        promoCodeDialogBinding.tvCancel.setOnClickListener {
            promoCodeDialog?.dismiss()
        }

        // Set up UI
        promoCodeDialogBinding.btnApply.isEnabled = false
        // The field starts empty, so Apply starts disabled. The watcher below turns it on once the
        // text holds a non-blank character.
        promoCodeDialogBinding.btnApply.isAllCaps = false
        // Upper-cases input as it is entered, so typing "ab12" stores "AB12".
        promoCodeDialogBinding.etPromoCode.filters = arrayOf(InputFilter.AllCaps())
        promoCodeDialogBinding.etPromoCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Apply is only possible once a code has been entered
                    promoCodeDialogBinding.btnApply.isEnabled = !s.isNullOrBlank()
                }
            }
        )

        promoCodeDialog?.setContentView(promoCodeDialogBinding.root)
        // Back and outside taps do not close the sheet. Only the Cancel text or
        // dismissPromoCodeDialog closes it.
        promoCodeDialog?.setCancelable(false)
        promoCodeDialog?.show()
    }

    fun showPromoCodeErrorMsg(errorMsg: String) {
        // Looks the view up inside the current sheet, so nothing happens if no sheet has been
        // shown. Once made visible, the message stays for that sheet's life, because this class
        // never hides it.
        val tvErrorMessage: TextView? = promoCodeDialog?.findViewById(R.id.tv_promo_error_msg)
        tvErrorMessage?.text = errorMsg
        tvErrorMessage?.visibility = View.VISIBLE
    }

    fun dismissPromoCodeDialog() {
        // With no sheet, or one already closed, this does nothing.
        promoCodeDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun showMigrationFirstLaunchDialog(onMigrationFirstLaunchClosed: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        val dialogMigrationFirstLaunchLayoutBinding =
            DialogMigrationFirstLaunchBinding.inflate(
                context.layoutInflater(),
                null,
                false
            )

        // The titles array sets the page count. Descriptions and icons are read at the same index,
        // so those arrays need at least as many entries as titles.
        val titles = context.resources.getStringArray(R.array.migration_onboarding_title)
        val descriptions = context.resources.getStringArray(R.array.migration_onboarding_description)
        val icons = context.resources.obtainTypedArray(R.array.migration_onboarding_icons)

        // mapIndexed builds the whole list right away, so every drawable is read from icons before
        // icons.recycle() runs below.
        val adapter = MigrationFirstLaunchAdapter(
            titles.mapIndexed { index, title ->
                MigrationFirstLaunchAdapter.DataItem(
                    title,
                    descriptions[index],
                    ContextCompat.getDrawable(
                        context,
                        icons.getResourceId(index, 0)
                    )
                )
            }
        )

        dialogMigrationFirstLaunchLayoutBinding.vpContent.adapter = adapter
        dialogMigrationFirstLaunchLayoutBinding.btnContinueSkip.setOnClickListener {
            // Advances one page per tap until the last page. With 3 titles, taps move pages 0→1→2,
            // and on page 2 the check 2 < 2 fails, so the dialog closes and the callback runs.
            if (dialogMigrationFirstLaunchLayoutBinding.vpContent.currentItem < adapter.itemCount - 1) {
                dialogMigrationFirstLaunchLayoutBinding.vpContent.currentItem = dialogMigrationFirstLaunchLayoutBinding.vpContent.currentItem + 1
            } else {
                hideMigrationFirstLaunchDialog()
                onMigrationFirstLaunchClosed.invoke()
            }
        }

        dialogMigrationFirstLaunchLayoutBinding.tlContentTab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        // Must stay after the adapter list is built. Recycling earlier would leave the icon reads
        // working on a released TypedArray.
        icons.recycle()

        // Links the tab strip to the pager so the selected tab follows swipes and button advances.
        // The empty configuration lambda gives tabs no text or icon.
        TabLayoutMediator(
            dialogMigrationFirstLaunchLayoutBinding.tlContentTab,
            dialogMigrationFirstLaunchLayoutBinding.vpContent
        ) { _, _ -> }.attach()

        builder.setView(dialogMigrationFirstLaunchLayoutBinding.root)
        // Not cancelable, so the only way out is tapping through to the last page.
        builder.setCancelable(false)
        migrationFirstLaunchDialog = builder.create()
        migrationFirstLaunchDialog?.show()
    }

    /**
     * Reached only from the last-page button, before the caller's callback runs.
     */
    private fun hideMigrationFirstLaunchDialog() {
        migrationFirstLaunchDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }


    fun showLoadingDialog() {
        // Replaces loadingDialog and migrationLoadingBinding. Any earlier loading dialog stays
        // open but is no longer reachable from hideLoadingDialog.
        loadingDialog = AlertDialog.Builder(context).apply {
            //Inflate layout
            val inflater = this@AlertDialogHelper.context.layoutInflater()
            migrationLoadingBinding = DialogMigrationLoadingBinding.inflate(inflater, null, false)
            migrationLoadingBinding.gifImageSource = ImageSource.DrawableResource(
                R.drawable.gif_running_man,
                true
            )
            //Pass the inflated layout
            setView(migrationLoadingBinding.root)
            setCancelable(false)
        }.create()
        loadingDialog?.show()
    }

    /**
     * The dialog is kept only in a local. Because it is not cancelable, only the Understand button
     * closes it.
     */
    fun showSexAssignedAtBirthDialog() {
        val dialogSexAssignedInfoBinding = DialogSexAssignedInfoBinding.inflate(
            context.layoutInflater(),
            null,
            false
        )
        //Pass the inflated layout
        val sexAssignedInfoDialog = AlertDialog.Builder(context).apply {
            setView(dialogSexAssignedInfoBinding.root)
            setCancelable(false)
        }.create()
        dialogSexAssignedInfoBinding.btnUnderstand.setOnClickListener { sexAssignedInfoDialog.dismiss() }
        sexAssignedInfoDialog.show()
    }

    fun hideLoadingDialog() {
        // Closes whichever loading dialog was stored last, from either show method.
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private var pauseDialog: AlertDialog? = null

    /** The machine paused the set: a notice until the set goes on ([dismissDialog]). */
    fun showPauseDialog() {
        pauseDialog = AlertDialog.Builder(context).setMessage(R.string.workout_paused).setCancelable(false).create()
        pauseDialog?.show()
    }

    /**
     * Touches only the pause dialog, despite the general name. Loading and other dialogs are
     * unaffected.
     */
    fun dismissDialog() {
        pauseDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun setLoadingDialogStateLoggingIn() {
        // Changes the status text of the loading dialog currently built by showLoadingDialog.
        migrationLoadingBinding.tvMigrationStatus.setText(R.string.migration_msg_migrating3)
    }

    /**
     * A resource id wins over stringMessage. If both are null, the dialog has only the title and
     * OK.
     */
    fun showErrorDialog(errorMessage: Int? = null, stringMessage: String? = null) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.error_oops))
            .setMessage(errorMessage?.let { context.getString(it) } ?: stringMessage)
            .setPositiveButton(
                context.getString(R.string.action_ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    fun showDialogWithTitle(message: Int, title: Int) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(title))
            .setMessage(context.getString(message))
            .setPositiveButton(
                context.getString(R.string.action_ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * A null error shows the generic message (the trailing elvis). Otherwise the code picks a
     * message, and unknown codes fall to the last branch.
     */
    fun processErrorMessage(authResult: Result<AuthStatus>) {
        authResult.error?.let {
            when (it.code) {
                "EmailInUse" -> {
                    showErrorDialog(R.string.signup_error_email_in_use)
                }

                "FacebookEmailInUse" -> {
                    showErrorDialog(R.string.signup_error_facebook_email_in_use)
                }

                "EmailPasswordInvalid" -> {
                    showErrorDialog(R.string.login_error)
                }

                "FirebaseAuthError" -> {
                    showErrorDialog(R.string.signup_error_firebase_auth)
                }

                "FirebaseUpdateError" -> {
                    showErrorDialog(R.string.signup_error_firebase_auth)
                }

                "FirebaseGenericError" -> {
                    showErrorDialog(R.string.error_generic)
                }

                "LfcLoginInvalidPasswordFirstSecondAttempt" -> {
                    showErrorDialog(R.string.login_error)
                }

                "LfcLoginInvalidPasswordEmail" -> {
                    showErrorDialog(R.string.login_error)
                }

                "LfcLoginInvalidPasswordThirdAttempt",
                "LfcLoginInvalidPasswordFourthAttempt" -> {
                    // For the third attempt "3" is passed into the formatted string, otherwise
                    // "4". toString() drops any HTML styling, leaving plain text.
                    showErrorDialog(
                        null,
                        context.resources.getHtmlSpannedString(
                            R.string.login_error_third_fourth,
                            if (it.code == "LfcLoginInvalidPasswordThirdAttempt") "3" else "4"
                        ).toString()
                    )
                }

                "LfcLoginInvalidPasswordLocked" -> {
                    // it.Message() is inserted into the lock text. As above, toString() keeps only
                    // plain text.
                    showErrorDialog(
                        null,
                        context.resources.getHtmlSpannedString(R.string.login_error_lock, it.Message())
                            .toString()
                    )
                }

                "NetworkError" -> {
                    showErrorDialog(R.string.error_network_error)
                }

                "TimeoutError" -> {
                    showErrorDialog(R.string.error_timeout_error)
                }

                else -> {
                    // Message() is appended straight after the generic text with no separator
                    // between them.
                    showErrorDialog(
                        null,
                        context.getString(R.string.error_generic) + it.Message()
                    )
                }
            }
        } ?: showErrorDialog(R.string.error_generic)
    }

    fun showWorkoutResultLoadingDialog() {
        val resultBinding = DialogWorkoutResultLoadingBinding.inflate(context.layoutInflater(), null, false)
        // Stored in loadingDialog so hideLoadingDialog closes it. Closing the dialog detaches the
        // image, which ends the animation loop.
        loadingDialog = AlertDialog.Builder(context).apply {
            setView(resultBinding.root)
            setCancelable(false)
        }.create()
        loadingDialog?.show()
        // System density converts dp to pixels: at density 2.0, up is 40 px and down is 140 px.
        // These are absolute y positions within the parent, not offsets.
        val scale = Resources.getSystem().displayMetrics.density
        val up = 20F * scale
        val down = 70F * scale
        // down is passed as yStart and up as yEnd, so the first move brings the image from
        // wherever it sits to up.
        resultLoadingAnimation(resultBinding.image, down, up)
    }

    /**
     * Runs an endless loop: rise to yEnd in 600 ms, shake for 1500 ms, sink back to yStart in 600
     * ms, then call itself again, so one cycle takes about 2700 ms. The loop stops once the view
     * is no longer attached to a window.
     */
    internal fun resultLoadingAnimation(image: View, yStart: Float, yEnd: Float) {
        animateY(image, yEnd, 600) {
            // Eight keyframes give seven equal segments under the linear interpolator, each about
            // 214 ms of the 1500 ms shake.
            val runningAnimator = ObjectAnimator.ofFloat(
                image,
                "rotation",
                0f,
                -2f,
                2f,
                -5f,
                5f,
                -2f,
                2f,
                0f
            ).setDuration(1500)
            runningAnimator.interpolator = LinearInterpolator()
            // Move back down and repeat the loop once the shake ends, while the view is still shown
            runningAnimator.doOnEnd {
                // Without this check, each finished shake would schedule another rise on a view
                // that is no longer shown.
                if (!image.isAttachedToWindow) return@doOnEnd
                animateY(image, yStart, 600) {
                    resultLoadingAnimation(image, yStart, yEnd)
                }
            }
            runningAnimator.start()
            // The fade starts 300 ms into the shake and runs 900 ms, dipping to 0.2 and back. It
            // finishes at 1200 ms, before the shake ends at 1500 ms.
            val alphaAnimator = ObjectAnimator.ofFloat(image, "alpha", 1f, 0.2f, 1f).setDuration(900)
            alphaAnimator.startDelay = 300
            alphaAnimator.start()
        }
    }

    internal fun animateY(view: View, value: Float, duration: Long, endAction: Runnable) {
        // y() sets the absolute position. withEndAction runs only if the animation ends normally,
        // not if it is cancelled.
        view.animate()
            .y(value)
            .setDuration(duration)
            .withEndAction(endAction)
            .start()
    }

    /* If from error flag is set to true we configure text/buttons to align with error use cases */
    fun showEndGpsWorkoutDialog(fromError: Boolean,
                                showContinueButton: Boolean,
                                saveGpsWorkout: () -> Unit,
                                discardGpsWorkout: () -> Unit,
                                continueGpsWorkout: (GpsTracking?) -> Unit,
                                gpsTracking: GpsTracking?) {
        //Build dialog
        val builder = AlertDialog.Builder(context, R.style.GpsAlertDialog)
        // The view is attached after create(). AlertDialog accepts setView as long as it comes
        // before show().
        val dialog = builder.create()

        //Inflate the view
        val dialogGpsBinding = GpsDialogFragmentBinding.inflate(context.layoutInflater(), null, false)
        dialog.setView(dialogGpsBinding.root)

        // Dialog views
        val tvRunCompleteTitle = dialogGpsBinding.tvRunComplete
        val tvText = dialogGpsBinding.tvText
        val ibClose = dialogGpsBinding.ivGpsClose
        val btnContinueGpsWorkout = dialogGpsBinding.btnContinueGpsWorkout
        val btnSave = dialogGpsBinding.btnSaveGps
        val btnDiscard = dialogGpsBinding.btnDiscardGps
        // Layout for error buttons
        val gpsErrorBtnLayout = dialogGpsBinding.gpsErrorBtnLayout

        tvRunCompleteTitle.text =
            if (fromError)
                context.resources.getString(R.string.gps_error_title)
            else
                context.resources.getString(R.string.gps_run_complete)

        tvText.text =
            if (fromError)
                context.resources.getString(R.string.gps_error_text)
            else
                context.resources.getString(R.string.gps_text)

        // In error mode the close icon and save button are hidden and the error button layout is
        // shown. The continue button depends only on showContinueButton.
        ibClose.visibility = if (fromError) View.GONE else View.VISIBLE
        btnSave.visibility = if (fromError) View.GONE else View.VISIBLE
        gpsErrorBtnLayout.visibility = if (fromError) View.VISIBLE else View.GONE
        // Example: fromError=false and showContinueButton=true show close, save and continue, with
        // the error layout hidden.
        btnContinueGpsWorkout.visibility = if (showContinueButton) View.VISIBLE else View.GONE

        btnDiscard.text =
            if (fromError)
                context.resources.getString(R.string.gps_discard_workout)
            else
                context.resources.getString(R.string.gps_discard_results)

        // This button and btnSave both call saveGpsWorkout and then dismiss, one for each mode's
        // layout.
        val sentForAnalysisBtn = dialogGpsBinding.btnSaveGpsWorkout
        // Dialog button listeners
        sentForAnalysisBtn.setOnClickListener {
                    saveGpsWorkout()
                    dialog.dismiss()
        }

        btnContinueGpsWorkout.setOnClickListener {
            // Passes along the gpsTracking given to this call, which may be null.
            continueGpsWorkout(gpsTracking)
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
                    saveGpsWorkout()
                    dialog.dismiss()
        }

        btnDiscard.setOnClickListener {
            discardGpsWorkout()
            dialog.dismiss()
        }

        ibClose.setOnClickListener {
            // Closes without calling any callback, so none of save, discard or continue runs.
            dialog.dismiss()
        }

        // Outside taps cannot close it. Back still can, since the dialog stays cancelable, and
        // that also calls no callback.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
