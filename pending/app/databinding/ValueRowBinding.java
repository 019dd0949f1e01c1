/*
 * Shows a row with an icon, a title text and a value text, driven by three variables. flag (id 25)
 * sets dirty bit 0x1, subtitle (id 112) sets 0x2 and title (id 111) sets 0x4, while invalidateAll
 * sets 0x8. executeBindings combines each bit with 0x8 so that only the view tied to a changed
 * variable is rewritten. The masks are 0x9 for the icon's visibility, 0xc for titleText and 0xa
 * for valueText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.lf.lfvtandroid.R;

public class ValueRowBinding extends StatusItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 4);
        // The two guidelines are found by id into slots 4 and 5. The icon and both texts come from
        // binding tags in slots 1 to 3.
        sViewsWithIds.put(R.id.guideline_start, 5);
    }

    public ValueRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ValueRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, which appears in all three masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Other ids return false. A value of the wrong type throws ClassCastException at its
            // cast.
            if (25 == variableId) {
                setFlag((java.lang.Boolean) variable);
            }
            else if (112 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (111 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // setTitle fills primaryText and setSubtitle fills secondaryText, and executeBindings
        // reads them back under those names.
        this.primaryText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.secondaryText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter called during binding
            // marks a new pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        java.lang.String subtitle = this.secondaryText;
        java.lang.String title = this.primaryText;

        int flagGetValue1VISIBLEGetValue8GONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null flag into false, so the icon stays GONE until a true flag
            // arrives.
            androidxDatabindingViewDataBindingSafeUnboxFlag = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxFlag
                    ? 0x20L
                    : 0x10L;
            }

            // the icon is only shown while the flag is set
            flagGetValue1VISIBLEGetValue8GONE1 = (androidxDatabindingViewDataBindingSafeUnboxFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.icon.setVisibility(flagGetValue1VISIBLEGetValue8GONE1);
        }
        // Example: setTitle alone leaves 0x4. 0x4 & 0x9 and 0x4 & 0xa are both 0, while 0x4 & 0xc
        // is 4, so only titleText is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.valueText, subtitle);
        }
    }
    // dirty flags: 0x1 flag, 0x2 subtitle, 0x4 title, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
