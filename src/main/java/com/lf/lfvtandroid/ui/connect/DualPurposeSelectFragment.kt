/*
 * Lets the user pick one purpose of the connected dual-purpose machine and then moves on to that
 * activity. The machine shared through the activity-scoped MainViewModel feeds the title, the list
 * labels and the parallel list of activity ids. A tap is passed to
 * DualPurposeSelectViewModel.itemSelected, which updates the machine and emits a message. The
 * fragment answers each message by disconnecting or by opening the chosen activity through
 * BenchmarkNavigation.
 */
package com.lf.lfvtandroid.ui.connect

import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation
import app.equipment.Event
import app.databinding.DualPurposeSelectBinding
import app.decoration.SpaceItemDecoration
import app.connect.actions.DualPurposeIdleState
import app.connect.actions.DualPurposeResetState
import app.connect.actions.DualPurposeSelectFragmentArgs
import app.connect.actions.NavigateEquipmentOnboarding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lf.lfvtandroid.ui.MainViewModel
import app.navigation.NavActions

internal class DualPurposeSelectFragment: BaseFragment<DualPurposeSelectViewModel>(DualPurposeSelectViewModel::class) {

    /**
     * Scoped to the activity, so this screen and the view model share one MainViewModel and its
     * connected machine.
     */
    val viewModelMain by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val args by lazy {
        DualPurposeSelectFragmentArgs.fromBundle(requireArguments())
    }
    override fun getLayoutId() = R.layout.fragment_dual_purpose_select

    override fun clearState() {}

    override fun setupUi() {
        viewModelMain.setSelectionMode(true)
        (binding as DualPurposeSelectBinding).setUiState(viewModelMain)
        // The view model's lateinit reference is set here, so it must run before any item tap
        // reaches itemSelected.
        viewModel.viewModelMain = viewModelMain
        (binding as DualPurposeSelectBinding).recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.spacing_8).toInt(), 0))
        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner, Observer { calvaViaModel ->
            if (calvaViaModel == null) return@Observer
            // The purposes are named in the title, "A / B Selection", and listed with their ids.
            val names = calvaViaModel.workoutNames.orEmpty()
            // Each name gets " / " appended, then the final "/ " is dropped, so ["Chest Press",
            // "Row"] becomes "Chest Press / Row " followed by the selection string. An empty list
            // leaves only the selection string.
            viewModel.mutableTitle.value = names.joinToString("") { "$it / " }.dropLast(2) + getString(R.string.selection)
            viewModel.mutableActivityLiveData.value = names
            // Ids are matched to names by index, so a tap on row 1 selects activityIds[1].
            viewModel.activityList = calvaViaModel.activityIds.orEmpty()
            // A purpose already picked by hand goes straight on.
            if (calvaViaModel.purposeSelectedManually) {
                // The preferred activity id is passed as text, so a null id becomes "null".
                lifecycleScope.launch {
                    BenchmarkNavigation.onSelectedActivity(
                        calvaViaModel.machineType.orEmpty(),
                        calvaViaModel.preferredActivityId.toString(),
                        navController
                    )
                }
            }
        })
        // The arguments decide whether machine recommendations are refreshed each time the UI is
        // set up.
        if (args.needUpdateRecommendationsOnMachine) {
            MainActivity.updateRecommendations()
        }
    }

    override fun onViewModelReady(viewModel: DualPurposeSelectViewModel) {
        // A new adapter is built on every names emission, and it is given the machine value
        // current at that moment.
        viewModel.activityLiveData.observe(viewLifecycleOwner, Observer { names ->
            val adapter = StrengthPurposesAdapter(object : StrengthPurposesAdapter.ItemSelectedListener {
                override fun onItemSelected(index: Int) = viewModel.itemSelected(index)
            }, viewModelMain.connectedCalvaViaModel.value)
            adapter.items = names
            (binding as DualPurposeSelectBinding).recyclerView.adapter = adapter
        })

        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { state ->
            when (state) {
                is DualPurposeIdleState -> {
                    // Both exit paths force a disconnect first. An idle state returns home, and a
                    // reset state goes back to the connect screen.
                    viewModelMain.forceDisconnect(true)
                    viewModelMain.navigateHome()
                }
                is DualPurposeResetState -> {
                    viewModelMain.forceDisconnect(true)
                    navigate(NavActions.toConnect())
                }
                is NavigateEquipmentOnboarding -> {
                    // The tapped purpose's name is stored as the display name before navigating.
                    // If no machine is connected, nothing happens.
                    viewModelMain.connectedCalvaViaModel.value?.activityNameToDisplay = state.selectedPurpose
                    viewModelMain.connectedCalvaViaModel.value?.let { machineModel ->
                        lifecycleScope.launch {
                            BenchmarkNavigation.onSelectedActivity(
                                machineModel.machineType.orEmpty(),
                                machineModel.preferredActivityId.toString(),
                                navController
                            )
                        }
                    }
                }
            }
        })
    }
}
