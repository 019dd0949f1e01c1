package com.lf.lfvtandroid.ui.devmode

import android.app.AlertDialog
import app.databinding.DevModeFragmentBinding
import app.devmode.LoadingState
import app.devmode.PresetFormViewModel
import app.devmode.ReadyState
import app.equipment.Event
import app.navigation.NavActions
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

class DevModeFragment :
    BaseFragment<DevModeFragmentBinding, PresetFormViewModel>(PresetFormViewModel::class) {

    override val layoutId = R.layout.fragment_devmode

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed and adds
     * it again when the view is recreated.
     */
    override fun onViewModelReady(viewModel: PresetFormViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when(it) {
                is LoadingState -> navigate(NavActions.toSelf())
                is ReadyState -> {
                    // requireContext() throws if the fragment is no longer attached when the
                    // message arrives.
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
