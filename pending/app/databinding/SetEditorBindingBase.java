/*
 * Abstract base for a set-editing layout binding: it keeps a confirm button, left and right check
 * boxes and an icon, plus a nullable ExerciseModel slot that subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.filters.ExerciseModel;

public abstract class SetEditorBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox leftCheckBox;
    @Nullable
    public ExerciseModel adjustmentModel;
    @NonNull
    public final CheckBox rightCheckBox;
    @NonNull
    public final ImageView icon;

    static {
        DEFAULT_VALUE = 0;
    }

    public SetEditorBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, Button button, CheckBox checkBox, CheckBox checkBox2, Guideline guideline, Guideline guideline2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        // Of the views passed in, only these four are stored; the icon comes from the first
        // ImageView argument.
        this.confirmButton = button;
        this.leftCheckBox = checkBox;
        this.rightCheckBox = checkBox2;
        this.icon = imageView;
    }

    public abstract void setModel(@Nullable ExerciseModel profileViewModel);
}
