/*
 * Copies a changed view value back into LoginViewModel. Mode 0 copies the checkbox's checked state
 * into termsAccepted, and every other mode copies the input field's text into lastName. The mode
 * is fixed at construction, and onChange runs whenever the view reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.signup.ui.LoginViewModel;

public class ToggleInverseListener implements InverseBindingListener {
  public final int mode;

  public final PresetBindingSource binding;

  public ToggleInverseListener(PresetBindingSource binding, int mode) {
    this.mode = mode;
    // Both branches store the same binding, so only the mode decides which view onChange reads.
    switch(mode) {
      case 1: {
        this.binding = binding;
        return;
      }
      default: {
        this.binding = binding;
        return;
      }
    }
  }

  @Override
  public void onChange() {
    switch(mode) {
      case 0: {
        boolean newValue = binding.checkBox.isChecked();
        LoginViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A missing view model or LiveData silently drops the change instead of throwing. setValue
        // must run on the main thread.
        if (viewModelJavaLangObjectNull) {
          MutableLiveData<Boolean> termsAccepted = viewModel.termsAccepted;
          boolean termsAcceptedJavaLangObjectNull = false;
          termsAcceptedJavaLangObjectNull = (termsAccepted) != (null);
          if (termsAcceptedJavaLangObjectNull) {
            termsAccepted.setValue(newValue);
          }
        }
        break;
      }
      default: {
        // Mode 1 also lands here. The text is read through BindingAdapters.getText.
        String newValue = BindingAdapters.getText(binding.inputField);
        LoginViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          MutableLiveData<String> lastName = viewModel.lastName;
          boolean lastNameJavaLangObjectNull = false;
          lastNameJavaLangObjectNull = (lastName) != (null);
          if (lastNameJavaLangObjectNull) {
            lastName.setValue(newValue);
          }
        }
        break;
      }
    }
  }
}
