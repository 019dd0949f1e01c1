/*
 * Shows a non-cancellable menu with Cancel and Disconnect buttons for the connected machine.
 * Disconnect asks DisconnectMenuViewModel to log out using MainViewModel's qrCodeURL, or an empty
 * string when that is null. The view model's events drive the rest: DisconnectStarted hides the
 * menu, DisconnectSuccessful runs the companion disconnect, and DisplayError shows an error alert
 * and then runs it too.
 */
package com.lf.lfvtandroid.ui.connect

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lf.lfvtandroid.R
import app.equipment.Event
import com.lf.lfvtandroid.ui.connect.DisconnectMenuViewModel.DisconnectMenuEvent
import com.lf.lfvtandroid.ui.MainViewModel
class DisconnectMenuFragment(
) : DialogFragment() {
    /**
     * Shared with the activity, while the disconnect view model below is scoped to this dialog
     * alone.
     */
    private val mainViewModelLazy by activityViewModels<MainViewModel>()

    private val disconnectViewModel by viewModels<DisconnectMenuViewModel>()

    private lateinit var disconnectDialog: AlertDialog

    companion object {
        /**
         * Order: close the menu, drop the machine's connection (an empty ConnectionState stored
         * under the last push's haloUUID; the partner logout already ran), then dismiss.
         */
        fun disconnect(dismissFragment: DisconnectMenuFragment) {
            dismissFragment.getMainViewModel().setOpenConnectedMenu(false)
            dismissFragment.getMainViewModel().forceDisconnect(false)
            dismissFragment.dismiss()
        }
    }

    fun getMainViewModel() = mainViewModelLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment itself is the owner because a dialog built in onCreateDialog has no view
        // lifecycle; LiveData delivers only once the fragment is started, after disconnectDialog
        // has been assigned below.
        disconnectViewModel.eventProvider.observe(this, Event.EventObserver { event ->
            when (event) {
                is DisconnectMenuEvent.DisplayError -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(event.errorTitle)
                    builder.setMessage(event.errorBody)
                    builder.setPositiveButton(getString(com.lf.lfvtandroid.R.string.action_ok), null)
                    builder.setCancelable(false)
                    builder.show()
                    // The error alert is a separate dialog, so it stays up after this menu is
                    // dismissed.
                    disconnect(this@DisconnectMenuFragment)
                }

                is DisconnectMenuEvent.DisconnectSuccessful -> {
                    disconnect(this@DisconnectMenuFragment)
                }

                is DisconnectMenuEvent.DisconnectStarted -> {
                    disconnectDialog.hide()
                }
                else -> Unit
            }
        })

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
        // Blocks back-press and outside-tap dismissal of the fragment, not only of the dialog.
        setCancelable(false)
        (dialog as? AlertDialog)?.apply {
            // Buttons exist only once the dialog is shown, hence onResume; Cancel keeps its
            // default dismiss.
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                // The partner logout runs first; its outcome (DisconnectSuccessful or
                // DisplayError) then disconnects.
                disconnectViewModel.disconnect(getMainViewModel().qrCodeURL.orEmpty())
            }
        }
    }
}
