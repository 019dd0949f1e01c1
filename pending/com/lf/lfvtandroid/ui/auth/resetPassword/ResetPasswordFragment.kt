package com.lf.lfvtandroid.ui.auth.resetPassword

import android.app.AlertDialog
import android.view.View
import com.lf.lfvtandroid.databinding.FragmentResetPasswordBinding
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.filters.ObserverDispatcher
import ui.dialog.DialogDismissListener
import ui.dialog.ResetPasswordViewModel
import java.util.LinkedHashMap

class ResetPasswordFragment : BaseFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>(
    ResetPasswordViewModel::class
) {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getLayoutId(): Int = R.layout.fragment_reset_password

    override fun setupUi() {
        // Uses viewLifecycleOwner, so the observer is dropped with the view and re-added once per
        // new view.
        getViewModel().resetEvent.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this)
        )

        AnalyticsHelper.logScreen("Reset Password")
    }

    /**
     * Title and message are raw strings and may be null. The OK button uses the shared dismiss
     * listener.
     */
    fun showDialog(title: String?, message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.action_ok),
                DialogDismissListener.INSTANCE
            )
            .show()
    }

    /**
     * Does the same cache reset as onDestroyView.
     */
    override fun clearState() {
        viewCache.clear()
    }
}
