/*
 * Binds the preset setup header: it maps the inflated views, stores the seven bound values and
 * writes them to the views in one rebind pass. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a lock
 * and updates only the views whose source bit, or the full-rebind bit 0x80, is set. The three
 * click listeners are attached on a full rebind and route through _internalCallbackOnClick, which
 * reads the current click handler at click time, so replacing the handler needs no view update.
 * Visibility switches the header between a video variant and an equipment-icon variant.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class PartialSetupPresetTopBindingImpl extends PartialSetupPresetTopBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; mapBindings puts them in slots 9 to
     * 11 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 9);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 10);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_top, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;

    /**
     * Maps 12 slots: slot 0 is the root ConstraintLayout, slots 1 to 8 are the views marked for
     * expressions, and slots 9 to 11 are the three guidelines found by id.
     */
    public PartialSetupPresetTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PartialSetupPresetTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then hands
        // each slot to its field, for example slot 5 to btnOpenVideo and slot 6 to tvTitleSetup.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so no view keeps a layout
        // marker as its tag.
        this.btnOpenVideo.setTag(null);
        this.ivEquipmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvEquipmentText.setTag(null);
        this.tvEquipmentVideoText.setTag(null);
        this.tvSteps.setTag(null);
        this.tvTitleSetup.setTag(null);
        // Stores this binding on the root view, so bind on that root can find it again.
        setRootTag(root);
        // listeners
        mCallback146 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and fills every view
        // from the starting values, which are still null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already makes every branch of
                // executeBindings run, so the single bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose change has not
            // been rebound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a value by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was not taken; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topTitleRes == variableId) {
            setTopTitleRes((java.lang.Integer) variable);
        }
        else if (BR.machineNameStr == variableId) {
            setMachineNameStr((java.lang.String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler) variable);
        }
        else if (BR.imageSource == variableId) {
            setImageSource((com.lf.lfvtandroid.utils.ImageSource) variable);
        }
        else if (BR.titleSetupRes == variableId) {
            setTitleSetupRes((java.lang.Integer) variable);
        }
        else if (BR.isVideoVisible == variableId) {
            setIsVideoVisible((java.lang.Boolean) variable);
        }
        else if (BR.doneButtonEnable == variableId) {
            setDoneButtonEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of the property, then schedule a rebind; the bits run from 0x1 to 0x40 in the
     * order of these setters.
     */
    public void setTopTitleRes(@Nullable java.lang.Integer TopTitleRes) {
        this.mTopTitleRes = TopTitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topTitleRes);
        super.requestRebind();
    }
    public void setMachineNameStr(@Nullable java.lang.String MachineNameStr) {
        this.mMachineNameStr = MachineNameStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.machineNameStr);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests its bit 0x4, because the listeners read mClickHandler on
     * each click.
     */
    public void setClickHandler(@Nullable com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setImageSource(@Nullable com.lf.lfvtandroid.utils.ImageSource ImageSource) {
        this.mImageSource = ImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageSource);
        super.requestRebind();
    }
    public void setTitleSetupRes(@Nullable java.lang.Integer TitleSetupRes) {
        this.mTitleSetupRes = TitleSetupRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleSetupRes);
        super.requestRebind();
    }
    public void setIsVideoVisible(boolean IsVideoVisible) {
        this.mIsVideoVisible = IsVideoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isVideoVisible);
        super.requestRebind();
    }
    public void setDoneButtonEnable(@Nullable java.lang.Boolean DoneButtonEnable) {
        this.mDoneButtonEnable = DoneButtonEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.doneButtonEnable);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setter running after this
        // point sets a new bit and gets a pass of its own, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass uses one consistent set of values even
        // if a setter runs in the meantime.
        java.lang.Integer topTitleRes = mTopTitleRes;
        java.lang.String machineNameStr = mMachineNameStr;
        com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
        com.lf.lfvtandroid.utils.ImageSource imageSource = mImageSource;
        java.lang.Integer titleSetupRes = mTitleSetupRes;
        boolean isVideoVisible = mIsVideoVisible;
        java.lang.Boolean doneButtonEnable = mDoneButtonEnable;
        boolean androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable = false;
        boolean isVideoHidden = false;
        int tvDoneColorPrimaryTvDoneColorTextPrimaryDisabled = 0;

        // 0xa0 is 0x20 (isVideoVisible) plus 0x80 (full rebind); each mask below pairs one value's
        // bit with 0x80 in the same way.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read !isVideoVisible
            isVideoHidden = !isVideoVisible;
        }
        // safeUnbox turns null into false. Example: setDoneButtonEnable(true) leaves 0x40, which
        // passes the 0xc0 test and gives an enabled button in the primary color; a later null
        // gives a disabled button in textPrimaryDisabled.
        if ((dirtyFlags & 0xc0L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(doneButtonEnable)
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
            tvDoneColorPrimaryTvDoneColorTextPrimaryDisabled = androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable ? getColorFromResource(tvDone, R.color.primary) : getColorFromResource(tvDone, R.color.textPrimaryDisabled);
        }
        // Listeners are attached only on a full rebind, which the constructor starts and a later
        // invalidateAll repeats; each listener leads into _internalCallbackOnClick.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.btnOpenVideo, mCallback147);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvCancel, mCallback145);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setClearFocusOnClickListener(this.tvDone, mCallback146);
        }
        // One group of views gets isVideoVisible and the other gets its opposite. With true, the
        // video button and the video name text are passed true, while the icon, the plain name
        // text and the setup title are passed false.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.btnOpenVideo, isVideoVisible);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivEquipmentIcon, isVideoHidden);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvEquipmentText, isVideoHidden);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvEquipmentVideoText, isVideoVisible);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvTitleSetup, isVideoHidden);
        }
        // 0x88 pairs imageSource's bit 0x8 with the full rebind.
        if ((dirtyFlags & 0x88L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivEquipmentIcon, imageSource);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The enabled state and the text color come from the same unboxed value, so a disabled
            // Done button always uses textPrimaryDisabled.
            this.tvDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDoneButtonEnable);
            this.tvDone.setTextColor(tvDoneColorPrimaryTvDoneColorTextPrimaryDisabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Both name labels get the same string, and isVideoVisible decides which of the two is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentText, machineNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentVideoText, machineNameStr);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Example: setting only topTitleRes leaves bit 0x1, which passes this 0x81 test and no
            // other test in the pass.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvSteps, topTitleRes);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setText(this.tvTitleSetup, titleSetupRes);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingSafeUnboxClickHandler = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                androidxDatabindingViewDataBindingSafeUnboxClickHandler = (clickHandler) != (null);
                // clickHandler != null
                if (androidxDatabindingViewDataBindingSafeUnboxClickHandler) {


                    // clickHandler.onBackClicked()
                    clickHandler.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                androidxDatabindingViewDataBindingSafeUnboxClickHandler = (clickHandler) != (null);
                // clickHandler != null
                if (androidxDatabindingViewDataBindingSafeUnboxClickHandler) {


                    // clickHandler.onDoneClicked()
                    clickHandler.onDoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                androidxDatabindingViewDataBindingSafeUnboxClickHandler = (clickHandler) != (null);
                // clickHandler != null
                if (androidxDatabindingViewDataBindingSafeUnboxClickHandler) {


                    // clickHandler.onVideoPlayClicked()
                    clickHandler.onVideoPlayClicked();
                }
                break;
            }
        }
    }

    // dirty flag; bits 0-6 mark the bound variables, 0x80L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
