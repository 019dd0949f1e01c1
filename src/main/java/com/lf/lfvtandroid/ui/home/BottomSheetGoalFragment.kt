/*
 * A bottom sheet with weekly goal actions: cancel, edit goal and goal history.
 */
package com.lf.lfvtandroid.ui.home

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.BottomSheetWeeklyGoalBinding
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment

class BottomSheetGoalFragment :
    BaseBottomSheetFragment(HomeViewModel::class) {

    override val isViewModelOwnerActivity: Boolean
        get() = true

    override fun getLayoutId(): Int = R.layout.bottom_sheet_weekly_goal

    /**
     * Each action passes the choice to HomeViewModel and then closes the sheet. The sheet does no
     * navigation itself.
     */
    override fun onBindViews() {
        val binding = binding as BottomSheetWeeklyGoalBinding
        val viewModel = getViewModel() as HomeViewModel

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.tvEditGoal.setOnClickListener {
            viewModel.onEditWeeklyGoalClicked()
            dismiss()
        }

        binding.tvGoalHistory.setOnClickListener {
            viewModel.onWeeklyGoalHistoryClicked()
            dismiss()
        }

    }
}
