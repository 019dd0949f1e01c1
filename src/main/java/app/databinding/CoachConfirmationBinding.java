/*
 * Abstract base binding for a confirmation bottom sheet that holds a confirm button, a name input
 * with its layout, and several text views. The constructor receives two guidelines but does not
 * keep them, and viewModel is left for a subclass or caller to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;

public abstract class CoachConfirmationBinding extends ViewDataBinding {

  public final Button confirmButton;
  public final PresetEditorEditText nameInput;
  public final TextInputLayout nameLayout;
  public final TextView titleText;
  public final TextView messageText;
  public final TextView hintText;
  public final TextView counterText;
  public final TextView errorText;
  /**
   * Not assigned here, so it stays null until it is set elsewhere.
   */
  public BottomSheetCoachConfirmationViewModel viewModel;

  public CoachConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button confirmButton, PresetEditorEditText nameInput, Guideline bottom,
                                  Guideline top, TextInputLayout nameLayout, TextView titleText,
                                  TextView messageText, TextView hintText, TextView counterText,
                                  TextView errorText) {
    // The local field count sets how many observable fields this binding can register with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.errorText = errorText;
  }

}
