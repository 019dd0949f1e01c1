package com.lf.lfvtandroid.ui.history.historyDetails.cardio

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.BaseViewModel
import app.account.CallbackObserver
import app.databinding.ToolbarListBinding
import app.equipment.Event
import app.navigation.BottomSheetDeleteArgs
import app.presets.PresetsAdapter
import app.signup.ViewModelFactory
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel
import elrozo.ElroZoDetailsFragmentArgs
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class ElroZoDetailsFragment :  BaseFragment(ElroZoDetailsViewModel::class) {
    override val layoutId: Int
        get() = R.layout.fragment_history_details_cardio
    /**
     * Lazy because requireArguments throws until arguments are attached. It is first read when the
     * view model is built.
     */
    private val args: ElroZoDetailsFragmentArgs by lazy {
        ElroZoDetailsFragmentArgs.fromBundle(requireArguments())
    }
    val adapter by lazy { PresetsAdapter() }
    /**
     * Scoped to this fragment. The factory passes the parcelled detail from the navigation args to
     * the view model.
     */
    override val viewModel: ElroZoDetailsViewModel by viewModels (ownerProducer = { this }) {
        ViewModelFactory(requireActivity().application, args.elroZoDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deletes the workout once the bottom sheet delete dialog confirms
        BottomSheetDeleteFragment.setBottomDeleteResultListener(this, "RESULT_KEY_DELETE_DIALOG", viewModel::deleteWorkout)
    }

    override fun setupUi() {
        (binding as ToolbarListBinding).itemList.adapter = adapter
        AnalyticsHelper.logScreenView("History Result Details")
    }

    override fun onViewModelReady(viewModel: BaseViewModel) {
        val cardioViewModel = viewModel as ElroZoDetailsViewModel
        cardioViewModel.message.observe(
            viewLifecycleOwner,
            Event.EventObserver {
                // Opens the delete bottom sheet with the workout's name and date. Its confirmation
                // reaches deleteWorkout through the listener set in onCreate.
                navigate(BottomSheetDeleteArgs(DeleteFlow.DeleteWorkout(it.deleteName, it.deleteDate), null))
            })
        cardioViewModel.presets.observe(viewLifecycleOwner, CallbackObserver(this))
    }

}
