package com.lf.lfvtandroid.ui.workouts.createEditPreset.strength

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.account.CallbackObserver
import app.databinding.StrengthCreateEditPresetBinding
import app.equipment.DatePickerHandler
import app.equipment.Event
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import app.navigation.NavActions
import app.observers.SwitchingObserver
import app.signup.ViewModelFactory
import app.ui.holders.SetViewHolder
import app.strength.CloseEvent
import app.strength.FinishEvent
import app.strength.NotifyItemAdjustmentChanged
import app.strength.NotifyItemChanged
import app.strength.NotifyItemRangeChanged
import app.strength.OpenBottomOptionsDialog
import app.strength.OpenPresetDetails
import app.strength.RequestOrientation
import app.strength.ResetEvent
import app.strength.StrengthCreateEditPresetFragmentArgs
import app.strength.StrengthPresetEvent
import profile.editprofile.events.DialogDismissListener
import app.observers.ActionClickListener
import app.ui.utils.ScrollUtils
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import exercise.adapter.ExerciseItemAdapter
import java.util.Calendar
import java.util.Date

class StrengthCreateEditPresetFragment : BaseFragment<StrengthCreateEditPresetBinding, StrengthCreateEditPresetViewModel>(
    StrengthCreateEditPresetViewModel::class
) {

    private val args by lazy { StrengthCreateEditPresetFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The factory gets the flow from the navigation args. requireArguments runs only when the view
     * model is first accessed.
     */
    override val viewModel: StrengthCreateEditPresetViewModel by viewModels {
        ViewModelFactory(requireActivity().application, args.presetFlow)
    }

    override fun getLayoutId() = R.layout.fragment_edit_strength_preset

    /**
     * Lazy so the view model and setStartDragListener are ready before the adapter is first built
     * in setupUi.
     */
    val adapter: ExerciseItemAdapter by lazy {
        ExerciseItemAdapter(viewModel.exerciseItemsObservable, viewModel.selectedRollerIndexObservable,
                viewModel.selectedSpeedIndexObservable, viewModel.rollerNamesObservable,
                showVideoObservable = viewModel.showVideoObservable,
                exerciseItemListener = viewModel.exerciseItemListener, startDragListener = setStartDragListener,
                previousStatsVisibleObservable = viewModel.previousStatsVisibleObservable,
                averageStatsVisibleObservable = viewModel.averageStatsVisibleObservable)
    }

    /**
     * Built once, on the first FinishEvent, and reused after that. The max date is the moment the
     * dialog was first built, so it stays fixed for later shows.
     */
    private val dateTimePicker: DatePickerDialog by lazy {
        val context = requireContext()
        // Only the date row is rebound, with a payload, so the rest of the list keeps its state.
        val onDateSelected = { date: Date ->
            viewModel.setSelectedDate(date)
            adapter.notifyItemChanged(viewModel.datePosition, "PAYLOAD_ROLLER_NAME")
        }
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(context, DatePickerHandler(context, calendar, onDateSelected),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // no date after today can be picked
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog
    }

    // setup touch helper for dragging/reordering of sets
    private val itemTouchHelperCallback by lazy {
        // Reads binding, so this must not be touched before the view is created. setupUi is the
        // first place that uses it.
        StrengthPresetItemTouchCallback(this, binding.rvSelectionList, viewHolder = SetViewHolder::class)
    }

    private val touchHelper by lazy {
        ItemTouchHelper(itemTouchHelperCallback)
    }

    /**
     * Stops any running scroll before the drag starts. The lazy touchHelper and binding are first
     * touched here or in setupUi, so this must only run once the view exists.
     */
    private val setStartDragListener = { viewHolder: RecyclerView.ViewHolder ->
        ScrollUtils.stopScroll(binding.rvSelectionList)
        touchHelper.startDrag(viewHolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // listen to bottom options dialog action taken in strength create editing fragment
        BottomSheetOptionsFragment.setBottomOptionsResultListener(this) { tag: String ->
            when (tag) {
                "OPTION_TAG_DUPLICATE" -> viewModel.duplicateLastSet()
                "OPTION_TAG_DELETE" -> viewModel.deleteSet()
            }
        }
        // observe lifecycle events on player manager
        lifecycle.addObserver(viewModel.playerManager)
        requireActivity().onBackPressedDispatcher.addCallback(viewModel.onBackPressedCallback)
    }

    override fun observeViewModel(viewModel: StrengthCreateEditPresetViewModel) {
        // observe media player events
        viewModel.playerManager.playerState.observe(viewLifecycleOwner, SwitchingObserver(this))

        // listen for view model messages
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { message: StrengthPresetEvent ->
            when (message) {
                is OpenBottomOptionsDialog -> navigate(NavActions.toBottomOptions(message.bottomOptions))
                is OpenPresetDetails -> navigate(NavActions.strengthDetails(
                        StrengthDetailsFlow.PresetDetails(message.preset)))
                is ResetEvent -> navigate(NavActions.workouts())
                is NotifyItemChanged -> adapter.notifyItemChanged(message.position, message.payload)
                is NotifyItemRangeChanged -> adapter.notifyItemRangeChanged(
                        message.startPosition, message.itemCount)
                is NotifyItemAdjustmentChanged -> adapter.notifyItemChanged(message.position)
                is RequestOrientation -> setOrientation(message.orientation)
                // Closing with unsaved changes asks first. The positive button is handled by
                // ActionClickListener on this fragment.
                is CloseEvent -> {
                    clearState()
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.title_unsaved_changes)
                            .setMessage(R.string.msg_lose_all_information)
                            .setPositiveButton(R.string.action_yes, ActionClickListener(this))
                            .setNegativeButton(R.string.action_cancel, DialogDismissListener.STRENGTH_PRESET)
                            .show()
                }
                // Finishing asks for the activity date before anything else. The picked date goes
                // to the view model through onDateSelected.
                is FinishEvent -> dateTimePicker.show()
            }
        })

        viewModel.visibleItems.observe(viewLifecycleOwner, CallbackObserver(this))
    }

    override fun setupUi() {
        binding.rvSelectionList.adapter = adapter
        binding.rvSelectionList.addDivider()
        // don't automatically show controller
        binding.headerBinding.playerView.setControllerAutoShow(false)
        // attach touchHelper to selection list recycler view
        touchHelper.attachToRecyclerView(binding.rvSelectionList)

        // track screen view
        val screenViewName = when (viewModel.presetFlow) {
            is StrengthPresetFlow.CreatePreset -> "Workout Create"
            is StrengthPresetFlow.EditPreset,
            is StrengthPresetFlow.EditPresetFromHistory -> "Workout Edit"
            is StrengthPresetFlow.LogCustomActivity,
            is StrengthPresetFlow.LogNewActivity,
            is StrengthPresetFlow.LogExistingActivity,
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity -> "Log Activity"
        }
        AnalyticsHelper.logScreenView(screenViewName)
    }

}
