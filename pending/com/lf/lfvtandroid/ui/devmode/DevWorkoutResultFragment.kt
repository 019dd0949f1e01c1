package com.lf.lfvtandroid.ui.devmode

import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.ListToolbarBinding
import app.devmode.DataItemAdapter
import app.devmode.DevActionClickListener
import app.devmode.DevWorkoutResultsViewModel
import app.equipment.HorizontalDividerDecoration
import app.filters.ObserverDispatcher
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class DevWorkoutResultFragment :
    BaseFragment<ListToolbarBinding, DevWorkoutResultsViewModel>(
        DevWorkoutResultsViewModel::class
    ) {

    /**
     * Lazy, so the same adapter is reused each time the view is recreated while this fragment
     * instance lives.
     */
    private val devWorkoutAdapter by lazy { DataItemAdapter(DevActionClickListener(this)) }

    override val layoutId = R.layout.fragment_dev_workout_result

    enum class DevAction {
        TREADMILL, BIKE, CROSS_TRAINER, FLEXSTRIDER, ARC_TRAINER, POWER_MILL
    }

    override fun setupUi() {
        binding.rvDevWorkoutResult.adapter = devWorkoutAdapter
        binding.rvDevWorkoutResult.addItemDecoration(HorizontalDividerDecoration(binding.rvDevWorkoutResult.context, DividerItemDecoration.VERTICAL))
        AnalyticsHelper.logScreenView("Development options")
    }

    override fun onViewModelReady(viewModel: DevWorkoutResultsViewModel) {
        // Items are observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }
}
