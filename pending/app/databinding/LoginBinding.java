/*
 * Holds typed references to the views of a sign-in and registration layout, so callers reach its
 * buttons, inputs, check boxes, groups and icons as fields instead of looking them up by id. The
 * class is abstract and does no binding itself. Its constructor receives every view of the layout
 * but keeps only a subset as final fields, dropping the guidelines, labels, input layouts and most
 * dividers. The viewModel field is public and mutable, and nothing here assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.ui.shared.controls.CustomFacebookLoginButton;
import app.signup.ui.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  /**
   * Left null by the constructor and never assigned in this class, so any reader must expect null
   * until something outside sets it.
   */
  public LoginViewModel viewModel;

  public final Button loginButton;

  public final Button registerButton;

  public final CustomFacebookLoginButton facebookButton;

  public final CheckBox rememberCheckBox;

  public final CheckBox termsCheckBox;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextInputEditText confirmInput;

  public final TextInputEditText nameInput;

  public final Group socialGroup;

  public final Group formGroup;

  public final ImageView emailIcon;

  public final ImageView passwordIcon;

  public final ImageView nameIcon;

  public final ImageView confirmIcon;

  public final TextView errorText;

  public final View divider;

  /**
   * The first three arguments go straight to ViewDataBinding. Each view argument after them is
   * either copied into a field below or ignored, so exposing another view needs both a matching
   * parameter in this fixed order and an assignment here.
   */
  public LoginBinding(Object $localFieldCount, View root, int localFieldCount, Button loginButton,
      Button registerButton, CustomFacebookLoginButton facebookButton, CheckBox rememberCheckBox,
      CheckBox termsCheckBox, ConstraintLayout contentLayout,
      TextInputEditText emailInput, TextInputEditText passwordInput,
      TextInputEditText confirmInput, TextInputEditText nameInput, Group socialGroup,
      Group formGroup, Guideline leftGuideline, Guideline rightGuideline, ImageView divider3,
      ImageView emailIcon, ImageView passwordIcon, ImageView nameIcon, ImageView confirmIcon,
      TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout nameLayout,
      TextInputLayout confirmLayout, TextView loginTitle, TextView registerTitle,
      TextView forgotText, TextView termsText, TextView rememberText, TextView socialText,
      TextView orText, TextView nameLabel, TextView emailLabel, TextView passwordLabel,
      TextView errorText, TextView confirmLabel, View divider, View divider1, View divider2) {
    // The int is the number of observable local fields, which the base class uses to size its
    // listener array.
    super($localFieldCount, root, localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.facebookButton = facebookButton;
    this.rememberCheckBox = rememberCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.nameInput = nameInput;
    this.socialGroup = socialGroup;
    this.formGroup = formGroup;
    this.emailIcon = emailIcon;
    this.passwordIcon = passwordIcon;
    this.nameIcon = nameIcon;
    this.confirmIcon = confirmIcon;
    this.errorText = errorText;
    this.divider = divider2;
  }
}
