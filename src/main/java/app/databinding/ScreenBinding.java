/*
 * Abstract base binding shared by several layouts, each with its own constructor that places that
 * layout's views into the same generic fields. The field a view lands in depends on the
 * constructor, and most fields are typed Object, so code that reads them has to know which layout
 * it holds and cast to match. titleView is a TextView in every constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenBinding extends ViewDataBinding
{

    /**
     * actionButton, iconView, primaryView and titleView are final and set by every constructor;
     * the other fields stay null unless the chosen constructor assigns them.
     */
    public final Object actionButton;
    public final Object iconView;
    public final Object primaryView;
    public final TextView titleView;
    public Object extraView;
    public Object footerView;
    public Object secondaryView;
    public Object hintView;
    public Object subtitleView;

    public ScreenBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline1, ImageView imageView, ImageView imageView1, TextView textView)
    {
        super(bindingComponent, view, localFieldCount);

        // In this layout actionButton holds the ConstraintLayout, and both image views go to
        // iconView and primaryView.
        this.actionButton = constraintLayout;
        this.iconView = imageView;
        this.primaryView = imageView1;
        this.titleView = textView;
    }

    public ScreenBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, MaterialButton materialButton, Guideline guideline, Guideline guideline1, com.lf.lfvtandroid.databinding.MotionSwipeToDeleteBinding interval, ImageView imageView1, TextView textView, TextView textView1)
    {
        super(bindingComponent, view, localFieldCount);

        this.iconView = imageView;
        this.actionButton = materialButton;
        // secondaryView holds the MotionSwipeToDeleteBinding itself, which is a binding rather
        // than a view.
        this.secondaryView = interval;
        this.primaryView = imageView1;
        this.titleView = textView;
        this.subtitleView = textView1;
    }

    public ScreenBinding(Object bindingComponent, View view, int localFieldCount, Button button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, Guideline guideline, Guideline guideline1, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView1, TextView textView2)
    {
        super(bindingComponent, view, localFieldCount);

        // In this layout iconView holds a Button and actionButton the second TextInputEditText,
        // while the two input layouts go to secondaryView and footerView.
        this.iconView = button;
        this.primaryView = textInputEditText;
        this.actionButton = textInputEditText2;
        this.secondaryView = textInputLayout;
        this.footerView = textInputLayout2;
        this.titleView = textView;
        this.subtitleView = textView1;
        this.hintView = textView2;
    }

    public ScreenBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button1, TextInputEditText textInputEditText, Guideline guideline, Guideline guideline1, ImageView imageView, TextInputLayout textInputLayout, TextView textView, TextView textView1, TextView textView2)
    {
        super(bindingComponent, view, localFieldCount);

        // primaryView and actionButton are the two buttons, secondaryView is the edit text and
        // footerView is its input layout.
        this.primaryView = button;
        this.actionButton = button1;
        this.secondaryView = textInputEditText;
        this.iconView = imageView;
        this.footerView = textInputLayout;
        this.titleView = textView;
        this.subtitleView = textView1;
        this.hintView = textView2;
    }

    public ScreenBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, Button button, Guideline guideline, Guideline guideline1, ImageView imageView, TextView textView, TextView textView1, TextView textView2, TextView textView3, int variant)
    {
        super(bindingComponent, view, localFieldCount);

        // primaryView holds a Barrier here, and the four text views fill titleView, subtitleView,
        // secondaryView and footerView in order.
        this.primaryView = barrier;
        this.actionButton = button;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView1;
        this.secondaryView = textView2;
        this.footerView = textView3;
    }
}
