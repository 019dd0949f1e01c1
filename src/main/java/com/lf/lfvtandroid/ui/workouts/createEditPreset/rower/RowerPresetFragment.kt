/*
 * Shows a rower preset form or an activity log as a list whose rows come from the view model. Once
 * the view model is ready, each data list it publishes goes to a lazily built adapter whose
 * listeners all belong to that view model. One-shot events leave the screen, open a date picker or
 * redraw a single row. The view model is built from the preset flow in the navigation arguments,
 * and that flow also picks the analytics screen name.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower

import android.app.DatePickerDialog
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.ui.shared.RowerPresetViewModelFactory
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetDetailsAdapter
import com.lf.lfvtandroid.databinding.FragmentRowerPresetBinding
import app.equipment.DatePickerHandler
import app.equipment.Event
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class RowerPresetFragment : BaseFragment<RowerPresetViewModel>(RowerPresetViewModel::class) {
    /**
     * Arguments passed in through the navigation API
     */
    private val args: RowerPresetFragmentArgs by lazy {
        RowerPresetFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Exposed under the JVM name presetDetailsAdapter. It returns the lazy adapter and builds it
     * on the first call.
     */
    @JvmName("presetDetailsAdapter")
    fun getAdapter(): PresetDetailsAdapter {
        return adapter
    }

    /**
     * View cache, cleared when the view is destroyed
     */
    private val viewCache: MutableMap<Any?, Any?> = LinkedHashMap()

    override fun getLayoutId() = R.layout.fragment_rower_preset

    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached entries so nothing from the destroyed view stays referenced.
        viewCache.clear()
    }

    override fun onViewModelReady(viewModel: RowerPresetViewModel) {
        // OpenRootPresets leaves for workouts, ShowDatePicker opens the date picker, NotifyItemChanged
        // forwards position and payload to the adapter.
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is RowerPresetViewModel.RowerPresetEvent.OpenRootPresets -> {
                    navigate(RowerPresetFragmentDirections.actionGlobalWorkouts())
                }
                is RowerPresetViewModel.RowerPresetEvent.ShowDatePicker -> {
                    // Shows the same lazily built dialog each time, so its date limit stays the
                    // one set when it was first built.
                    dateTimePicker.show()
                }
                is RowerPresetViewModel.RowerPresetEvent.NotifyItemChanged -> {
                    getAdapter().notifyItemChanged(
                        event.position,
                        event.payload
                    )
                }
            }
        })
        // Each list the view model publishes replaces the adapter's current list.
        viewModel.dataItems.observe(viewLifecycleOwner) { getAdapter().submitList(it) }
    }

    override fun setupUi() {
        // The base class holds a generic binding, and the cast relies on getLayoutId returning
        // fragment_rower_preset.
        val binding = binding as FragmentRowerPresetBinding

        binding.rvPresetOptions.adapter = getAdapter()
        binding.rvPresetOptions.addDivider()
        // RowerPresetFlow has two subclasses, so the else branch means LogActivity.
        AnalyticsHelper.logScreenView(
            when (viewModel.flow) {
                is RowerPresetFlow.CreateEditPreset -> "Workout Create"
                else -> "Log Activity"
            }
        )
    }

    /**
     * Date picker limited to today; the picked date goes to the date item of the list
     */
    private val dateTimePicker: DatePickerDialog by lazy {
        // today is read once, when the dialog is first built, and sets both the initial date and
        // the upper limit.
        val context = requireContext()
        val today = Calendar.getInstance()
        // The date item is the log list's first row; the view model stores the date there.
        val onDateSelected = { date: Date ->
            viewModel.setDate(date)
            getAdapter().notifyItemChanged(0, "")
        }
        // DatePickerHandler receives the context, today's calendar and the callback that stores
        // the picked date.
        DatePickerDialog(
            context,
            DatePickerHandler(context, today, onDateSelected),
            today[Calendar.YEAR],
            today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH]
        ).apply {
            // Dates after this moment cannot be chosen, so future days stay blocked.
            datePicker.maxDate = today.timeInMillis
        }
    }

    private val adapter by lazy {
        // Every listener is taken from the view model, so clicks, toggles, roller, text and time
        // edits all go straight to it. The first access must come after the view model is
        // available.
        PresetDetailsAdapter(
            clickListener = viewModel.dateClickListener,
            checkedChangeListener = viewModel.checkedChangeListener,
            rollerChangeListener = viewModel.rollerChangeListener,
            editTextListener = viewModel.editTextListener,
            editTextListenerMulti = viewModel.timeClickListener
        )
    }

    /**
     * ViewModel for this fragment
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        RowerPresetViewModelFactory(
            requireActivity().application,
            args.presetFlow
        )
}
