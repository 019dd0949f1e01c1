package com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cardio.preset.CardioCreateEditPresetFragmentArgs
import app.cardio.preset.CardioPresetViewModel
import cardiopreset.ConfirmIntervalTimeChange
import cardiopreset.NavigateToIntervalDetails
import cardiopreset.NavigateToPresetList
import cardiopreset.RefreshList
import cardiopreset.ShowUnsavedChanges
import cardiopreset.UpdateRollerName
import cardiopreset.UpdateRollerNameRange
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment.Companion.setBottomOptionsResultListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.databinding.FragmentEditCardioPresetBinding
import app.equipment.Event
import navigation.CardioPresetDirections
import presetdetails.CardioPresetDetailsAdapter
import presets.PresetItems
import viewholders.IntervalItemViewHolder
import viewmodelfactory.CardioPresetViewModelFactory
import com.lf.lfvtandroid.utils.addDividerDecoration
class CardioCreateEditPresetFragment :
    BaseFragment<FragmentEditCardioPresetBinding, CardioPresetViewModel>(CardioPresetViewModel::class) {

    override val viewModel: CardioPresetViewModel by viewModels {
        CardioPresetViewModelFactory(
            requireActivity().application,
            args.activity,
            0
        )
    }

    /**
     * This is scoped to the activity, so the preset selected on the list screen and its name are
     * visible here.
     */
    private val presetsViewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(PresetsViewModel::class.java)
    }

    private val args: CardioCreateEditPresetFragmentArgs by lazy {
            CardioCreateEditPresetFragmentArgs.fromBundle(requireArguments())
    }

    private val itemTouchCallbackLazy by lazy {
        // This reads dataBinding, so it must first be touched after the binding exists. Dragging
        // is limited to IntervalItemViewHolder rows.
        CardioPresetDragCallback(this, dataBinding.rvSelectionList, IntervalItemViewHolder::class)
    }

    private val touchHelperLazy by lazy {
        ItemTouchHelper(itemTouchCallbackLazy)
    }

    private val startDragListener: (RecyclerView.ViewHolder) -> Unit = { vh: RecyclerView.ViewHolder ->
        touchHelperLazy.startDrag(vh)
    }

    lateinit var adapter: CardioPresetDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate so that bottom sheet results reach the view model even
        // before the view is rebuilt.
        setBottomOptionsResultListener(viewModel::onBottomOptionSelected)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val workoutNameRes = when (Connect.getIsEditPreset()) {
            true -> presetsViewModelLazy.presetNameRes
            false -> args.activity.nameRes
        }
        val workoutDetails = when (Connect.getIsEditPreset()) {
            true -> presetsViewModelLazy.selectedPreset as CardioPresetsDetails?
            false -> null
        }
        // The list is cleared first, so no items from a previous preset show while the new list is
        // built.
        viewModel.detailsDisplayItems.value = arrayListOf()
        val selectedUnit = ExerciserRepository.getInstance().exerciser.value?.currentUnit
        viewModel.nameRes = workoutNameRes
        when {
            workoutDetails != null -> {
                AnalyticsHelper.logEvent("Workout Edit")

                viewModel.startCardioPresetDetails = workoutDetails

                viewModel.detailsDisplayItems.value =
                    PresetItems.buildEditItems(workoutNameRes, selectedUnit, workoutDetails)
                // This calls the builder a second time instead of assigning the display list to
                // presetDetailsItems.
                viewModel.presetDetailsItems = PresetItems.buildEditItems(workoutNameRes, selectedUnit, workoutDetails)
                // Only interval-goal presets set a calculation flag. Facility equipment turns on
                // averaging and home equipment turns on manual calculation. Any other equipment
                // type sets neither flag.
                if(CardioPresetsDetails.goalType.getGoalTypeFromString(workoutDetails.getGoalType()) == CardioPresetsDetails.goalType.INTERVALS)
                when (PresetItems.getEquipmentTypeNameRes(workoutDetails.equipmentType)) {
                    R.string.facility -> viewModel.calculateAverage.value = true
                    R.string.home -> viewModel.isCalculateManual.value = true
                }
                // Finds the first IntervalHeaderItem. indexId becomes the header's position and
                // mainListEndIndex one past it, so a header at 4 gives 4 and 5. If there is no
                // header, both keep their previous values.
                for (i in 0 until (viewModel.detailsDisplayItems.value as ArrayList<DataItem>).size) {
                    if((viewModel.detailsDisplayItems.value as ArrayList<DataItem>).get(i) is IntervalHeaderItem) {
                        viewModel.indexId.value = i
                        viewModel.mainListEndIndex.value = i + 1
                        break
                    }

                }
            }
            else -> {
                AnalyticsHelper.logEvent("Workout Create")
                viewModel.detailsDisplayItems.value =
                    PresetItems.buildCreateItems(workoutNameRes, selectedUnit)
                viewModel.presetDetailsItems = PresetItems.buildCreateItems(workoutNameRes, selectedUnit)
            }
        }
        dataBinding.setMachineName(LFApplication.mInstance.getString(viewModel.nameRes))
        dataBinding.setIsEditPreset(Connect.getIsEditPreset())

        dataBinding.rvSelectionList.addDividerDecoration()
        touchHelperLazy.attachToRecyclerView(dataBinding.rvSelectionList)
        adapter = CardioPresetDetailsAdapter(
            {},
            { viewModel.onDurationInput(it) },
            { viewModel.onEditTextFocused(it) },
            { viewModel.onGoalTypeSelected(it) },
            { viewModel.onIntervalClicked(it) },
            { viewModel.onEquipmentTypeSelected(it) },
            null,
            startDragListener
        )
        dataBinding.rvSelectionList.adapter = adapter

    }

    override fun observeViewModel(viewModel: CardioPresetViewModel) {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                NavigateToPresetList -> navigate(CardioPresetDirections.actionToPresetList())
                UpdateRollerName -> {
                    if (viewModel.calculateAverage.value == true || viewModel.isCalculateManual.value == true) {
                        // The payload asks for a partial rebind of the header row only. It is sent
                        // only while one of the calculation flags is true, which in edit mode
                        // happens only for interval presets, where the header index was found.
                        adapter.notifyItemChanged(viewModel.indexId.value!!, "PAYLOAD_ROLLER_NAME")
                    }
                }
                // This rebinds a fixed run of 25 rows starting at the header. With the header at
                // 4, positions 4 through 28 get the payload.
                UpdateRollerNameRange -> {
                    // refreshes the roller names of the interval rows that follow the header
                    adapter.notifyItemRangeChanged(viewModel.indexId.value!!, 25, "PAYLOAD_ROLLER_NAME")
                }
                ConfirmIntervalTimeChange -> {
                    val context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(context.getString(R.string.title_confirmation))
                    builder.setMessage(context.getString(R.string.msg_confirm_change_interval_time))
                    builder.setPositiveButton(context.getString(R.string.action_yes)) { _, _ ->
                        this@CardioCreateEditPresetFragment.viewModel.confirmIntervalTimeChange()
                    }
                    builder.setNegativeButton(context.getString(R.string.action_cancel)) { _, _ ->
                        this@CardioCreateEditPresetFragment.viewModel.cancelIntervalTimeChange()
                    }
                    // The dialog cannot be dismissed by back or an outside tap. The pending
                    // interval time change is therefore always either confirmed or cancelled in
                    // the view model.
                    builder.setCancelable(false)
                    builder.show()
                }
                RefreshList -> adapter.notifyDataSetChanged()
                is NavigateToIntervalDetails -> navigate(CardioPresetDirections.actionToIntervalDetails(it.argument))
                ShowUnsavedChanges -> {
                    // The keyboard is closed so it does not cover the dialog.
                    hideKeyboard()
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.title_unsaved_changes)
                        .setMessage(R.string.msg_lose_all_information)
                        .setPositiveButton(R.string.action_yes) { _, _ -> findNavController().navigateUp() }
                        .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                else -> {}
            }
        })

        viewModel.dataLoadingState.observe(viewLifecycleOwner) { showLoading(it) }

        viewModel.detailsDisplayItems.observe(viewLifecycleOwner) { adapter.submitList(it) }

        // Changing the averaging flag alters how every row is labelled, so the whole list is
        // rebound.
        viewModel.calculateAverage.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    override val layoutId: Int
        get() = R.layout.fragment_edit_cardio_preset

}
