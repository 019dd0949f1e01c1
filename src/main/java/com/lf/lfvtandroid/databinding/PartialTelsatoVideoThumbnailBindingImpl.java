/*
 * Maps the thumbnail card's views from the layout and writes its three variables to them. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock, notifies observers
 * and requests a rebind. executeBindings takes and clears all bits at once and updates only the
 * views whose bit, or the invalidate-all bit 0x8, is set. The image goes through
 * BindingAdaptersKt.setImageSource and the texts through TextViewBindingAdapter.setText. The
 * constructor ends with invalidateAll, so the first pass fills all three views.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.ImageSource;

public class PartialTelsatoVideoThumbnailBindingImpl extends PartialTelsatoVideoThumbnailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thumbnail and the two texts are bound (binding_1 to binding_3); only the gradient
        // is looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gradient, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartialTelsatoVideoThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: the root at index 0, the tagged thumbnail and texts at 1
        // to 3, and the gradient at 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialTelsatoVideoThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (gradient, thumbnail, subtitle,
        // title), not the index order, so tvTitle is bindings[2] and tvSubTitle is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the four tagged views. The gradient was found by id, so it is
        // left alone.
        this.mboundView0.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.lf.lfvtandroid.BR.imageSource == variableId) {
            setImageSource((ImageSource) variable);
        }
        else if (com.lf.lfvtandroid.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.lf.lfvtandroid.BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageSource(@Nullable ImageSource ImageSource) {
        this.mImageSource = ImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lf.lfvtandroid.BR.imageSource);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lf.lfvtandroid.BR.title);
        super.requestRebind();
    }
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lf.lfvtandroid.BR.subTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock means a concurrent setter either lands in this
            // snapshot or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ImageSource imageSource = mImageSource;
        java.lang.String title = mTitle;
        java.lang.String subTitle = mSubTitle;

        if ((dirtyFlags & 0x9L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivThumbnail, imageSource);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Example: setTitle then setSubTitle leave 0x6. 0x6 & 0x9 is 0, so the image is not
        // reloaded, while 0x6 & 0xa and 0x6 & 0xc are both non-zero, so both texts are written.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageSource
        flag 1 (0x2L): title
        flag 2 (0x4L): subTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
