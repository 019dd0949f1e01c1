/*
 * Concrete binding for a migration status layout whose one variable, id 39, is an ImageSource
 * shown on the icon. setGifImageSource stores it, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings clears the flags and, if either bit was set, passes
 * the stored source to setImageSource for the icon. The three text views in slots 2 to 4 go to
 * HeaderTextBinding and are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.utils.ImageSource;

import com.lf.lfvtandroid.R;

public class MigrationStatusBinding extends HeaderTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_migration_message, 2);
        sViewsWithIds.put(R.id.tv_migration_time, 3);
        sViewsWithIds.put(R.id.tv_migration_status, 4);
    }

    public long mDirtyFlags;
    /**
     * Slot 1 has no entry in sViewsWithIds, so mapBindings finds this view by its binding tag.
     */
    public final ImageView migrationIcon;

    public MigrationStatusBinding(DataBindingComponent binding, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 5, null, sViewsWithIds));
    }

    private MigrationStatusBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Every flag set; invalidateAll at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.migrationIcon = (ImageView) bindings[1];
        // Clears that binding tag once the view has been mapped.
        this.migrationIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGifImageSource(ImageSource migrationStatus) {
        // The source is stored in both viewModel and mGifImageSource, and executeBindings reads
        // viewModel.
        this.viewModel = migrationStatus;
        this.mGifImageSource = migrationStatus;
        // Bit 1 marks a new view model. executeBindings reloads the icon when bit 1 or bit 2 is set
        // (mask 3).
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property 39, the same id that setVariable accepts.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Null when no source has been set yet; the value is passed on unchanged.
        ImageSource migrationStatus = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.migrationIcon, migrationStatus);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (39 != variableId) {
            return false;
        }
        // A value that is not an ImageSource throws ClassCastException from the cast.
        setGifImageSource((ImageSource) variable);
        return true;
    }
}
