/*
 * Binds a dialog layout with two action buttons to a presenter view model and turns each button
 * click into an Event posted to the presenter's events. setVariable stores the only accepted
 * variable and sets a dirty bit under the instance lock. invalidateAll also sets a bit, and
 * executeBindings takes and clears the bits before attaching the click listeners. The presenter is
 * read only when a button is clicked, so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BaseViewModel;
import app.core.AppViewModel;
import app.core.BackAction;
import app.core.NullBase;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

import com.lf.lfvtandroid.R;

public class OnboardingBinding extends DialogActionBinding implements ItemClickCallback {

    /**
     * Maps layout view ids to slots in the array filled by mapBindings; slots 0 to 2 are not
     * listed, and the constructor reads them as the root layout and the two buttons.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_start, 3);
        viewIds.put(R.id.guideline_end, 4);
        viewIds.put(R.id.imageView2, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.tv_description, 7);
    }

    @Nullable
    public final View.OnClickListener firstButtonClickListener;
    @Nullable
    public final View.OnClickListener secondButtonClickListener;
    /**
     * Bit 0x1 marks a new presenter and 0x2 a full rebind; the invalidateAll call at the end of
     * the constructor replaces the starting value with 2.
     */
    public long dirtyFlags = -1L;

    public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root, the two buttons and the five views mapped in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1], (Guideline) bindings[4], (Guideline) bindings[3], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener forwards to onItemClick with its own id, so one callback serves both
        // buttons.
        firstButtonClickListener = new ItemClickListener(this, 1);
        secondButtonClickListener = new ItemClickListener(this, 2);
        // Marks everything dirty and queues the first pass, which attaches the listeners created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and it is the one bit executeBindings acts on.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the only variable this layout takes; any other id returns false, so the caller
        // knows it is not bound here.
        if (129 == variableId) {
            this.presenter = (AppViewModel) variable;
            synchronized (this) {
                // This bit only records the change; executeBindings has nothing to redo for it,
                // because clicks read the presenter when they happen.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that lands during this pass
        // sets its bit again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: the positive button gets listener 2 and
        // the negative button gets listener 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(secondButtonClickListener);
            this.negativeButton.setOnClickListener(firstButtonClickListener);
        }
    }

    // sourceId 1 is the negative button, 2 the positive one
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With no presenter set, a click does nothing.
        if (sourceId == 1) {
            BaseViewModel presenter = this.presenter;
            if (presenter != null) {
                BackAction back = BackAction.instance;
                presenter.events.setValue(new Event(back));
            }
        } else if (sourceId == 2) {
            BaseViewModel presenter = this.presenter;
            if (presenter != null) {
                NullBase action = NullBase.instance;
                presenter.events.setValue(new Event(action));
            }
        }
    }
}
