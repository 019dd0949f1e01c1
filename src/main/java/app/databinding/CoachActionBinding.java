/*
 * Binds a single button. executeBindings sets the button's text from a string variable and
 * attaches a click listener that calls the item callback's onItemSelected with null and -1.
 * setVariable records which variable changed in dirtyFlags and asks for a rebind, and
 * executeBindings applies only the changes those bits cover.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.IndexCallback;
import com.lf.lfvtandroid.R;

@SuppressWarnings("unchecked")
public class CoachActionBinding extends ActionButtonBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Bit 1 marks a new callback, bit 2 new button text and bit 4 a full invalidation.
     */
    public long dirtyFlags;
    public final Button actionButton2;
    public final View.OnClickListener buttonClickListener;

    public CoachActionBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private CoachActionBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 of the two-slot array from mapBindings is the button; slot 0 is the root
        // ConstraintLayout.
        this.actionButton2 = (Button) bindings[1];
        this.actionButton2.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.buttonClickListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The callback is read at click time, so setting it changes no view; with no callback set,
        // the click is ignored.
        IndexCallback item = (IndexCallback) this.item;
        if (item != null) {
            item.onItemSelected(null, -1);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // The inherited actionButton field holds the title string, not a view; it is read on every
        // pass, even when no bit needs it.
        String buttonTitle = (String) this.actionButton;
        if ((dirty & 4) != 0L) {
            actionButton2.setOnClickListener(this.buttonClickListener);
        }
        // Mask 6 is a new title (2) or a full invalidation (4). A callback change alone (dirty ==
        // 1) touches no view.
        if ((dirty & 6) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton2, buttonTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 expects an IndexCallback and id 5 a String; a value of another type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            this.item = (IndexCallback) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(13);
            requestRebind();
            return true;
        } else if (5 == variableId) {
            this.actionButton = (String) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
