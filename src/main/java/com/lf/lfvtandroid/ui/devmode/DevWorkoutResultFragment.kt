/*
 * Lists development options: it binds a toolbar-plus-list layout, fills the recycler view from the
 * view model's items, adds horizontal dividers and logs a screen view during setup. Row clicks go
 * to a listener built around this fragment.
 */
package com.lf.lfvtandroid.ui.devmode

import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.ListToolbarBinding
import app.devmode.DataItemAdapter
import app.devmode.DevActionClickListener
import app.devmode.DevWorkoutResultsViewModel
import app.equipment.HorizontalDividerDecoration
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class DevWorkoutResultFragment :
    BaseFragment<DevWorkoutResultsViewModel>(
        DevWorkoutResultsViewModel::class
    ) {

    /**
     * Being lazy, the adapter is created on first use in setupUi. It belongs to the fragment
     * rather than to the view, so it outlives a recreated view.
     */
    private val devWorkoutAdapter by lazy { DataItemAdapter(DevActionClickListener(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_dev_workout_result

    override fun clearState() {}

    enum class DevAction {
        TREADMILL, BIKE, CROSS_TRAINER, FLEXSTRIDER, ARC_TRAINER, POWER_MILL
    }

    override fun setupUi() {
        val rvDevWorkoutResult = (binding as ListToolbarBinding).recyclerView
        rvDevWorkoutResult.adapter = devWorkoutAdapter
        rvDevWorkoutResult.addItemDecoration(HorizontalDividerDecoration(rvDevWorkoutResult.context, DividerItemDecoration.VERTICAL))
        AnalyticsHelper.logScreenView("Development options")
    }

    override fun onViewModelReady(viewModel: DevWorkoutResultsViewModel) {
        viewModel.items.observe(viewLifecycleOwner) { results ->
            // The list is assigned directly, not copied.
            devWorkoutAdapter.items = results
            // The list is replaced as a whole with no diffing, so every change redraws all rows.
            devWorkoutAdapter.notifyDataSetChanged()
        }
    }
}
