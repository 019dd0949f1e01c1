package com.lf.lfvtandroid.ui.connect

import app.connect.actions.ConnectEventViewModel
import app.connect.actions.ConnectionErrorDisplay
import app.connect.actions.ConnectionEvent
import app.connect.actions.ConnectionIdle
import app.connect.actions.ConnectionReady
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.connect.ConnectionState
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import equipment.ConnectionRepository
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel
class DisconnectMenuFragment(
) : DialogFragment() {
    private val mainViewModelLazy by activityViewModels<MainViewModel>()

    private val disconnectViewModel by viewModels<ConnectEventViewModel>()

    private lateinit var disconnectDialog: AlertDialog

    companion object {
        /**
         * Order: clear the flags, persist an empty ConnectionState, dismiss, then reset. The state
         * is keyed by the last push's haloUUID, falling back to an empty string when nothing was
         * pushed.
         */
        fun disconnect(dismissFragment: DisconnectMenuFragment) {
            dismissFragment.getMainViewModel().setDisconnectMenuHidden(false)
            dismissFragment.getMainViewModel().setMachineConnected(false)
            SharedPreferencesHelper.setConnectionState(
                ConnectionState(),
                (ConnectionRepository.connectionState.value as ConnectionState?)?.lastPush?.haloUUID ?: ""
            )
            dismissFragment.dismiss()
            dismissFragment.getMainViewModel().reset()
        }
    }

    fun getMainViewModel() = mainViewModelLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Observed with the fragment as owner, since a DialogFragment built in onCreateDialog has
        // no view lifecycle.
        disconnectViewModel.message.observe(this, Event.EventObserver { event: ConnectionEvent ->
            when (event) {
                is ConnectionErrorDisplay -> {
                    // A separate dialog on the fragment's context, so it stays visible after this
                    // one is dismissed by disconnect().
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(event.errorTitle)
                    builder.setMessage(event.errorBody)
                    builder.setPositiveButton(getString(com.lf.lfvtandroid.R.string.action_ok), null)
                    builder.setCancelable(false)
                    builder.show()
                    disconnect(this@DisconnectMenuFragment)
                }

                is ConnectionReady -> {
                    disconnect(this@DisconnectMenuFragment)
                }

                is ConnectionIdle -> {
                    // Hidden rather than dismissed, so the fragment and its observer stay alive.
                    disconnectDialog.hide()
                    getMainViewModel().setDisconnectMenuHidden(true)
                }
            }
        })

        // Null listeners make the buttons just close the dialog. The negative button is rewired in
        // onResume, because AlertDialog buttons only exist once the dialog is shown.
        disconnectDialog = AlertDialog.Builder(requireContext())
            .setTitle(com.lf.lfvtandroid.R.string.disconnect_menu_title)
            .setPositiveButton(getString(com.lf.lfvtandroid.R.string.action_cancel), null)
            .setNegativeButton(getString(com.lf.lfvtandroid.R.string.item_disconnect), null)
            .setCancelable(false)
            .create()

        return disconnectDialog
    }

    override fun onResume() {
        super.onResume()
        setCancelable(false)
        (dialog as? AlertDialog)?.apply {
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                // Both branches disconnect. When not loading, the connection is also disabled and
                // the dialog hidden first.
                if (disconnectViewModel.loading.value as Boolean != true) {
                    disconnectViewModel.setConnectionEnabled(false)
                    disconnectDialog.hide()
                    disconnect(this@DisconnectMenuFragment)
                } else {
                    disconnect(this@DisconnectMenuFragment)
                }
            }
        }
    }
}
