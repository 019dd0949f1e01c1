package com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel

import android.view.View
import app.BaseViewModel
import app.databinding.ExperienceLevelBinding
import app.equipment.Event
import app.observers.LiveDataObserver
import app.observers.MainViewModel
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.smartguide.BenchmarkNavigation

class ExperienceLevelFragment() : BaseFragment(ExperienceLevelViewModel::class) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_experience_level
    }

    private val viewModelMain: MainViewModel by lazy {
        // Resolved lazily, on first use, because requireActivity() throws until the fragment is
        // attached.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }


    override fun observeViewModel(viewModel: BaseViewModel) {
        val vm = viewModel as ExperienceLevelViewModel
        vm.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                ExperienceLevelViewModel.ViewModelEvent.LevelSelected -> {
                    // Navigates only when a machine model is set; a null value drops the event.
                    vm.events2.value?.let {
                        BenchmarkNavigation.onLevelSelected(it, getNavController())
                    }

                }
            }
        })
    }

    override fun setupUi() {
        (binding!! as ExperienceLevelBinding).setSelectedItem(viewModelMain)
        val deviceObserverLiveDataObserver = LiveDataObserver(this@ExperienceLevelFragment)
        // Tied to the view lifecycle, so LiveData removes this observer when the view is
        // destroyed.
        viewModelMain.deviceAddress.observe(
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

    /**
     * Cached views are dropped with the view so none outlive it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    private val viewCache = mutableMapOf<Int, View>()
}
