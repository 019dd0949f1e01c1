/*
 * Binds a header item's view model to an icon, a title, a subtitle and a group, on top of
 * ItemHeaderBinding, which receives the shared views. A dirtyFlags bit mask records what changed.
 * setViewModel sets bit 1 and invalidateAll sets bit 2, and each then schedules a rebind.
 * executeBindings later takes and clears the mask under the lock. If bit 1 or 2 is set, it copies
 * the view model's icon, title and subtitle into the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import app.header.ItemHeaderViewModel;

public class LfConnectBinding extends ItemHeaderBinding {

    /**
     * Maps the three views that have no binding expression to their slots in the 8-slot array used
     * by the constructor. Slots 5 to 7 hold these views, 1 to 4 the bound views and 0 the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Group group;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.iv_lfconnect, 7);
    }

    public LfConnectBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, l(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private LfConnectBinding(@NonNull androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // guideline_end (slot 6) is passed before guideline_start (slot 5).
        super(dataBindingComponent, view, 0, (Guideline) objArr[6], (Guideline) objArr[5], (ImageView) objArr[4], (ImageView) objArr[7], (TextView) objArr[3], (TextView) objArr[2]);
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.group = (Group) objArr[1];
        this.group.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view find this binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        Drawable drawable;
        String str;
        String str2;
        // Reading and clearing the mask in one synchronized block means a setViewModel that races
        // with this pass sets its bit after the clear, so the next pass handles it rather than
        // losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemHeaderViewModel headerViewModel = this.viewModel;
        if ((j & 3) != 0) {
            drawable = null;
            // A null view model leaves the drawable, title and subtitle null, so the views are
            // cleared instead of keeping the previous item.
            if (headerViewModel != null) {
                str2 = headerViewModel.subtitle;
                String str3 = headerViewModel.title;
                drawable = headerViewModel.icon;
                str = str3;
            } else {
                str = null;
                str2 = null;
            }
            // This test repeats the enclosing one, so i is always 8, View.GONE, and every pass
            // hides the group. Example: after setViewModel the mask is 1, 1 & 3 is nonzero, and
            // the group goes GONE.
            i = (j & 3) != 0 ? 8 : 0;
            if ((j & 3) != 0) {
                j |= 4;
            }
        } else {
            str2 = null;
            str = null;
            drawable = null;
            i = 0;
        }
        if ((j & 3) != 0) {
            this.icon.setImageDrawable(drawable);
            this.group.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the (j & 3) test, so the next pass rebinds every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // No observable fields are registered here, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 70 is taken, and its object must be an ItemHeaderViewModel or null or
        // the cast throws. Other ids return false.
        if (70 == i) {
            setViewModel((ItemHeaderViewModel) obj);
            return true;
        }
        return false;
    }

    @Override // app.databinding.ItemHeaderBinding
    public void setViewModel(@Nullable ItemHeaderViewModel itemHeaderViewModel) {
        // The field is assigned before its bit is set, so a pass triggered by the bit sees the new
        // model.
        this.viewModel = itemHeaderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }
}
