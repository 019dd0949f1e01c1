/*
 * Binds a workout card: an image from an ImageSource, label text, a name and a creation date, plus
 * a content description used when styling the label. Each setter stores its value, sets its bit
 * and requests a rebind. executeBindings snapshots and clears the bits and updates only the views
 * whose masks match. invalidateAll sets bit 0x20, which is in every mask, and nothing is observed,
 * so onFieldChange does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;

import app.equipment.ImageAdapters;
import app.equipment.ImageSource;

public class WorkoutCardBinding extends AbstractWorkoutCardBinding {
    /**
     * Slots 5 to 9 hold views found by id. Slots 1 to 4 are the tagged views with expressions, and
     * slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guideline_end, 5);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 6);
        VIEWS_WITH_IDS.put(R.id.ll_container, 7);
        VIEWS_WITH_IDS.put(R.id.tv_created, 8);
        VIEWS_WITH_IDS.put(R.id.iv_next, 9);
    }

    public long mDirtyFlags = -1L;

    public WorkoutCardBinding(DataBindingComponent dataBindingComponent,
            View root) {
        // Ten slots, matching the highest index 9 used in the constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private WorkoutCardBinding(DataBindingComponent dataBindingComponent,
            View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.ivImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the pass works on one consistent snapshot.
        String imageContentDescription = mImageContentDescription;
        ImageSource workout = mWorkout;
        String createdDate = mCreatedDate;
        String name = mName;
        String label = mLabel;
        // 0x22 is the workout bit 0x2 plus the full-rebind bit. ImageAdapters.setImage receives
        // the ImageSource as it is, including null.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageAdapters.setImage(this.ivImage, workout);
        }
        // When the label bit is set, the label is written twice: first as plain text here, then
        // through setSpannedText under mask 0x31.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs after the plain setText, so when both run its call is the last one made on
            // tvLabel. Example: after setImageContentDescription alone the flags are 0x1. Since
            // 0x1 & 0x30 is zero, the plain setText is skipped, while 0x1 & 0x31 is nonzero, so
            // this runs with the existing label.
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.tvLabel, label, null, imageContentDescription, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, createdDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 121, 1, 20, 119 and 24 map to the five setters; anything else returns false.
        if (121 == variableId) {
            setImageContentDescription((String) variable);
        }
        else if (1 == variableId) {
            setWorkout((ImageSource) variable);
        }
        else if (20 == variableId) {
            setCreatedDate((String) variable);
        }
        else if (119 == variableId) {
            setName((String) variable);
        }
        else if (24 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkout(ImageSource Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x22 for the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setCreatedDate(String CreatedDate) {
        this.mCreatedDate = CreatedDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void setImageContentDescription(String ImageContentDescription) {
        this.mImageContentDescription = ImageContentDescription;
        synchronized(this) {
            // Bit 0x1 reaches only the setSpannedText call, through mask 0x31.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }
}
