/*
 * Binds a set-counter layout with five values: an icon drawable from a resource id, a title string
 * from a resource id, and current, total and unit strings. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and writes only the views whose bits are set. invalidateAll sets bit 0x20, which
 * every mask in executeBindings includes, so a full pass refreshes all five views. No observable
 * fields are tracked, so onFieldChange never triggers work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;


public class SetCounterBinding extends AbstractSetCounterBinding {
    /**
     * Maps view ids that carry no binding expressions to their slots in the array built by
     * mapBindings. Slots 6 to 8 come after the root at 0 and the five bound views at 1 to 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guideline_end, 6);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 7);
        VIEWS_WITH_IDS.put(R.id.tv_slash, 8);
    }

    /**
     * Starts with every bit set; the constructor then replaces it with 0x20 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SetCounterBinding(DataBindingComponent dataBindingComponent,
            View root) {
        // mapBindings fills nine slots: 0 for the root layout, 1 to 5 for views found by their
        // layout tags, and 6 to 8 for the ids above.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private SetCounterBinding(DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the layout tags mapBindings used to find these views, now that the binding holds
        // them in fields.
        this.clContainer.setTag(null);
        this.ivIcon.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass over all five views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and resets the bits under the same lock the setters use. A setter running
            // during this pass therefore leaves its bit for the next pass instead of having it
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable once, so the whole pass uses one consistent set of values.
        Integer iconRes = mIconRes;
        String current = mCurrent;
        String total = mTotal;
        Integer titleRes = mTitleRes;
        String unit = mUnit;
        String titleText = null;
        Drawable iconDrawable;
        // 0x21 is the icon bit 0x1 plus the full-rebind bit 0x20. safeUnbox turns a null resource
        // id into 0.
        if ((dirtyFlags & 0x21L) != 0) {
            iconDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(iconRes));
        } else {
            iconDrawable = null;
        }
        // The title string is resolved only on a 0x28 pass, which is the title bit 0x8 or a full
        // rebind. Otherwise titleText stays null and tvTitle is not written.
        if ((dirtyFlags & 0x28L) != 0) {
            titleText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(titleRes));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivIcon.setImageDrawable(iconDrawable);
        }
        // Example: after setCurrent alone the flags are 0x2. Since 0x2 & 0x22 is nonzero,
        // tvCurrent is rewritten. Since 0x2 & 0x24 is zero, tvTotal keeps its text.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, current);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, unit);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each known generated variable id to its typed setter. Any other id returns false,
        // so the caller learns the variable does not belong to this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (50 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (93 == variableId) {
            setCurrent((String) variable);
        }
        else if (124 == variableId) {
            setTotal((String) variable);
        }
        else if (119 == variableId) {
            setTitleRes((Integer) variable);
        }
        else {
            if (126 != variableId) {
                return false;
            }
            setUnit((String) variable);
        }
        return true;
    }

    @Override
    public void setIconRes(Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            // Bit 0x1 marks the icon, and executeBindings tests it through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable dispatches on, then
        // schedules the rebind.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setCurrent(String Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setTitleRes(Integer TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void setTotal(String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        requestRebind();
    }

    @Override
    public void setUnit(String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }
}
