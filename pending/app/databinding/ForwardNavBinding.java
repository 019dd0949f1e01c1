/*
 * Binds a title, a subtitle and an icon resource to a row whose icon, subtitle and title views are
 * passed to the superclass from the mapped view array. Each setter stores its value, sets one bit
 * in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose bit is set, or all of them when the full-refresh bit 16 from
 * invalidateAll is present. dirtyFlags is shared by the setters and executeBindings and is only
 * touched inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import app.equipment.ViewBindingsKt;

public class ForwardNavBinding extends GoalItemBinding {

    /**
     * Maps the forward arrow's id to slot 4, so mapBindings stores it at the index the constructor
     * passes as the first ImageView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_forward, 4);
    }

    public long dirtyFlags = -1;

    public ForwardNavBinding(DataBindingComponent bindings, View root) {
        // Five slots: index 0 is the root ConstraintLayout, 1 to 3 are the bound views, and 4
        // comes from viewIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIds));
    }

    private ForwardNavBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0, (ImageView) bindingComponents[4], (ImageView) bindingComponents[1],
                (TextView) bindingComponents[3], (TextView) bindingComponents[2]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Reading and clearing the flags under the lock means a concurrent setter either lands in
        // this snapshot or leaves its bit for the next pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String mTitle = title;
        final Integer mIconRes = iconRes;
        final String mSubtitle = subtitle;

        // Each mask is the property's own bit plus 16. For example, after only setTitle the
        // snapshot is 8, so 8 & 24 is nonzero while 8 & 20 and 8 & 18 are zero, and only the title
        // is rewritten.
        if ((dirtyFlags & 20) != 0) {
            ViewBindingsKt.setImageRes(iconView, mIconRes);
        }
        if ((dirtyFlags & 18) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, mSubtitle);
        }
        if ((dirtyFlags & 24) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, mTitle);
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
            // 16 is outside every setter bit but is included in all three masks, so the next pass
            // rewrites every view.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (71 == variableId) {
            // variable is accepted but not bound to any view here; only its type is checked
            String unusedValue = (String) object;
        }
        else if (119 == variableId) {
            setSubtitle((String) object);
        }
        else if (48 == variableId) {
            setIconRes((Integer) object);
        }
        else if (24 == variableId) {
            setTitle((String) object);
        }
        else {
            // Unknown ids return false and store nothing, so the caller can tell the variable does
            // not belong to this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
