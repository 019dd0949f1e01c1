package com.lf.lfvtandroid.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.RegisterBinding;

public class RegisterActivity extends AppCompatActivity {
    RegisterViewModel viewModel;
    RegisterBinding binding;

    @Override
    public void onBackPressed() {
        // When the count is zero the default back handling runs; otherwise the view model is reset
        // before stepping back, so the registration state does not stay ahead of the screen shown.
        int count = L().b0();
        if (count == 0) {
            super.onBackPressed();
        } else {
            viewModel.reset();
            L().E0();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity);
        binding.W(this);

        // Only on a first launch; after recreation the existing content is restored, and adding
        // the start fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = L().i();
            fragmentTransaction.q(R.id.fl_content, RegisterStartFragment.newInstance());
            fragmentTransaction.h();
        }

        viewModel = ViewModelProviders.of(this).a(RegisterViewModel.class);
        binding.setViewModel(viewModel);

        // Reaching eRegEmailPWReady swaps the completion screen into the same container.
        viewModel.getState().f(this, newValue -> {
            if (newValue == RegisterViewModel.RegisterState.eRegEmailPWReady) {
                FragmentTransaction fragmentTransaction2 = L().i();
                fragmentTransaction2.q(R.id.fl_content, RegisterCompleteFragment.newInstance());
                fragmentTransaction2.f(RegisterCompleteFragment.class.getName());
                fragmentTransaction2.h();
            }
        });
    }
}
