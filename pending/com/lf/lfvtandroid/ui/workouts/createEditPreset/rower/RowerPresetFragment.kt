package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower

import android.app.DatePickerDialog
import androidx.fragment.app.viewModels
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import exercise.adapter.ExerciseItemAdapter
import app.databinding.ListContentBinding
import app.equipment.DatePickerHandler
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import extensions.observeWithLifecycle
import app.signup.ViewModelFactory
import livedata.observeLiveData
import app.navigation.NavActions
import app.account.CallbackObserver
import app.presets2.AdapterEvent
import app.presets2.ListCleared
import app.presets2.ListReset
import app.presets2.NotifyItemChanged
import app.presets2.RowerPresetFragmentArgs
import app.presets2.RowerPresetViewModel
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Rower preset list, shown either to create or edit a preset or to log an activity.
 */
class RowerPresetFragment : BaseFragment<RowerPresetViewModel>(RowerPresetViewModel::class) {
    /**
     * Arguments passed in through the navigation API
     */
    private val args: RowerPresetFragmentArgs by lazy {
        // requireArguments throws when no bundle was passed; lazy delays this until first use.
        RowerPresetFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    private fun getAdapter(): ExerciseItemAdapter {
        return adapter
    }

    /**
     * View cache, cleared when the view is destroyed
     */
    private val viewCache: MutableMap<Any?, Any?> = LinkedHashMap()

    override val layoutId: Int
        get() = R.layout.fragment_rower_preset

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun observeViewModel(viewModel: RowerPresetViewModel) {
        // ListReset leaves for workouts, ListCleared opens the date picker, NotifyItemChanged
        // forwards position and payload to the adapter.
        observeWithLifecycle(viewModel.message) { event: AdapterEvent ->
            when (event) {
                is ListReset -> {
                    navigate(NavActions.workouts())
                }
                is ListCleared -> {
                    dateTimePicker.show()
                }
                is NotifyItemChanged -> {
                    getAdapter().notifyItemChanged(
                        event.position,
                        event.payload
                    )
                }
            }
        }
        observeLiveData(viewModel.items, CallbackObserver(this))
    }

    override fun setupUi() {
        val binding = binding as ListContentBinding

        binding.rvPresetOptions.adapter = getAdapter()
        binding.rvPresetOptions.addDivider()
        // Any flow other than CreateEditPreset is logged as "Log Activity".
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
        val context = requireContext()
        val today = Calendar.getInstance()
        // The date item is expected last; a missing list makes this a no-op, an empty list throws
        // in last().
        val onDateSelected = { date: Date ->
            val dateItem =
                (viewModel.items.value?.last()) as? DateItem
            dateItem?.setSelectedDate(date)
            getAdapter().notifyItemChanged(0, "")
        }
        DatePickerDialog(
            context,
            DatePickerHandler(context, today, onDateSelected),
            today[Calendar.YEAR],
            today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH]
        ).apply {
            // Stops dates after today from being picked.
            datePicker.maxDate = today.timeInMillis
        }
    }

    private val adapter by lazy {
        ExerciseItemAdapter(
            viewModel.itemClickListener,
            viewModel.headerCallback,
            viewModel.goalCallback,
            viewModel.detailsCallback,
            unitCallback = viewModel.unitCallback
        )
    }

    /**
     * ViewModel for this fragment
     */
    override val viewModel: RowerPresetViewModel by viewModels {
        // The factory gets the flow, so the view model is built for create/edit or log activity.
        ViewModelFactory(
            requireActivity().application,
            args.presetFlow
        )
    }
}
