/*
 * Concrete binding for the preset-setup top bar: the constructor pulls ten views out of the
 * inflated tree, clears their lookup tags, builds three click listeners and schedules a first
 * bind. Each setter except setTitleSetupRes stores its value, ORs one bit into mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the mask and
 * updates only the views whose bit, or the initial-bind bit 0x80, is set. Clicks on cancel, done
 * and the video view all enter _internalCallbackOnClick. It calls onBackClicked, onDoneClicked or
 * onVideoPlayClicked on the current PresetSetupClickHandler according to the source id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class PartialSetupNonConnectedPresetTopBindingImpl extends PartialSetupNonConnectedPresetTopBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines carry ids but no binding expressions, so they are found by id into slots 7 to
        // 9; slot 0 is the root and 1 to 6 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_top, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback70;

    public PartialSetupNonConnectedPresetTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartialSetupNonConnectedPresetTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 cancel, 2 done, 3 steps text, 5 equipment icon, 6 equipment text, 7 to 9
        // guidelines; slot 4 is a text view with no public field, kept as mboundView4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivEquipmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // mboundView4 is the view whose visibility follows isVideoVisible and whose clicks go to
        // onVideoPlayClicked.
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvEquipmentText.setTag(null);
        this.tvSteps.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Last step, after every view and listener field is set, because it schedules the
        // executeBindings that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every test in executeBindings includes 0x80 (0x81, 0x82, 0x84, 0x90, 0xc0 and
                // 0x80 itself), so the first pass sets every bound view.
                mDirtyFlags = 0x80L;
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
        if (BR.topTitleRes == variableId) {
            setTopTitleRes((java.lang.Integer) variable);
        }
        else if (BR.machineNameStr == variableId) {
            setMachineNameStr((java.lang.String) variable);
        }
        else if (BR.imageSource == variableId) {
            setImageSource((com.lf.lfvtandroid.utils.ImageSource) variable);
        }
        else if (BR.titleSetupRes == variableId) {
            setTitleSetupRes((java.lang.Integer) variable);
        }
        else if (BR.isVideoVisible == variableId) {
            // The cast yields a Boolean that is unboxed for the primitive setter, so a null value
            // here throws NullPointerException.
            setIsVideoVisible((java.lang.Boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler) variable);
        }
        else if (BR.doneButtonEnable == variableId) {
            setDoneButtonEnable((java.lang.Boolean) variable);
        }
        else {
            // Ids this layout does not declare are reported with false and leave every field
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopTitleRes(@Nullable java.lang.Integer TopTitleRes) {
        this.mTopTitleRes = TopTitleRes;
        synchronized(this) {
            // Bit 0x1 makes the next pass reapply tvSteps' text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topTitleRes);
        super.requestRebind();
    }
    @Override
    public void setMachineNameStr(@Nullable java.lang.String MachineNameStr) {
        this.mMachineNameStr = MachineNameStr;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh tvEquipmentText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.machineNameStr);
        super.requestRebind();
    }
    @Override
    public void setImageSource(@Nullable com.lf.lfvtandroid.utils.ImageSource ImageSource) {
        this.mImageSource = ImageSource;
        synchronized(this) {
            // Bit 0x4 makes the next pass refresh the equipment icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageSource);
        super.requestRebind();
    }
    @Override
    public void setTitleSetupRes(@Nullable java.lang.Integer TitleSetupRes) {
        // Only stores the value: no dirty bit is raised, no notification is sent and no rebind is
        // requested.
        this.mTitleSetupRes = TitleSetupRes;
    }
    @Override
    public void setIsVideoVisible(boolean IsVideoVisible) {
        this.mIsVideoVisible = IsVideoVisible;
        synchronized(this) {
            // Bit 0x10 makes the next pass reapply mboundView4's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isVideoVisible);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No test in executeBindings covers 0x20 on its own, because the click listeners read
            // mClickHandler at click time; the bit still counts toward hasPendingBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setDoneButtonEnable(@Nullable java.lang.Boolean DoneButtonEnable) {
        this.mDoneButtonEnable = DoneButtonEnable;
        synchronized(this) {
            // Bit 0x40 makes the next pass reapply both the enabled state and the text colour of
            // tvDone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.doneButtonEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setter running during the pass marks its bit
            // for the next one instead of losing it.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        java.lang.Integer topTitleRes = mTopTitleRes;
        java.lang.String machineNameStr = mMachineNameStr;
        com.lf.lfvtandroid.utils.ImageSource imageSource = mImageSource;
        boolean isVideoVisible = mIsVideoVisible;
        com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
        java.lang.Boolean doneButtonEnable = mDoneButtonEnable;
        // These defaults reach no view, because both are only used inside blocks guarded by the
        // same 0xc0 test that computes them.
        boolean androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable = false;
        int tvDoneAndroidColorPrimaryTvDoneAndroidColorTextPrimaryDisabled = 0;

        // 0xc0 means doneButtonEnable (0x40) or the initial bind (0x80). Example: null or FALSE
        // unboxes to false, giving a disabled tvDone coloured textPrimaryDisabled; TRUE gives an
        // enabled tvDone coloured primary.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read ViewDataBinding.safeUnbox(doneButtonEnable)
            androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(doneButtonEnable);
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable ? @color/primary : @color/textPrimaryDisabled
            tvDoneAndroidColorPrimaryTvDoneAndroidColorTextPrimaryDisabled = androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable ? getColorFromResource(tvDone, R.color.primary) : getColorFromResource(tvDone, R.color.textPrimaryDisabled);
        }
        // Runs on a new image source or the initial bind; the app's setImageSource adapter
        // receives the value even when it is null.
        if ((dirtyFlags & 0x84L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivEquipmentIcon, imageSource);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached on the initial pass only; later handler changes need no
            // reattachment because each listener looks up mClickHandler when clicked.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.mboundView4, mCallback70);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvCancel, mCallback68);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvDone, mCallback69);
        }
        // Visibility follows isVideoVisible, which is false until set.
        if ((dirtyFlags & 0x90L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView4, isVideoVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Enabled state and colour come from the same unboxed value, so they always change
            // together.
            this.tvDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable);
            this.tvDone.setTextColor(tvDoneAndroidColorPrimaryTvDoneAndroidColorTextPrimaryDisabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so rebinding an unchanged name does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentText, machineNameStr);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // topTitleRes is passed as a possibly null Integer to the app's own setText adapter,
            // which decides how to show it.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvSteps, topTitleRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was built; any other value matches no
        // case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, a cancel click is ignored.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // Same null guard for the done click.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Same guard for the video view; the handler is re-read on each click, so a
                    // replaced handler takes effect at once.
                    clickHandler.onVideoPlayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitleRes
        flag 1 (0x2L): machineNameStr
        flag 2 (0x4L): imageSource
        flag 3 (0x8L): titleSetupRes
        flag 4 (0x10L): isVideoVisible
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): doneButtonEnable
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(doneButtonEnable) ? @color/primary : @color/textPrimaryDisabled
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(doneButtonEnable) ? @color/primary : @color/textPrimaryDisabled
    flag mapping end*/
}
