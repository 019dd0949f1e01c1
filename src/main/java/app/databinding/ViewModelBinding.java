/*
 * Abstract base binding for a screen with a root constraint layout and a web view, both stored as
 * final fields. It also holds a FitnessAppsViewModel field that subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    public final static int DEFAULT_ID = 0;
    public final ConstraintLayout rootLayout;

    public final WebView webView;
    public FitnessAppsViewModel viewModel;
    public ViewModelBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, WebView webView){
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public abstract void setViewModel(FitnessAppsViewModel model);
}
