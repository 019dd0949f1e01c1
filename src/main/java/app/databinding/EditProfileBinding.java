/*
 * Declares the view references of an edit-profile layout and a field for its EditProfileViewModel.
 * The constructor receives every view of the layout but keeps only the buttons, check boxes, input
 * fields, images, progress bar and two text views as public final fields. Being abstract, the
 * class leaves the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
  public final Button saveButton;

  public final Button cancelButton;

  public final Button changePhotoButton;

  public final Button changeEmailButton;

  public final Button changePasswordButton;

  public final CheckBox showPasswordCheck;

  public final CheckBox showConfirmCheck;

  /**
   * Filled from the emailInput argument, which follows nameInput in the constructor's parameter
   * list.
   */
  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText nameInput;

  public final ImageView backgroundImage;

  public final CircleImageView avatarImage;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Public and without a setter in this class; nothing here reads it.
   */
  public EditProfileViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observable slots from it.
   * titleText is taken from the nameHintText2 argument and subtitleText from phoneHintText. The
   * guidelines, constraint layouts, text input layouts, toolbar, divider, rows and remaining text
   * views are accepted but not stored.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, Button changePhotoButton, Button changeEmailButton,
      Button changePasswordButton, CheckBox showPasswordCheck, CheckBox showConfirmCheck,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      Guideline guideline, Guideline guideline2, ImageView backgroundImage, CircleImageView avatarImage,
      ConstraintLayout emailGroup, ConstraintLayout phoneGroup, ProgressBar progressBar,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout nameLayout,
      TextInputLayout passwordLayout, TextInputLayout confirmLayout, MaterialToolbar toolbar,
      TextView nameHintText, TextView nameHintText2, TextView passwordGuidelineText,
      TextView confirmGuidelineText, TextView reAuthText, TextView emailGuidelineText,
      TextView emailHintText, TextView emailTitleText, TextView emailSubtitleText, TextView phoneGuidelineText,
      TextView phoneHintText, TextView phoneTitleText, TextView phoneSubtitleText, View divider,
      View phoneRow, View emailRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.changePhotoButton = changePhotoButton;
    this.changeEmailButton = changeEmailButton;
    this.changePasswordButton = changePasswordButton;
    this.showPasswordCheck = showPasswordCheck;
    this.showConfirmCheck = showConfirmCheck;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.titleText = nameHintText2;
    this.subtitleText = phoneHintText;
  }
}
