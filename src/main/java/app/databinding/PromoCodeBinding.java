/*
 * Binds a promo code dialog layout that declares no variables, so nothing is ever written to its
 * views. Eight slots are mapped: the root layout at 0 and seven views by id at 1 to 7, cast into
 * the order the parent constructor takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;

public class PromoCodeBinding extends com.lf.lfvtandroid.databinding.DialogPromoCodeBinding {

    /**
     * Starts at -1 and is reset to 1 by invalidateAll during construction.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray idMap;
    static {
        // The slot numbers here are the indexes cast in the constructor, so a change on one side
        // must be made on the other.
        idMap = new SparseIntArray();
        idMap.put(R.id.tv_promo_title, 1);
        idMap.put(R.id.til_promo_code, 2);
        idMap.put(R.id.et_promo_code, 3);
        idMap.put(R.id.tv_promo_error_msg, 4);
        idMap.put(R.id.tv_cancel, 5);
        idMap.put(R.id.iv_button_background, 6);
        idMap.put(R.id.btn_apply, 7);
    }

    public PromoCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, idMap));
    }

    // The views are mapped once and handed over here.
    private PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is tracked, which is why onFieldChange
        // returns false for every id.
        super(
                bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[6],
                (TextInputLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any set bit makes hasPendingBindings true, and executeBindings then clears it without
            // writing views.
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, but nothing is stored, so setting a variable
        // has no visible effect.
        return true;
    }

}
