/*
 * Binds a Video's name into the title view of a video list item. setVideo and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings consumes those bits to update the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.video.Video;


public class VideoItemBinding2 extends VideoItemBinding {
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        viewIndices = new SparseIntArray();
        // Only the open button is found by id (slot 2); the title view at slot 1 comes from its
        // binding tag.
        viewIndices.put(R.id.btn_open_video, 2);
    }

    public VideoItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndices));
    }

    private VideoItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String name;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Video video = this.mVideo;
        // Bit 0 means the video changed and bit 1 means a full rebind; either one rebinds the
        // title. For example, after construction the flags are 2, and 2 & 3 is nonzero.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            if (video != null) {
                // A null video leaves the name null, which clears the title text.
                name = video.getName();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if (changedFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 0, since bit 1 also triggers the title update.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 70 is the video; for any other id the method returns false without changing
        // anything.
        if (70 != variableId) {
            return false;
        }
        setVideo((Video) variable);
        return true;
    }

    @Override
    public void setVideo(Video video) {
        this.mVideo = video;
        synchronized (this) {
            // Bit 0 is ORed in so that a pending full rebind is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
