/*
 * Binds an exercise list row to eight nullable variables through a dirty-bit mask. Each setter
 * stores its value in an inherited field, ORs its own bit into dirtyFlags under the object lock,
 * notifies its property id and asks for a rebind. executeBindings later takes and clears the mask
 * and updates only the views whose bits are set. The bits are name 0x1, progress 0x2, flagA 0x4,
 * status 0x8, unit 0x10, workout 0x20, createdDate 0x40 and hasMore 0x80, with 0x100 meaning
 * rebind everything. setVariable routes generic integer ids to the same setters.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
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

import app.exercise.ExerciseRecord;
import app.util.BindingAdapters;
import com.lf.lfvtandroid.R;

@SuppressWarnings("all")
public class ExerciseItemBinding extends WorkoutSummaryBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100, the
     * full-rebind bit that each check in executeBindings includes.
     */
    public long dirtyFlags = -1L;

    /**
     * Gives view ids that have no binding expressions fixed slots 7 to 10 in the array that
     * mapBindings fills; slots 0 to 6 hold the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.guideline_end, 7);
        viewIdMap.put(R.id.guideline_start, 8);
        viewIdMap.put(R.id.container, 9);
        viewIdMap.put(R.id.iv_next, 10);
    }

    public ExerciseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10; null means the layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ExerciseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each view to the base class by slot index, so every cast must match the layout;
        // zero local fields are passed because nothing observable is registered.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.imageNext.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.textTertiary.setTag(null);
        // Attaches this binding to its root view under R.id.dataBinding so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }
    
    @Override
    public void setFlagEnabled(@Nullable final Boolean FlagEnabled) {
        this.flagA = FlagEnabled;
        // The mask is shared with executeBindings, which reads and clears it under the same lock,
        // so this OR cannot be lost between the two.
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    
    @Override
    public void setLabel(@Nullable final String Label) {
        this.createdDate = Label;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    
    @Override
    public void setDescription(@Nullable final String Description) {
        this.unit = Description;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Copying and then zeroing the mask under the lock means a setter called while views are
        // being updated marks its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String label = this.name;
        final Integer progress = this.progress;
        final Boolean flagEnabled = this.flagA;
        final String status = this.status;
        final String description = this.unit;
        final ExerciseRecord config = this.workout;
        final String favoritesLabel = this.createdDate;
        final Boolean flagMarker = this.hasMore;
        
        int progressColorRes = 0;
        int androidColorPrimary = 0;
        int flagMarkerVisibility = 0;
        int flagEnabledVisibility = 0;
        // progress is used as a color resource id. For example, setProgress alone leaves 0x2, and
        // 0x2 & 0x102 is nonzero, so the row background is recolored; a full rebind does the same.
        if ((dirtyFlags & 0x102L) != 0) {
            progressColorRes = ViewDataBinding.safeUnbox(progress);
            androidColorPrimary = getRoot().getContext().getColor(progressColorRes);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            boolean flagEnabledValue = ViewDataBinding.safeUnbox(flagEnabled);
            // Records in 0x400 or 0x200 which branch the flag took; the outer check already
            // guarantees this inner one passes.
            if((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= flagEnabledValue
                    ? 0x400L
                    : 0x200L;
            }
            // A null flag unboxes to false, so imageNext is hidden unless flagA is exactly true.
            flagEnabledVisibility = flagEnabledValue
                ? View.VISIBLE
                : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            boolean flagMarkerValue = ViewDataBinding.safeUnbox(flagMarker);
            if((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= flagMarkerValue
                    ? 0x1000L
                    : 0x800L;
            }
            // The same rule applies to hasMore, which drives imageStart.
            flagMarkerVisibility = flagMarkerValue
                ? View.VISIBLE
                : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.imageStart.setVisibility(flagMarkerVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Reloads imageEnd from the workout record whenever the record is replaced or on a
            // full rebind; the record may be null.
            app.exercise.BindingAdapters.loadImage(this.imageEnd, config);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.imageNext.setVisibility(flagEnabledVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(androidColorPrimary));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdapters.setText(this.textPrimary, label);
        }
        // textSecondary has two writers: plain status text here, then spanned text built from
        // status and unit. After setStatus and setDescription the mask is 0x18, so both blocks run
        // and the spanned result, applied last, is what shows; a change to unit alone runs only
        // the spanned call.
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapters.setText(this.textSecondary, status);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdapters.setSpannedText(this.textSecondary, status, null, description, null, null, null, null, null);
        }
        // createdDate, set through setLabel, feeds textTertiary.
        if ((dirtyFlags & 0x140L) != 0) {
            BindingAdapters.setText(this.textTertiary, favoritesLabel);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still pending, including one set by a setter since the last pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 alone is enough when every view block tests
            // it.
            this.dirtyFlags = 0x100L;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type throws ClassCastException from its cast, and an unknown id
        // returns false so the caller knows this layout lacks that variable.
        if (20 == variableId) {
            this.setName((java.lang.String) variable);
        } else if (2 == variableId) {
            this.setProgress((java.lang.Integer) variable);
        } else if (105 == variableId) {
            this.setFlagEnabled((java.lang.Boolean) variable);
        } else if (24 == variableId) {
            this.setStatus((java.lang.String) variable);
        } else if (121 == variableId) {
            this.setDescription((java.lang.String) variable);
        } else if (89 == variableId) {
            this.setConfig((ExerciseRecord) variable);
        } else if (119 == variableId) {
            this.setLabel((java.lang.String) variable);
        } else if (102 == variableId) {
            this.setHasMore((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the constructor registers no local fields.
        return false;
    }

    @Override
    public void setProgress(@Nullable final Integer Progress) {
        this.progress = Progress;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable final String Name) {
        this.name = Name;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable final String Status) {
        this.status = Status;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The record is stored in workout and read by the imageEnd loader.
     */
    @Override
    public void setConfig(@Nullable final ExerciseRecord Config) {
        this.workout = Config;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setHasMore(@Nullable final Boolean HasMore) {
        this.hasMore = HasMore;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
}
