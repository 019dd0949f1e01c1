/*
 * Abstract binding for a settings dialog layout that keeps references to its two buttons, two
 * check boxes, value input and error text, and holds a settingsModel variable for a concrete
 * subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.signup.FacebookSignUpViewModel;

public abstract class SettingsDialogBinding extends ViewDataBinding {
    public final Button saveButton;
    public final Button cancelButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText valueInput;
    public final TextView errorText;
    public FacebookSignUpViewModel settingsModel;

    /**
     * The other views of the layout, such as the container, the guidelines, the icon, the input
     * layout and the remaining texts, are accepted here but not stored, so code that needs them
     * must add a field.
     */
    public SettingsDialogBinding(Object component, View root, int fieldCount, Button saveButton, Button cancelButton, CheckBox firstCheckBox, CheckBox secondCheckBox, ConstraintLayout container, TextInputEditText valueInput, Guideline startGuideline, Guideline endGuideline, ImageView icon, TextInputLayout inputLayout, TextView titleText, TextView subtitleText, TextView hintText, TextView errorText, TextView validationText) {
        super(component, root, fieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.valueInput = valueInput;
        this.errorText = errorText;
    }
}
