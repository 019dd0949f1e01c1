/*
 * Shows no content of its own and only reacts to events from its view model, observed for the
 * lifetime of the fragment's view. A navigate-self event goes through the global self action. An
 * error event opens a generic alert dialog whose only button closes it.
 */
package com.lf.lfvtandroid.ui.devmode

import android.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

class DevModeFragment :
    BaseFragment<DevModeViewModel>(DevModeViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_devmode

    /**
     * The screen holds no state of its own, so there is nothing to reset.
     */
    override fun clearState() {}

    override fun onViewModelReady(viewModel: DevModeViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when(it) {
                is DevModeViewModel.DevModeViewModelEvent.NavigateSelf -> navigate(ActionOnlyNavDirections(R.id.action_global_to_self))
                is DevModeViewModel.DevModeViewModelEvent.ShowErrorPopup -> {
                    // The context is read when the event arrives, so the fragment must still be
                    // attached by then.
                    val context = requireContext()
                    AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.error_oops))
                        .setMessage(context.getString(R.string.error_generic))
                        .setPositiveButton(context.getString(R.string.action_ok)) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        })
    }
}
