/*
 * Concrete binding for a category list item with no variables and no observed fields. The public
 * constructor maps four view slots and hands the icon, gradient image and name text to the base
 * binding, then tags the root and invalidates. A binding pass sets no view values; it only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class CategoryItemBinding extends BaseIconTextBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to positions in the array mapBindings returns; slot 0, the root
        // ConstraintLayout, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_category_icon, 1);
        sViewsWithIds.put(R.id.iv_gradient, 2);
        sViewsWithIds.put(R.id.tv_category_name, 3);
    }

    public long mDirtyFlags;

    public CategoryItemBinding(DataBindingComponent binding, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 4, null, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so nothing is observed and nothing can be
        // marked dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until executeBindings first clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so every call is reported as handled.
        return true;
    }
}
