package com.lf.lfvtandroid.ui.workouts.workoutSummary

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.account.CallbackObserver
import app.databinding.DashboardBinding
import app.equipment.Event.EventObserver
import app.signup.ViewModelFactory
import app.summary.DefaultArgs
import app.summary.WorkoutSummaryFragmentArgs
import app.summary.WorkoutSummaryViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import welravex.WorkoutDataAdapter

class WorkoutSummaryFragment : BaseFragment<WorkoutSummaryViewModel>(WorkoutSummaryViewModel::class) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val cache = mutableMapOf<Any, Any>()

    /**
     * Lazy so the arguments are read only after the fragment is attached; requireArguments()
     * throws if the fragment was created without a bundle.
     */
    private val args by lazy { WorkoutSummaryFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The factory runs on first access of viewModel, and it pulls args.workoutSummary at that
     * moment.
     */
    override val viewModel: WorkoutSummaryViewModel by viewModels {
        ViewModelFactory(requireActivity().application, args.workoutSummary)
    }

    override fun getLayoutId() = R.layout.fragment_workout_summary

    override fun clearState() {
        cache.clear()
    }

    lateinit var adapter: WorkoutDataAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHelper.logScreenView("Workout Summary")
        (binding as DashboardBinding).recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        adapter = WorkoutDataAdapter()
        (binding as DashboardBinding).recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner so the observer goes away with the view. Only a payload equal
        // to DefaultArgs opens the dialog.
        viewModel.deleteEvent.observe(viewLifecycleOwner, EventObserver { workoutSummary ->
            if (workoutSummary == DefaultArgs.INSTANCE) {
                // Ask for confirmation before deleting the workout
                val context = requireContext()
                // Only the yes button gets this listener; cancel passes null and just dismisses.
                val listener = DialogInterface.OnClickListener { _, position ->
                    when (position) {
                        DEFAULT_INDEX -> {
                            viewModel.deleteDetailsFromStrapi()
                        }
                    }
                }
                val builder = AlertDialog.Builder(context)
                builder.setTitle(context.getString(R.string.action_delete))
                builder.setMessage(context.getString(R.string.delete_confirmation_message))
                builder.setPositiveButton(context.getString(R.string.action_yes), listener)
                builder.setNegativeButton(context.getString(R.string.action_cancel), null)
                // Back press and outside taps cannot dismiss it, so the user has to pick yes or
                // cancel.
                builder.setCancelable(false)
                builder.show()
            }
        })
        viewModel.summaryLiveData.observe(viewLifecycleOwner, CallbackObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here as well as in clearState, so a recreated view starts with an empty cache.
        cache.clear()
    }
}
