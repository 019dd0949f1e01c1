/*
 * Binds one row of strength preset details inside a constraint layout. Callers push an image id,
 * margin flags, units, value, title and a view model through the setters, and each setter records
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose inputs changed. Clicks on the row, the
 * value text and the unit text all arrive in _internalCallbackOnClick, which forwards them to the
 * view model's onIntensityClick when one is set.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implements the callback Listener so the three click listeners built in the constructor can route
 * back here, each tagged with its own source id.
 */
public class ItemStrengthPresetsDetailsBindingImpl extends ItemStrengthPresetsDetailsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no binding expression, so it is looked up by id into slot 5
        // of the bindings array. Slots 0 to 4 hold the views found by tag.
        sViewsWithIds.put(R.id.container_goal_value, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback98;

    public ItemStrengthPresetsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-slot array, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStrengthPresetsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the map: 0 is the root, 1 the title text, 2 the icon, 3 the value
        // text, 4 the unit text and 5 the container. Passing 0 local fields means no observable
        // objects are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate bound views are cleared once the views have been captured.
        this.ivGoalIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoalUnit.setTag(null);
        this.tvGoalValue.setTag(null);
        this.tvParametersTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets all texts, margins, the icon and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so this single value makes every block run, and it alone triggers attaching the
                // click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as unfinished work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the state untouched and returns false. A value of the wrong type
        // for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((java.lang.Boolean) variable);
        }
        else if (BR.center == variableId) {
            setCenter((java.lang.Boolean) variable);
        }
        else if (BR.units == variableId) {
            setUnits((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.marginRight == variableId) {
            setMarginRight((java.lang.Boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per variable are 0x1 image, 0x2 left margin, 0x8 units, 0x10 value, 0x20 right margin,
     * 0x80 title and 0x100 view model. Each such setter stores the value first, then sets its bit
     * under the lock, notifies observers and schedules a rebind.
     */
    @Override
    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable java.lang.Boolean MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }
    @Override
    public void setCenter(@Nullable java.lang.Boolean Center) {
        this.mCenter = Center;
    }
    @Override
    public void setUnits(@Nullable java.lang.String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.units);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setMarginRight(@Nullable java.lang.Boolean MarginRight) {
        this.mMarginRight = MarginRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.marginRight);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setTitle(@Nullable java.lang.Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Clicks read mViewModel at the moment they fire, so a new model is used from the next click
     * on. No view property depends on it.
     */
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps later changes from being lost. A
        // setter called while views are being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        java.lang.Boolean marginLeft = mMarginLeft;
        java.lang.String units = mUnits;
        java.lang.String value = mValue;
        java.lang.Boolean marginRight = mMarginRight;
        java.lang.Integer title = mTitle;
        com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel viewModel = mViewModel;
        boolean imageNotNull = false;
        int imageVisibility = 0;
        boolean marginLeftSafeUnbox = false;
        boolean marginRightSafeUnbox = false;
        float marginLeftDimension = 0f;
        float marginRightDimension = 0f;
        boolean unitsNotNull = false;
        int unitsVisibility = 0;
        java.lang.String titleText = null;
        android.graphics.drawable.Drawable imageDrawable = null;
        android.graphics.drawable.Drawable ivGoalIconDrawable = null;

        // Runs when the image changed or on a full rebind. A non-null image marks local bit 0x800
        // so its drawable is loaded below, and a null one hides the icon with GONE. Branch bits
        // 0x400 to 0x80000 live only in the local copy and are never stored back.
        if ((dirtyFlags & 0x201L) != 0) {
                        // read image != null
                        imageNotNull = (image) != (null);
                if((dirtyFlags & 0x201L) != 0) {
                    if(imageNotNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read image != null ? View.VISIBLE : View.GONE
                        imageVisibility = ((imageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both margins are recomputed together because setMargin takes left and right in one call,
        // and safeUnbox turns null into false. For example, marginLeft true and marginRight null
        // give left equal to the spacing_2 dimension in pixels and right 0f.
        if ((dirtyFlags & 0x222L) != 0) {
                        // read safeUnbox(marginLeft)
                        marginLeftSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(marginLeft);
                        // read safeUnbox(marginRight)
                        marginRightSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(marginRight);
                if((dirtyFlags & 0x222L) != 0) {
                    if(marginLeftSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x222L) != 0) {
                    if(marginRightSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read safeUnbox(marginLeft) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f)
                        marginLeftDimension = ((marginLeftSafeUnbox) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f));
                        // read safeUnbox(marginRight) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f)
                        marginRightDimension = ((marginRightSafeUnbox) ? (mboundView0.getResources().getDimension(R.dimen.spacing_2)) : (0f));
        }

        // Null units hide the unit text with GONE. The text is still assigned, so a later non-null
        // value both shows and fills it.
        if ((dirtyFlags & 0x208L) != 0) {
                // read units != null
                unitsNotNull = (units) != (null);
                if((dirtyFlags & 0x208L) != 0) {
                    if(unitsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read units != null ? View.VISIBLE : View.GONE
                        unitsVisibility = ((unitsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // safeUnbox turns a null title into 0 before it is used as a string resource id.
        if ((dirtyFlags & 0x280L) != 0) {
                // read context.getString(androidx.databinding.ViewDataBinding.safeUnbox(title))
                titleText = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(title));
        }

        // The drawable is fetched only when the image was non-null, since bit 0x800 is set solely
        // on that branch.
        if ((dirtyFlags & 0x800L) != 0) {
                // read context.getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(image))
                imageDrawable = getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(image));
        }

        // A null image still gets the ic_icon_gps drawable as a fallback, though the icon is GONE
        // in that case.
        if ((dirtyFlags & 0x201L) != 0) {
                // read image != null ? context.getDrawable(safeUnbox(image)) : AppCompatResources.getDrawable(context, R.drawable.ic_icon_gps)
                ivGoalIconDrawable = ((imageNotNull) ? (imageDrawable) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoalIcon.getContext(), R.drawable.ic_icon_gps)));
        }
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {
            this.tvGoalUnit.setVisibility(unitsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalUnit, units);
        }
        // The listeners need attaching only once, so they depend on the full-rebind bit alone.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback98);
            this.tvGoalUnit.setOnClickListener(mCallback100);
            this.tvGoalValue.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.setMargin(this.mboundView0, marginLeftDimension, marginRightDimension);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalValue, value);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParametersTitle, titleText);
        }
        // Drawable and visibility are applied together because both come from the same null test
        // on image.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoalIcon, ivGoalIconDrawable);
            this.ivGoalIcon.setVisibility(imageVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids 1, 2 and 3 come from the root, value text and unit text listeners. Every one
        // of them calls onIntensityClick, and a null view model turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIntensityClick()
                    viewModel.onIntensityClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIntensityClick()
                    viewModel.onIntensityClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIntensityClick()
                    viewModel.onIntensityClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
