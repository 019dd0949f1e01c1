package com.lf.lfvtandroid.signin.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lf.lfvtandroid.LoginActivity;

/**
 * The sign-in page of the Login screen: it opens the e-mail sign-in (LoginActivity) in place of
 * its host.
 */
public class LoginFragment extends Fragment {

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(requireContext(), LoginActivity.class));
        requireActivity().finish();
    }
}
