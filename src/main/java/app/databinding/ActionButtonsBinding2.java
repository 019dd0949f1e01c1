/*
 * Holds four button handles for an action button row, passing the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final Button mFirstButton;
    public final Button mSecondButton;
    public final Button mThirdButton;
    public final Button mFourthButton;

    /**
     * The fourth argument, buttonNext, is stored as mFourthButton.
     */
    public ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Button secondButton, Button thirdButton
        , Button buttonNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstButton = firstButton;
        this.mSecondButton = secondButton;
        this.mThirdButton = thirdButton;
        this.mFourthButton = buttonNext;
    }
}
