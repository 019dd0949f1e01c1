/*
 * Binds the strength preset create/edit screen to its view model and to three included layouts: a
 * header, a content card and a progress overlay. Setting the view model, a change in one of three
 * observed LiveData values, or a change reported by an included binding ORs a bit into
 * mDirtyFlags. executeBindings takes and clears the mask, recomputes only the values whose bits
 * are set, writes them to views and child bindings, then runs each child's own pass. Five
 * clickable views carry ids 1 to 5, which route through one switch that reads the current view
 * model.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler;
import com.lf.lfvtandroid.utils.ImageSource;

public class StrengthCreateEditPresetBindingImpl extends StrengthCreateEditPresetBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, includes overlay_player at slot 9 and
        // overlay_progress at slot 10, out of 16 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_player", "overlay_progress"},
            new int[] {9, 10},
            new int[] {R.layout.overlay_player,
                R.layout.overlay_progress});
        // Slot 4, an inner ConstraintLayout, includes partial_strength_preset_top at slot 8. The
        // constructor casts that slot to ActivityCardBinding2, which becomes contentBinding.
        sIncludes.setIncludes(4, 
            new String[] {"partial_strength_preset_top"},
            new int[] {8},
            new int[] {R.layout.partial_strength_preset_top});
        // Views that have ids but no binding expressions get slots 11 to 15: three guidelines, the
        // selection list and the bottom surface.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_top, 13);
        sViewsWithIds.put(R.id.rv_selection_list, 14);
        sViewsWithIds.put(R.id.frame_bottom_surface, 15);
    }
    // views
    public final AbstractToggleBinding overlayProgress;
    // listeners
    public final View.OnClickListener mCallback5;
    /**
     * Listener ids and their views: 1 exitText, 2 saveText, 3 saveButton, 4 deleteButton, 5
     * cancelButton.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    // Dirty flags: 0x1 viewModel.loading, 0x2 contentBinding, 0x4 headerBinding, 0x8 viewModel.canSaveLive,
    // 0x10 viewModel.playerVisibleLive, 0x20 viewModel, 0x40 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view's tree and fills the 16 slots using sIncludes and
     * sViewsWithIds.
     */
    public StrengthCreateEditPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StrengthCreateEditPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observation slots: 0 loading, 1 contentBinding, 2 headerBinding, 3 canSaveLive, 4
        // the live value read through getSavingLive. Slot 9 becomes headerBinding
        // (VideoPlayerBinding) and slot 8 becomes contentBinding.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (LinearLayout) bindings[15]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (VideoPlayerBinding) bindings[9]
            , (ActivityCardBinding2) bindings[8]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        // The two included layouts are marked as contained, so their rebind requests are forwarded
        // to this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.contentBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.overlayProgress = (AbstractToggleBinding) bindings[10];
        setContainedBinding(this.overlayProgress);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.exitText.setTag(null);
        this.saveText.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        mCallback5 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        // Last step, so the first executeBindings pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        overlayProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (overlayProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // 129 is the id of the viewModel variable
        if (129 == variableId) {
            this.viewModel = (StrengthCreateEditPresetViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(129);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        overlayProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeContentBinding((ActivityCardBinding2) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((VideoPlayerBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCanSaveLive((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPlayerVisibleLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x2 bit and the 0x4 bit (below) are absent from every mask in executeBindings, so a
     * child change recomputes nothing here. The children still run their own passes at the end of
     * executeBindings.
     */
    private boolean onChangeContentBinding(ActivityCardBinding2 ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(VideoPlayerBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSaveLive(LiveData ViewModelCanSaveLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerVisibleLive(LiveData ViewModelPlayerVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock lets changes that arrive mid-pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrengthCreateEditPresetViewModel viewModel = this.viewModel;
        boolean viewModelHighlighted;
        PresetSetupClickHandler viewModelWorkoutResult;
        ImageSource viewModelIcon;
        String viewModelInitialName;
        boolean viewModelLoadingGetValue;
        int viewModelSetupTitleRes;
        int viewModelIsNonConnectedViewGONEViewVISIBLE;
        boolean viewModelIsNonConnectedNot;
        int viewModelIsNonConnectedViewINVISIBLEViewVISIBLE;
        View.OnClickListener viewModelClickListener;
        int viewModelIsNonConnectedViewVISIBLEViewGONE;
        boolean viewModelCanSaveLiveGetValue;
        int viewModelTitleRes;
        boolean viewModelPlayerVisibleLiveGetValue;
        int viewModelCanSaveLiveGetValueColor;

        // 0x79 = full | viewModel | saving | canSave | loading. The child bits 0x2 and 0x4 are
        // left out, so a child-only change skips this block.
        if ((dirtyFlags & 0x79L) != 0) {
            // 0x61 = full | viewModel | loading. Observation slot 0 is re-pointed at the current
            // loading LiveData, or at null without a view model.
            if((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelLoading = null;
                if(viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelLoading);
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
            // These come from plain getters, not LiveData, so they refresh only when the view
            // model is set or on a full rebind, never on their own.
            if((dirtyFlags & 0x60L) != 0) {
                boolean viewModelIsNonConnected;
                if(viewModel != null) {
                    viewModelHighlighted = viewModel.getHasVideo();
                    viewModelIsNonConnected = viewModel.isNonConnected();
                    viewModelWorkoutResult = viewModel.getPresetAction();
                    viewModelSetupTitleRes = viewModel.getSetupTitleRes();
                    viewModelTitleRes = viewModel.getTitleRes();
                    viewModelIcon = viewModel.getIcon();
                    viewModelInitialName = viewModel.getInitialName();
                    viewModelClickListener = viewModel.getClickHandler();
                } else {
                    viewModelClickListener = null;
                    viewModelIcon = null;
                    viewModelInitialName = null;
                    viewModelHighlighted = false;
                    viewModelIsNonConnected = false;
                    viewModelWorkoutResult = null;
                    viewModelSetupTitleRes = 0;
                    viewModelTitleRes = 0;
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsNonConnected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Example: isNonConnected true gives saveButton GONE, cancelButton and
                    // deleteButton VISIBLE, saveText INVISIBLE, and the content card not expanded.
                    // False reverses each of these.
                    viewModelIsNonConnectedViewINVISIBLEViewVISIBLE = ((viewModelIsNonConnected) ? (View.INVISIBLE) : (View.VISIBLE));
                    viewModelIsNonConnectedViewGONEViewVISIBLE = ((viewModelIsNonConnected) ? (View.GONE) : (View.VISIBLE));
                    viewModelIsNonConnectedNot = (!viewModelIsNonConnected);
                    viewModelIsNonConnectedViewVISIBLEViewGONE = ((viewModelIsNonConnected) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelClickListener = null;
                viewModelIsNonConnectedViewINVISIBLEViewVISIBLE = 0;
                viewModelIcon = null;
                viewModelInitialName = null;
                viewModelHighlighted = false;
                viewModelWorkoutResult = null;
                viewModelSetupTitleRes = 0;
                viewModelTitleRes = 0;
                viewModelIsNonConnectedViewVISIBLEViewGONE = 0;
                viewModelIsNonConnectedViewGONEViewVISIBLE = 0;
                viewModelIsNonConnectedNot = false;
            }
            // 0x68 = full | viewModel | canSave. A missing Boolean unboxes to false, which
            // disables saving.
            if((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelCanSaveLive = null;
                if(viewModel != null) {
                    viewModelCanSaveLive = viewModel.getCanSaveLive();
                }
                updateLiveDataRegistration(3, viewModelCanSaveLive);
                viewModelCanSaveLiveGetValue = safeUnbox(viewModelCanSaveLive != null ? (Boolean) viewModelCanSaveLive.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCanSaveLiveGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // getColorFromResource resolves the color with saveText's context. For
                    // example, canSave true gives R.color.primary and false gives the disabled
                    // color.
                    viewModelCanSaveLiveGetValueColor = getColorFromResource(this.saveText, ((viewModelCanSaveLiveGetValue) ? (R.color.primary) : (R.color.iconDisabled_and_textPrimaryDisabled)));
            } else {
                viewModelCanSaveLiveGetValueColor = 0;
                viewModelCanSaveLiveGetValue = false;
            }
            // 0x70 = full | viewModel | slot 4. The value comes from getSavingLive and is
            // registered in slot 4, so its changes arrive as localFieldId 4.
            if((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelPlayerVisibleLive = null;
                if(viewModel != null) {
                    viewModelPlayerVisibleLive = viewModel.getSavingLive();
                }
                updateLiveDataRegistration(4, viewModelPlayerVisibleLive);
                viewModelPlayerVisibleLiveGetValue = safeUnbox(viewModelPlayerVisibleLive != null ? (Boolean) viewModelPlayerVisibleLive.getValue() : null);
            } else {
                viewModelPlayerVisibleLiveGetValue = false;
            }
        } else {
            // These defaults never reach a view, because each write block below tests a mask that
            // lies inside 0x79.
            viewModelIsNonConnectedViewGONEViewVISIBLE = 0;
            viewModelIsNonConnectedViewVISIBLEViewGONE = 0;
            viewModelClickListener = null;
            viewModelIsNonConnectedNot = false;
            viewModelIcon = null;
            viewModelInitialName = null;
            viewModelHighlighted = false;
            viewModelCanSaveLiveGetValueColor = 0;
            viewModelWorkoutResult = null;
            viewModelIsNonConnectedViewINVISIBLEViewVISIBLE = 0;
            viewModelTitleRes = 0;
            viewModelPlayerVisibleLiveGetValue = false;
            viewModelCanSaveLiveGetValue = false;
            viewModelSetupTitleRes = 0;
            viewModelLoadingGetValue = false;
        }
        // Click listeners are set only on a full rebind. They read viewModel at click time, so a
        // new view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            this.saveButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback5);
            this.deleteButton.setOnClickListener(mCallback4);
            this.exitText.setOnClickListener(mCallback1);
            this.saveText.setOnClickListener(mCallback2);
        }
        // Visibility, the header click handler, the content card fields and the title are
        // rewritten only under 0x60, matching where their values were read.
        if ((dirtyFlags & 0x60L) != 0) {
            this.saveButton.setVisibility(viewModelIsNonConnectedViewGONEViewVISIBLE);
            this.cancelButton.setVisibility(viewModelIsNonConnectedViewVISIBLEViewGONE);
            this.deleteButton.setVisibility(viewModelIsNonConnectedViewVISIBLEViewGONE);
            this.headerBinding.setClickHandler(viewModelClickListener);
            this.contentBinding.setWorkout(viewModelWorkoutResult);
            this.contentBinding.setRecord(viewModelIcon);
            this.contentBinding.setExpanded(viewModelIsNonConnectedNot);
            this.contentBinding.setHighlighted(viewModelHighlighted);
            this.contentBinding.setLabel(viewModelInitialName);
            this.contentBinding.setPosition(viewModelSetupTitleRes);
            this.saveText.setVisibility(viewModelIsNonConnectedViewINVISIBLEViewVISIBLE);
            // This uses the int overload of setText, so getTitleRes is used as a string resource
            // id.
            this.titleText.setText(viewModelTitleRes);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.cancelButton.setEnabled(viewModelCanSaveLiveGetValue);
            this.saveText.setEnabled(viewModelCanSaveLiveGetValue);
            this.saveText.setTextColor(viewModelCanSaveLiveGetValueColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The header's root visibility is handed to a shared binding adapter together with the
            // value from getSavingLive.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.headerBinding.getRoot(), viewModelPlayerVisibleLiveGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.overlayProgress.setChecked(viewModelLoadingGetValue);
        }
        // The children run after this binding has set their variables, so the new workout, label
        // and click handler take effect in this same pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(overlayProgress);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read once per click, and each case does nothing while it is null.
        StrengthCreateEditPresetViewModel viewModel = this.viewModel;

        switch(sourceId) {
            // exitText calls onBackClicked on the preset action taken from the view model at click
            // time.
            case 1: {
                if (viewModel != null) {
                    viewModel.getPresetAction().onBackClicked();
                }
                break;
            }
            // 2 saveText and 5 cancelButton are enabled only while the preset can be saved
            case 2:
            case 3:
            case 4:
            case 5: {
                if (viewModel != null) {
                    viewModel.getPresetAction().onDoneClicked();
                }
                break;
            }
        }
    }
}
