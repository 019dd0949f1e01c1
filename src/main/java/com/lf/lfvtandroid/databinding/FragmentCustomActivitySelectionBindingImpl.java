/*
 * Binds a CustomActivitySelectionViewModel to the custom activity selection screen: the
 * new-activity text field is kept in two-way sync with the model's newActivityNameText LiveData,
 * the continue button is disabled while that text is empty, and the model's isLoading value drives
 * the checked state of an included overlay_progress binding. setViewModel, invalidateAll and the
 * LiveData callbacks record changes as bits in mDirtyFlags, and executeBindings later reads and
 * clears those bits and refreshes only the views whose inputs changed. Clicks on cancel and
 * continue arrive as numbered callbacks in _internalCallbackOnClick and are forwarded to the
 * model.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

/**
 * Implements the callback listener interface so the two OnClickListener objects built in the
 * constructor can route clicks back here with their source id.
 */
public class FragmentCustomActivitySelectionBindingImpl extends FragmentCustomActivitySelectionBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots, indices 0 through 13, and must match the size
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root at index 0 includes overlay_progress, and that included binding is stored at
        // index 4 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {4},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // Views with ids but no binding expressions go to slots 5 to 13; slots 0 to 3 hold the
        // root and the tagged views, whose tags the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title_custom_activity_selection, 5);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_new_activity, 6);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.til_new_activity, 7);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.line, 8);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_previous_activity, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_button, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_top, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay_progress layout; its invalidation, pending state, lifecycle
     * owner and execution are all forwarded alongside this binding's.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    /**
     * Click listener with source id 1, attached to tvCancel; it leads to popBackStack on the
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Click listener with source id 2, attached to btnContinue; it leads to onContinueClicked on
     * the model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    public FragmentCustomActivitySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-element array using the view tags, sIncludes
        // and sViewsWithIds, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustomActivitySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 (isLoading) and 1 (newActivityNameText) used by
        // updateLiveDataRegistration and onFieldChange; each bindings index here must match the
        // slots fixed in the static block, for example index 3 is btnContinue and index 1 is
        // tvCancel.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags have served their purpose once the view is captured, so they are cleared.
        this.btnContinue.setTag(null);
        this.etNewActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[4];
        // Makes this binding the container of the included one.
        setContainedBinding(this.mboundView01);
        this.tvCancel.setTag(null);
        // Stores this binding on root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback168 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback169 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass: bit 0x8 makes every mask in executeBindings match.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, replacing the all-ones starting value; 0x8 alone suffices
     * because it lies inside the 0xd and 0xe masks as well as its own, and the included binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false to show the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xe masks, so a new model re-reads and re-registers both
     * LiveData values; the bit is set under the lock because executeBindings reads and clears the
     * flags under the same lock.
     */
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData in slot 0 or 1 changes; the slot number picks the dirty
     * bit, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNewActivityNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all, marks bit 0x1; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, setting bit 0x2 so only the text-dependent views refresh.
     */
    private boolean onChangeViewModelNewActivityNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewActivityNameText, int fieldId) {
        if (fieldId == com.lf.lfvtandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving during this pass sets
     * fresh bits and is handled by a later pass. Bit meanings: 0x1 isLoading changed, 0x2 name
     * text changed, 0x4 new model, 0x8 full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewActivityNameText = null;
        boolean booleanIsEmptyBtnContinueEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionViewModel viewModel = mViewModel;
        java.lang.String viewModelNewActivityNameTextGetValue = null;
        boolean viewModelNewActivityNameTextGetValueIsEmpty = false;
        boolean viewModelIsLoadingGetValueSafeUnboxViewModelIsLoading = false;

        // 0xf is the union of all four bits; the nested checks then split the work into the
        // loading part (0xd = 0x8|0x4|0x1) and the text part (0xe = 0x8|0x4|0x2).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Called even when the model is null, so a null value removes any earlier
                    // observation in slot 0.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // A missing LiveData or null value leaves the Boolean null, and safeUnbox
                    // turns that into false; isLoading holding true gives true, while an unset
                    // LiveData gives false and the overlay stays unchecked.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewActivityNameText()
                        viewModelNewActivityNameText = viewModel.getNewActivityNameText();
                    }
                    // Registering slot 1 means each setValue on the text LiveData comes back
                    // through onFieldChange as bit 0x2.
                    updateLiveDataRegistration(1, viewModelNewActivityNameText);


                    if (viewModelNewActivityNameText != null) {
                        // read viewModel.getNewActivityNameText().getValue()
                        viewModelNewActivityNameTextGetValue = viewModelNewActivityNameText.getValue();
                    }


                    // A null text leaves the isEmpty flag false, so the button ends up enabled; an
                    // empty string disables it and "Run" enables it.
                    if (viewModelNewActivityNameTextGetValue != null) {
                        // read viewModel.getNewActivityNameText().getValue().isEmpty()
                        viewModelNewActivityNameTextGetValueIsEmpty = viewModelNewActivityNameTextGetValue.isEmpty();
                    }


                    // read !viewModel.getNewActivityNameText().getValue().isEmpty()
                    booleanIsEmptyBtnContinueEnabled = !viewModelNewActivityNameTextGetValueIsEmpty;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnContinue.setEnabled(booleanIsEmptyBtnContinueEnabled);
                    // The adapter's setText leaves the field untouched when its content already
                    // equals the value, which keeps the round trip with the inverse listener from
                    // rewriting the text the user just typed.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewActivity, viewModelNewActivityNameTextGetValue);
        }
        // Bit 0x8 appears only through invalidateAll, so the click listeners and text watcher are
        // installed on full passes, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback169);
                    // Only the after-text-changed slot is filled, with the inverse listener; the
                    // nulls leave no before or on-change callbacks.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewActivity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewActivityandroidTextAttrChanged);
                    com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvCancel, mCallback168);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The included binding gets the unboxed loading state whenever bit 0x1, 0x4 or 0x8
                // was set.
                this.mboundView01.setChecked(viewModelIsLoadingGetValueSafeUnboxViewModelIsLoading);
        }
        // Lets the included binding apply its own pending changes in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionViewModel viewModel = mViewModel;



        // sourceId is the number given to each OnClickListener in the constructor, 1 for tvCancel
        // and 2 for btnContinue; with a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // viewModel.popBackStack
                    viewModel.popBackStack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // viewModel.onContinueClicked
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewActivityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits etNewActivity and copies the text into newActivityNameText; if
        // the model or its LiveData is null the edit is not stored. That setValue fires the slot 1
        // observer, which flags 0x2 and schedules a rebind writing the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewActivityNameText().getValue()
            //         is viewModel.getNewActivityNameText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewActivity);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewActivityNameText = null;
            // viewModelNewActivityNameText != null
            boolean viewModelNewActivityNameTextJavaLangObjectNull = false;
            // viewModel
            com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getNewActivityNameText()
                viewModelNewActivityNameText = viewModel.getNewActivityNameText();

                viewModelNewActivityNameTextJavaLangObjectNull = (viewModelNewActivityNameText) != (null);
                if (viewModelNewActivityNameTextJavaLangObjectNull) {


                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // the text watcher on the view delivers its callbacks.
                    viewModelNewActivityNameText.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
