package com.lf.lfvtandroid.ui.auth.resetPassword

import android.app.AlertDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel>(
    ResetPasswordViewModel::class
) {

    override fun getLayoutId(): Int = R.layout.fragment_reset_password

    override fun setupUi() {
        // Uses viewLifecycleOwner, so the observer is dropped with the view and re-added once per
        // new view.
        viewModel.getFormSubmitResult().observe(viewLifecycleOwner) { result ->
            // A null Result is ignored.
            if (result == null) return@observe
            when (result.status) {
                Result.Status.SUCCESS -> {
                    // The title is formatted with the email address currently held by the view
                    // model.
                    showDialog(
                        getString(R.string.email_sent_dialog_title, viewModel.email.value),
                        getString(R.string.email_sent_dialog_desc)
                    )
                    viewModel.updateComplete()
                }
                Result.Status.ERROR -> {
                    when (result.error?.code) {
                        "NetworkError" -> showDialog(getString(R.string.error_oops), getString(R.string.error_network_error))
                        // Shows the same email-sent dialog as a successful send.
                        "UserNotFound" -> showDialog(
                            getString(R.string.email_sent_dialog_title, viewModel.email.value),
                            getString(R.string.email_sent_dialog_desc)
                        )
                        "TimeoutError" -> showDialog(getString(R.string.error_oops), getString(R.string.error_timeout_error))
                        else -> showDialog(getString(R.string.error_oops), getString(R.string.error_generic))
                    }
                    // Every dialog path clears the result and turns loading off, so the form never
                    // stays in its loading state after a result.
                    viewModel.updateComplete()
                }
                else -> {}
            }
        }

        AnalyticsHelper.logScreen("Reset Password")
    }

    /**
     * Title and message are raw strings and may be null. The OK button only dismisses the dialog.
     */
    fun showDialog(title: String?, message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.action_ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun clearState() {}
}
