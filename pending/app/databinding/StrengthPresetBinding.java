package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

/**
 * Binds a strength preset row: spacing on the root from selected and checked, summary in
 * titleView, a resource string from count in subtitleView, and reset on taps.
 */
public class StrengthPresetBinding extends StrengthPresetDetailsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist. All three slots are tagged views, so mapBindings gets a null id map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.view.View.OnClickListener mCallback30;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback29;

    public StrengthPresetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StrengthPresetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback30 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 selected, 0x8 summary, 0x10 checked, 0x40 count, 0x80 viewModel
                // and 0x100 full rebind. Bits 0x200 to 0x1000 are set only on the local copy
                // inside executeBindings.
                mDirtyFlags = 0x100L;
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
        // Variable ids: 78 selected, 128 summary, 79 checked, 119 count and 129 viewModel. Ids 10,
        // 127 and 71 still return true, so callers see them as set.
        if (78 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            requestRebind();
        }
        else if (10 == variableId) {
            // accepted, but not bound in this layout
            Boolean enabled = (Boolean) variable;
        }
        else if (127 == variableId) {
            // accepted, but not bound in this layout
            String text = (String) variable;
        }
        else if (128 == variableId) {
            setSummary((String) variable);
        }
        else if (79 == variableId) {
            this.mChecked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (71 == variableId) {
            // accepted, but not bound in this layout
            String title = (String) variable;
        }
        else if (119 == variableId) {
            setCount((Integer) variable);
        }
        else if (129 == variableId) {
            // No block tests bit 0x80, so a new view model changes no view. The click callbacks
            // read it at tap time.
            setViewModel((StrengthPresetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StrengthPresetDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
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
        java.lang.Boolean selected = mSelected;
        java.lang.String summary = mSummary;
        java.lang.Boolean checked = mChecked;
        java.lang.Integer count = mCount;
        float selectedSelectedSpacingDimen = 0f;
        java.lang.String countAndroidStringNaN = null;
        float checkedCheckedSpacingDimen = 0f;
        boolean selectedJavaLangBooleanFalse = false;
        boolean checkedJavaLangBooleanFalse = false;

        // A change to either selected or checked recomputes both spacing values. Nulls unbox to
        // false and give 0f. For example, selected true and checked false give spacing_2, then 0f.
        if ((dirtyFlags & 0x111L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            selectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
            checkedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x111L) != 0) {
                if(selectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x111L) != 0) {
                if(checkedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read selected ? @dimen/spacing_2 : 0f
                selectedSelectedSpacingDimen = ((selectedJavaLangBooleanFalse) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f));


                // read checked ? @dimen/spacing_2 : 0f
                checkedCheckedSpacingDimen = ((checkedJavaLangBooleanFalse) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f));
        }
        // count must be a valid string resource id here. A null unboxes to 0, which getString
        // cannot resolve.
        if ((dirtyFlags & 0x140L) != 0) {

                // count holds a string resource id
                countAndroidStringNaN = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The root is callback 1 and titleView is callback 2. Both stay fixed, so they are set
            // only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback29);
            this.titleView.setOnClickListener(mCallback30);
        }
        // Both spacing values are passed together, selected first and checked second.
        if ((dirtyFlags & 0x111L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, selectedSelectedSpacingDimen, checkedCheckedSpacingDimen);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, summary);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, countAndroidStringNaN);
        }
    }

    /**
     * Both sources call reset, so the root and titleView act the same. A tap with no view model
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                StrengthPresetDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                StrengthPresetDetailsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
