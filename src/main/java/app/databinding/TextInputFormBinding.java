/*
 * Abstract binding for a form with three text inputs; it keeps only the inputs as fields and
 * declares a setter for the selected variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputFormBinding extends ViewDataBinding {
    /**
     * Constant 0, which this class does not read.
     */
    public static final int DEFAULT_MODE = 0;
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final TextInputEditText tertiaryInput;
    public Boolean selected;

    /**
     * The guidelines, the toolbar and the four text views are accepted but not stored.
     */
    public TextInputFormBinding(Object component, View root, int fieldCount, 
            TextInputEditText primaryInput, TextInputEditText secondaryInput, 
            TextInputEditText tertiaryInput, Guideline startGuideline, 
            Guideline endGuideline, MaterialToolbar toolbar, TextView primaryText, 
            TextView secondaryText, TextView tertiaryText, TextView actionText) {
        super(component, root, fieldCount);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
    }

    /**
     * Takes a boxed Boolean, so null can be passed.
     */
    public abstract void setSelected(Boolean selected);
}
