/*
 * Abstract binding base for a password form. It holds a submit button, a show-password check box
 * and three password inputs, and leaves setting the OnboardingViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.filters.OnboardingViewModel;

public abstract class PasswordFormBinding extends ViewDataBinding {
    public static final int VERSION = 0;
    public final Button submitButton;
    public final CheckBox showPasswordCheckBox;
    public final TextInputEditText passwordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    public OnboardingViewModel viewModel;

    /**
     * Stores only the button, the check box and the three inputs; the two guidelines and six text
     * views passed in are not kept.
     */
    public PasswordFormBinding(Object view, View view2, int i, Button button, CheckBox checkBox,
                               TextInputEditText passField, TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput,
                               Guideline guideline, Guideline guideline2,
                               TextView showPasswordLabel, TextView strengthLabel, TextView passwordLabel,
                               TextView confirmPasswordLabel, TextView passwordHint,
                               TextView confirmPasswordHint) {
        super(view, view2, i);
        this.submitButton = button;
        this.showPasswordCheckBox = checkBox;
        this.passwordInput = passField;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    /**
     * A concrete subclass decides how the given view model is stored and bound to the views.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
