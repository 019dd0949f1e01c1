/*
 * Onboarding step where the user picks a birth date on a DatePicker bound to the activity-scoped
 * OnboardingViewModel. Each picker change goes to the view model. The view model's stored date is
 * pushed back into the picker. When the view model signals next, the fragment moves to the height
 * step, but only if the view model's age check passes.
 */
package com.lf.lfvtandroid.ui.auth.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import com.lf.lfvtandroid.databinding.FragmentBirthdayBinding;

import java.util.Calendar;

public class BirthdayFragment extends Fragment {

    /**
     * Zero year, month and day for the picker's first state; the min and max dates set just after
     * clamp it, and the birth-date observer replaces it once the view model holds a date.
     */
    public static final int initialValue = 0;

    public OnboardingViewModel viewModel;
    public FragmentBirthdayBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        // Scoped to the activity
        viewModel = new ViewModelProvider(requireActivity()).get(OnboardingViewModel.class);

        binding = FragmentBirthdayBinding.inflate(inflater, viewGroup, false);
        binding.setViewModel(viewModel);

        AnalyticsHelper.INSTANCE.logScreenView("Biometric Birthday");

        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);

        binding.dpBirthdate.init(initialValue, initialValue, initialValue,
                (picker, year, month, day) -> viewModel.setBirthDate(year, month, day));

        // Can only select date in specified range
        DatePicker datePicker = binding.dpBirthdate;
        Calendar calendar = Calendar.getInstance();
        // The selectable window runs from 100 years before today to 13 years before today, both
        // counted from the moment the view is created.
        calendar.add(Calendar.YEAR,-100);
        datePicker.setMinDate(calendar.getTimeInMillis());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.YEAR,-13);
        datePicker.setMaxDate(calendar2.getTimeInMillis());

        viewModel.getBirthDate().observe(getViewLifecycleOwner(), localDate -> {
            // A null date leaves the picker untouched. LocalDate months run 1 to 12 but DatePicker
            // months start at 0, hence the minus one.
            if (localDate != null) {
                binding.dpBirthdate.updateDate(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            }
        });

        // Navigation and the analytics event happen only when the age is valid.
        viewModel.getNavigateNext().observe(getViewLifecycleOwner(), next -> {
            if (next) {
                // The signal is cleared before the age check, so an invalid date uses it up and
                // the user has to press next again.
                viewModel.goNextPageComplete();
                if (viewModel.isBirthDateValid()) {
                    navController.navigate(BirthdayFragmentDirections.actionBirthdayFragmentToHeightFragment());
                    AnalyticsHelper.INSTANCE.logEvent("biometric_birthday_next", null);
                }
            }
        });

    }

}
