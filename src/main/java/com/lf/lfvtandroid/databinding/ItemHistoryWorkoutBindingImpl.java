/*
 * Pushes eight of the nine row variables into the workout history row's views, rewriting only the
 * views whose inputs changed. Each of those setters stores its value, ORs its own bit into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and clears the
 * flags and tests each view against a mask made of its variable's bit plus the invalidate-all bit
 * 0x200. The three Boolean flags become VISIBLE or GONE on the strength, cached and gps icons, and
 * backgroundColor becomes the top ConstraintLayout's background. The three strings fill the date,
 * title and description texts, and toBoldText goes with description to a spanned-text adapter.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

public class ItemHistoryWorkoutBindingImpl extends ItemHistoryWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take the slots after the seven tagged ones:
        // 7 and 8 are the guidelines, 9 the container and 10 iv_next.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHistoryWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0-6 hold the views with binding expressions (slot 0 is the ConstraintLayout
        // kept as mboundView0), and 7-10 hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 title, 2 strength icon, 3 cached icon, 4 gps icon, 5 description and 6 date.
        // A wrong index hands a field the wrong view and throws ClassCastException where the types
        // differ.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Only the tagged views in slots 0-6 have their binding tags cleared; the id-only views
        // were located without one.
        this.ivCached.setTag(null);
        this.ivGps.setTag(null);
        this.ivStrength.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvWorkoutDescription.setTag(null);
        this.tvWorkoutTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; invalidateAll narrows it to 0x200,
        // which every mask matches, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit. The variables own 0x1 date, 0x2
                // backgroundColor, 0x4 showStrength, 0x8 description, 0x10 toBoldText, 0x20
                // showTelsato, 0x40 title and 0x80 showGps. Every mask below includes 0x200.
                mDirtyFlags = 0x200L;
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
        // Dispatches on the BR id to the matching setter. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.showStrength == variableId) {
            setShowStrength((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.toBoldText == variableId) {
            setToBoldText((String) variable);
        }
        else if (BR.showTelsato == variableId) {
            setShowTelsato((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showGps == variableId) {
            setShowGps((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters from here through setShowGps all take the same four steps: store the value, OR
     * their bit under the lock, notify the property and request a rebind.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    public void setShowStrength(@Nullable Boolean ShowStrength) {
        this.mShowStrength = ShowStrength;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStrength);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setToBoldText(@Nullable String ToBoldText) {
        this.mToBoldText = ToBoldText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toBoldText);
        super.requestRebind();
    }
    public void setShowTelsato(@Nullable Boolean ShowTelsato) {
        this.mShowTelsato = ShowTelsato;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showTelsato);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setShowGps(@Nullable Boolean ShowGps) {
        this.mShowGps = ShowGps;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showGps);
        super.requestRebind();
    }
    /**
     * Stores the reference only, with no dirty bit, notify or rebind request, so setting it
     * changes no view by itself.
     */
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zero in one locked step, so a concurrent setter's bit is either handled in
            // this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Boolean showStrength = mShowStrength;
        java.lang.String description = mDescription;
        java.lang.String toBoldText = mToBoldText;
        int ivCachedVISIBLEInvisibleIvGpsVISIBLEInvisible = 0;
        java.lang.Boolean showTelsato = mShowTelsato;
        java.lang.String title = mTitle;
        int ivGpsVISIBLEInvisibleIvCachedVISIBLEInvisibleIvStrengthVISIBLEInvisible = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxBackgroundColorGetRootContextGetBackgroundColor = null;
        boolean showGps = false;
        java.lang.Boolean showGps1 = mShowGps;
        int androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = 0;
        boolean showStrength1 = false;
        int ivStrengthShowStrengthVISIBLEInvisible = 0;
        boolean showTelsato1 = false;

        // Mask 0x202 is backgroundColor's bit plus invalidate-all. The unboxed int is passed to
        // getDrawable as a resource id and resolved through the root view's context.
        if ((dirtyFlags & 0x202L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor)
                androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor);
                    // read getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor))
                    androidxDatabindingViewDataBindingSafeUnboxBackgroundColorGetRootContextGetBackgroundColor = getRoot().getContext().getDrawable(androidxDatabindingViewDataBindingSafeUnboxBackgroundColor);
        }
        // safeUnbox turns a null showStrength into false. An unset flag therefore hides the icon
        // with GONE, which also gives up its layout space.
        if ((dirtyFlags & 0x204L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showStrength)
                showStrength1 = androidx.databinding.ViewDataBinding.safeUnbox(showStrength);
            if((dirtyFlags & 0x204L) != 0) {
                if(showStrength1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showStrength) ? View.VISIBLE : View.GONE
                ivStrengthShowStrengthVISIBLEInvisible = ((showStrength1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showTelsato (bit 0x20) sets the visibility of ivCached: true gives VISIBLE, false or
        // null gives GONE.
        if ((dirtyFlags & 0x220L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showTelsato)
                showTelsato1 = androidx.databinding.ViewDataBinding.safeUnbox(showTelsato);
            if((dirtyFlags & 0x220L) != 0) {
                if(showTelsato1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTelsato) ? View.VISIBLE : View.GONE
                ivCachedVISIBLEInvisibleIvGpsVISIBLEInvisible = ((showTelsato1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showGps (bit 0x80) drives ivGps the same way.
        if ((dirtyFlags & 0x280L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showGps)
                showGps = androidx.databinding.ViewDataBinding.safeUnbox(showGps1);
            if((dirtyFlags & 0x280L) != 0) {
                if(showGps) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showGps) ? View.VISIBLE : View.GONE
                ivGpsVISIBLEInvisibleIvCachedVISIBLEInvisibleIvStrengthVISIBLEInvisible = ((showGps) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All values are computed before any view is written, and each view is touched only when
        // its mask matches. For example, a lone setTitle (0x40) reaches only tvWorkoutTitle
        // through mask 0x240.
        if ((dirtyFlags & 0x220L) != 0) {

            this.ivCached.setVisibility(ivCachedVISIBLEInvisibleIvGpsVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.ivGps.setVisibility(ivGpsVISIBLEInvisibleIvCachedVISIBLEInvisibleIvStrengthVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.ivStrength.setVisibility(ivStrengthShowStrengthVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxBackgroundColorGetRootContextGetBackgroundColor);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        // When description changes (0x8), both this plain setText and the spanned call below run
        // on the same view, in that order.
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutDescription, description);
        }
        // Mask 0x218 adds toBoldText's bit 0x10, so a new toBoldText alone calls setSpannedText
        // without the plain setText first. The remaining arguments are passed as null.
        if ((dirtyFlags & 0x218L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvWorkoutDescription, description, (java.lang.String) null, toBoldText, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
