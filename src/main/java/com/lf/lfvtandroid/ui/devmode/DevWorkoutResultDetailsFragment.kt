/*
 * Form screen for building a workout result for the machine type passed in the navigation
 * arguments. A custom factory builds the view model from that machine type. The view model's list
 * of detail rows feeds the adapter, and text, time and date edits go back to the view model by row
 * position. When a result event arrives, loading is cleared, a toast shows the message, and the
 * screen closes only on success.
 */
package com.lf.lfvtandroid.ui.devmode

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.equipment.DatePickerHandler
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentDevWorkoutResultDetailsBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetDetailsAdapter as ExerciseItemAdapter
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import java.util.Calendar
import java.util.Date

class DevWorkoutResultDetailsFragment :
    BaseFragment<DevWorkoutResultDetailsViewModel>(DevWorkoutResultDetailsViewModel::class) {

    /**
     * This is lazy, so the bundle is read on first use, when the factory creates the view model,
     * not when the fragment is constructed.
     */
    private val args by lazy { DevWorkoutResultDetailsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * A factory is needed because the view model's constructor takes the machine type in addition
     * to the application.
     */
    override fun getViewModelFactory() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DevWorkoutResultDetailsViewModel(requireActivity().application, args.machineType) as T
    }

    /**
     * This is assigned in setupUi. The date callback and the list observer read it, so using
     * either before setupUi runs throws.
     */
    private lateinit var adapter: ExerciseItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_dev_workout_result_details

    override fun clearState() {}

    // Date picker limited to today; the chosen date is written to the result and the date row is refreshed
    private val dateTimePicker by lazy {
        val context = requireContext()
        // One calendar supplies both the starting date and the upper bound. Because the dialog is
        // lazy, "today" is fixed at the first tap on the date row and is not updated while the
        // fragment lives.
        val calendar = Calendar.getInstance()

        DatePickerDialog(
            context,
            DatePickerHandler(context, calendar) {
                viewModel.setDate(it as Date)
                // Only position 0 is redrawn, with a payload, so that row is partly rebound
                // instead of the whole list being refreshed.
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
        (binding as FragmentDevWorkoutResultDetailsBinding).rvSelectionList.apply {
            addDivider()
            // Inside apply, adapter refers to the RecyclerView's property. The also block then
            // stores the same instance in the fragment's field.
            adapter = ExerciseItemAdapter(
                clickListener = BaseClickListener { _, _ -> dateTimePicker.show() },
                editTextListener = BaseEditTextListener { _, position, text -> viewModel.updateEditText(position, text) },
                editTextListenerMulti = BaseEditTextMultiListener { _, position, text, _ -> viewModel.updateTimeText(position, text) }
            ).also { this@DevWorkoutResultDetailsFragment.adapter = it }
        }
    }

    override fun onViewModelReady(viewModel: DevWorkoutResultDetailsViewModel) {
        // submitList hands the new list to the adapter, which updates the rows that changed.
        viewModel.listEquipmentDetails.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            // Loading is cleared for every outcome, before the message is checked.
            viewModel.setIsLoadingFalse()
            val message = (it as DevWorkoutResultDetailsViewModel.DevWorkoutResultDetailsViewModelEvent.ShowResultToastMessage).message
            Toast.makeText(requireContext(), "Internet workout result posted -> $message", Toast.LENGTH_LONG).show()

            // Only the exact string "success" closes the screen. Any other message leaves the form
            // open with its entries kept.
            if (message == "success") {
                requireActivity().onBackPressed()
            }
        })
    }
}
