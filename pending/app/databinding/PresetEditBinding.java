/*
 * Binds a cardio preset edit screen to a CardioPresetViewModel held in mVm, plus three plain
 * variables: showHelp, showConnectButton and subtitle. Each setter and each observed LiveData sets
 * one bit in mDirtyFlags (0x1 isLoading, 0x2 saveEnabled, 0x4 showConnectButton, 0x10 showHelp,
 * 0x20 subtitle, 0x40 view model), while invalidateAll sets 0x80 for a full pass. executeBindings
 * snapshots those bits, derives button visibility, title text, icon, loading state and save color,
 * and writes to a view only when one of its input bits is set. The included progress overlay is
 * invalidated, checked for pending work, given the lifecycle owner and bound together with this
 * binding. Six click callbacks share one onClick, which uses the source id to pick the view model
 * action.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextAdapter;
import app.equipment.ViewBindingsKt;
import app.equipment.Event;
import app.cardio.preset.CardioPresetViewModel;
import preset.IntervalStartedEvent;
import preset.UnsavedChangesEvent;
import util.Checks;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class PresetEditBinding extends ButtonListBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 0, the root, contains one included overlay_progress layout whose
        // binding lands in slot 11 of the 18-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0,
            new String[] {"overlay_progress"},
            new int[] {11},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // View ids found by id only, in slots 12 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title_setup, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.ll_equiqment, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_selection_list, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_top, 17);
    }

    /**
     * Binding of the included overlay; its checked state follows vm.isLoading.
     */
    public final app.databinding.AbstractToggleBinding progressOverlay;

    /**
     * The six callbacks differ only in source id: mCallback27 to mCallback32 carry ids 1 to 6, and
     * executeBindings attaches each to a different view, so the id decides which branch of onClick
     * runs.
     */
    public final View.OnClickListener mCallback30;

    public final View.OnClickListener mCallback32;

    public final View.OnClickListener mCallback29;

    public final View.OnClickListener mCallback28;

    public final View.OnClickListener mCallback31;

    public final View.OnClickListener mCallback27;

    public PresetEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PresetEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for vm.isLoading and vm.saveEnabled;
        // the casts follow the superclass parameter order, not index order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.quaternaryButton.setTag(null);
        this.iconView.setTag(null);
        this.progressActions.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding comes from slot 11 and, when present, is registered as contained in
        // this one.
        this.progressOverlay = (app.databinding.AbstractToggleBinding) bindings[11];
        if (this.progressOverlay != null) {
            setContainedBinding(progressOverlay);
        }
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        this.helpView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback30 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        mCallback27 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x80, which every mask that guards a
                // view write includes, so the next pass recomputes and rebinds everything.
                mDirtyFlags = 128L;
        }
        // The overlay is invalidated too so its own views are rebound on the same pass.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, since executeBindings always ends by running
        // its bindings.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the overlay's LiveData observers use the same lifecycle owner as this
        // binding.
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 0 is vm.isLoading
        // and 1 is vm.saveEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeVmSaveEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observed object changed.
    private boolean onChangeVmIsLoading(LiveData VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework schedule a rebind; bit 0x1 limits it to the
            // loading overlay.
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveEnabled(LiveData VmSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the save text color and enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids: 61 showConnectButton, 57 showHelp, 75 subtitle and 129 the view model; a
        // value of another type throws ClassCastException at the cast.
        if (61 == variableId) {
            setShowConnectButton((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            // The title resource is accepted but not bound.
            java.lang.Integer titleRes = (java.lang.Integer) variable;
        }
        else if (57 == variableId) {
            setShowHelp((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            // Any id other than the five handled here is refused with false.
            if (129 != variableId) {
                return false;
            }
            this.mVm = (CardioPresetViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in the icon, loading and save masks, so a new view model rebinds
                // those and re-registers its LiveData.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setShowHelp(java.lang.Boolean ShowHelp) {
        this.mShowHelp = ShowHelp;
        synchronized(this) {
            // Bit 0x10 drives button visibility and the title text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public void setShowConnectButton(java.lang.Boolean ShowConnectButton) {
        this.mShowConnectButton = ShowConnectButton;
        synchronized(this) {
            // Bit 0x4 drives only button visibility, through mask 0x94.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x20 touches only the footer text, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while binding runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showConnectButton = mShowConnectButton;
        java.lang.Boolean showHelp = mShowHelp;
        java.lang.String subtitle = mSubtitle;
        CardioPresetViewModel vm = mVm;
        boolean showHelpValue;
        java.lang.String titleText;
        boolean notShowHelp;
        // 0x94 covers a full pass, showHelp and showConnectButton, the inputs of the visibility
        // block; a null showHelp unboxes to false.
        if ((dirtyFlags & 0x94L) != 0) {
            showHelpValue = ViewDataBinding.safeUnbox(showHelp);
            if ((dirtyFlags & 0x90L) != 0) {
                // The bits ORed in here and below record which branch each condition took; of
                // them, later code tests only 0x2000 and the mask 0x6202000.
                dirtyFlags |= showHelpValue ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                long withTitleFlags;
                long extraFlag;
                // Help on sets 0x2000 and 0x2000000; help off sets 0x4000000 and, just below,
                // 0x200000, so either way a bit of 0x6202000 is present and showConnectButton gets
                // read.
                if (showHelpValue) {
                    withTitleFlags = dirtyFlags | 0x2000L | 0x2000000L;
                    extraFlag = 134217728L;
                } else {
                    withTitleFlags = dirtyFlags | 0x1000L | 0x1000000L;
                    extraFlag = 67108864L;
                }
                dirtyFlags = withTitleFlags | extraFlag;
            }
            // Only for a full pass or a showHelp change: true picks the edit_preset string, false
            // the create_preset_second_step string.
            titleText = (dirtyFlags & 0x90L) != 0
                    ? helpView.getResources().getString(showHelpValue ? R.string.edit_preset : R.string.create_preset_second_step) : null;
            notShowHelp = !showHelpValue;
            if ((dirtyFlags & 0x94L) != 0) {
                dirtyFlags |= notShowHelp ? 2097152L : 1048576L;
            }
        } else {
            showHelpValue = false;
            notShowHelp = false;
            titleText = null;
        }
        // Stays true when showHelp is true; only with help off does it follow showConnectButton.
        boolean actionsVisible = true;
        boolean loading;
        Drawable iconDrawable;
        boolean saveEnabled;
        int saveColor;
        // 0xc3 covers the inputs of the view-model-derived values: full pass, new view model,
        // isLoading and saveEnabled.
        if ((dirtyFlags & 0xc3L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData vmIsLoading;
                if (vm != null) {
                    vmIsLoading = vm.isLoading;
                } else {
                    vmIsLoading = null;
                }
                // Registers slot 0 on the current view model's isLoading, so after a view model
                // swap changes come from the new LiveData; a missing view model or a null value
                // unboxes to false.
                updateLiveDataRegistration(0, vmIsLoading);
                loading = ViewDataBinding.safeUnbox(vmIsLoading != null ? (java.lang.Boolean) vmIsLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                LocalActivity vmActivity;
                if (vm != null) {
                    vmActivity = vm.activity;
                } else {
                    vmActivity = null;
                }
                // No activity, or a drawable resource of 0, clears the icon with null.
                int drawableRes = vmActivity != null ? vmActivity.getDrawableRes() : 0;
                iconDrawable = drawableRes != 0 ? e_3.getContext().getDrawable(drawableRes) : null;
            } else {
                iconDrawable = null;
            }
            // 0xc2 means a full pass, a new view model or a saveEnabled change.
            long saveFlags = dirtyFlags & 0xc2L;
            if (saveFlags != 0) {
                LiveData vmSaveEnabled;
                if (vm != null) {
                    vmSaveEnabled = vm.saveEnabled;
                } else {
                    vmSaveEnabled = null;
                }
                updateLiveDataRegistration(1, vmSaveEnabled);
                saveEnabled = ViewDataBinding.safeUnbox(vmSaveEnabled != null ? (java.lang.Boolean) vmSaveEnabled.getValue() : null);
                if (saveFlags != 0) {
                    dirtyFlags |= saveEnabled ? 32768L : 16384L;
                }
                // Enabled uses R.color.primary and disabled uses the disabled color;
                // descriptionView takes both the color and the enabled state.
                saveColor = ViewDataBinding.getColorFromResource(descriptionView,
                        saveEnabled ? R.color.primary : R.color.iconDisabled_and_textPrimaryDisabled);
            } else {
                saveEnabled = false;
                saveColor = 0;
            }
        } else {
            iconDrawable = null;
            saveEnabled = false;
            saveColor = 0;
            loading = false;
        }
        boolean showConnectValue;
        boolean hideConnect;
        // The branch bits from the showHelp block gate this read; 0x2000 means showHelp was true,
        // and only then does hideConnect become the inverse of showConnectButton.
        if ((dirtyFlags & 0x6202000L) != 0) {
            showConnectValue = ViewDataBinding.safeUnbox(showConnectButton);
            if ((dirtyFlags & 0x2000L) != 0) {
                hideConnect = !showConnectValue;
            } else {
                hideConnect = false;
            }
        } else {
            showConnectValue = false;
            hideConnect = false;
        }
        long visibilityFlags = dirtyFlags & 0x94L;
        int quaternaryVisibility;
        int actionsVisibility;
        int secondaryVisibility;
        int primaryVisibility;
        // Worked cases: help on with connect off shows the quaternary button and the actions row;
        // help on with connect on shows primary, tertiary and the actions row; help off with
        // connect on shows secondary and the actions row; help off with connect off hides all four
        // buttons and the row.
        if (visibilityFlags != 0) {
            if (!showHelpValue) {
                // With help off the quaternary button stays hidden.
                hideConnect = false;
            }
            boolean showSecondary;
            if (notShowHelp) {
                showSecondary = showConnectValue;
            } else {
                showSecondary = false;
            }
            boolean showPrimary;
            if (showHelpValue) {
                showPrimary = showConnectValue;
            } else {
                showPrimary = false;
            }
            if (!showHelpValue) {
                actionsVisible = showConnectValue;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= hideConnect ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                dirtyFlags |= showSecondary ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                dirtyFlags |= showPrimary ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                dirtyFlags |= actionsVisible ? 512L : 256L;
            }
            quaternaryVisibility = hideConnect ? View.VISIBLE : View.GONE;
            actionsVisibility = actionsVisible ? View.VISIBLE : View.GONE;
            secondaryVisibility = showSecondary ? View.VISIBLE : View.GONE;
            primaryVisibility = showPrimary ? View.VISIBLE : View.GONE;
        } else {
            // These zeros equal View.VISIBLE but are never applied, since the views are written
            // only under the same 0x94 mask.
            secondaryVisibility = 0;
            quaternaryVisibility = 0;
            primaryVisibility = 0;
            actionsVisibility = 0;
        }
        if ((dirtyFlags & 0x94L) != 0) {
            primaryButton.setVisibility(primaryVisibility);
            secondaryButton.setVisibility(secondaryVisibility);
            // The tertiary button shares the primary button's visibility.
            tertiaryButton.setVisibility(primaryVisibility);
            quaternaryButton.setVisibility(quaternaryVisibility);
            progressActions.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full pass: primary goes to source 5, secondary 6,
            // tertiary 3, quaternary 4, titleView 1 and descriptionView 2.
            ViewBindingsKt.setDebouncedClickListener(this.primaryButton, mCallback31);
            ViewBindingsKt.setDebouncedClickListener(this.secondaryButton, mCallback32);
            ViewBindingsKt.setDebouncedClickListener(this.tertiaryButton, mCallback29);
            ViewBindingsKt.setDebouncedClickListener(this.quaternaryButton, mCallback30);
            ViewBindingsKt.setDebouncedClickListener(this.titleView, mCallback27);
            ViewBindingsKt.setDebouncedClickListener(this.descriptionView, mCallback28);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            iconView.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The overlay's checked state mirrors vm.isLoading.
            progressOverlay.setChecked(loading);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            descriptionView.setTextColor(saveColor);
            descriptionView.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The subtitle variable is shown in footerView.
            TextAdapter.setText(this.footerView, subtitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The help view gets the title string chosen from showHelp.
            TextAdapter.setText(helpView, titleText);
        }
        // Runs the overlay's pending bindings after this binding's own, on every pass.
        executeBindingsOn(progressOverlay);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids 3 and 4 both delete and ids 5 and 6 both connect; only the view each hangs on
        // differs.
        switch(sourceId) {
            case 1: {
                CardioPresetViewModel vm = mVm;
                if (vm != null) {
                    // finishEditing runs first in both outcomes below.
                    vm.finishEditing();
                    List initialList = vm.initialList;
                    Object currentValue = vm.currentList.getValue();
                    ArrayList emptyList = new ArrayList<>();
                    // A null current list is compared as an empty one.
                    List currentList = (List) (currentValue == null ? emptyList : currentValue);
                    Checks.checkNotNullParameter(initialList, "initialList");
                    Checks.checkNotNullParameter(currentList, "currentList");
                    // The list counts as changed when sizes differ or any item differs.
                    boolean changed = false;
                    // break compare leaves the labeled block with changed still false, while the
                    // plain break only leaves the loop and falls through to changed = true.
                    // Example: initial [a, b] against current [a, c], where c fails deepEquals at
                    // index 1, is changed; [a, b] against [a] differs in size; two empty lists
                    // exit at index 0 as unchanged.
                    compare: {
                        if (initialList.size() == currentList.size()) {
                            int size = initialList.size();
                            int index = 0;
                            while (true) {
                                if (index >= size) {
                                    break compare;
                                }
                                if (!((DataItem) initialList.get(index)).deepEquals(currentList.get(index))) {
                                    break;
                                }
                                index++;
                            }
                        }
                        changed = true;
                    }
                    // Unsaved changes post an UnsavedChangesEvent and keep the screen open;
                    // otherwise close runs.
                    if (changed) {
                        vm.presetEvents.setValue(new Event(UnsavedChangesEvent.INSTANCE));
                        break;
                    }
                    vm.close();
                }
                break;
            }
            case 2: {
                CardioPresetViewModel vm = mVm;
                if (vm != null) {
                    // Only in edit mode is the selected item checked; a null or false editMode
                    // saves at once.
                    if (Checks.areEqual(vm.editMode.getValue(), java.lang.Boolean.TRUE)) {
                        Object items = vm.currentList.getValue();
                        Checks.checkNotNull(items);
                        List list = (List) items;
                        Object selected = vm.selectedIndex.getValue();
                        Checks.checkNotNull(selected);
                        // The item at selectedIndex is cast to IntervalHeaderItem, so that index
                        // must hold one.
                        IntervalHeaderItem item = (IntervalHeaderItem) list.get(((Number) selected).intValue());
                        // Remaining 45 against total 60 posts an IntervalStartedEvent and saves
                        // nothing; 60 against 60 saves.
                        if (item.getRemainingTimeInSeconds() != item.getTotalTimeInSeconds()) {
                            vm.presetEvents.setValue(new Event(IntervalStartedEvent.INSTANCE));
                            break;
                        }
                        vm.save();
                        break;
                    }
                    vm.save();
                }
                break;
            }
            case 3: {
                CardioPresetViewModel vm = mVm;
                if (vm != null) {
                    vm.onDelete();
                }
                break;
            }
            case 4: {
                CardioPresetViewModel vm = mVm;
                if (vm != null) {
                    vm.onDelete();
                }
                break;
            }
            case 5: {
                CardioPresetViewModel vm = mVm;
                if (vm != null) {
                    vm.onConnect();
                }
                break;
            }
            case 6: {
                CardioPresetViewModel vm = mVm;
                if (vm != null) {
                    vm.onConnect();
                }
                break;
            }
            default:
                break;
        }
    }

    // Pending change bits; all bits set forces a full first bind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
