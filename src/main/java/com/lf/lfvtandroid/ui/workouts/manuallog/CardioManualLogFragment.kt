/*
 * Lets a user record a cardio workout by hand as a list of editable rows. The view model is built
 * from the navigation arguments: activity, workout result and an editing flag. Row clicks open a
 * date picker, and text edits go back to the view model by row position. The fragment then redraws
 * single rows when the view model asks for it, and submits the whole list whenever it changes.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.CardioManualLogViewModelFactory
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetDetailsAdapter
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.databinding.FragmentCardioManualLogBinding
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import app.equipment.DatePickerHandler
import app.equipment.Event.EventObserver
import java.util.Calendar
import java.util.Date

class CardioManualLogFragment: BaseFragment<CardioManualLogViewModel>(CardioManualLogViewModel::class) {

    /**
     * Parsed on first use, so the fragment's arguments must already be set by then, or
     * requireArguments throws.
     */
    private val args: CardioManualLogFragmentArgs by lazy { CardioManualLogFragmentArgs.fromBundle(requireArguments()) }
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        CardioManualLogViewModelFactory(
            requireActivity().application,
            args.activity,
            args.workoutResult,
            args.isEditingManualLog
        )

    override fun clearState() {}

    /**
     * Built once, on the first click. The calendar taken at that moment sets both the day the
     * picker opens on and the latest instant it allows.
     */
    private val dateTimePicker: DatePickerDialog by lazy {
        val context = requireContext()
        // After the view model stores the date, only row 0 is rebound, and a payload is passed so
        // the adapter can do a partial update instead of a full rebind.
        val onDateSelected: (Date) -> Unit = {
            viewModel.setDate(it)
            adapter.notifyItemChanged(0, "PAYLOAD_ROLLER_NAME")
        }
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            context,
            DatePickerHandler(context, calendar, onDateSelected),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // No dates in the future
            datePicker.maxDate = calendar.timeInMillis
        }
    }

    /**
     * Assigned in onViewCreated. The picker callback and both observers use it, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PresetDetailsAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentCardioManualLogBinding).rvSelectionList.addDivider()
        // The date row opens the picker; text rows and the time row write back to the view model.
        adapter = PresetDetailsAdapter(
            clickListener = BaseClickListener { _, _ -> dateTimePicker.show() },
            editTextListener = BaseEditTextListener { _, position, text -> viewModel.updateEditText(position, text) },
            editTextListenerMulti = BaseEditTextMultiListener { _, position, text, _ -> viewModel.updateTimeText(position, text) },
        )
        (binding as FragmentCardioManualLogBinding).rvSelectionList.adapter = adapter
        // Runs on every view creation, so returning to this screen logs it again.
        AnalyticsHelper.logScreen("Log Activity")
    }

    override fun onViewModelReady(viewModel: CardioManualLogViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, EventObserver {
            // Only NotifyItemChangedByIndex is handled; every other event is dropped.
            when (it) {
                // Refreshes only the recalculated row.
                is CardioManualLogViewModel.CardioManualLogEvent.NotifyItemChangedByIndex -> adapter.notifyItemChanged(it.index)
                else -> {}
            }
        })

        viewModel.listEquipmentDetails.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cardio_manual_log
}
