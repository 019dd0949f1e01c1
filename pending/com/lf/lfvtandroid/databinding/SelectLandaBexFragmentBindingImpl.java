/*
 * Binds a screen to a SelectLandaBexViewModel, a MainViewModel and a machine name string. The
 * screen has three selectable item buttons, a back image, a title text and an included connect
 * button. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then pushes only the affected values into
 * the views and the four child bindings. Clicks go through four listener objects tagged 1 to 4,
 * all routed into _internalCallbackOnClick, which calls the matching view-model method. Changes
 * inside the child bindings arrive through onFieldChange and also set bits.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

/**
 * Implements the click-listener callback interface so one method, _internalCallbackOnClick, serves
 * every clickable view; each listener object carries an integer id that selects the branch there.
 */
public class SelectLandaBexFragmentBindingImpl extends SelectLandaBexFragmentBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include tags: which layout index hosts them and which slots of the bindings
     * array receive the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve entries match the 12 passed to mapBindings. Slots 0 and 1 are the two
        // ConstraintLayouts, slot 2 an ImageView, slot 3 a TextView, 4 to 7 the includes and 8 to
        // 11 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root layout (index 0) holds three btn_item_general includes, placed in slots 5, 6
        // and 7.
        sIncludes.setIncludes(0, 
            new String[] {"btn_item_general", "btn_item_general", "btn_item_general"},
            new int[] {5, 6, 7},
            new int[] {R.layout.btn_item_general,
                R.layout.btn_item_general,
                R.layout.btn_item_general});
        // The inner ConstraintLayout (index 1) holds the button_connect include in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {4},
            new int[] {R.layout.button_connect});
        // These four views are found by id only; executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_goal_title, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each listener is created once in the constructor and attached only on a full invalidate,
     * because it never changes afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackIncreaseStrength;
    @Nullable
    private final android.view.View.OnClickListener mCallbackImproveEndurance;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBuildMuscle;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array that the private
     * constructor then unpacks.
     */
    public SelectLandaBexFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectLandaBexFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per contained child binding, matching
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) bindings[6]
            , (com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) bindings[5]
            , (com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) bindings[7]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Makes each include a contained binding of this one, so a rebind requested by a child is
        // handled through this binding.
        setContainedBinding(this.btnBuildMuscle);
        setContainedBinding(this.btnImproveEndurance);
        setContainedBinding(this.btnIncreaseStrength);
        setContainedBinding(this.includeConnect);
        // The tags on these views served only to locate them during mapBindings and are reset to
        // null here.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // The integer given to each listener is the sourceId that _internalCallbackOnClick
        // switches on: 4 increase strength, 2 improve endurance, 3 build muscle, 1 back.
        mCallbackIncreaseStrength = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallbackImproveEndurance = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallbackBuildMuscle = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; no value reaches a view until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x80. Every block in executeBindings
                // tests a mask containing 0x80 (0xc0, 0x90, 0xa0), so all values and the click
                // listeners are rewritten.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them.
        includeConnect.invalidateAll();
        btnImproveEndurance.invalidateAll();
        btnBuildMuscle.invalidateAll();
        btnIncreaseStrength.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the four children still has
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (btnImproveEndurance.hasPendingBindings()) {
            return true;
        }
        if (btnBuildMuscle.hasPendingBindings()) {
            return true;
        }
        if (btnIncreaseStrength.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 74, 72 and 126, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (72 == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit under the lock, notifies the same id used
     * in setVariable and requests a rebind; for example setMachineName sets 0x20, which the 0xa0
     * test in executeBindings picks up.
     */
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the four children so they use the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        btnImproveEndurance.setLifecycleOwner(lifecycleOwner);
        btnBuildMuscle.setLifecycleOwner(lifecycleOwner);
        btnIncreaseStrength.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects which child binding changed; any id outside 0 to 3 is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeBtnImproveEndurance((com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) object, fieldId);
            case 2 :
                return onChangeBtnBuildMuscle((com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) object, fieldId);
            case 3 :
                return onChangeBtnIncreaseStrength((com.lf.lfvtandroid.databinding.BtnItemGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        // Only fieldId 0 marks the child dirty; returning true makes the base class request a
        // rebind, while false drops the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnImproveEndurance(com.lf.lfvtandroid.databinding.BtnItemGeneralBinding BtnImproveEndurance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnBuildMuscle(com.lf.lfvtandroid.databinding.BtnItemGeneralBinding BtnBuildMuscle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnIncreaseStrength(com.lf.lfvtandroid.databinding.BtnItemGeneralBinding BtnIncreaseStrength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        java.lang.String machineName = mMachineName;
        com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel viewModel = mViewModel;
        // These defaults stay when the view model or an item is null: the buttons then get a null
        // title and description and icon 0.
        int iconImproveEndurance = 0;
        java.lang.String titleImproveEndurance = null;
        java.lang.String descrImproveEndurance = null;
        int iconIncreaseStrength = 0;
        java.lang.String titleIncreaseStrength = null;
        java.lang.String descrIncreaseStrength = null;
        int iconBuildMuscle = 0;
        java.lang.String titleBuildMuscle = null;
        java.lang.String descrBuildMuscle = null;

        // 0xc0 is viewModel (0x40) or a full invalidate (0x80); item values are read from the view
        // model only when one of those is set.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    com.lf.lfvtandroid.ui.landabex.SelectLandaBexItem viewModelImproveEndurance = viewModel.getImproveEndurance();
                    com.lf.lfvtandroid.ui.landabex.SelectLandaBexItem viewModelIncreaseStrength = viewModel.getIncreaseStrength();
                    com.lf.lfvtandroid.ui.landabex.SelectLandaBexItem viewModelBuildMuscle = viewModel.getBuildMuscle();

                    if (viewModelImproveEndurance != null) {
                        titleImproveEndurance = viewModelImproveEndurance.getTitle();
                        descrImproveEndurance = viewModelImproveEndurance.getDescription();
                        iconImproveEndurance = viewModelImproveEndurance.getIconId();
                    }
                    if (viewModelIncreaseStrength != null) {
                        iconIncreaseStrength = viewModelIncreaseStrength.getIconId();
                        titleIncreaseStrength = viewModelIncreaseStrength.getTitle();
                        descrIncreaseStrength = viewModelIncreaseStrength.getDescription();
                    }
                    if (viewModelBuildMuscle != null) {
                        titleBuildMuscle = viewModelBuildMuscle.getTitle();
                        iconBuildMuscle = viewModelBuildMuscle.getIconId();
                        descrBuildMuscle = viewModelBuildMuscle.getDescription();
                    }
                }
        }
        // Listeners are attached only on a full invalidate because the callback objects are final
        // and read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnBuildMuscle.getRoot().setOnClickListener(mCallbackBuildMuscle);
            this.btnImproveEndurance.getRoot().setOnClickListener(mCallbackImproveEndurance);
            this.btnIncreaseStrength.getRoot().setOnClickListener(mCallbackIncreaseStrength);
            this.ivBack.setOnClickListener(mCallbackBack);
        }
        // Uses the same 0xc0 mask as the reading block, so the nine values are written in exactly
        // the passes where they were read.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnBuildMuscle.setDescription(descrBuildMuscle);
            this.btnBuildMuscle.setIcon(iconBuildMuscle);
            this.btnBuildMuscle.setTitle(titleBuildMuscle);
            this.btnImproveEndurance.setDescription(descrImproveEndurance);
            this.btnImproveEndurance.setIcon(iconImproveEndurance);
            this.btnImproveEndurance.setTitle(titleImproveEndurance);
            this.btnIncreaseStrength.setDescription(descrIncreaseStrength);
            this.btnIncreaseStrength.setIcon(iconIncreaseStrength);
            this.btnIncreaseStrength.setTitle(titleIncreaseStrength);
        }
        // 0x90 means a new MainViewModel (0x10) or a full invalidate; either one is forwarded to
        // the connect include.
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeConnect.setMainViewModel(mainViewModel);
        }
        // 0xa0 means machineName (0x20) or a full invalidate; either one rewrites the title text.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // Children run last so the values just set on them are applied in this same pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(btnImproveEndurance);
        executeBindingsOn(btnBuildMuscle);
        executeBindingsOn(btnIncreaseStrength);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer given to each listener in the constructor. The view model is
        // read at click time, so a click before setViewModel, or after it is set to null, does
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onIncreaseStrengthClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImproveEnduranceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBuildMuscleClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConnect
        flag 1 (0x2L): btnImproveEndurance
        flag 2 (0x4L): btnBuildMuscle
        flag 3 (0x8L): btnIncreaseStrength
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): machineName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
