package com.lf.lfvtandroid.ui.profile.settings.strength

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.callbacks.ViewClickListener
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.MachineSettings
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import support.CommonUtils
import app.databinding.StrengthAdjustmentsBinding
import app.callbacks3.ClickHandler
import listeners.EmptyStateListener
import app.strength.navigation.ListObserver
import app.strength.navigation.CalvaViaAdjustmentsFragmentArgs
import app.observers.ViewActionClickListener
import calvavia.CalvaViaAdjustmentAdapter

/**
 * Shows a strength machine's adjustments, built entirely from navigation arguments.
 */
class CalvaViaAdjustmentsFragment : BaseFragment(CalvaViaAdjustmentsViewModel::class),
    EmptyStateListener {

    override val layoutId: Int
        get() = R.layout.fragment_strength_machine_adjustments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!! as StrengthAdjustmentsBinding).titleText.visibility = View.GONE

        // With no arguments, the view model is told to cancel.
        if (arguments == null) {
            (viewModel as CalvaViaAdjustmentsViewModel).emitCancelEvent()
        }

        // Falls back to an empty Bundle so fromBundle is never passed null.
        val args = CalvaViaAdjustmentsFragmentArgs.fromBundle(arguments ?: Bundle())

        val activityIds = args.activityIds.toList()

        val workoutName = args.workoutName.toList()
        with(viewModel as CalvaViaAdjustmentsViewModel) {
            setMachineModel(
                CalvaViaModel(
                    machineType = args.machineType,
                    machineName = args.machineName,
                    state = args.type,
                    workoutName = workoutName,
                    settings = MachineSettings(
                        seatPosition = args.seatPosition,
                        bodyPosition = args.bodyPosition,
                        rangeOfMotion = args.rangeOfMotion,
                        shinPad = args.shinPad
                    ),
                    activityIds = activityIds
                )
            )
            // Two workout names mark a dual-purpose machine. Tab 0 is selected and only the first
            // two names are shown. With one name, the labels are left unchanged.
            if (workoutName.size > 1) {
                setSelectedTab(0)
                val tvDualPurposeFirst = requireView().findViewById<TextView>(R.id.tv_dual_purpose_first)
                val tvDualPurposeSecond = requireView().findViewById<TextView>(R.id.tv_dual_purpose_second)
                tvDualPurposeFirst.text = workoutName[0]
                tvDualPurposeSecond.text = workoutName[1]
            }
        }
    }

    override fun setupViews() {
        val list = (binding!! as StrengthAdjustmentsBinding).rvAdjustments
        CommonUtils.addDivider(list)
        val viewModel = viewModel as CalvaViaAdjustmentsViewModel
        // The adapter holds both settings sets. ListObserver switches between them as the selected
        // tab changes, starting from 0.
        val adapter = CalvaViaAdjustmentAdapter(
            viewModel.firstSettings,
            viewModel.secondSettings
        )
        list.adapter = adapter
        viewModel.selectedLive.observe(viewLifecycleOwner, ListObserver(adapter, 0))
        // Each message carries the position of the item to refresh.
        CommonUtils.observeLiveDataWithLifecycle(this, viewModel.message) {
            adapter.onItemChanged(it.position)
        }
        val tvDualPurposeFirst = requireView().findViewById<TextView>(R.id.tv_dual_purpose_first)
        val tvDualPurposeSecond = requireView().findViewById<TextView>(R.id.tv_dual_purpose_second)
        val tvSave = requireView().findViewById<TextView>(R.id.tv_save)
        // Each label gets its own listener type, and all three receive this fragment.
        tvDualPurposeFirst.setOnClickListener(ViewActionClickListener(this))
        tvDualPurposeSecond.setOnClickListener(ViewClickListener(this))
        tvSave.setOnClickListener(ClickHandler(this))
    }

    /**
     * Empty state needs no handling on this screen.
     */
    override fun onEmptyState() {
        // no-op
    }
}
