/*
 * Abstract holder for a screen with one text input and a hint text view, plus a Boolean flag that
 * subclasses set through setFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding
        extends ViewDataBinding {
    public static final int NO_ID;
    public final TextInputEditText inputField;

    /**
     * A boxed Boolean, so it can hold null as well as true and false.
     */
    public Boolean flag;
    public final TextView hintText;

    /**
     * Of the two TextView parameters only the second is kept, as hintText; the guidelines and the
     * toolbar are not stored.
     */
    public InputFieldBinding(Object bindingObjectFactory,
                             View rootView,
                             int bindingComponentLocalId,
                             TextInputEditText inputField,
                             Guideline unusedGuidelineStart,
                             Guideline unusedGuidelineEnd,
                             MaterialToolbar unusedToolbar,
                             TextView unusedTextView,
                             TextView hintText) {
        super(bindingObjectFactory, rootView, bindingComponentLocalId);
        this.inputField = inputField;
        this.hintText = hintText;
    }

    public abstract void setFlag(Boolean flag);

    static {
        NO_ID = 0;
    }
}
