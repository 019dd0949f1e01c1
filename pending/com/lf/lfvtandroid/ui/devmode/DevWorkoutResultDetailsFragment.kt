package com.lf.lfvtandroid.ui.devmode

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.callbacks.GoalMapper
import app.databinding.ListWithToolbarBinding
import app.devmode.DevWorkoutDetailsViewModel
import app.devmode.DispatchingCallback
import app.devmode.MachineTypeArgs
import app.equipment.DatePickerHandler
import app.equipment.Event
import app.observers.LiveDataObserver
import app.utils.addDivider
import app.viewmodel.DevWorkoutDetailsViewModelFactory
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import exercise.adapter.ExerciseItemAdapter
import java.util.Calendar

class DevWorkoutResultDetailsFragment :
    BaseFragment<ListWithToolbarBinding, DevWorkoutDetailsViewModel>(DevWorkoutDetailsViewModel::class) {

    /**
     * Arguments are read on first use, and requireArguments() throws if the fragment was created
     * without a bundle.
     */
    private val args by lazy { MachineTypeArgs.fromBundle(requireArguments()) }

    /**
     * The machine type from the arguments goes into the factory, so the view model cannot be
     * created before the arguments are set.
     */
    override val viewModel by viewModels<DevWorkoutDetailsViewModel> {
        DevWorkoutDetailsViewModelFactory(
            requireActivity().application, args.machineType
        )
    }

    private lateinit var adapter: ExerciseItemAdapter

    override val layoutId = R.layout.fragment_dev_workout_result_details

    // Date picker limited to today; the chosen date is written to the result and the date row is refreshed
    private val dateTimePicker by lazy {
        val context = requireContext()
        // The picker is lazy, so this one Calendar fixes both the initial date and maxDate at the
        // moment the picker is first built.
        val calendar = Calendar.getInstance()

        DatePickerDialog(
            context,
            DatePickerHandler(context, calendar) {
                viewModel.result.date = viewModel.dateAndTimeFormat.format(it)
                // Row 0 must be a DateItem; an empty or different list makes this cast throw.
                val dateItem = viewModel.mutableItems.value?.get(0) as DateItem
                dateItem.selectedDate = it
                // Only row 0, the date row just updated, is refreshed.
                adapter.notifyItemChanged(0, "PAYLOAD_ROLLER_NAME")
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.maxDate = calendar.timeInMillis
        }
    }

    override fun setupUi() {
        binding.rvSelectionList.apply {
            addDivider()
            // The adapter is also kept in a field because the date picker callback notifies it
            // directly.
            adapter = ExerciseItemAdapter(
                DispatchingCallback(this@DevWorkoutResultDetailsFragment),
                clickCallback = FragmentClickCallback(this@DevWorkoutResultDetailsFragment),
                provider = GoalMapper(this@DevWorkoutResultDetailsFragment),
                showTuscanDividers = true
            ).also { this@DevWorkoutResultDetailsFragment.adapter = it }
        }
    }

    override fun onViewModelReady(viewModel: DevWorkoutDetailsViewModel) {
        viewModel.mutableItems.observe(viewLifecycleOwner, LiveDataObserver(this))
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            // Every message clears the loading state, but only the exact text "success" closes the
            // screen.
            viewModel.setLoadingState(false)
            Toast.makeText(requireContext(), "Internet workout result posted -> ${it.message}", Toast.LENGTH_LONG).show()

            if (it.message == "success") {
                requireActivity().onBackPressed()
            }
        })
    }
}
