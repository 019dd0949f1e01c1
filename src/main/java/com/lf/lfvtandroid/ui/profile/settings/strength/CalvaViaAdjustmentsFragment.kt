/*
 * Edits one machine's seat, body, range-of-motion and shin-pad adjustments, including machines
 * with two workouts, using navigation arguments. onViewCreated builds a CalvaViaModel from the
 * arguments and hands it to the view model, and it labels two tabs when more than one workout name
 * arrives. setupUi wires up the list, the tabs and the save button. Row edits flow from the
 * adapter into the view model, and the view model's selectedLive list and change messages flow
 * back into the adapter. Saving writes one set of adjustments per activity id, first and then
 * second, and then calls completeSave.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.MachineSettings
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.AdjustmentsAdapter
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import app.databinding.StrengthAdjustmentsBinding
import app.strength.NotifyItemAdjustmentChanged
import app.strength.navigation.CalvaViaAdjustmentsFragmentArgs

class CalvaViaAdjustmentsFragment : BaseFragment<CalvaViaAdjustmentsViewModel>(CalvaViaAdjustmentsViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_strength_machine_adjustments

    override fun clearState() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as StrengthAdjustmentsBinding).titleText.visibility = View.GONE

        // Without arguments no machine can be built, so the view model is told to cancel and
        // nothing else is set up.
        if (arguments == null) {
            (viewModel as CalvaViaAdjustmentsViewModel).emitCancelEvent()
            return
        }

        val args = CalvaViaAdjustmentsFragmentArgs.fromBundle(arguments ?: Bundle())

        // Both arrays are copied into lists. In save, activityIds is read by index: 0 for the
        // first activity and 1 for the second.
        val activityIds = args.activityIds.toList()

        val workoutName = args.workoutName.toList()
        with(viewModel as CalvaViaAdjustmentsViewModel) {
            setMachineModel(
                CalvaViaModel(
                    machineType = args.machineType,
                    name = args.machineName,
                    type = args.type,
                    workoutNames = workoutName.toMutableList(),
                    machineSettings = MachineSettings(
                        seatPosition = args.seatPosition,
                        bodyPosition = args.bodyPosition,
                        rangeOfMotion = args.rangeOfMotion,
                        shinPad = args.shinPad
                    ),
                    activityIds = activityIds
                )
            )
            // More than one workout name marks a dual-purpose machine. The first tab is selected,
            // and the two tab labels take names 0 and 1; with names A, B and C the tabs show A and
            // B, and C is not shown.
            if (workoutName.size > 1) {
                selectTab(0)
                // The !! throws if the layout has no view with this id.
                val tvDualPurposeFirst = requireView().findViewById<TextView>(R.id.tv_dual_purpose_first)!!
                val tvDualPurposeSecond = requireView().findViewById<TextView>(R.id.tv_dual_purpose_second)!!
                tvDualPurposeFirst.text = workoutName[0]
                tvDualPurposeSecond.text = workoutName[1]
            }
        }
    }

    override fun setupUi() {
        val list = (binding as StrengthAdjustmentsBinding).recyclerView
        list.addDivider()
        val viewModel = viewModel as CalvaViaAdjustmentsViewModel
        // The adapter's row switch and picker go to the view model's two settings callbacks.
        val adapter = AdjustmentsAdapter(
            BaseCheckedChangeListener<CalvaViaAdjustmentItem> { item, position, isChecked -> viewModel.firstSettings.onItemFlagChanged(item, position, isChecked) },
            BaseRollerChangeListener<CalvaViaAdjustmentItem> { item, position, selection -> viewModel.secondSettings.onItemRange(item, position, selection) }
        )
        list.adapter = adapter
        viewModel.selectedLive.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Only NotifyItemAdjustmentChanged messages reach the adapter, as a refresh of the single
        // row at the given position; other message types are ignored.
        viewModel.message.observe(viewLifecycleOwner) {
            if (it is NotifyItemAdjustmentChanged) adapter.notifyItemChanged(it.position)
        }
        val tvDualPurposeFirst = requireView().findViewById<TextView>(R.id.tv_dual_purpose_first)!!
        val tvDualPurposeSecond = requireView().findViewById<TextView>(R.id.tv_dual_purpose_second)!!
        val tvSave = requireView().findViewById<TextView>(R.id.tv_save)!!
        // Each tab passes its own index, 0 or 1, passes itself as the selected label and passes
        // the other tab as the one to reset.
        tvDualPurposeFirst.setOnClickListener { selectDualPurposeTab(0, tvDualPurposeFirst, tvDualPurposeSecond) }
        tvDualPurposeSecond.setOnClickListener { selectDualPurposeTab(1, tvDualPurposeSecond, tvDualPurposeFirst) }
        tvSave.setOnClickListener { save() }
    }

    // The selected tab's label turns white on the dual-purpose item background, the other black
    // with no background.
    private fun selectDualPurposeTab(tab: Int, selected: TextView, other: TextView) {
        (viewModel as CalvaViaAdjustmentsViewModel).selectTab(tab)
        other.setTextColor(ContextCompat.getColor(requireContext(), R.color.blackColor))
        selected.setTextColor(ContextCompat.getColor(requireContext(), R.color.whiteColor))
        // Resource id 0 removes the background.
        other.setBackgroundResource(0)
        selected.setBackgroundResource(R.drawable.bg_settings_dual_purpose_item)
    }

    // Saves the first activity's adjustments, and the second's on a dual-purpose machine.
    private fun save() {
        val viewModel = viewModel as CalvaViaAdjustmentsViewModel
        // When the machine value or its activityIds is null, nothing is saved, but completeSave
        // still runs.
        val machine = viewModel.machine.value
        val activityIds = machine?.activityIds
        if (activityIds != null) {
            // A null type is looked up as an empty name.
            val machineKind = CalvaVia.Type.fromName(machine.type ?: "")
            if (activityIds.isNotEmpty()) {
                // With activityIds [11, 12], id 11 gets the first list and id 12 gets the second.
                // A null list is saved as an empty one.
                viewModel.saveAdjustments(activityIds[0], machine.machineType, machineKind, viewModel.first.value ?: emptyList())
            }
            if (activityIds.size > 1) {
                viewModel.saveAdjustments(activityIds[1], machine.machineType, machineKind, viewModel.second.value ?: emptyList())
            }
        }
        // Called whether or not any saveAdjustments call was made.
        viewModel.completeSave()
    }

    fun onEmptyState() {
        // no-op
    }
}
