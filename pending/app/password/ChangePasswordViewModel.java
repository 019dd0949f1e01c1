/*
 * Holds the change-password form as LiveData and derives two flags from it. The three text fields
 * start as empty strings. passwordsMatch recomputes doPasswordsMatch() when newPassword changes,
 * and isFormValid recomputes validateForm() when confirmPassword changes, both through
 * ValidationObserver. validateForm() chains the separate rule checks on the new password.
 * resultEvent, isLoading and canSubmit are written from outside, by PasswordChangeObserver and
 * PasswordFocusListener.
 */
package app.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.filters.ItemPredicate;

import app.observers.SwitchingObserver;

import app.account.CallbackObserver;

import app.filters.ObserverDispatcher;

import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.Result;

import java.util.regex.Pattern;

import androidx.lifecycle.Transformations;

public class ChangePasswordViewModel extends ViewModel {

    /**
     * Pattern.matches needs the whole string to match, so the surrounding .* turn this into a
     * contains-test for any of !@#$%^&*; "pass!" matches and "pass" does not.
     */
    private static final String PASSWORD_VALIDATION_REGEX = ".*[!@#$%^&*]+.*";
    /**
     * Matches any string holding at least one digit, e.g. "abc1"; used by hasNumericCharacter.
     */
    private static final String CAPITAL_VALIDATION_REGEX = ".*\\d+.*";
    /**
     * Counted with String.length(), i.e. UTF-16 chars; exactly 8 passes.
     */
    private static final int MIN_CHARS = 8;

    public MutableLiveData<String> currentPassword;
    public MutableLiveData<String> newPassword;
    public MutableLiveData<String> confirmPassword;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MediatorLiveData<Boolean> passwordsMatch = new MediatorLiveData<>();
    public final MediatorLiveData<Boolean> isFormValid = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    public final MutableLiveData<Result> resultEvent = new MutableLiveData<>();

    public final ExerciserRepository repository;

    public ChangePasswordViewModel() {

        currentPassword = new MutableLiveData<>();
        newPassword = new MutableLiveData<>();
        confirmPassword = new MutableLiveData<>();

        repository = ExerciserRepository.getInstance();

        // Seeding empty strings keeps getValue() non-null before any typing, so validateForm()
        // fails at the isEmpty check and doPasswordsMatch() compares "" with "" and returns true.
        currentPassword.setValue("");
        newPassword.setValue("");
        confirmPassword.setValue("");

        // MediatorLiveData runs these source observers only while the mediator itself has an
        // active observer.
        passwordsMatch.addSource(newPassword, new ValidationObserver(this, 0));
        passwordsMatch.addSource(confirmPassword, new SwitchingObserver(this));

        isFormValid.addSource(currentPassword, new CallbackObserver(this));
        isFormValid.addSource(newPassword, new ObserverDispatcher(this));
        isFormValid.addSource(confirmPassword, new ValidationObserver(this, 1));

        // canSubmit starts false until PasswordFocusListener copies focus into it; a null
        // resultEvent is skipped by PasswordChangeObserver.
        canSubmit.setValue(false);
        resultEvent.setValue(null);
    }

    public final boolean doPasswordsMatch() {
        // A null confirmPassword also yields false, because equals(null) is false.
        if (newPassword.getValue() == null) return false;

        return newPassword.getValue().equals(confirmPassword.getValue());
    }

    public LiveData getSubmitEvent() {
        return LiveDataTransforms.transform(resultEvent, ItemPredicate.resultMapper);
    }

    public boolean hasSpecialCharacter(String password) {
        return password != null && Pattern.matches(PASSWORD_VALIDATION_REGEX, password);
    }

    public boolean hasNumericCharacter(String password) {
        return password != null && Pattern.matches(CAPITAL_VALIDATION_REGEX, password);
    }

    public boolean hasSufficientLength(String password) {
        // "abcdefg" (7) fails and "abcdefgh" (8) passes.
        return password != null && password.length() >= MIN_CHARS;
    }

    public boolean hasAlphabeticCharacter(String password) {
        // In Java regex \p{Alpha} covers ASCII letters only unless Unicode classes are enabled, so
        // "é1!" has no alphabetic character here.
        return password != null && password.matches(".*\\p{Alpha}+.*");
    }

    /**
     * The form is valid when the current password is filled in, the new password meets every rule
     * and the confirmation matches it.
     */
    public final boolean validateForm() {
        if (currentPassword.getValue() == null) return false;

        if (currentPassword.getValue().isEmpty()) return false;

        // Trace: current "old", new "abc1!xyz" has 8 chars, '!', '1' and letters, so only the
        // confirmation check remains.
        if (!hasSufficientLength(newPassword.getValue())) return false;

        if (!hasSpecialCharacter(newPassword.getValue())) return false;

        if (!hasNumericCharacter(newPassword.getValue())) return false;

        if (!hasAlphabeticCharacter(newPassword.getValue())) return false;

        // Catches a null confirmation before the equality check.
        if (confirmPassword.getValue() == null) return false;

        return doPasswordsMatch();
    }
}
