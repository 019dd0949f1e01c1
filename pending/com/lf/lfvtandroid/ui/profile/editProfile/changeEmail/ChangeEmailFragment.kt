package com.lf.lfvtandroid.ui.profile.editProfile.changeEmail

import android.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.observers.ConnectViewModel
import app.observers.LiveDataObserver
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import account.ConfirmDialogListener
import account.LoginViewModel

class ChangeEmailFragment : BaseFragment<LoginViewModel>(LoginViewModel::class) {
    /**
     * activityViewModels scopes this instance to the host activity, so fragments of that activity
     * share it instead of each getting its own.
     */
    private val viewModelMain by activityViewModels<ConnectViewModel>()

    override fun setupUi() {
        AnalyticsHelper.logScreenView("Profile Edit Change Email")
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the fragment instance itself may live on.
        viewModel.changeEmailState.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    /**
     * A new dialog is built on every call, and the positive button is its only button.
     */
    fun showConfirmDialog(title: String, message: String, positiveText: String, dismiss: Boolean) {
        AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, ConfirmDialogListener(dismiss,this))
                .show()
    }

    override fun getLayoutId() = R.layout.fragment_change_email
}
