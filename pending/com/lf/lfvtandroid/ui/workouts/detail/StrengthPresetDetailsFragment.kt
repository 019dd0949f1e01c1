package com.lf.lfvtandroid.ui.workouts.detail

import actions.ThirdButtonClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import clicks.FourthButtonClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentStrengthPresetDetailsBinding
import com.lf.lfvtandroid.databinding.IntensitySheetDialogBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.AlertDialogHelper
import app.equipment.Event
import app.observers.ConnectViewModel
import connect.SecondButtonClickListener
import dialogs.LoadingDialog
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import app.navigation.NavActions
import app.filters.ObserverDispatcher
import app.ui.presets.OpenCreateEditPreset
import app.ui.presets.SetDetailsAdapter
import presetdetails.ShowDeleteConfirmation
import presetdetails.ShowIntensitySheet
import presetdetails.StrengthDetailsAction
import app.ui.presets.StrengthPresetDetailsFragmentArgs
import app.ui.presets.UpdateSetItem
import sheet.FirstButtonClickListener
import app.signup.ViewModelFactory

class StrengthPresetDetailsFragment :
    BaseFragment<FragmentStrengthPresetDetailsBinding, StrengthPresetDetailsViewModel>(StrengthPresetDetailsViewModel::class) {

    /**
     * Shares this fragment's view model, so the sheet's buttons act on the same preset state as
     * the screen that opened it.
     */
    class IntensityBottomSheetDialog(
        val viewModel: StrengthPresetDetailsViewModel
    ) : BottomSheetDialogFragment() {

        lateinit var binding: IntensitySheetDialogBinding

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Not attached here; the fragment manager adds the returned view itself.
            binding = IntensitySheetDialogBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.mFirstButton.setOnClickListener(FirstButtonClickListener(this))
            binding.mSecondButton.setOnClickListener(SecondButtonClickListener(this))
            binding.mThirdButton.setOnClickListener(ThirdButtonClickListener(this))
            binding.mFourthButton.setOnClickListener(FourthButtonClickListener(this))
        }

    }

    /**
     * Assigned in onViewCreated; any use before the view exists throws.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Lazy, so arguments are read only once attached; requireArguments throws if none were passed.
     */
    private val args by lazy { StrengthPresetDetailsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The factory receives the flow from the arguments, so the view model serves either result or
     * preset details.
     */
    override val viewModel: StrengthPresetDetailsViewModel by viewModels {
        ViewModelFactory(requireActivity().application, args.detailsFlow)
    }

    /**
     * Activity scope, so this state is shared with other fragments of the activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java)
    }

    val adapter: SetDetailsAdapter by lazy { SetDetailsAdapter(StrengthPresetDetailsCallback(this), viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(requireContext())
    }

    override fun setupUi() {
        binding.rvSets.adapter = adapter
        binding.rvSets.addDivider()
        // Used as a value, so every flow type needs a screen name here or this will not compile.
        val screenName = when (viewModel.detailsFlow) {
            is StrengthDetailsFlow.ResultDetails -> "History Result Details"
            is StrengthDetailsFlow.PresetDetails -> "Workout View"
        }
        AnalyticsHelper.logScreenView(screenName)
        mainViewModel.setDetailsScreenShown(true)
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.sets.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override val layoutId: Int
        get() = R.layout.fragment_strength_preset_details

    override fun observeViewModel(viewModel: StrengthPresetDetailsViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver<StrengthDetailsAction> {
            when (it) {
                is OpenCreateEditPreset -> navigate(NavActions.openCreateEditPreset(it.preset))
                ShowDeleteConfirmation ->
                    AlertDialogHelper.showDiscardAlert(requireContext(), viewModel::deleteWorkoutResult)
                ShowIntensitySheet ->
                    IntensityBottomSheetDialog(this@StrengthPresetDetailsFragment.viewModel)
                        .show(childFragmentManager, "IntensityBottomSheetDialog")
                // shrunk two-int RecyclerView.Adapter notify method
                is UpdateSetItem -> adapter.notifyItemRangeChanged(it.positionStart, it.itemCount)
            }
        })
    }

}
