package com.lf.lfvtandroid.ui.history.historyDetails.cardio

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.equipment.Event
import com.lf.lfvtandroid.ui.history.historyDetails.HistoryDetailsViewAdapter
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentHistoryDetailsCardioBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.history.ElroZoDetailsViewModelFactory
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteFragment
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class ElroZoDetailsFragment : BaseFragment<ElroZoDetailsViewModel>(ElroZoDetailsViewModel::class) {

    override fun getLayoutId(): Int = R.layout.fragment_history_details_cardio

    override fun clearState() {}

    /**
     * Lazy because requireArguments throws until arguments are attached. It is first read when the
     * view model is built.
     */
    private val args: ElroZoDetailsFragmentArgs by lazy {
        ElroZoDetailsFragmentArgs.fromBundle(requireArguments())
    }
    val adapter by lazy { HistoryDetailsViewAdapter() }

    /**
     * Scoped to this fragment. The factory passes the parcelled detail from the navigation args to
     * the view model.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        ElroZoDetailsViewModelFactory(requireActivity().application, args.elroZoDetail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deletes the workout once the bottom sheet delete dialog confirms
        BottomSheetDeleteFragment.setBottomDeleteResultListener(this, viewModel::deleteWorkout)
    }

    override fun setupUi() {
        (binding as FragmentHistoryDetailsCardioBinding).rvSummaryParameters.adapter = adapter
        AnalyticsHelper.logScreenView("History Result Details")
    }

    override fun onViewModelReady(viewModel: ElroZoDetailsViewModel) {
        viewModel.eventProvider.observe(
            viewLifecycleOwner,
            Event.EventObserver {
                // Opens the delete bottom sheet with the workout's name and date. Its confirmation
                // reaches deleteWorkout through the listener set in onCreate.
                val event = it as ElroZoDetailsViewModel.ElroZoEvent.ShowDeleteDialog
                navigate(MainNavigationDirections.actionGlobalBottomSheetDelete(DeleteFlow.DeleteWorkout(event.deleteName, event.deleteDate)))
            })
        viewModel.listSummary.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }
}
