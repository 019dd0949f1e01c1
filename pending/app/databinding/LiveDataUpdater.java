/*
 * Keeps LiveData on view models in step with user edits for eight binding classes. Each
 * constructor stores its binding as the target together with a kind number. Data binding calls
 * onChange when a bound view changes, and onChange switches on that number to read the view's
 * current value. It then writes that value into the matching MutableLiveData on that binding's
 * view model. Most cases copy a text field's string unchanged; the weekly goal is converted to an
 * Integer, and the Facebook sign-up case reads a checkbox state. If the view model or its LiveData
 * field is null, the change is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.signup.FacebookSignUpViewModel;
import app.auth.action.ExerciserViewModel;
import app.devmode.PresetFormViewModel;
import app.filters.ExerciseModel;
import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.utils.BindingAdapters;
import login.LoginViewModel;
import weeklygoal.CruWeeklyGoalViewModel;

public class LiveDataUpdater implements InverseBindingListener {
  /**
   * The binding passed to the constructor; onChange casts it back to the class implied by kind, so
   * target and kind must always be set together.
   */
  public final Object target;
  /**
   * Selects the branch in onChange: 0 LoginBinding3, 1 WeeklyGoalEditBinding, 2
   * DevelopmentMenuBinding, 3 FacebookSignUpBinding, 4 HeightEntryBinding, 5 LoginBinding2, 6
   * SignUpBinding, 7 WeightEntryBinding; any other value makes onChange do nothing.
   */
  public final int kind;

  /**
   * Each overload fixes the kind for its binding type, so the static type of the argument decides
   * which view and which LiveData onChange will update.
   */
  public LiveDataUpdater(LoginBinding2 _target) {
    this.kind = 5;
    this.target = _target;
  }

  public LiveDataUpdater(SignUpBinding _target) {
    this.kind = 6;
    this.target = _target;
  }

  public LiveDataUpdater(WeightEntryBinding _target) {
    this.kind = 7;
    this.target = _target;
  }

  public LiveDataUpdater(HeightEntryBinding _target) {
    this.kind = 4;
    this.target = _target;
  }

  public LiveDataUpdater(WeeklyGoalEditBinding _target) {
    this.kind = 1;
    this.target = _target;
  }

  public LiveDataUpdater(LoginBinding3 _target) {
    this.kind = 0;
    this.target = _target;
  }

  public LiveDataUpdater(DevelopmentMenuBinding _target) {
    this.kind = 2;
    this.target = _target;
  }

  public LiveDataUpdater(FacebookSignUpBinding _target) {
    this.kind = 3;
    this.target = _target;
  }

  @Override
  public void onChange() {
    // Every case reads the view before looking up the view model, so a null view model or null
    // LiveData still reads the view but stores nothing.
    switch(kind) {
      case 0: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((TextInputEditText) ((LoginBinding3) target).emailInput));
        LoginViewModel x0 = (LoginViewModel) ((LoginBinding3) target).viewModel;
        if ((x0) != null) {
          androidx.lifecycle.MutableLiveData<java.lang.String> x1 = x0.email;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

      case 1: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((WeeklyGoalEditBinding) target).goalInput);
        CruWeeklyGoalViewModel x0 = ((WeeklyGoalEditBinding) target).viewModel;
        if ((x0) != null) {
          androidx.lifecycle.MutableLiveData<java.lang.Integer> x1 = x0.goal;
          if ((x1) != null) {
            BindingAdapters.formattedStringToNumber(callbackArg);
            // The goal LiveData holds an Integer, so the text goes through formattedStringToNumber
            // before it is stored, unlike the string cases that store the text as read.
            x1.setValue(BindingAdapters.formattedStringToNumber(callbackArg));
          }
        }
        return;
      }

      case 2: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((TextInputEditText) ((DevelopmentMenuBinding) target).valueInput);
        PresetFormViewModel x0 = (PresetFormViewModel) ((DevelopmentMenuBinding) target).viewModel;
        if ((x0) != null) {
          MutableLiveData<String> x1 = x0.secondaryInput;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

      case 3: {
        // Here the value is the checkbox's checked state, written to acceptEmail as a Boolean.
        boolean callbackArg = ((FacebookSignUpBinding) target).termsCheckBox.isChecked();
        FacebookSignUpViewModel x0 = ((FacebookSignUpBinding) target).viewModel;
        if ((x0) != null) {
          MutableLiveData<Boolean> x1 = x0.acceptEmail;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

      case 4: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((HeightEntryBinding) target).heightInput);
        // Height and weight entry both write into an ExerciseModel, to heightCm here and weightKg
        // in case 7, as unconverted strings.
        ExerciseModel x0 = ((HeightEntryBinding) target).viewModel;
        if ((x0) != null) {
          androidx.lifecycle.MutableLiveData<java.lang.String> x1 = x0.heightCm;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

      case 5: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((LoginBinding2) target).passwordInput);
        ExerciserViewModel x0 = ((LoginBinding2) target).viewModel;
        if ((x0) != null) {
          androidx.lifecycle.MutableLiveData<java.lang.String> x1 = x0.value;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

      case 6: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((SignUpBinding) target).emailInput);
        // This is app.signup.ui.LoginViewModel, a different type from the login.LoginViewModel
        // used in case 0.
        app.signup.ui.LoginViewModel x0 = ((SignUpBinding) target).viewModel;
        if ((x0) != null) {
          androidx.lifecycle.MutableLiveData<java.lang.String> x1 = x0.email;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

      case 7: {
        String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((WeightEntryBinding) target).weightInput);
        ExerciseModel x0 = ((WeightEntryBinding) target).viewModel;
        if ((x0) != null) {
          androidx.lifecycle.MutableLiveData<java.lang.String> x1 = x0.weightKg;
          if ((x1) != null) {
            x1.setValue(callbackArg);
          }
        }
        return;
      }

    }
  }
}
