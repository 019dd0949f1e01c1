/*
 * Binds a preset editor row. Each setter stores its value in a field inherited from
 * PresetEditorBinding4, sets one bit in dirtyFlags and requests a rebind. executeBindings later
 * copies only the changed values into the views. Bit 1024 stands for a full invalidation, and
 * every mask tested in executeBindings includes it, so invalidateAll redraws every view.
 * setVariable routes generic variable ids to the typed setters. No observable fields are watched,
 * so only setter calls or invalidateAll cause work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.equipment.ViewBindingsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText;

public class PresetEditorBinding5 extends PresetEditorBinding4 {
    /**
     * Ids for layout views that carry no binding expression, mapped to slots 8 to 11 of the array
     * built by mapBindings so the constructor can reach them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 1024.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.guideline_end, 8);
        viewIds.put(R.id.guideline_start, 9);
        viewIds.put(R.id.iv_sort_icon, 10);
        viewIds.put(R.id.layout, 11);
    }

    public PresetEditorBinding5(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns 12 slots: indices 0 to 7 come from
        // tagged views and 8 to 11 from viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIds));
    }

    private PresetEditorBinding5(DataBindingComponent dataBindingComponent, View view, Object[] components) {
        // The slot order fixes which view each inherited field refers to, so these indices must
        // change whenever the layout's tagged views change.
        super(dataBindingComponent, view, 0, (ConstraintLayout) components[0], (TimeEditText) components[3], (Guideline) components[8], (Guideline) components[9], (ImageView) components[1], (ImageView) components[10], (ConstraintLayout) components[11], (TextView) components[2], (TextView) components[5], (PresetEditorEditText) components[4], (TextView) components[7], (PresetEditorEditText) components[6]);
        ((PresetEditorBinding4) this).rootLayout.setTag((Object) null);
        ((PresetEditorBinding4) this).endTimeInput.setTag((Object) null);
        ((PresetEditorBinding4) this).indicatorView.setTag((Object) null);
        ((PresetEditorBinding4) this).startTimeLabel.setTag((Object) null);
        ((PresetEditorBinding4) this).notesView.setTag((Object) null);
        ((PresetEditorBinding4) this).nameInput.setTag((Object) null);
        ((PresetEditorBinding4) this).categoryView.setTag((Object) null);
        ((PresetEditorBinding4) this).summaryInput.setTag((Object) null);
        // Lets DataBindingUtil retrieve this binding from its root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIsDefault(Boolean bool) {
        this.isDefault = bool;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // dirtyFlags, so a bit set here cannot be lost between that read and that clear.
        synchronized (this) {
            // Bit 8 (mask 1032 in executeBindings) drives the end time input's enabled state and
            // the indicator's visibility.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setIsLocked(Boolean bool) {
        // The value lands in isSelected under bit 512, which executeBindings reads to switch the
        // summary input between decimal and number entry.
        this.isSelected = bool;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setPresetCategory(String str) {
        // Stored in presetSummary under bit 64; executeBindings writes it as the summary input's
        // text.
        this.presetSummary = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public void setPresetSummary(String str) {
        // Stored in presetCategory under bit 32; executeBindings writes it as the category view's
        // text.
        this.presetCategory = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public void setPresetNotes(String str) {
        // Stored in endTimeText under bit 256, which becomes the end time input's text.
        this.endTimeText = str;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int i;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks new
            // bits for the next pass instead of having them wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.presetName;
        String str2 = this.presetNotes;
        Boolean bool = this.isLocked;
        Boolean bool2 = this.isDefault;
        Boolean bool3 = this.isEnabled;
        String str3 = this.presetCategory;
        String str4 = this.presetSummary;
        String str5 = this.startTimeText;
        String str6 = this.endTimeText;
        Boolean bool4 = this.isSelected;
        // Mask 1028 is bit 4, set by setIsSelected and stored in isLocked, plus the
        // full-invalidation bit.
        long j2 = j & 1028;
        if (j2 != 0) {
            boolean r = safeUnbox(bool);
            if (j2 != 0) {
                j |= r ? 16384 : 8192;
            }
            // safeUnbox turns null into false. True gives 0 (View.VISIBLE), while false or null
            // gives 8 (View.GONE), which hides the category and summary views.
            i = r ? 0 : 8;
        } else {
            i = 0;
        }
        long j3 = j & 1032;
        if (j3 != 0) {
            boolean r2 = safeUnbox(bool2);
            if (j3 != 0) {
                j |= r2 ? 4096 : 2048;
            }
            // With isDefault true, the end time input is disabled and the indicator is hidden.
            // Null counts as false, so it leaves both enabled and visible.
            z2 = !r2;
            z = safeUnbox(!r2);
        } else {
            z = false;
            z2 = false;
        }
        long j4 = j & 1040;
        if (j4 != 0) {
            // isEnabled and its negation go to setDecimal and setNumber, so one of the two is
            // passed true and the other false.
            z3 = safeUnbox(bool3);
            z4 = safeUnbox(!z3);
        } else {
            z3 = false;
            z4 = false;
        }
        // Masks for the plain text bindings, each pairing one setter's bit with 1024: 1056
        // category, 1088 summary, 1152 start time, 1280 end time.
        long j5 = j & 1056;
        long j6 = j & 1088;
        long j7 = j & 1152;
        long j8 = j & 1280;
        long j9 = j & 1536;
        // Same pattern as isEnabled, applied to the summary input and driven by the isSelected
        // field.
        if (j9 != 0) {
            z5 = safeUnbox(bool4);
            z6 = safeUnbox(!z5);
        } else {
            z5 = false;
            z6 = false;
        }
        if (j8 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeInput, str6);
        }
        if ((j & 1032) != 0) {
            this.endTimeInput.setEnabled(z2);
            ViewBindingsKt.setVisible(this.indicatorView, z);
        }
        if (j7 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeLabel, str5);
        }
        // Mask 1026 is bit 2 from setEndTimeText, which stores into presetNotes, so that text goes
        // to the notes view.
        if ((j & 1026) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, str2);
        }
        if (j4 != 0) {
            ViewBindingsKt.setDecimal(this.nameInput, z3);
            ViewBindingsKt.setNumber(this.nameInput, z4);
        }
        if ((j & 1025) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, str);
        }
        if (j5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, str3);
        }
        if ((j & 1028) != 0) {
            this.categoryView.setVisibility(i);
            this.summaryInput.setVisibility(i);
        }
        if (j9 != 0) {
            ViewBindingsKt.setDecimal(this.summaryInput, z5);
            ViewBindingsKt.setNumber(this.summaryInput, z6);
        }
        if (j6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInput, str4);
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
            // Assigns rather than ORs, because bit 1024 alone already selects every binding.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false without changing anything, and a value of the wrong type fails
        // the cast.
        if (37 == i) {
            setPresetName((String) obj);
        } else if (38 == i) {
            setEndTimeText((String) obj);
        } else if (55 == i) {
            setIsSelected((Boolean) obj);
        } else if (60 == i) {
            setIsDefault((Boolean) obj);
        } else if (58 == i) {
            setIsEnabled((Boolean) obj);
        } else if (96 == i) {
            setPresetSummary((String) obj);
        } else if (95 == i) {
            setPresetCategory((String) obj);
        } else if (49 == i) {
            setStartTimeText((String) obj);
        } else if (118 == i) {
            setPresetNotes((String) obj);
        } else if (65 != i) {
            return false;
        } else {
            setIsLocked((Boolean) obj);
        }
        return true;
    }

    @Override
    public void setPresetName(String str) {
        this.presetName = str;
        synchronized (this) {
            // Bit 1 (mask 1025) drives the name input's text.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setEndTimeText(String str) {
        this.presetNotes = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setStartTimeText(String str) {
        this.startTimeText = str;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setIsSelected(Boolean bool) {
        // Stored in isLocked under bit 4, which controls the visibility of the category and
        // summary views.
        this.isLocked = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setIsEnabled(Boolean bool) {
        this.isEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
