package com.lf.lfvtandroid.ui.profile.settings.strength

import cleanup.MarkCleanupCallback
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.databinding.StrengthMachinesListBinding
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import extensions.observeLiveDataWithLifecycle
import app.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import app.strength.navigation.StrengthItemAdapter
import app.callbacks.GoalMapper
import app.account.CallbackObserver
import remote.MachineLookupOnSubscribe

/**
 * Lists strength machines; tapping one looks the machine up, then opens its adjustments screen.
 */
class StrengthMachinesListFragment :
    BaseFragment<StrengthMachinesListBinding, StrengthMachinesListViewModel>(StrengthMachinesListViewModel::class) {

    companion object {
        const val defaultIndex = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_strength_machines_list

    lateinit var adapter: StrengthItemAdapter

    override fun observeViewModel(viewModel: StrengthMachinesListViewModel) {
        viewModel.machines.observe(viewLifecycleOwner, CallbackObserver(this))
        viewLifecycleOwner.observeLiveDataWithLifecycle(viewModel.message) {
            val action =
                StrengthMachinesListFragmentDirections.actionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(
                    it.machine.machineType.toUpperCase(Locale.ROOT),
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

    override fun setupViews() {
        adapter = StrengthItemAdapter {
            // Kept in the view model's disposable, so the lookup belongs to the view model rather
            // than the view.
            viewModel.disposable.add(
                ObservableCreate(MachineLookupOnSubscribe(it.name, 0))
                    .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GoalMapper(it, viewModel), MarkCleanupCallback(viewModel)))
        }
        binding.rvEquipmentList.adapter = adapter
        binding.rvEquipmentList.addDivider()
    }
}
