/*
 * Abstract holder for a MotionLayout with a submit button, plus a click listener field that
 * subclasses set through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionButtonBinding
        extends ViewDataBinding {
    public final Button submitButton;

    public View.OnClickListener clickHandler;

    public final MotionLayout motionLayout;

    /**
     * The two plain Views and the TextView are taken but not kept as fields, so they are reachable
     * only through the root view.
     */
    public MotionButtonBinding(Object bindingObjectFactory,
                               View rootView,
                               int bindingComponentLocalId,
                               Button submitButton,
                               MotionLayout motionLayout,
                               View unusedChildView,
                               View unusedSpacerView,
                               TextView unusedTextView) {
        super(bindingObjectFactory, rootView, bindingComponentLocalId);
        this.submitButton = submitButton;
        this.motionLayout = motionLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
