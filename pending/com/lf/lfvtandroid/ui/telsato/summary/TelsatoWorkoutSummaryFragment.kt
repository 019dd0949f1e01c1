package com.lf.lfvtandroid.ui.telsato.summary

import androidx.fragment.app.viewModels
import app.BaseViewModel
import app.telsato.TelsatoWorkoutSummaryFragmentArgs
import app.telsato.TelsatoWorkoutSummaryViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.databinding.ToolbarRecyclerBinding
import app.equipment.Event
import app.signup.ViewModelFactory
import observing.observe
import welravex.WorkoutDataAdapter

class TelsatoWorkoutSummaryFragment : BaseFragment(TelsatoWorkoutSummaryViewModel::class) {

    override val viewModel: TelsatoWorkoutSummaryViewModel by viewModels {
        // The factory receives the summary from the navigation arguments. Because viewModels is
        // lazy, the arguments are read on first access and must already be set.
        ViewModelFactory(requireActivity().application, args.telsatoWorkoutSummary)
    }
    private val args by lazy { TelsatoWorkoutSummaryFragmentArgs.fromBundle(requireArguments()) }

    val adapter by lazy { WorkoutDataAdapter() }

    override fun onViewModelReady(viewModel: BaseViewModel) {
        (viewModel as TelsatoWorkoutSummaryViewModel).run {
            message.observe(
                viewLifecycleOwner,
                Event.EventObserver { }
            )

            observe(items) { adapter.submitList(it) }
        }
    }

    override fun setupUi() {
        // This needs the layout to inflate a ToolbarRecyclerBinding and setupUi to run while the
        // binding exists.
        with(binding!! as ToolbarRecyclerBinding) {
            itemList.adapter = adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_telsato_workout_summary
    }

}
