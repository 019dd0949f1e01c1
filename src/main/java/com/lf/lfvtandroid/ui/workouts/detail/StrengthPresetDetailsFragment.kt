/*
 * Shows the sets of a strength preset or a workout result in a list and turns the view model's
 * messages into screen actions. The view model is built by a factory from the navigation
 * argument's detailsFlow. setupUi fills the adapter from viewModel.sets and logs a screen name
 * chosen from the flow. onViewModelReady routes each message to navigation, a delete confirmation,
 * an intensity sheet or a single-row refresh. The nested bottom sheet writes the picked intensity
 * back into the same view model through its parent fragment.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentStrengthPresetDetailsBinding
import com.lf.lfvtandroid.databinding.IntensitySheetDialogBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.AlertDialogHelper
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import app.ui.presets.OpenCreateEditPreset
import app.ui.presets.ShowDeleteConfirmation
import app.ui.presets.ShowIntensitySheet
import app.ui.presets.UpdateSetItem

class StrengthPresetDetailsFragment :
    BaseFragment<StrengthPresetDetailsViewModel>(StrengthPresetDetailsViewModel::class) {

    class IntensityBottomSheetDialog : BottomSheetDialogFragment() {
        /**
         * The cast only holds while the sheet is shown through this fragment's
         * childFragmentManager, as onViewModelReady does; from any other parent
         * requireParentFragment or the cast throws.
         */
        val viewModel get() = (requireParentFragment() as StrengthPresetDetailsFragment).viewModel

        lateinit var binding: IntensitySheetDialogBinding

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = IntensitySheetDialogBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Each button hands the view model a string resource id, not text, and then closes the
            // sheet.
            binding.btnLight.setOnClickListener { viewModel.updateIntensity(R.string.light); dismiss() }
            binding.btnModerate.setOnClickListener { viewModel.updateIntensity(R.string.moderate); dismiss() }
            binding.btnVigorous.setOnClickListener { viewModel.updateIntensity(R.string.vigorous); dismiss() }
            binding.btnExtreme.setOnClickListener { viewModel.updateIntensity(R.string.extreme); dismiss() }
        }

    }

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment was
     * created without them.
     */
    private val args by lazy { StrengthPresetDetailsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Passing detailsFlow here decides whether the screen treats its data as a preset or as a
     * history result.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        StrengthPresetDetailViewModelFactory(requireActivity().application, args.detailsFlow)

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so one adapter instance is reused if the view is
     * recreated.
     */
    val adapter: SetDetailsAdapter by lazy { SetDetailsAdapter(StrengthPresetDetailsCallback(this), viewModel) }

    override fun setupUi() {
        val rvSets = (binding as FragmentStrengthPresetDetailsBinding).rvSets
        rvSets.adapter = adapter
        rvSets.addDivider()
        val screenName = when (viewModel.presetFlow) {
            is StrengthDetailsFlow.ResultDetails -> "History Result Details"
            is StrengthDetailsFlow.PresetDetails -> "Workout View"
        }
        AnalyticsHelper.logScreenView(screenName)
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. An
        // empty list leaves the rows as they were.
        viewModel.sets.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                adapter.items = it.toMutableList()
                adapter.notifyDataSetChanged()
                // The shared loading flag is cleared only once a non-empty list has arrived, so an
                // empty result keeps the indicator on.
                mainViewModel.setIsLoading(false)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_strength_preset_details

    override fun clearState() {}

    override fun onViewModelReady(viewModel: StrengthPresetDetailsViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is OpenCreateEditPreset -> navigate(StrengthPresetDetailsFragmentDirections.actionGlobalCreateEditStrength(it.flow))
                // Confirming the alert runs deleteWorkoutResult on the view model; the numeric
                // arguments are passed through unchanged.
                ShowDeleteConfirmation.instance -> AlertDialogHelper.showAlertWithDefaults(
                    AlertDialogHelper.INSTANCE, requireContext(), { viewModel.deleteWorkoutResult() }, 0, 0, 0, false, 4 or 8 or 16 or 32)
                ShowIntensitySheet.instance ->
                    IntensityBottomSheetDialog()
                        .show(childFragmentManager, "IntensityBottomSheetDialog")
                // A set's row comes with its adapter position; no item means the header row.
                is UpdateSetItem -> adapter.notifyItemChanged(if (it.item == null) 0 else it.position)
            }
        })
    }

}
