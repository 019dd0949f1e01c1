/*
 * Connects the views of the GPS coach history detail layout to a GarriNixHistoryViewModel. The
 * constructor maps the inflated view tree into fields, creates three click callbacks and marks the
 * setup pass dirty. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * view-model values whose bits are set, pushes them into the views and then runs the two included
 * bindings. Clicks arrive through _internalCallbackOnClick, which reads mViewModel at click time,
 * so replacing the view model needs no listener rewiring.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;

/**
 * Binds the GPS coach history detail screen to GarriNixHistoryViewModel. Bits in mDirtyFlags: 0x1
 * isLoading, 0x2 isSummarySelected, 0x4 viewModel, 0x8 the one-time setup pass. Each view group is
 * re-applied only when a bit in its mask is set.
 */
public class FragmentHistoryDetailsGpsCoachBindingImpl extends FragmentHistoryDetailsGpsCoachBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Slot plan for the 22-entry bindings array: the root (slot 0) includes overlay_progress into
     * slot 13, and the container at slot 6 includes partial_telsato_video_thumbnail into slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {13},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        sIncludes.setIncludes(6, 
            new String[] {"partial_telsato_video_thumbnail"},
            new int[] {12},
            new int[] {com.lf.lfvtandroid.R.layout.partial_telsato_video_thumbnail});
        // Maps views that have an id but no binding expression to slots 14 to 21 so mapBindings
        // can place them; they are handed to the super constructor but never tagged or bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_text_container, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.container, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.btn_summary, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.btn_map, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_button, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the overlay_progress include (slot 13); its checked state follows
     * viewModel.isLoading.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    /**
     * Binding of the video thumbnail include (slot 12); it receives the image source, title and
     * subtitle from the view model.
     */
    @NonNull
    private final com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks root and fills a 22-slot array using sIncludes and sViewsWithIds, which
     * the private constructor then unpacks.
     */
    public FragmentHistoryDetailsGpsCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailsGpsCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for isLoading and slot 1 for
        // isSummarySelected, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags the layout used for binding lookup are cleared now that the views are mapped; map
        // instead gets a plain string tag.
        this.btnConnect.setTag(null);
        this.btnLogActivity.setTag(null);
        this.ivBack.setTag(null);
        this.ivCached.setTag(null);
        this.ivGps.setTag(null);
        this.llVideoDetailsOrMapButtons.setTag(null);
        this.map.setTag("map_view");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings ties them to this binding's rebind
        // handling.
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[13];
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (com.lf.lfvtandroid.databinding.PartialTelsatoVideoThumbnailBinding) bindings[12];
        setContainedBinding(this.mboundView6);
        this.rvResultParameters.setTag(null);
        this.toggleButton.setTag(null);
        this.tvWorkoutDate.setTag(null);
        this.tvWorkoutName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created: it marks the setup pass dirty and schedules
        // the first executeBindings, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8; that one bit is enough because every mask in
                // executeBindings (0xc, 0xd, 0xe, 0xf) includes it, so every value is recomputed.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mboundView6.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller the variable does
        // not belong to this layout; a value of the wrong type for viewModel fails at the cast.
        boolean variableSet = true;
        // 126 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel ViewModel) {
        // Only flag 0x4 is set, yet it also covers isLoading and isSummarySelected: masks 0xd and
        // 0xe include 0x4, so the next pass re-reads both LiveData objects from the new view model
        // and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the includes so any LiveData they observe follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSummarySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) mark flag 0x1; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelIsLoading, marking flag 0x2.
     */
    private boolean onChangeViewModelIsSummarySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSummarySelected, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while this pass runs sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel viewModel = mViewModel;
        // These defaults stand when the view model or its detail is null: strings null, booleans
        // false.
        java.lang.String viewModelGarriNixHistoryDetailDate = null;
        java.lang.String viewModelGarriNixHistoryDetailName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected_ = false;
        java.lang.String viewModelVideoTitle = null;
        boolean viewModelShouldShowCoachVideoInfoViewGONEViewVISIB = false;
        boolean viewModelGarriNixHistoryDetailIsGps = false;
        com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener viewModelOnSummaryMapCheckedListener = null;
        java.lang.String viewModelVideoSubTitle = null;
        com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail viewModelGarriNixHistoryDetail = null;
        boolean viewModelIsGps = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSummarySelected = null;
        java.lang.Boolean viewModelIsSummarySelectedGetValue = null;
        java.lang.Boolean viewModelIsLoadingViewModelIs = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected = false;
        com.lf.lfvtandroid.utils.ImageSource.TelsatoThumbnailUrl viewModelImageSource = null;
        boolean notViewModelGarriNixHistoryDetailIsGps = false;

        // 0xf means any flag is set; the inner blocks then narrow to what changed.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc (viewModel or setup): plain view-model properties, which are not observed,
                // so they refresh only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGps
                            viewModelIsGps = viewModel.getIsGps();
                            // read viewModel.videoTitle
                            viewModelVideoTitle = viewModel.getVideoTitle();
                            // read viewModel.videoSubTitle
                            viewModelVideoSubTitle = viewModel.getVideoSubTitle();
                            // read viewModel.shouldShowCoachVideoInfo
                            viewModelShouldShowCoachVideoInfoViewGONEViewVISIB = viewModel.getShouldShowCoachVideoInfo();
                            // read viewModel.garriNixHistoryDetail
                            viewModelGarriNixHistoryDetail = viewModel.getGarriNixHistoryDetail();
                            // read viewModel.onSummaryMapCheckedListener
                            viewModelOnSummaryMapCheckedListener = viewModel.getOnSummaryMapCheckedListener();
                            // read viewModel.imageSource
                            viewModelImageSource = viewModel.getImageSource();
                        }


                        // With a null detail, isGps stays false and its negation below becomes
                        // true, so ivCached is shown and ivGps hidden.
                        if (viewModelGarriNixHistoryDetail != null) {
                            // read viewModel.garriNixHistoryDetail.isGps
                            viewModelGarriNixHistoryDetailIsGps = viewModelGarriNixHistoryDetail.isGps();
                            // read viewModel.garriNixHistoryDetail.date
                            viewModelGarriNixHistoryDetailDate = viewModelGarriNixHistoryDetail.getDate();
                            // read viewModel.garriNixHistoryDetail.name
                            viewModelGarriNixHistoryDetailName = viewModelGarriNixHistoryDetail.getName();
                        }


                        // read !viewModel.garriNixHistoryDetail.isGps
                        notViewModelGarriNixHistoryDetailIsGps = !viewModelGarriNixHistoryDetailIsGps;
                }

            // 0xd: isLoading changed, the view model changed, or the setup pass.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Points observed slot 0 at the current isLoading LiveData so its later
                        // emissions reach onChangeViewModelIsLoading.
                        updateLiveDataRegistration(0, viewModelIsLoading);


                        // safeUnbox below turns a null Boolean, such as a LiveData that holds no
                        // value yet, into false.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().getValue()
                            viewModelIsLoadingViewModelIs = viewModelIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingViewModelIs);
                }
            // 0xe: isSummarySelected changed, the view model changed, or the setup pass; computes
            // the value and its negation.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSummarySelected()
                            viewModelIsSummarySelected = viewModel.isSummarySelected();
                        }
                        // Observed slot 1, matching case 1 of onFieldChange.
                        updateLiveDataRegistration(1, viewModelIsSummarySelected);


                        // Worked case: a value of true gives true for rvResultParameters and false
                        // for map; a missing value unboxes to false, which shows map and hides the
                        // list.
                        if (viewModelIsSummarySelected != null) {
                            // read viewModel.isSummarySelected().getValue()
                            viewModelIsSummarySelectedGetValue = viewModelIsSummarySelected.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSummarySelected().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSummarySelectedGetValue);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSummarySelected().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected_ = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected;
                }

        }
        // Setup pass only; the listeners need no refresh because the callbacks read mViewModel
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            // btnConnect gets source id 3, btnLogActivity id 2 and ivBack id 1.
            this.btnConnect.setOnClickListener(mCallback133);
            this.btnLogActivity.setOnClickListener(mCallback132);
            this.ivBack.setOnClickListener(mCallback131);
        }
        // Applied under the same mask used to compute the values, so defaults from a block that
        // did not run are never written to views.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivCached, notViewModelGarriNixHistoryDetailIsGps);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivGps, viewModelGarriNixHistoryDetailIsGps);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView6.getRoot(), viewModelShouldShowCoachVideoInfoViewGONEViewVISIB);
            // Inputs are pushed into the thumbnail include here and rendered when
            // executeBindingsOn runs it at the end of this pass.
            this.mboundView6.setImageSource(viewModelImageSource);
            this.mboundView6.setTitle(viewModelVideoTitle);
            this.mboundView6.setSubTitle(viewModelVideoSubTitle);
            // toggleButton visibility follows viewModel.isGps, while the two icons above follow
            // the detail's isGps.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.toggleButton, viewModelIsGps);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setButtonToggleCheckedListener(this.toggleButton, viewModelOnSummaryMapCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutDate, viewModelGarriNixHistoryDetailDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutName, viewModelGarriNixHistoryDetailName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // map and rvResultParameters always get opposite visibility; map shows when the
            // summary is not selected.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.map, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected_);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.rvResultParameters, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSummarySelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress overlay's checked state follows isLoading; a null value unboxes to
            // false.
            this.mboundView01.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1);
        }
        // Included bindings run last so they render the inputs pushed to them earlier in this
        // pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive before a view model is set are ignored.
                if (viewModelJavaLangObjectNull) {



                    // Source 2, btnLogActivity, calls deleteButtonPressed.
                    viewModel.deleteButtonPressed();
                }
                break;
            }
            // Source 3, btnConnect, calls close.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            // Source 1, ivBack, also calls close, the same as source 3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isSummarySelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
