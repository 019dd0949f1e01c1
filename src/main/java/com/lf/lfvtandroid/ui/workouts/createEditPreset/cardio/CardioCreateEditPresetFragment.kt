/*
 * Creates or edits a cardio preset. It builds its view model from the activity in the navigation
 * args. When editing, it seeds that view model with the preset selected in the activity-scoped
 * PresetsViewModel. The view model's list is shown through a PresetDetailsAdapter whose row
 * listeners send each toggle, roller, text and dots change back to the view model by position. The
 * view model replies with one-shot events for navigation, adapter refreshes and a confirmation
 * dialog, and with LiveData for the list and the interval flags. The observers use adapter, a
 * lateinit set only in setupUi, so they throw if they fire before setupUi has run.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment.Companion.setBottomOptionsResultListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseDeleteListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseEditTextMultiListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener
import com.lf.lfvtandroid.ui.shared.viewHolders.IntervalViewHolder
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetDetailsAdapter
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel
import com.lf.lfvtandroid.databinding.FragmentEditCardioPresetBinding
import app.equipment.Event
import com.lf.lfvtandroid.utils.addDividerDecoration

class CardioCreateEditPresetFragment :
    BaseFragment<CardioCreateEditPresetViewModel>(CardioCreateEditPresetViewModel::class) {

    /**
     * Whatever class is asked for, the factory returns a CardioCreateEditPresetViewModel built
     * from the application and args.activity, so the cast is unchecked.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CardioCreateEditPresetViewModel(requireActivity().application, args.activity) as T
    }

    /**
     * This is scoped to the activity, so the preset selected on the list screen is visible here.
     */
    private val presetsViewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(PresetsViewModel::class.java)
    }

    /**
     * The args are parsed on first use, which here is the factory, so that first access throws if
     * the fragment was given no arguments.
     */
    private val args: CardioCreateEditPresetFragmentArgs by lazy {
            CardioCreateEditPresetFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * This casts the base binding to the type produced by getLayoutId's layout, so it is usable
     * only while the binding exists.
     */
    private val dataBinding get() = binding as FragmentEditCardioPresetBinding

    // This is built in setupUi from the current view's list, so it is rebuilt with each view.
    // Dragging is limited to IntervalViewHolder rows.
    private lateinit var itemTouchCallbackLazy: CardioPresetDragCallback

    private lateinit var touchHelperLazy: ItemTouchHelper

    /**
     * touchHelperLazy is read when a drag starts, not when this lambda is created, so each call
     * reaches the helper built by the latest setupUi.
     */
    private val startDragListener: (RecyclerView.ViewHolder) -> Unit = { vh: RecyclerView.ViewHolder ->
        touchHelperLazy.startDrag(vh)
    }

    /**
     * This is replaced in every setupUi, and the event and list observers always reach the current
     * instance.
     */
    lateinit var adapter: PresetDetailsAdapter

    override fun getLayoutId() = R.layout.fragment_edit_cardio_preset

    override fun clearState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered once per fragment in onCreate, so options picked in the sheet opened
        // by OpenBottomOptionsDialog reach onBottomOptionSelected.
        setBottomOptionsResultListener(this, viewModel::onBottomOptionSelected)
    }

    override fun setupUi() {
        // An edit opens the preset selected on the list screen; a new preset starts from the
        // machine's defaults.
        val workoutDetails = when (Connect.getIsEditPreset()) {
            // A null selection passes the nullable cast, but a selected preset of another details
            // type throws ClassCastException.
            true -> presetsViewModelLazy.getSelectedPreset() as CardioPresetsDetails?
            false -> null
        }
        // A new preset passes null here, and this runs before the binding reads the machine name
        // and image below.
        viewModel.matchAndInitPreset(args.activity.nameRes, workoutDetails)

        dataBinding.setMachineName(viewModel.getMachineName())
        dataBinding.setMachineImage(viewModel.getMachineImage())
        dataBinding.setIsEditPreset(Connect.getIsEditPreset())

        dataBinding.rvSelectionList.addDividerDecoration()
        itemTouchCallbackLazy = CardioPresetDragCallback(this, dataBinding.rvSelectionList, IntervalViewHolder::class)
        // The helper must be attached to the list before startDragListener can call startDrag on
        // its rows.
        touchHelperLazy = ItemTouchHelper(itemTouchCallbackLazy)
        touchHelperLazy.attachToRecyclerView(dataBinding.rvSelectionList)
        // Each listener drops the view argument and forwards only the row position, plus the
        // value, to the matching view model method.
        adapter = PresetDetailsAdapter(
            checkedChangeListener = BaseCheckedChangeListener { _, position, isChecked -> viewModel.toggleRoller(position, isChecked) },
            rollerChangeListener = BaseRollerChangeListener { _, position, selection -> viewModel.updateRollerSelection(position, selection) },
            editTextListener = BaseEditTextListener { _, position, text -> viewModel.updateEditText(position, text) },
            deleteListener = BaseDeleteListener { _, position -> viewModel.onDotsIntervalClicked(position) },
            editTextListenerMulti = BaseEditTextMultiListener { _, position, text, focusedIndex -> viewModel.updateIntervalText(position, text, focusedIndex) },
            setStartDragListener = startDragListener
        )
        dataBinding.rvSelectionList.adapter = adapter
    }

    override fun onViewModelReady(viewModel: CardioCreateEditPresetViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.OpenBottomOptionsDialog ->
                    navigate(CardioCreateEditPresetFragmentDirections.actionGlobalBottomSheetOptions(it.bottomOptions))
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.OpenRootCreatePresets ->
                    navigate(CardioCreateEditPresetFragmentDirections.actionGlobalWorkouts())
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.UpdateIntervalHeader -> {
                    // Only a list with an interval header has its index set.
                    viewModel.intervalHeaderIndex.value?.let { index -> adapter.notifyItemChanged(index) }
                }
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.NotifyItemChanged -> adapter.notifyItemChanged(it.position)
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.NotifyItemChangedAll,
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.UpdateDeleteIntervalAction -> adapter.notifyDataSetChanged()
                is CardioCreateEditPresetViewModel.CreateEditPresetEvent.ShowFacilityIntervalConfirmDialog -> {
                    val context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(context.getString(R.string.title_confirmation))
                    builder.setMessage(context.getString(R.string.msg_confirm_change_interval_time))
                    // The qualified reference reads the fragment's viewModel property rather than
                    // this method's parameter.
                    builder.setPositiveButton(context.getString(R.string.action_yes)) { _, _ ->
                        this@CardioCreateEditPresetFragment.viewModel.updateIntervalTimeToTotal()
                    }
                    // Cancel only dismisses the dialog, so the interval time stays as it was.
                    builder.setNegativeButton(context.getString(R.string.action_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    // The dialog cannot be dismissed by back or an outside tap, so the change is
                    // always either confirmed or cancelled.
                    builder.setCancelable(false)
                    builder.show()
                }
                else -> {}
            }
        })

        // Each update hands the adapter a new list instance from toList, so a change made in place
        // to the view model's list is not mistaken for the list it already has.
        viewModel.listEquipmentDetails.observe(viewLifecycleOwner) { adapter.submitList(it.toList()) }

        // Each observer combines its own new value with the other flag's current value, so the
        // layout shows interval mode while either flag is true. For example, if facility becomes
        // false while home is true, setIsInterval still receives true.
        viewModel.isIntervalFacility.observe(viewLifecycleOwner) { dataBinding.setIsInterval(it == true || viewModel.isIntervalHome.value == true) }
        viewModel.isIntervalHome.observe(viewLifecycleOwner) { dataBinding.setIsInterval(it == true || viewModel.isIntervalFacility.value == true) }
    }
}
