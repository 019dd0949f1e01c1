/*
 * Binds a form layout that embeds two child bindings, an AbstractButtonConnectBinding in slotLeft
 * and an AbstractToggleBinding in slotRight, alongside toolbar, text, button, group and container
 * views found by id. The children are observed as local fields and registered as contained
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to them. A
 * pass hands the current model to slotLeft when its bit or the full-pass bit is set, then runs
 * both children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lf.lfvtandroid.ui.MainViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

/**
 * Binding with two included layouts: a connect button as leftSlot and a progress overlay as
 * rightSlot. Its only variable is a MainViewModel, forwarded to the connect button.
 */
public class ErrorStateBindingImpl extends AuthFormBinding {

    /**
     * Describes the includes: under slot 0 (the root) overlay_progress becomes slot 3, and under
     * slot 1 button_connect becomes slot 2, out of 14 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0
            , new String[] {"overlay_progress"}
            , new int[] {3}
            , new int[] {R.layout.overlay_progress});
        sIncludes.setIncludes(
            1
            , new String[] {"button_connect"}
            , new int[] {2}
            , new int[] {R.layout.button_connect});
        // Views with ids but no expressions get slots 4 to 13; they are only cast and handed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_premium, 6);
        sViewsWithIds.put(R.id.sdk_fragment_container, 7);
        sViewsWithIds.put(R.id.grp_error_generic, 8);
        sViewsWithIds.put(R.id.tv_error_generic, 9);
        sViewsWithIds.put(R.id.btn_error_generic, 10);
        sViewsWithIds.put(R.id.grp_error_biometrics, 11);
        sViewsWithIds.put(R.id.tv_error_biometrics, 12);
        sViewsWithIds.put(R.id.btn_error_biometrics, 13);
    }

    public ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[13]
            , (Button) bindings[10]
            , (Group) bindings[11]
            , (Group) bindings[8]
            , (AbstractButtonConnectBinding) bindings[2]
            , (AbstractToggleBinding) bindings[3]
            , (FrameLayout) bindings[7]
            , (MaterialToolbar) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // A contained child sends its rebind requests to this binding, which then runs it from
        // executeBindings.
        setContainedBinding((AbstractButtonConnectBinding) this.slotLeft);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding((AbstractToggleBinding) this.slotRight);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit; since 0x8 & 0xc is nonzero, the first pass calls
                // setViewModel with whatever model holds, even if setVariable was never called.
                mDirtyFlags = 0x8L;
        }
        ((AbstractButtonConnectBinding) this.slotLeft).invalidateAll();
        ((AbstractToggleBinding) this.slotRight).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // The form counts as pending if either child still has work, even when its own flags
            // are clear.
            if (((AbstractButtonConnectBinding) slotLeft).hasPendingBindings()) {
                return true;
            }
            if (((AbstractToggleBinding) slotRight).hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 77 is handled; a value that is not a MainViewModel makes the cast throw.
        if (77 == variableId) {
            this.model = (MainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(77);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field 0 is slotRight and field 1 is slotLeft; only fieldId 0 marks them, and any other
        // field id or local field reports no change. Their bits 0x1 and 0x2 feed no mask in
        // executeBindings, so a true result only schedules a pass that reruns the children.
        switch (localFieldId) {
            case 0 : {
                AbstractToggleBinding binding = (AbstractToggleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                AbstractButtonConnectBinding binding = (AbstractButtonConnectBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same lifecycle owner as this binding, so any LiveData they bind follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((AbstractButtonConnectBinding) this.slotLeft).setLifecycleOwner(lifecycleOwner);
        ((AbstractToggleBinding) this.slotRight).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = (MainViewModel) model;
        // Mask 0xc is the model bit 0x4 plus the full-pass bit 0x8; after setVariable, dirtyFlags
        // 0x4 gives 0x4 & 0xc = 0x4, so slotLeft gets the new model.
        if ((dirtyFlags & 0xcL) != 0) {

            ((AbstractButtonConnectBinding) this.slotLeft).setViewModel(viewModel);
        }
        // The children run after setViewModel so slotLeft applies the new model in this same pass.
        executeBindingsOn((AbstractButtonConnectBinding) this.slotLeft);
        executeBindingsOn((AbstractToggleBinding) this.slotRight);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightSlot
        flag 1 (0x2L): leftSlot
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings (set by invalidateAll)
    flag mapping end*/
}
