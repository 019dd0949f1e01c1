/*
 * Abstract data binding base for a preset editor screen. It keeps references to the editor's
 * buttons, switches, inputs and text views, and holds two binding variables, an editor state and a
 * selected index, whose setters are left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.ui.shared.controls.HourShortTimeEditText;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import weeklygoal.CruWeeklyGoalViewModel;

public abstract class PresetEditorBinding3 extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below, and final, so it cannot change afterwards.
     */
    public static final int DEFAULT_FLAGS;
    public final Button saveButton;
    public final Button cancelButton;
    public final Button deleteButton;
    public final Button addButton;
    public final TextView titleText;
    public final SwitchCompat rememberSwitch;
    public final PresetEditorEditText valueInput;
    public final SwitchCompat decimalSwitch;
    public final TextView unitText;
    public final ImageView iconView;
    public final TextInputEditText nameInput;
    public final HourShortTimeEditText timeInput;
    public final SwitchCompat enabledSwitch;
    public final TextView errorText;
    public final TextView hintText;
    /**
     * Binding variables that the abstract setters below are declared for; both start null until a
     * setter is called.
     */
    public CruWeeklyGoalViewModel mEditorState;
    public Integer mSelectedIndex;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each argument that has a matching field is stored there, except hintText, which is taken
     * from the midText argument. _localFieldCount is passed to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    public PresetEditorBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, Button cancelButton, Button deleteButton, Button addButton,
        TextView titleText, ConstraintLayout controlsLayout, SwitchCompat rememberSwitch,
        ConstraintLayout valueLayout, PresetEditorEditText valueInput,
        ConstraintLayout unitLayout, SwitchCompat decimalSwitch, TextView unitText,
        ImageView iconView, LinearLayout nameLayout, TextView nameLabel, TextView timeLabel,
        TextView activeLabel, TextInputEditText nameInput, HourShortTimeEditText timeInput,
        ConstraintLayout buttonsLayout, SwitchCompat enabledSwitch, TextView errorText,
        MaterialToolbar all, TextView activeText, TextView midText, TextView bottomText,
        TextView lastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.addButton = addButton;
        this.titleText = titleText;
        this.rememberSwitch = rememberSwitch;
        this.valueInput = valueInput;
        this.decimalSwitch = decimalSwitch;
        this.unitText = unitText;
        this.iconView = iconView;
        this.nameInput = nameInput;
        this.timeInput = timeInput;
        this.enabledSwitch = enabledSwitch;
        this.errorText = errorText;
        this.hintText = midText;
    }

    /**
     * Declared here so callers can set the editor state through this base type without knowing the
     * concrete binding class.
     */
    public abstract void setEditorState(CruWeeklyGoalViewModel editorState);

    /**
     * The parameter is a boxed Integer, so null is a value a caller can pass.
     */
    public abstract void setSelectedIndex(Integer selectedIndex);
}
