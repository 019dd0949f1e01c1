/*
 * Two-way binding listener that copies a view's current value back into LoginViewModel LiveData
 * when the view changes. Type 0 copies optionSwitch's checked state to optionChecked, and any
 * other type copies emailInput's text to email.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.signup.ui.LoginViewModel;

public class PresetChangeListener implements InverseBindingListener {
    public final int type;
    public final LoginBinding binding;

    public PresetChangeListener(LoginBinding binding, int type) {
        this.type = type;
        if (type != 1) {
            this.binding = binding;
            return;
        }
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Type 0 is the switch; every other value, including 1, takes the email branch.
        switch (type) {
            case 0: {
                boolean checked = binding.optionSwitch.isChecked();
                LoginViewModel viewModel = binding.mViewModel;
                // With no view model, or with a null LiveData field, the new value is dropped
                // without error.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData optionChecked = viewModel.optionChecked;
                    if (optionChecked != null) {
                        optionChecked.setValue(checked);
                    }
                }
                return;
            }
            default: {
                String presetChangeVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.emailInput);
                LoginViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData userEntry = viewModel.email;
                    if (userEntry != null) {
                        userEntry.setValue(presetChangeVal);
                    }
                }
                return;
            }
        }
    }
}
