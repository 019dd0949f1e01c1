/*
 * The plus menu bottom sheet. Each option logs an analytics event, closes the sheet and navigates
 * to its screen. The activity-scoped MainViewModel is bound to the layout and told when the menu
 * closes. It is fetched in onCreateView, before onBindViews and onDismiss use it.
 */
package com.lf.lfvtandroid.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import app.databinding.HomeBinding4
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseBottomSheetFragment
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class BottomSheetPlusMenuFragment :
    BaseBottomSheetFragment(HomeViewModel::class) {

    /**
     * Stays null until onCreateView, so later uses go through safe calls.
     */
    private var mainViewModel: MainViewModel? = null

    override val isViewModelOwnerActivity: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is scoped to the activity, so it is the same instance other screens use to open and
        // close the plus menu.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every way the sheet closes ends here, including the close icon, the back button and taps
        // outside, so the menu state is always reset.
        mainViewModel?.closePlusMenu()
        super.onDismiss(dialog)
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_plus_menu

    override fun onBindViews() {
        val binding = binding as HomeBinding4

        binding.viewModelMain = mainViewModel

        setAllOnClickListener(binding.groupLogActivity) {
            AnalyticsHelper.logAnalyticsEvent("plus_log_activity")
            // The sheet is dismissed first, so the navigation leaves from the underlying screen
            // rather than from the dialog.
            dismiss()
            navigate(
                MainNavigationDirections.actionGlobalSelectActivityFragment(
                    SelectActivityFlow.LogActivity
                )
            )
        }

        binding.root.setOnClickListener {
            dismiss()
            mainViewModel?.closePlusMenu()
        }

        setAllOnClickListener(binding.groupCreateGoal) {
            AnalyticsHelper.logAnalyticsEvent("plus_create_weekly_goal")
            dismiss()
            navigate(MainNavigationDirections.actionGlobalToWeeklygoal())
        }

        setAllOnClickListener(binding.groupGpsRun) {
            AnalyticsHelper.logAnalyticsEvent("plus_gps_run")
            dismiss()
            navigate(MainNavigationDirections.actionGlobalToGpstracking())
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    // A Group doesn't receive clicks itself, so the listener goes on every view it references.
    private fun setAllOnClickListener(group: Group, listener: View.OnClickListener) {
        for (it in group.referencedIds) {
            // The lookup uses the window's root view, so it searches the whole hierarchy. The !!
            // throws if a referenced id is missing from that hierarchy.
            group.rootView.findViewById<View>(it)!!.setOnClickListener(listener)
        }
    }
}
