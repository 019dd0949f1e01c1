/*
 * Shows the workout summary parameters in a two-column grid. When the view model emits a
 * delete-confirmation event, it asks the user before calling the view model's delete. The view
 * model comes from a factory built with the workout summary in the navigation arguments, so those
 * arguments must exist before the view model is first requested. The cache map is emptied both by
 * clearState and when the view is destroyed.
 */
package com.lf.lfvtandroid.ui.workouts.workoutSummary

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.equipment.Event.EventObserver
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentWorkoutSummaryBinding
import com.lf.lfvtandroid.ui.shared.CardioWorkoutSummaryViewModelFactory
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexParametersAdapter
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class WorkoutSummaryFragment : BaseFragment<WorkoutSummaryViewModel>(WorkoutSummaryViewModel::class) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val cache = mutableMapOf<Any, Any>()

    /**
     * Lazy, so the bundle is read on first use only; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val args by lazy { WorkoutSummaryFragmentArgs.fromBundle(requireArguments()) }

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        CardioWorkoutSummaryViewModelFactory(requireActivity().application, args.workoutSummary)

    override fun getLayoutId() = R.layout.fragment_workout_summary

    override fun clearState() {
        cache.clear()
    }

    /**
     * Set in onActivityCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var adapter: WelraVexParametersAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHelper.logScreenView("Workout Summary")
        (binding as FragmentWorkoutSummaryBinding).rvSummaryParameters.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        adapter = WelraVexParametersAdapter()
        (binding as FragmentWorkoutSummaryBinding).rvSummaryParameters.adapter = adapter
        // Tied to viewLifecycleOwner so the observer goes away with the view. Only a payload equal
        // to ShowDeleteConfirmationDialog opens the dialog.
        viewModel.eventProvider.observe(viewLifecycleOwner, EventObserver { workoutSummary ->
            if (workoutSummary == WorkoutSummaryViewModel.WorkoutSummaryEvent.ShowDeleteConfirmationDialog) {
                // Ask for confirmation before deleting the workout
                val context = requireContext()
                // Only the positive button deletes. Cancel has a null listener and just dismisses,
                // and setCancelable(false) keeps back presses and outside taps from closing the
                // dialog.
                val listener = DialogInterface.OnClickListener { _, position ->
                    when (position) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            viewModel.deleteWorkSummary()
                        }
                    }
                }
                val builder = AlertDialog.Builder(context)
                builder.setTitle(context.getString(R.string.action_delete))
                builder.setMessage(context.getString(R.string.delete_confirmation_message))
                builder.setPositiveButton(context.getString(R.string.action_yes), listener)
                builder.setNegativeButton(context.getString(R.string.action_cancel), null)
                builder.setCancelable(false)
                builder.show()
            }
        })
        viewModel.listSummaryParameters.observe(viewLifecycleOwner) { items ->
            adapter.items = items.orEmpty().filterNotNull()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
}
