/*
 * Watches the view model's form submit results and reacts to each outcome. A success calls
 * updateComplete and shows a relogin dialog whose button signs the user out through the
 * activity-scoped MainViewModel. An error calls updateComplete and passes the result to
 * AlertDialogHelper to show its message. Any other status, or a null result, does nothing.
 */
package com.lf.lfvtandroid.ui.profile.editProfile.changeEmail

import android.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class ChangeEmailFragment : BaseFragment<ChangeEmailViewModel>(ChangeEmailViewModel::class) {
    /**
     * Obtained through activityViewModels, so it is scoped to the hosting activity rather than to
     * this fragment.
     */
    private val viewModelMain by activityViewModels<MainViewModel>()

    override fun setupUi() {
        AnalyticsHelper.logScreenView("Profile Edit Change Email")
        viewModel.formSubmitResults.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                // The new email takes effect at the next sign-in, so the user is signed out.
                Result.Status.SUCCESS -> {
                    viewModel.updateComplete()
                    showConfirmDialog(
                        getString(R.string.title_relogin_required),
                        getString(R.string.msg_relogin_required),
                        getString(R.string.action_relogin),
                        true
                    )
                }
                Result.Status.ERROR -> {
                    viewModel.updateComplete()
                    // The cast to Result<AuthStatus> is unchecked, because generics are erased at
                    // run time, so a result with another payload type is not caught here.
                    @Suppress("UNCHECKED_CAST")
                    AlertDialogHelper(requireContext()).processErrorMessage(result as Result<AuthStatus>)
                }
                else -> {}
            }
        }
    }

    /**
     * A new dialog is built on every call, and the positive button is its only button. With
     * dismiss the button also signs out for the new email.
     */
    fun showConfirmDialog(title: String, message: String, positiveText: String, dismiss: Boolean) {
        // The success branch passes true for dismiss, so its button signs out; with false the
        // button would only close the dialog.
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText) { dialog, _ ->
                    dialog.dismiss()
                    if (dismiss) viewModelMain.changeEmailLogout()
                }
                .show()
    }

    override fun getLayoutId() = R.layout.fragment_change_email

    override fun clearState() {}
}
