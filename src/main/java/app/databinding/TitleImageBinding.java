/*
 * Attaches a binding to a layout holding a title text and an image, both located through viewIds,
 * but binds no variables, so no data flows into either view.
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

public class TitleImageBinding extends SingleImageBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.image, 2);
    }

    public long dirtyFlags = -1;

    public TitleImageBinding(DataBindingComponent bindings, View root) {
        // Three slots: index 0 is the root ConstraintLayout, 1 is the title from tv_title and 2 is
        // the image from image.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, viewIds));
    }

    private TitleImageBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0, (ImageView) bindingComponents[2], (TextView) bindingComponents[1]);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags set by invalidateAll, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
