package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.lf.lfvtandroid.R;

/**
 * Shows icon only while enabled is true and puts text into label.
 */
public class ConditionalTextBinding extends TextValueBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Guidelines take slots 3 and 4. Slots 0 to 2 are the root, label and icon, found by tag.
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
    }

    public ConditionalTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConditionalTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is enabled, 0x2 is text and 0x4 is a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is enabled and 111 is text. A value of the wrong type throws ClassCastException at
        // the cast.
        if (25 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (111 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        java.lang.String text = mText;
        int enabledViewVISIBLEViewGONE = 0;
        boolean enabledJavaLangBooleanFalse = false;

        // A null enabled unboxes to false, so the icon becomes GONE, not INVISIBLE, and takes no
        // space.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            enabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // Bits 0x8 and 0x10 record which branch was taken, but they go only into the local
            // copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(enabledJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
                enabledViewVISIBLEViewGONE = ((enabledJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null text is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
