/*
 * Abstract binding base for the login form. It holds a LoginViewModel and the form's Facebook
 * login button, sign-in, sign-up and reset buttons, and email and password inputs as fields. It
 * leaves executeBindings and the other binding methods to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.lf.lfvtandroid.ui.auth.login.LoginViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
    /**
     * The view model is set by subclasses or callers; this class never reads it.
     */
    public LoginViewModel viewModel;

    public final LoginButton facebookLoginButton;

    public final Button signInButton;

    public final Button signUpButton;

    public final Button resetButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    /**
     * The many parameters are listed in the order that subclasses pass views from their bindings
     * arrays. Only the six views below are kept as fields.
     */
    public LoginFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final LoginButton facebookLoginButton, final Button signInButton, final Button signUpButton, final Button resetButton, final TextInputEditText emailInput, final TextInputEditText passwordInput, final Guideline guideline, final Guideline guideline2, final ImageView imageView, final TextInputLayout textInputLayout, final TextInputLayout textInputLayout2, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final View view2, final View view3) {
        super(bindingComponent, view, localFieldCount);
        this.facebookLoginButton = facebookLoginButton;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.resetButton = resetButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }
}
