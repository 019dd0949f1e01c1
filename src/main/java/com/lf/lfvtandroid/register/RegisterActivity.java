/*
 * Hosts the registration flow in fl_content. It starts with RegisterStartFragment and switches to
 * RegisterCompleteFragment when the shared RegisterViewModel's state reaches eRegEmailPWReady.
 * Back presses reset the view model and pop fragments until the back stack is empty.
 */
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
        // With an empty back stack, back behaves as usual. Otherwise the view model is reset and
        // the top fragment is popped.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            super.onBackPressed();
        } else {
            viewModel.reset();
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity);
        binding.setLifecycleOwner(this);

        // The start fragment is added only on first creation, because after recreation the
        // fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_content, RegisterStartFragment.newInstance());
            fragmentTransaction.commit();
        }

        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        binding.setViewModel(viewModel);

        // The instanceof check stops a second complete fragment being pushed when LiveData
        // delivers the ready state again, for example to the new observer after recreation.
        viewModel.getState().observe(this, newValue -> {
            if (newValue == RegisterViewModel.RegisterState.eRegEmailPWReady
                    && !(getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RegisterCompleteFragment)) {
                FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction2.replace(R.id.fl_content, RegisterCompleteFragment.newInstance());
                // The transaction is added to the back stack so that back returns to the previous
                // step through onBackPressed.
                fragmentTransaction2.addToBackStack(RegisterCompleteFragment.class.getName());
                fragmentTransaction2.commit();
            }
        });
    }
}
