/*
 * Base for the included connect button layout binding, holding its two buttons and the
 * MainViewModel that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class AbstractButtonConnectBinding extends ViewDataBinding {
    public final Button connectButton;
    public final Button secondaryButton;
    public MainViewModel viewModel;

    public AbstractButtonConnectBinding(Object bindingComponent, View view, int localFieldCount, Button button, ConstraintLayout constraintLayout, Button button2) {
        super(bindingComponent, view, localFieldCount);
        this.connectButton = button;
        this.secondaryButton = button2;
    }

    /**
     * StrengthRecommendationBinding3 calls this whenever its variant changes, passing null when no
     * variant is set.
     */
    public abstract void setViewModel(MainViewModel connectViewModel);
}
