package com.lf.lfvtandroid.ui.workouts.manuallog

import exercise.adapter.ExerciseItemAdapter
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks4.CallbackDispatcher
import app.callbacks.DialogButtonListener
import app.cardio.navigation.CardioManualLogArgs
import app.cardio.navigation.NotifyAllChanged
import app.cardio.navigation.NotifyItemChangedByIndex
import app.cardio.navigation.WorkoutDetailsViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.databinding.FragmentCardioManualLogBinding
import app.connect.actions.DialogDismissListener
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import factories.WorkoutDetailsViewModelFactory
import app.settings.ItemClickListener
import app.observers.LiveDataObserver
import app.observers.SwitchingObserver
import app.callbacks.GoalMapper
import app.equipment.DatePickerHandler
import app.equipment.Event.EventObserver
import java.util.Calendar
import java.util.Date

class CardioManualLogFragment: BaseFragment<WorkoutDetailsViewModel>(WorkoutDetailsViewModel::class) {

    private val args: CardioManualLogArgs by lazy { CardioManualLogArgs.fromBundle(requireArguments()) }
    /**
     * Arguments are read on first access of viewModel; requireArguments throws if the fragment was
     * created without them.
     */
    override val viewModel: WorkoutDetailsViewModel by viewModels {
        WorkoutDetailsViewModelFactory(
            requireActivity().application,
            args.activity,
            args.workoutResult,
            args.isEditingManualLog
        )
    }

    /**
     * Built on first use and then reused, so the preselected day and the latest allowed date are
     * both fixed at that first opening, not at each later one.
     */
    private val dateTimePicker: DatePickerDialog by lazy {
        val context = requireContext()
        // Stores the picked date, then rebinds only row 0 with a payload instead of redrawing the
        // whole list.
        val onDateSelected: (Date) -> Unit = {
            viewModel.updateDate(it)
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
     * Set in onViewCreated; the date callback and the message observer both use it, so either
     * running earlier throws.
     */
    private lateinit var adapter: ExerciseItemAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewBinding!! as FragmentCardioManualLogBinding).rvSelectionList.addDivider()
        adapter = ExerciseItemAdapter(ItemClickListener(this),
            goalDataSelector = GoalMapper(this),
            generalItemListener = CallbackDispatcher(this),
            isEditable = true,)
        (viewBinding!! as FragmentCardioManualLogBinding).rvSelectionList.adapter = adapter
        AnalyticsHelper.logScreen("Log Activity")
    }

    override fun onViewModelReady(viewModel: WorkoutDetailsViewModel) {
        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NotifyItemChangedByIndex -> {
                    // Refreshes only the row at position 5.
                    adapter.notifyItemChanged(5)
                }
                is NotifyAllChanged -> {
                    // The keyboard is closed first so it does not stay open behind the discard
                    // prompt.
                    hideKeyboard()
                    // Yes goes to DialogButtonListener; Cancel only dismisses the prompt.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.title_unsaved_changes)
                        .setMessage(R.string.msg_lose_all_information)
                        .setPositiveButton(R.string.action_yes, DialogButtonListener(this))
                        .setNegativeButton(R.string.action_cancel, DialogDismissListener.cardioDismiss)
                        .show()
                }
                else -> {}
            }
        })

        viewModel.itemsLiveData.observe(viewLifecycleOwner, LiveDataObserver(this))
        viewModel.isSaveEnabled.observe(viewLifecycleOwner, SwitchingObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_cardio_manual_log
}
