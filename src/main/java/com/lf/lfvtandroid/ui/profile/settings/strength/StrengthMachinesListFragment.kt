/*
 * Shows the list of strength machines and opens the adjustments screen for the one tapped. A tap
 * looks the machine up by the item's name, merges the list item's name, title and workout names
 * into the fetched machine, and posts that as a navigation event on the view model's message
 * state. onViewModelReady observes those events and turns each one into a navigation action
 * carrying the machine's fields.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength

import androidx.lifecycle.LiveData
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.databinding.StrengthMachinesListBinding
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import com.lf.lfvtandroid.utils.observeEvents
import com.lf.lfvtandroid.data.model.machines.CalvaVia
import com.lf.lfvtandroid.domain.machines.GetCalvaViaByTypeUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import app.equipment.Event
import app.strength.navigation.MachineAdjustmentsNavigation

class StrengthMachinesListFragment :
    BaseFragment<StrengthMachinesListViewModel>(StrengthMachinesListViewModel::class) {

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_strength_machines_list

    override fun clearState() {}

    /**
     * Created in setupUi; the machines observer uses it, so it must be assigned before that
     * observer first fires.
     */
    lateinit var adapter: StrengthMachinesListAdapter

    override fun onViewModelReady(viewModel: StrengthMachinesListViewModel) {
        viewModel.machines.observe(viewLifecycleOwner) { listItems ->
            // Replaces the adapter's items in place.
            adapter.items.clear()
            adapter.items.addAll(listItems)
            // Rebinds every row, because the whole list may have changed.
            adapter.notifyDataSetChanged()
        }
        // Every event posted on message is cast to MachineAdjustmentsNavigation, so only that
        // event type may be posted here.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.observeEvents(viewModel.message as LiveData<Event>) { event ->
            val it = event as MachineAdjustmentsNavigation
            // Locale.ROOT keeps the uppercase type the same on every device locale; a null workout
            // list is passed as an empty array.
            val action =
                StrengthMachinesListFragmentDirections.actionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(
                    it.machine.machineType.uppercase(Locale.ROOT),
                    it.machine.name,
                    it.machine.type.toString(),
                    it.machine.machineSettings.seatPosition,
                    it.machine.machineSettings.bodyPosition,
                    it.machine.machineSettings.rangeOfMotion,
                    it.machine.machineSettings.shinPad,
                    it.machine.workoutName?.toTypedArray().orEmpty(),
                    it.machine.activityIds.toIntArray())
            navigate(action)
        }
    }

    override fun setupUi() {
        // The tapped item's name is used as the machine type for the lookup.
        adapter = StrengthMachinesListAdapter { item ->
            viewModel.disposables.add(
                GetCalvaViaByTypeUseCase.execute(item.name)
                    .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ machine ->
                        // Name, title and workout names come from the list item; everything else
                        // from the fetched machine.
                        val title = item.officialTitle
                            .replace("insignia", "", true)
                            .replace("series", "", true)
                        val updatedMachine = CalvaVia(
                            machine.activityIds, item.name, title, machine.type, machine.videos, machine.imageUrl,
                            machine.machineSettings, item.workoutName, machine.config
                        )
                        // This event reaches the observer in onViewModelReady, which performs the
                        // navigation; a failed lookup shows a toast instead.
                        viewModel.messageState.value = Event(MachineAdjustmentsNavigation(updatedMachine))
                    }, { viewModel.emitToast(R.string.activities_retrieve_failure, 1) }))
        }
        // The base binding is cast to this screen's binding type.
        val binding = binding as StrengthMachinesListBinding
        binding.rvEquipmentList.adapter = adapter
        binding.rvEquipmentList.addDivider()
    }
}
