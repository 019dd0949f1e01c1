package com.lf.lfvtandroid.ui.home

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.BottomSheetWeeklyGoalBinding
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment

class BottomSheetGoalFragment :
    BaseBottomSheetFragment<BottomSheetWeeklyGoalBinding, HomeViewModel>(HomeViewModel::class) {

    override val isSharedViewModel: Boolean
        get() = true

    override fun layoutId(): Int = R.layout.bottom_sheet_weekly_goal

    override fun setupViews() {

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // The event reaches the view model before dismiss(), while this sheet is still attached.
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
