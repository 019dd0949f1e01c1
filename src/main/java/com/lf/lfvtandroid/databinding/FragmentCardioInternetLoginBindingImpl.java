/*
 * Concrete binding for the cardio internet login layout: it resolves 18 view slots from the root
 * view, then pushes the model's title, equipment image, preset goal texts and isFromPresets flag
 * into them. Pending work is kept in the bit mask mDirtyFlags, where 0x1 means the view model was
 * replaced and 0x2 means a full refresh. setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the mask under the object's lock and writes
 * only the parts the bits select. ivBack gets mCallback1 as its click listener, and
 * _internalCallbackOnClick, the Listener method this class implements, calls close() on the
 * current model when there is one.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.generated.callback.OnClickListener;
import com.lf.lfvtandroid.utils.BindingAdapters;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

/**
 * Pushes InternetWelraVexViewModel values into the layout and sends the back-button click to
 * the model.
 */
public class FragmentCardioInternetLoginBindingImpl extends FragmentCardioInternetLoginBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions from id to array slot. Slots 11 to
        // 17 come after the expression-bound views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ll_text_container, 12);
        sViewsWithIds.put(R.id.tv_initial_value, 13);
        sViewsWithIds.put(R.id.tv_slash, 14);
        sViewsWithIds.put(R.id.rv_parameters, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
    }
    /**
     * This is the root ConstraintLayout from slot 0. The base class has no field for it, so this
     * subclass keeps its own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills an array of 18 slots, one for each view index from 0 to 17.
     */
    public FragmentCardioInternetLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects; for example, slot 1 becomes
     * ivBack and slot 2 becomes tvEquiqmentName. The 0 tells the base class there are no
     * observable fields to watch.
     */
    private FragmentCardioInternetLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the marker tags that mapBindings used to find the bound views.
        this.ivBack.setTag(null);
        this.ivGoalIcon.setTag(null);
        this.ivMachineIcon.setTag(null);
        this.llValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBackground.setTag(null);
        this.tvEquiqmentName.setTag(null);
        this.tvGoal.setTag(null);
        this.tvGoalLabel.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvNoteBluetooth.setTag(null);
        // Stores this binding on the root view so a later bind() on that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first executeBindings pass a full refresh, which attaches the back click
        // listener and sets the note text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. 0x2 alone
                // still runs the model block, because executeBindings tests it with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Does not bind at once; the library schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.internetWelraVex.InternetWelraVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.internetWelraVex.InternetWelraVexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds only bit 0x1, so the next pass rewrites the model-driven views but leaves the
            // click listener and note text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together under the lock means a bit set by another thread
        // during the writes below causes a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when mViewModel is null. For example, with no model,
        // llValue, pbBackground and tvGoal get setVisible(false), and the texts are set to null.
        java.lang.String viewModelPresetsGoalValue = null;
        java.lang.String viewModelPresetsGoalLabel = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsFromPresets = false;
        java.lang.String viewModelPresetsGoalType = null;
        int viewModelEquipmentImage = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIvGoalIconContextIcIconGps = null;
        com.lf.lfvtandroid.ui.workouts.internetWelraVex.InternetWelraVexViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.presetsGoalValue
                    viewModelPresetsGoalValue = viewModel.getPresetsGoalValue();
                    // read viewModel.presetsGoalLabel
                    viewModelPresetsGoalLabel = viewModel.getPresetsGoalLabel();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isFromPresets
                    viewModelIsFromPresets = viewModel.isFromPresets();
                    // read viewModel.presetsGoalType
                    viewModelPresetsGoalType = viewModel.getPresetsGoalType();
                    // read viewModel.equipmentImage
                    viewModelEquipmentImage = viewModel.getEquipmentImage();
                }
                // Records which isFromPresets branch was taken: bit 0x8 for true and 0x4 for
                // false, set only in the local copy of the mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsFromPresets) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Loads the GPS goal icon from resources on every model or full-refresh pass,
                // whether or not a model is present.
                if((dirtyFlags & 0x3L) != 0) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoalIcon.getContext(), R.drawable.ic_icon_gps)
                    androidxAppcompatContentResResourcesGetDrawableIvGoalIconContextIcIconGps = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoalIcon.getContext(), R.drawable.ic_icon_gps);
                }
        }
        // Runs only when bit 0x2 is set, that is after invalidateAll, which the constructor calls,
        // so these one-time setups happen on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            // Passes three string resources to BindingAdapters.setSpannedText and null for its six
            // remaining arguments.
            BindingAdapters.setSpannedText(this.tvNoteBluetooth, this.tvNoteBluetooth.getResources().getString(R.string.in_workout_display_only_available_bluetooth), this.tvNoteBluetooth.getResources().getString(R.string.enable_bluetooth), this.tvNoteBluetooth.getResources().getString(R.string.note), null, null, null, null, null);
        }
        // Example: calling setViewModel(m) after the first pass leaves the mask at 0x1. Since 0x1
        // & 0x3 is nonzero, this block runs, while the 0x2 block above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, androidxAppcompatContentResResourcesGetDrawableIvGoalIconContextIcIconGps);
            // The equipment image value goes to the int overload of setVisible, while the
            // visibility of llValue, pbBackground and tvGoal follows isFromPresets.
            BindingAdaptersKt.setVisible(this.ivMachineIcon, viewModelEquipmentImage);
            BindingAdaptersKt.setVisible(this.llValue, viewModelIsFromPresets);
            BindingAdaptersKt.setVisible(this.pbBackground, viewModelIsFromPresets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquiqmentName, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, viewModelPresetsGoalType);
            BindingAdaptersKt.setVisible(this.tvGoal, viewModelIsFromPresets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalLabel, viewModelPresetsGoalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, viewModelPresetsGoalValue);
        }
    }
    /**
     * sourceId is not checked, because mCallback1, created with id 1, is the only callback; the
     * clicked view is not needed.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.workouts.internetWelraVex.InternetWelraVexViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
