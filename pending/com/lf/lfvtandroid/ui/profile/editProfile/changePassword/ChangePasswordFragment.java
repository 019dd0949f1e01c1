package com.lf.lfvtandroid.ui.profile.editProfile.changePassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.databinding.ProfileEditBinding2;
import com.lf.lfvtandroid.ui.MainViewModel;
import app.password.ChangePasswordViewModel;
import app.password.PasswordChangeObserver;
import app.password.PasswordFocusListener;

public class ChangePasswordFragment extends Fragment {

    public ChangePasswordViewModel changePasswordViewModel;
    public MainViewModel mainViewModel;
    public ProfileEditBinding2 binding;

    /**
     * Call this only while the binding from onCreateView is live, because it reads the root view's
     * window token. Flag 0 asks for no special hide behaviour.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        changePasswordViewModel = (ChangePasswordViewModel) new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        mainViewModel = (MainViewModel) new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding = (ProfileEditBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password,
                container, false, null);
        binding.setViewModel(changePasswordViewModel);
        // Needed so that LiveData bound in the layout pushes updates to the views.
        binding.setLifecycleOwner(this);

        AnalyticsHelper.INSTANCE.logScreenView("Profile Edit Change Password");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);


        // Both observers get the same class and arguments except the last number: 0 is for
        // passwordChanged and 1 is for cancelEvent.
        changePasswordViewModel.passwordChanged.observe(getViewLifecycleOwner(), new PasswordChangeObserver(this, navController, 0));
        changePasswordViewModel.cancelEvent.observe(getViewLifecycleOwner(), new PasswordChangeObserver(this, navController, 1));

        binding.passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        binding.confirmPasswordInput.setOnFocusChangeListener((v, hasFocus) -> changePasswordViewModel.passwordFocused.setValue(hasFocus));
    }

}
