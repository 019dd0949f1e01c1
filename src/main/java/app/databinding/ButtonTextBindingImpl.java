/*
 * Binds three text views and a primary button to four String variables. Each setter stores its
 * value, sets one dirty bit and requests a rebind. The setters store into fields whose names
 * differ from their own, and executeBindings writes each field to a view chosen by its bit, so the
 * path from setter to view has to be traced through both. Bit 0x10 is the full rebind and is part
 * of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;


import com.lf.lfvtandroid.R;

public class ButtonTextBindingImpl extends ActionBarBinding {

    /**
     * Only the two guidelines are found by id, at slots 5 and 6; the button and the text views sit
     * in slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
    }

    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (Button) objects[3]
                , (Guideline) objects[5]
                , (Guideline) objects[6]
                , (TextView) objects[2]
                , (TextView) objects[4]
                , (TextView) objects[1]
        );
        // Replaced with 0x10 by the invalidateAll call at the end of the constructor, so the first
        // pass sets all four views.
        this.mDirtyFlags = -1L;
        this.btnPrimary.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String mFourth = this.mFourth;
        String mSecond = this.mSecond;
        String mThird = this.mThird;
        String mFirst = this.mFirst;

        // setFirst stores into mFourth and sets 0x1, and mask 0x11 sends that value to tvSecond
        // through setSpannedText.
        if ((dirtyFlags & 0x11L) != 0) {
                    com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvSecond, mFourth, mFourth, null, null, null, null, null, Boolean.TRUE);
        }
        // setSecond stores into mThird and sets 0x4, so its value becomes the button text.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, mThird);
        }
        // setThird stores into mSecond and sets 0x2, so its value lands in tvFirst.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, mSecond);
        }
        // setFourth stores into mFirst and sets 0x8, so its value lands in tvThird.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, mFirst);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; any unknown id
        // returns false.
        if (81 == variableId) {
            setFirst((String) variable);
        } else if (110 == variableId) {
            setThird((String) variable);
        } else if (88 == variableId) {
            setSecond((String) variable);
        } else if (119 == variableId) {
            setFourth((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirst(String first) {
        this.mFourth = first;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setThird(String third) {
        this.mSecond = third;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public void setSecond(String second) {
        this.mThird = second;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public void setFourth(String fourth) {
        this.mFirst = fourth;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }
}
