package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.equipment.ViewBindingsKt;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityViewModel;

/**
 * Shows the progress bar while the view model's loading value is true, sets the title and toggle
 * listener, and routes taps on tvStrength to the click callback.
 */
public class SelectActivityBinding2 extends SelectActivityBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, keyed by id to their slot in the bindings array. Slots 0
     * to 4 hold the root and the views found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_steps, 5);
        sViewsWithIds.put(R.id.btn_cardio, 6);
        sViewsWithIds.put(R.id.btn_strength, 7);
        sViewsWithIds.put(R.id.rv_history_list, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_top, 11);
    }
    // views
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ProgressBar mboundView4;

    public SelectActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (RecyclerView) bindings[8]
            , (MaterialButtonToggleGroup) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the lookup tag that mapBindings used to find the view.
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.toggleGroup.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Lets the binding be fetched later from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is the loading value, 0x2 is viewModel and 0x4 is a full rebind.
                // Every block in executeBindings tests a mask containing 0x4, so this refreshes
                // all views.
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
        // 129 is the viewModel variable id. Any other id returns false so the caller knows this
        // layout lacks it.
        if (129 == variableId) {
            this.mViewModel = (SelectActivityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the binding dirty. Returning true
     * requests a rebind.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // 0 means any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits for
        // the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingValue = false;
        SelectActivityViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        int viewModelTitleResId = 0;
        MaterialButtonToggleGroup.OnButtonCheckedListener viewModelToggleListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registered again on each viewModel change so the progress bar follows the
                // current model's LiveData. A null model or a null value unboxes to false for
                // setVisible.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                    // read viewModel.toggleListener
                    viewModelToggleListener = viewModel.getToggleListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView4, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingsKt.addToggleListener(this.toggleGroup, viewModelToggleListener);
            this.secondaryText.setText(viewModelTitleResId);
        }
        // mCallback1 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryText.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is ignored. With no view model set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectActivityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.emitCancelEvent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
