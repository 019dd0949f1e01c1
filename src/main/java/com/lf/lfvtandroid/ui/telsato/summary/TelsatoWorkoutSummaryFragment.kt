/*
 * Shows a workout summary, received through navigation arguments, as a list in the parameters
 * adapter. A custom factory builds the view model with that summary. Each dataSummary update
 * replaces the adapter's items and redraws the whole list.
 */
package com.lf.lfvtandroid.ui.telsato.summary

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.databinding.ToolbarRecyclerBinding
import app.equipment.Event
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexParametersAdapter

class TelsatoWorkoutSummaryFragment : BaseFragment<TelsatoWorkoutSummaryViewModel>(TelsatoWorkoutSummaryViewModel::class) {

    override fun getViewModelFactory() =
        // The factory receives the summary from the navigation arguments. The view model is made
        // on first access, so the arguments must already be set.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TelsatoWorkoutSummaryViewModel(requireActivity().application, args.telsatoWorkoutSummary) as T
        }

    /**
     * Parsed lazily, on first use by the factory. requireArguments throws if the fragment was
     * opened without arguments.
     */
    private val args by lazy { TelsatoWorkoutSummaryFragmentArgs.fromBundle(requireArguments()) }

    val adapter by lazy { WelraVexParametersAdapter() }

    override fun onViewModelReady(viewModel: TelsatoWorkoutSummaryViewModel) {
        viewModel.run {
            // Events are consumed with an empty handler, so nothing on this screen reacts to them.
            message.observe(
                viewLifecycleOwner,
                Event.EventObserver { }
            )

            dataSummary.observe(viewLifecycleOwner) {
                // The items are replaced wholesale, so the full redraw below is needed for the
                // list to show them.
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setupUi() {
        with(binding as ToolbarRecyclerBinding) {
            recyclerView.adapter = adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_telsato_workout_summary
    }

    override fun clearState() {}

}
