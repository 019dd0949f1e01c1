/*
 * Declares the abstract binding for a preset editor form. It exposes typed references to the time,
 * name and notes editors, two icons, two time labels and a summary. It also holds ten nullable
 * variables, each with an abstract setter that a subclass implements. The constructor drops the
 * two guidelines and the inner container, so only the stored views are reachable through this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText;

public abstract class PresetEditorBinding4 extends ViewDataBinding {
  /**
   * Set to 0 in the static block; nothing in this class reads it.
   */
  public static final int NO_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TimeEditText timeEdit;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final PresetEditorEditText presetNameEdit;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final PresetEditorEditText notesEdit;

  @Nullable
  public String endTimeText;

  @Nullable
  public String startTimeText;

  @Nullable
  public String presetName;

  @Nullable
  public String presetNotes;

  @Nullable
  public String presetSummary;

  @Nullable
  public String presetCategory;

  /**
   * The Boolean variables are tri-state: null stays distinct from false until a subclass unboxes
   * it.
   */
  @Nullable
  public Boolean isEnabled;

  @Nullable
  public Boolean isSelected;

  @Nullable
  public Boolean isLocked;

  @Nullable
  public Boolean isDefault;

  static {
    NO_VALUE = 0;
  }

  public PresetEditorBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TimeEditText timeEdit, Guideline endGuideline,
      Guideline startGuideline, ImageView startIcon, ImageView endIcon, ConstraintLayout container,
      TextView endTimeView, TextView startTimeView, PresetEditorEditText nameEdit,
      TextView summaryView, PresetEditorEditText notesEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.timeEdit = timeEdit;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    // The nameEdit argument is stored as presetNameEdit. Views arrive by position, so reordering
    // parameters of the same type would bind the wrong view without a compile error.
    this.presetNameEdit = nameEdit;
    this.summaryView = summaryView;
    this.notesEdit = notesEdit;
  }

  public abstract void setEndTimeText(@Nullable String endTimeText);

  public abstract void setStartTimeText(@Nullable String startTimeText);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setPresetName(@Nullable String presetName);

  public abstract void setPresetNotes(@Nullable String presetNotes);

  public abstract void setPresetSummary(@Nullable String presetSummary);

  public abstract void setPresetCategory(@Nullable String presetCategory);

  public abstract void setIsLocked(@Nullable Boolean isLocked);

  public abstract void setIsDefault(@Nullable Boolean isDefault);
}
