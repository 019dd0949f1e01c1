package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import filters.ExerciseModel;

/**
 * Abstract binding for a text entry form with two inputs and one button. The guidelines and text
 * views passed to the constructor are not kept.
 */
public abstract class TextEntryBinding extends ViewDataBinding {
    /**
     * Always 0; set once in the static block.
     */
    public static final int DEFAULT_FLAGS;
    public final Button button;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public ExerciseModel mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, TextInputEditText firstInput, TextInputEditText secondInput,
        Guideline guidelineTop, Guideline guidelineBottom, TextView firstText, TextView secondText,
        TextView thirdText, TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    /**
     * Implemented by subclasses to bind the exercise model.
     */
    public abstract void setViewModel(ExerciseModel viewModel);
}
