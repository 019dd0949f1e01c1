/*
 * Declares the base class for a main screen layout binding. It keeps the bottom navigation, root
 * container, floating action button, toolbar and an included progress-group binding as final
 * fields. It also holds four variables whose setters subclasses must implement. The constructor
 * forwards the binding component, root view and observed-field count to ViewDataBinding before
 * assigning the view fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.connect.actions.ResetCallback;

public abstract class MainLayoutBinding extends ViewDataBinding {
    /**
     * Constant fixed at 0 by the static block.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , BottomNavigationView bottomNavigation
            , ConstraintLayout root
            , FloatingActionButton fab
            , FragmentContainerView fragmentContainer
            , ProgressGroupBinding appBar
            , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.root = root;
        this.fab = fab;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
    /**
     * Holds the variable values, each paired with an abstract setter below.
     */
    public ResetCallback viewModel;
    public Boolean showHeader;
    public Boolean showBack;
    public String subtitle;
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    /**
     * This is the binding of an included layout, not a plain view.
     */
    public final ProgressGroupBinding appBar;
    public final MaterialToolbar toolbar;
    public abstract void setSubtitle(String subtitle);
    public abstract void setViewModel(ResetCallback viewModel);
    public abstract void setShowBack(Boolean showBack);
    public abstract void setShowHeader(Boolean showHeader);
}
