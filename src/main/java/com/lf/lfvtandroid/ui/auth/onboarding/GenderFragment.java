/*
 * First onboarding step, the gender choice, driven by the activity-scoped OnboardingViewModel. It
 * watches the view model's navigate-next signal to open the birthday step, and a second signal to
 * show the sex-assigned-at-birth dialog; each signal is cleared once it has been handled. Back is
 * taken over so that it leaves onboarding altogether instead of going back a page.
 */
package com.lf.lfvtandroid.ui.auth.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import com.lf.lfvtandroid.databinding.FragmentGenderBinding;
import com.lf.lfvtandroid.utils.AlertDialogHelper;

public class GenderFragment extends Fragment {

    public static final int initialValue = 0;

    public OnboardingViewModel viewModel;
    public FragmentGenderBinding binding;

    // Back press resets the pending language and units and finishes the activity
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Writes straight to the shared repository fields, so whatever screen reads them next
            // sees the cleared values.
            ExerciserRepository r = ExerciserRepository.getInstance();
            r.preferredLanguage = "";
            r.units = Exerciser.Units.UNSPECIFIED;
            requireActivity().finish();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        viewModel = new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);

        binding = FragmentGenderBinding.inflate(inflater, viewGroup, false);
        binding.setViewModel(viewModel);

        AnalyticsHelper.INSTANCE.logScreenView("Biometric Gender");

        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        // Registered against the view's lifecycle, so the callback is removed when the view is
        // destroyed and added again when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);

        // The next page is opened once the view model asks for it.
        viewModel.getNavigateNext().observe(getViewLifecycleOwner(), next -> {
            if (next) {
                navController.navigate(GenderFragmentDirections.actionGenderFragmentToBirthdayFragment());
                AnalyticsHelper.INSTANCE.logEvent("biometric_gender_next", null);
                // Unlike BirthdayFragment, the signal is cleared only after navigating and
                // logging.
                viewModel.goNextPageComplete();
            }
        });

        // The sex-assigned-at-birth info pop-up is observed separately and bound to the same view
        // lifecycle.
        viewModel.getShowSexAssignedAtBirthInfoPopUp().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                new AlertDialogHelper(requireContext()).showSexAssignedAtBirthDialog();
                viewModel.showSexAssignedAtBirthInfoComplete();
            }
        });

    }
    
}
