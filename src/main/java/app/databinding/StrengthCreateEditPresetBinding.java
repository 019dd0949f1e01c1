/*
 * Abstract base binding for the strength preset create/edit screen that stores its buttons, a
 * selection list, three text views and two included bindings for the header and content. The
 * constructor keeps those references but drops the layout and guideline arguments. viewModel is
 * left unset for a subclass or caller.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;

public abstract class StrengthCreateEditPresetBinding extends ViewDataBinding {

  public final MaterialButton saveButton;
  public final Button cancelButton;
  public final Button deleteButton;
  /**
   * An included layout's binding, exposed so callers can reach its own views and variables.
   */
  public final VideoPlayerBinding headerBinding;
  /**
   * The binding for the included content layout, kept like headerBinding.
   */
  public final ActivityCardBinding2 contentBinding;
  public final RecyclerView rvSelectionList;
  public final TextView exitText;
  public final TextView saveText;
  public final TextView titleText;
  /**
   * Not set by the constructor; it stays null until assigned.
   */
  public StrengthCreateEditPresetViewModel viewModel;

  public StrengthCreateEditPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialButton saveButton, Button cancelButton, Button deleteButton,
                                         LinearLayout linearLayout, Guideline guideline6, Guideline guideline5,
                                         Guideline guideline7, VideoPlayerBinding headerBinding,
                                         ActivityCardBinding2 contentBinding, RecyclerView rvSelectionList,
                                         TextView exitText, TextView saveText, TextView titleText) {
    // The local field count sets how many observable fields this binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.rvSelectionList = rvSelectionList;
    this.exitText = exitText;
    this.saveText = saveText;
    this.titleText = titleText;
  }

}
