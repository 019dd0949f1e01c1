/*
 * Hosts the strength preset screen used to create, edit or log a workout, with the navigation
 * argument's presetFlow choosing the view model. List callbacks from the adapter go straight to
 * the view model, which answers through its message stream and its visible item list. Messages
 * become navigation, adapter refreshes, orientation changes, an unsaved-changes dialog or the date
 * picker. Registrations tied to the fragment happen in onCreate, while observers and views tied to
 * the view are set in onViewModelReady and setupUi. Drag starts rely on touchHelper, which setupUi
 * assigns.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.strength

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StrengthCreateEditPresetBinding
import app.equipment.DatePickerHandler
import app.equipment.Event
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import com.lf.lfvtandroid.ui.shared.StrengthEditPresetViewModelFactory
import com.lf.lfvtandroid.ui.shared.viewHolders.SetViewHolder
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetDetailsAdapter
import app.strength.CloseEvent
import app.strength.FinishEvent
import app.strength.NotifyItemAdjustmentChanged
import app.strength.NotifyItemChanged
import app.strength.NotifyItemRangeChanged
import app.strength.OpenBottomOptionsDialog
import app.strength.OpenPresetDetails
import app.strength.RequestOrientation
import app.strength.ResetEvent
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import java.util.Calendar
import java.util.Date

class StrengthCreateEditPresetFragment : BaseFragment<StrengthCreateEditPresetViewModel>(
    StrengthCreateEditPresetViewModel::class
) {

    /**
     * Parsed on first use; requireArguments throws if the fragment was opened without arguments.
     */
    private val args by lazy { StrengthCreateEditPresetFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The flow from the arguments goes into the factory, so the view model knows from construction
     * whether it is creating, editing or logging.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        StrengthEditPresetViewModelFactory(requireActivity().application, args.presetFlow)

    override fun getLayoutId() = R.layout.fragment_edit_strength_preset

    /**
     * No-op here, so the call in the CloseEvent branch has no effect.
     */
    override fun clearState() {}

    /**
     * Casts the base class binding to this layout's type on each access, so it is only usable
     * while a view exists.
     */
    private val dataBinding get() = binding as StrengthCreateEditPresetBinding

    /**
     * Built once per fragment instance and reused when the view is recreated. Being lazy, it first
     * runs after construction, by which time setStartDragListener, declared below, already holds
     * its value.
     */
    val adapter: PresetDetailsAdapter by lazy {
        PresetDetailsAdapter(
            clickListener = viewModel.dispatchingCallback,
            checkedChangeListener = viewModel.timeCallbacks,
            rollerChangeListener = viewModel.rollerListener,
            editTextListener = viewModel.saveCallbacks,
            editTextListenerMulti = viewModel.rollerChangeCallbacks,
            setChangeListener = viewModel.setChangeListener,
            setStartDragListener = setStartDragListener,
            checkedChangeListenerAdjustment = viewModel.saveCallbacksItem,
            rollerChangeListenerAdjustment = viewModel.adjustmentListener
        )
    }

    /**
     * Built on the first FinishEvent and then reused, opening on the date of that first build.
     */
    private val dateTimePicker: DatePickerDialog by lazy {
        val context = requireContext()
        // Stores the date in the view model, then rebinds only the row at selectedDateIndex with
        // the roller-name payload rather than the whole list.
        val onDateSelected = { date: Date ->
            viewModel.setSelectedDate(date)
            adapter.notifyItemChanged(viewModel.selectedDateIndex, "PAYLOAD_ROLLER_NAME")
        }
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(context, DatePickerHandler(context, calendar, onDateSelected),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // no date after today can be picked
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog
    }

    // setup touch helper for dragging/reordering of sets; setupUi builds it for each new view
    private lateinit var touchHelper: ItemTouchHelper

    /**
     * Stops any running scroll before the drag starts. touchHelper and binding are set in setupUi,
     * so this must only run once the view exists.
     */
    private val setStartDragListener = { viewHolder: RecyclerView.ViewHolder ->
        dataBinding.rvSelectionList.stopScroll()
        touchHelper.startDrag(viewHolder)
    }

    /**
     * These registrations follow the fragment's lifecycle, so they are made once rather than for
     * each new view.
     */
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
        lifecycle.addObserver(viewModel.playerManager())
        // Tied to this fragment as lifecycle owner, so the callback is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, viewModel.backPressCallback)
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again for each new view.
     */
    override fun onViewModelReady(viewModel: StrengthCreateEditPresetViewModel) {
        // observe media player events
        viewModel.playerManager().player.observe(viewLifecycleOwner) { dataBinding.headerBinding.playerView.player = it }

        // listen for view model messages
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { message ->
            when (message) {
                is OpenBottomOptionsDialog -> navigate(StrengthCreateEditPresetFragmentDirections.actionGlobalBottomSheetOptions(message.bottomOptions))
                is OpenPresetDetails -> navigate(StrengthCreateEditPresetFragmentDirections.actionGlobalStrengthPresetDetailsFragment(
                        StrengthDetailsFlow.PresetDetails(message.preset)))
                is ResetEvent -> navigate(StrengthCreateEditPresetFragmentDirections.actionGlobalWorkouts())
                is NotifyItemChanged -> adapter.notifyItemChanged(message.position, message.payload)
                is NotifyItemRangeChanged -> adapter.notifyItemRangeChanged(
                        message.startPosition, message.itemCount)
                is NotifyItemAdjustmentChanged -> adapter.notifyItemChanged(message.position)
                is RequestOrientation -> setOrientation(message.orientation)
                // Closing with unsaved changes asks first; yes leaves without saving.
                is CloseEvent -> {
                    clearState()
                    // Only the positive button tells the view model to cancel; the negative button
                    // just dismisses and keeps the screen as it is.
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.title_unsaved_changes)
                            .setMessage(R.string.msg_lose_all_information)
                            .setPositiveButton(R.string.action_yes) { _, _ -> viewModel.emitCancelEvent() }
                            .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
                            .show()
                }
                is FinishEvent -> dateTimePicker.show()
            }
        })

        // toList hands the adapter a new list instance on each emission, even if the view model
        // mutates and re-posts the same list.
        viewModel.visibleItems.observe(viewLifecycleOwner) { adapter.submitList(it.toList()) }
    }

    /**
     * Runs for each new view, attaching the shared adapter to the new RecyclerView.
     */
    override fun setupUi() {
        dataBinding.rvSelectionList.adapter = adapter
        // The divider decoration is added to each new RecyclerView instance.
        dataBinding.rvSelectionList.addDivider()
        // don't automatically show controller
        dataBinding.headerBinding.playerView.setControllerAutoShow(false)
        // attach touchHelper to selection list recycler view
        touchHelper = ItemTouchHelper(StrengthPresetItemTouchCallback(this, dataBinding.rvSelectionList, SetViewHolder::class))
        // Attaching the helper here, after assignment, is what lets setStartDragListener call
        // startDrag.
        touchHelper.attachToRecyclerView(dataBinding.rvSelectionList)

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
        // The when is used as a value, so it must cover every flow case; a flow type it does not
        // list fails to compile until it is mapped to a screen name.
        AnalyticsHelper.logScreenView(screenViewName)
    }

}
