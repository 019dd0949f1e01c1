/*
 * Binds the main screen layout by feeding four variables into two included layouts. showHeader,
 * subtitle and a ResetCallback go to the progress-group binding, and showBack goes to the toggle
 * binding. Setters record bits in mPendingFlags and request a rebind; executeBindings takes and
 * clears those bits, writes only the values whose bits are set and then runs both included
 * bindings. Invalidation and the lifecycle owner are passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lf.lfvtandroid.R;

import app.connect.actions.ResetCallback;
import com.lf.lfvtandroid.ui.MainViewModel;

public class MainBinding extends MainLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Bits: 1 is a change of the included progress-group binding, 2 showHeader, 4 subtitle, 8 the
     * ResetCallback, 32 showBack and 64 a full rebind. The initial -1 is replaced by 64 when the
     * constructor calls invalidateAll.
     */
    public long mPendingFlags = -1L;
    public final AbstractToggleBinding overlayBinding;

    static {
        // Slot 0, the root, includes overlay_progress in slot 1 and overlay_connecting_progress in
        // slot 2, out of eight slots.
        final String[] layoutNames = {"overlay_progress", "overlay_connecting_progress"};
        final int[] layoutIndexes = {1, 2};
        final int[] layoutIds = {R.layout.overlay_progress, R.layout.overlay_connecting_progress};
        INCLUDES.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
        // Views found by id take slots 3 to 7.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.appBar, 3);
        VIEW_INDEXES.put(R.id.toolbar, 4);
        VIEW_INDEXES.put(R.id.nav_host_fragment, 5);
        VIEW_INDEXES.put(R.id.bottom_navigation_view, 6);
        VIEW_INDEXES.put(R.id.floating_action_button, 7);
    }

    public MainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_INDEXES));
    }

    private MainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the single observed field: the slot 2 binding, handled by onFieldChange case 0. The
        // AppBarLayout in slot 3 goes to the superclass, while the field named appBar holds the
        // slot 2 binding.
        super(bindingComponent, view, 1, (AppBarLayout)bindings[3], (BottomNavigationView)bindings[6], (ConstraintLayout)bindings[0], (FloatingActionButton)bindings[7], (FragmentContainerView)bindings[5], (ProgressGroupBinding)bindings[2], (MaterialToolbar)bindings[4]);
        this.root.setTag((Object)null);
        this.overlayBinding = (AbstractToggleBinding)bindings[1];
        if (this.overlayBinding != null) {
            setContainedBinding(overlayBinding);
        }

        ProgressGroupBinding appBarBinding = this.appBar;
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isRowing;
        boolean showBackValue = false;
        long pendingFlags;
        synchronized (this) {
            pendingFlags = mPendingFlags;
            mPendingFlags = 0L;
        }

        Boolean showHeader = this.showHeader;
        String subtitle = this.subtitle;
        ResetCallback resetCallback = this.viewModel;
        Boolean showBack = this.showBack;

        // Each mask is one variable bit plus 64, e.g. 66 = showHeader (2) + full rebind (64); a
        // null Boolean unboxes to false.
        if ((pendingFlags & 66L) != 0L) {
            isRowing = ViewDataBinding.safeUnbox(showHeader);
        } else {
            isRowing = false;
        }

        if ((pendingFlags & 96L) != 0L) {
            showBackValue = ViewDataBinding.safeUnbox(showBack);
        }

        // showBack reaches overlayBinding.setChecked under mask 96 = 32 + 64.
        if ((pendingFlags & 96L) != 0L) {
            overlayBinding.setChecked(showBackValue);
        }
        if ((pendingFlags & 72L) != 0L) {
            // The ResetCallback becomes the progress-group binding's summary (72), showHeader its
            // setShowSummary flag (66) and subtitle its label (68).
            appBar.setSummary(resetCallback);
        }
        if ((pendingFlags & 66L) != 0L) {
            appBar.setShowSummary(isRowing);
        }
        if ((pendingFlags & 68L) != 0L) {
            appBar.setLabel(subtitle);
        }
        // The included bindings execute after they received their values, so they apply them in
        // this same pass.
        executeBindingsOn(overlayBinding);
        executeBindingsOn(appBar);
    }

    /**
     * True if this binding or either included binding has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0L) {
                return true;
            }
        }

        if (overlayBinding.hasPendingBindings()) {
            return true;
        } else {
            return appBar.hasPendingBindings();
        }
    }

    /**
     * Overwrites the flags with 64, which every write mask includes, then invalidates both
     * included bindings before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mPendingFlags = 64L;
        }

        overlayBinding.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only slot 0, the included progress-group binding, is observed. A whole-object change
     * (fieldId 0) sets bit 1 and returns true, so a rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        return onChangeAppBar((ProgressGroupBinding) object, fieldId);
    }

    private boolean onChangeAppBar(ProgressGroupBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 1L;
        }

        return true;
    }

    /**
     * Passing the owner on keeps both included bindings' observers on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        overlayBinding.setLifecycleOwner(owner);
        appBar.setLifecycleOwner(owner);
    }

    /**
     * Ids 53, 8, 12 and 62 go to the showHeader, subtitle, ResetCallback and showBack setters; an
     * unmatched id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            setShowHeader((Boolean)variable);
        } else if (8 == variableId) {
            setSubtitle((String)variable);
        } else if (12 == variableId) {
            setViewModel((ResetCallback)variable);
        } else if (129 == variableId) {
            MainViewModel ignored = (MainViewModel)variable;
        } else {
            if (62 != variableId) {
                return false;
            }

            setShowBack((Boolean)variable);
        }

        return true;
    }

    /**
     * Each setter stores its value, ORs its bit (subtitle 4, ResetCallback 8, showBack 32,
     * showHeader 2), notifies its property id and requests a rebind.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;

        synchronized(this) {
            mPendingFlags |= 4L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setViewModel(ResetCallback viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mPendingFlags |= 8L;
        }

        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setShowBack(Boolean showBack) {
        this.showBack = showBack;
        synchronized(this) {
            mPendingFlags |= 32L;
        }

        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setShowHeader(Boolean showHeader) {
        this.showHeader = showHeader;
        synchronized(this) {
            mPendingFlags |= 2L;
        }

        notifyPropertyChanged(53);
        requestRebind();
    }
}
