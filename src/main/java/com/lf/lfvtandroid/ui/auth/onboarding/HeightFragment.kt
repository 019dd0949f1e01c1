/*
 * Shows the height step of onboarding and moves on to the weight step when the shared view model
 * asks for it. onCreateView gets the activity-scoped OnboardingViewModel, binds it into the layout
 * and puts a MaxValueTextWatcher on each of the inches, feet and centimeters fields. onViewCreated
 * then observes navigateNext. viewModel is lateinit, so onCreateView must set it before
 * onViewCreated reads it.
 */
package com.lf.lfvtandroid.ui.auth.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.lf.lfvtandroid.databinding.FragmentHeightBinding
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.MaxValueTextWatcher

class HeightFragment : Fragment() {
    lateinit var binding: FragmentHeightBinding
    lateinit var viewModel: OnboardingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsHelper.logScreen("Biometric Height")

        // The same OnboardingViewModel instance is also bound into the layout and observed for
        // the next page below.
        viewModel = ViewModelProvider(requireActivity()).get(OnboardingViewModel::class.java)
        binding = FragmentHeightBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)

        // Inches get 11, one less than the 12 inches in a foot, so that feet and inches together
        // give one height.
        binding.etInches.addTextChangedListener(MaxValueTextWatcher(11, null))

        binding.etFeet.addTextChangedListener(MaxValueTextWatcher(9, null))

        binding.etCentimeters.addTextChangedListener(MaxValueTextWatcher(299, null))

        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = Navigation.findNavController(view)

        // Only a true value navigates. goNextPageComplete is called after the navigation and the
        // analytics event, once for each true value received.
        viewModel.navigateNext.observe(viewLifecycleOwner) { next ->
            if (next) {
                controller.navigate(HeightFragmentDirections.actionHeightFragmentToWeightFragment())
                AnalyticsHelper.logEvent("biometric_height_next", null)
                viewModel.goNextPageComplete()
            }
        }
    }
}
