/*
 * Shows the experience-level step of the smart guide and moves on to the benchmark once a level is
 * picked. setupUi binds the activity-scoped MainViewModel and copies its connected machine into
 * this screen's ViewModel. onViewModelReady listens for the level event and navigates with that
 * machine. The two halves meet only through selectedMachine, so navigation needs the
 * connected-machine observer to have delivered a non-null machine first.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.equipment.Event
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.databinding.FragmentExperienceLevelBinding
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation
import kotlinx.coroutines.launch

class ExperienceLevelFragment() : BaseFragment<ExperienceLevelViewModel>(ExperienceLevelViewModel::class) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_experience_level
    }

    /**
     * Scoped to the hosting activity, so the connected machine it holds lives beyond this
     * fragment's view.
     */
    private val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }


    override fun onViewModelReady(viewModel: ExperienceLevelViewModel) {
        val vm = viewModel
        vm.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                ExperienceLevelViewModel.ViewModelEvent.LevelSelected -> {
                    // If no machine has been delivered yet, the event is dropped and the screen
                    // stays where it is.
                    vm.selectedMachine.value?.let {
                        // Tied to the view's lifecycle scope, so the navigation is cancelled if
                        // the view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            BenchmarkNavigation.onLevelSelected(navController, it)
                        }
                    }

                }
                else -> Unit
            }
        })
    }

    override fun setupUi() {
        (binding as FragmentExperienceLevelBinding).mainViewModel = viewModelMain
        // The connected machine's name heads the screen.
        val deviceObserverLiveDataObserver = Observer<CalvaViaModel?> { machine ->
            (binding as FragmentExperienceLevelBinding).machineName = machine?.name
            // The level chosen goes on with this machine.
            viewModel.mutableSelectedMachine.value = machine
        }
        viewModelMain.connectedCalvaViaModel.observe(
            viewLifecycleOwner,
            deviceObserverLiveDataObserver
        )
        MainActivity.sendDefaultRecommendations()
    }

    override fun clearState() {
        viewCache.clear()
    }

    companion object {
        const val INITIAL_LEVEL = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    private val viewCache = mutableMapOf<Int, View>()
}
