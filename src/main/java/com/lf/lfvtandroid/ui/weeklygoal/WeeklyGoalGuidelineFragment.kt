/*
 * Shows a bottom sheet with the weekly goal guideline layout. Its Done button and its close icon
 * both dismiss the sheet.
 */
package com.lf.lfvtandroid.ui.weeklygoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lf.lfvtandroid.databinding.BottomSheetWeeklyGoalGuidlineBinding

class WeeklyGoalGuidelineFragment : BottomSheetDialogFragment() {

    /**
     * Holds the inflated layout. It is set in onCreateView, which the framework calls before
     * onViewCreated, so the listeners there find it non-null.
     */
    var binding: BottomSheetWeeklyGoalGuidlineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetWeeklyGoalGuidlineBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnDone?.setOnClickListener {
            dismiss()
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

}
