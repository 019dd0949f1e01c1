package com.lf.lfvtandroid.ui.profile.editProfile.changePassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.Result;

import java.util.concurrent.CompletableFuture;
import java.util.regex.Pattern;

/**
 * Change password form. The three text fields are public MutableLiveData so the view can write
 * them directly. All validation state is derived from them.
 */
public class ChangePasswordViewModel extends ViewModel {

  public MutableLiveData<String> currentPassword = new MutableLiveData<>();
  public MutableLiveData<String> newPassword = new MutableLiveData<>();
  public MutableLiveData<String> confirmPassword = new MutableLiveData<>();

  // Navigation LiveData
  private final MutableLiveData<Boolean> navigateBack = new MutableLiveData<>();

  // Validation LiveData
  private final MediatorLiveData<Boolean> passwordRuleEqual =
      new MediatorLiveData<>();
  private final MediatorLiveData<Boolean> formFieldsValid = new MediatorLiveData<>();
  private final MutableLiveData<Boolean> passwordRulesVisible = new MutableLiveData<>();

  // Form Submit LiveData
  private final MutableLiveData<Result<Exerciser>> formSubmitResult =
      new MutableLiveData<>();

  private final ExerciserRepository exerciserRepository;

  public ChangePasswordViewModel() {
    exerciserRepository = ExerciserRepository.getInstance();

    // Init text fields
    currentPassword.setValue("");
    // Fields start as empty strings rather than null. Each mediator source therefore already holds
    // a value, and validation is computed (false) as soon as it is first observed.
    newPassword.setValue("");
    confirmPassword.setValue("");

    // Confirm password listeners
    passwordRuleEqual.addSource(newPassword,
        (s) -> passwordRuleEqual.setValue(passwordRuleEqual()));
    // Equality depends on both fields, so a change to either one re-evaluates it.
    passwordRuleEqual.addSource(confirmPassword,
        (s) -> passwordRuleEqual.setValue(passwordRuleEqual()));

    // Form valid listeners
    formFieldsValid.addSource(currentPassword, (s) ->
        formFieldsValid.setValue(formFieldsValid()));
    formFieldsValid.addSource(newPassword, (s) ->
        formFieldsValid.setValue(formFieldsValid()));
    formFieldsValid.addSource(confirmPassword, (s) ->
        formFieldsValid.setValue(formFieldsValid()));

    passwordRulesVisible.setValue(false);
    formSubmitResult.setValue(null);
  }

  //region LiveData
  /**
   * @return True if password rule text is visible
   */
  public LiveData<Boolean> getPasswordRulesVisible() {
    return passwordRulesVisible;
  }

  /**
   * False if password is < 8 characters
   */
  public LiveData<Boolean> getValidPasswordRuleMinimum() {
    // Each call creates a new mapped LiveData. Fetch it once and keep it rather than calling this
    // for every observer.
    return Transformations.map(newPassword, this::passwordRuleMinimum);
  }

  /**
   * @return False if password does not contain a special character (IE !@#$)
   */
  public LiveData<Boolean> getValidPasswordRuleSpecial() {
    return Transformations.map(newPassword, this::passwordRuleSpecial);
  }

  /**
   * @return False if password does not contain a number (IE 0-9)
   */
  public LiveData<Boolean> getValidPasswordRuleNumber() {
    return Transformations.map(newPassword, this::passwordRuleNumber);
  }

  /**
   * @return False if password does not contain an alpha character
   */
  public LiveData<Boolean> getValidPasswordRuleCase() {
    return Transformations.map(newPassword, this::passwordRuleCase);
  }

  /**
   * @return True if {@link #newPassword} and {@link #confirmPassword} contain same value.
   */
  public LiveData<Boolean> getValidPasswordRuleEqual() {
    return passwordRuleEqual;
  }

  public LiveData<Boolean> getIsLoading() {
    // A cleared (null) result counts as not loading.
    return Transformations.map(formSubmitResult, (result) ->
        (result != null) && result.isLoading());
  }

  /**
   * @return Validity of form fields
   */
  public LiveData<Boolean> getFormFieldsValid() {
    return formFieldsValid;
  }

  /**
   * @return Result of the password update, null when cleared
   */
  public LiveData<Result<Exerciser>> getFormSubmitResult() {
    return formSubmitResult;
  }

  /**
   * @return Whether to go back or not
   */
  public LiveData<Boolean> getNavigateBack() {
    return navigateBack;
  }
  //endregion LiveData

  //region FormActions
  public void cancel() {
    navigateBack.setValue(true);
  }

  /**
   * Complete the cancel action
   */
  public void cancelComplete() {
    navigateBack.setValue(false);
  }

  /**
   * Set whether password rule text is visible or not
   *
   * @param hasFocus True if password rule text should be visible
   */
  public void etPasswordFocusChanged(boolean hasFocus) {
    passwordRulesVisible.setValue(hasFocus);
  }

  private boolean isLoading() {
    Result<Exerciser> result = formSubmitResult.getValue();
    return result != null && result.isLoading();
  }

  /**
   * If {@link #formFieldsValid()} is true, attempt update of password
   */
  public void update() {
    // If form valid + not currently loading update request
    if (formFieldsValid() && !isLoading()) {
      // Loading is set on the calling thread before the async work starts, so a second tap sees
      // isLoading() and is ignored.
      formSubmitResult.setValue(Result.loading());
      // supplyAsync runs the repository call off the main thread, so its result must be delivered
      // with postValue, not setValue.
      CompletableFuture<Result<Exerciser>> loadExerciser = CompletableFuture.supplyAsync(() -> exerciserRepository.updatePassword(currentPassword.getValue(),
          newPassword.getValue()));
      loadExerciser.thenAccept(formSubmitResult::postValue);
    }
  }

  /**
   * Clear Success, cancel fragment
   */
  public void updateSuccess() {
    // The result is cleared before navigating back so the success is not handled a second time.
    formSubmitResult.setValue(null);
    cancel();
  }

  /**
   * Clear Failure
   */
  public void updateFailure() {
    formSubmitResult.setValue(null);
  }

  /**
   * @return True if all fields valid
   */
  private boolean formFieldsValid() {
    return isCurrentPasswordValid() && isNewPasswordValid()
        && isConfirmPasswordValid();
  }

  /**
   * @return True if text is not null and not empty
   */
  private boolean isCurrentPasswordValid() {
    if (currentPassword.getValue() == null) {
      return false;
    }
    return !currentPassword.getValue().isEmpty();
  }

  /**
   * Checks all current password rules against {@link #newPassword}
   *
   * @return True if all rules pass
   */
  private boolean isNewPasswordValid() {
    // Every rule returns false for null, so a null new password never passes.
    return passwordRuleMinimum(newPassword.getValue()) && passwordRuleSpecial(newPassword.getValue())
        && passwordRuleNumber(newPassword.getValue()) && passwordRuleCase(newPassword.getValue());
  }

  /**
   * Two checks:
   * 1. Check for null
   * 2. Check if {@link #newPassword} equals this value
   *
   * @return True if fields are same
   */
  private boolean isConfirmPasswordValid() {
    if (confirmPassword.getValue() == null) {
      return false;
    }
    return passwordRuleEqual();
  }

  /**
   * @param password Check this String
   * @return True if 8 or more characters
   */
  private boolean passwordRuleMinimum(String password) {
    return password != null && password.length() >= 8;
  }

  /**
   * @param password Check this String
   * @return True if contains a special character (IE !@#$)
   */
  private boolean passwordRuleSpecial(String password) {
    // Pattern.matches must match the whole string, so the leading and trailing .* let the symbol
    // appear anywhere. Only these eight symbols count: "abcd_123" fails.
    return (password != null) && Pattern.matches(".*[!@#$%^&*]+.*", password);
  }

  /**
   * @param password Check this String
   * @return True if contains a number (IE 0-9)
   */
  private boolean passwordRuleNumber(String password) {
    return (password != null) && Pattern.matches(".*\\d+.*", password);
  }

  /**
   * @param password Check this String
   * @return True if contains an alpha character (upper or lower case)
   */
  private boolean passwordRuleCase(String password) {
    // Java's \p{Alpha} matches only ASCII letters by default, so a password whose only letters are
    // accented fails this rule.
    return (password != null) && password.matches(".*\\p{Alpha}+.*");
  }

  /**
   * @return True if {@link #newPassword} and {@link #confirmPassword} contain the same value
   */
  private boolean passwordRuleEqual() {
    // A null new password never matches. Two empty strings do count as equal, so this rule alone
    // is true on a blank form.
    return (newPassword.getValue() != null) && newPassword.getValue().equals(confirmPassword.getValue());
  }

}
