package com.lf.lfvtandroid.ui.telsato.summary

import app.telsato.TelsatoWorkoutSummaryFragmentArgs
import app.telsato.TelsatoWorkoutSummaryViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.databinding.ToolbarRecyclerBinding
import app.equipment.Event
import app.signup.ViewModelFactory
import welravex.WorkoutDataAdapter

class TelsatoWorkoutSummaryFragment : BaseFragment<TelsatoWorkoutSummaryViewModel>(TelsatoWorkoutSummaryViewModel::class) {

    override fun getViewModelFactory() =
        // The factory receives the summary from the navigation arguments. The view model is made
        // on first access, so the arguments must already be set.
        ViewModelFactory(requireActivity().application, args.telsatoWorkoutSummary)

    private val args by lazy { TelsatoWorkoutSummaryFragmentArgs.fromBundle(requireArguments()) }

    val adapter by lazy { WorkoutDataAdapter() }

    override fun onViewModelReady(viewModel: TelsatoWorkoutSummaryViewModel) {
        viewModel.run {
            message.observe(
                viewLifecycleOwner,
                Event.EventObserver { }
            )

            items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }

    override fun setupUi() {
        // This needs the layout to inflate a ToolbarRecyclerBinding and setupUi to run while the
        // binding exists.
        with(binding as ToolbarRecyclerBinding) {
            itemList.adapter = adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_telsato_workout_summary
    }

    override fun clearState() {}

}
