/*
 * Shows two strings in two TextViews inside a LinearLayout. setFirst and setSecond store their
 * value, set their own dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then rewrites only the text whose bit is set, or both texts when the
 * full-refresh bit 4 from invalidateAll is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class TwoTextBinding2 extends TextPairBinding2 {

    public long dirtyFlags = -1;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // No viewIds table is passed, so all three slots come from views the layout marks for
        // binding: 0 is the root LinearLayout, 1 the first text and 2 the second.
        Object[] bindingComponents = ViewDataBinding.mapBindings(bindings, root, 3, null, null);
        ((LinearLayout) bindingComponents[0]).setTag(null);
        this.firstText = (TextView) bindingComponents[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindingComponents[2];
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String mSecond = second;
        final String mFirst = first;

        // Mask 6 is first's bit 2 plus 4, and mask 5 is second's bit 1 plus 4. After setSecond
        // alone the snapshot is 1, so only secondText is updated.
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, mFirst);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, mSecond);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks, so the following pass sets both texts, including values that are
            // still null.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Id 119 maps to second and id 83 to first; any other id returns false and stores nothing.
        if (119 == variableId) {
            setSecond((String) object);
        }
        else if (83 == variableId) {
            setFirst((String) object);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFirst(String first) {
        this.first = first;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void setSecond(String second) {
        this.second = second;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
