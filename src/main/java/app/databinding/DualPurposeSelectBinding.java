/*
 * Abstract binding base for a selection screen with an action button, a list, a title and an
 * included button-connect layout. It stores two bindable values, uiState and viewModel, and
 * declares only a setter for uiState.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;

import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class DualPurposeSelectBinding extends ViewDataBinding {
    public final Button actionButton;
    public final AbstractButtonConnectBinding overlayBinding;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public MainViewModel uiState;
    public DualPurposeSelectViewModel viewModel;

    /**
     * Keeps only the button, the included binding, the RecyclerView and the first TextView; the
     * guidelines, toolbar, second TextView and trailing View are not stored.
     */
    public DualPurposeSelectBinding(Object bindingComponent, View view, int localFieldCount, Button button, Guideline guideline,
                                    Guideline guideline2, AbstractButtonConnectBinding abstractButtonConnectBinding,
                                    RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView,
                                    TextView textView2, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = button;
        this.overlayBinding = abstractButtonConnectBinding;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

    /**
     * Subclasses bind the given MainViewModel as uiState.
     */
    public abstract void setUiState(MainViewModel connectViewModel);
}
