/*
 * Shows one strength set as a card: a SetItem supplies repetitions, time under tension, weight and
 * position, which executeBindings turns into text for three included detail sections and a
 * set-count label. Four included bindings (a header button and three sections) are contained here,
 * so invalidation, lifecycle owner and pending checks are passed on to each of them. Dirty bits
 * record which input changed, and two extra bits computed during a pass choose how time under
 * tension is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.mikephil.charting.charts.LineChart;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

public class StrengthSetBinding extends SetChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The root layout gets three copies of the same details layout in slots 4, 5 and 6; the
        // layout in slot 2 gets the learn button in slot 3.
        includes.U
                (0, new String[]{"item_strength_presets_details", "item_strength_presets_details", "item_strength_presets_details"}, new int[]{4, 5, 6}, new int[]{R.layout.item_strength_presets_details, R.layout.item_strength_presets_details, R.layout.item_strength_presets_details});
        includes.U
                (2, new String[]{"button_learn"}, new int[]{3}, new int[]{R.layout.button_learn});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_set_collapse, 7);
        viewIds.put(R.id.tv_smart_intensity, 8);
        viewIds.put(R.id.tv_set_score, 9);
        viewIds.put(R.id.tv_good_set, 10);
        viewIds.put(R.id.tv_set_strength_score, 11);
        viewIds.put(R.id.tv_set_strength_score_word, 12);
        viewIds.put(R.id.chart_container, 13);
        viewIds.put(R.id.tv_range_of_motion, 14);
        viewIds.put(R.id.lineChart, 15);
    }

    /**
     * Bits: 1 firstSection, 2 secondSection, 4 header and 8 thirdSection change notifications, 16
     * a new item, 64 a full invalidation; 0x80 and 0x100 are set only on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;

    public StrengthSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private StrengthSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindViews) {
        super(bindingComponent, root, 4, (AbstractButtonBinding) bindViews[3], (ConstraintLayout) bindViews[13],
                (PresetDetailsBinding) bindViews[4], (PresetDetailsBinding) bindViews[6], (PresetDetailsBinding) bindViews[5],
                (ImageView) bindViews[7], (LineChart) bindViews[15], (ConstraintLayout) bindViews[2],
                (TextView) bindViews[10], (TextView) bindViews[14], (TextView) bindViews[9], (TextView) bindViews[11],
                (TextView) bindViews[12], (TextView) bindViews[1], (TextView) bindViews[8]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.firstSection);
        this.setContainedBinding(this.secondSection);
        this.setContainedBinding(this.thirdSection);
        ((ConstraintLayout) bindViews[0]).setTag(null);
        this.headerContainer.setTag(null);
        this.setCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SetItem item = this.item;
        // 0x50 is 16|64: item text is recomputed only when the item was replaced or everything was
        // invalidated, not when a section merely reports a change.
        long itemFlags = dirtyFlags & 0x50L;
        int totalTimeUnderTension;
        String weightFormatted;
        boolean noTimeUnderTension;
        String setCount;
        String repetitionsText;
        String weightUnit;
        if(itemFlags != 0L) {
            int repetitions;
            int position;
            // A null item yields zeros and null strings, which shows repetitions "0", set number 1
            // and "N.A" for time under tension.
            if(item != null) {
                totalTimeUnderTension = item.getTotalTimeUnderTension();
                weightFormatted = item.getWeightFormatted();
                repetitions = item.getRepetitions();
                weightUnit = item.getWeightUnit();
                position = item.getPosition();
            } else {
                position = 0;
                totalTimeUnderTension = 0;
                repetitions = 0;
                weightFormatted = null;
                weightUnit = null;
            }

            noTimeUnderTension = totalTimeUnderTension == 0;
            repetitionsText = String.valueOf(repetitions);
            // Positions are zero-based; position 2 is shown as set 3.
            int setNumber = position + 1;
            // 0x80: the time under tension has to be formatted, 0x100: it is shown as unavailable
            if(itemFlags != 0L) {
                // These bits go on the local copy only, so they pick the formatting branch below
                // without being stored back to the field.
                if(noTimeUnderTension) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            setCount = String.format(this.setCountText.getResources().getString(R.string.set_count_format), Integer.valueOf(setNumber));
        } else {
            totalTimeUnderTension = 0;
            noTimeUnderTension = false;
            setCount = null;
            repetitionsText = null;
            weightUnit = null;
            weightFormatted = null;
        }

        String timeUnderTension;
        if((0x80L & dirtyFlags) != 0L) {
            // Example: 125 seconds gives 2 and 5, formatted as "02:05"; minutes are not capped at
            // 59, so 3725 seconds gives "62:05".
            int minutes = totalTimeUnderTension / 60;
            int seconds = totalTimeUnderTension % 60;
            timeUnderTension = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        } else {
            timeUnderTension = null;
        }

        // When the item bits are clear, the formatted time is discarded and no section value is
        // written; when the time is zero, "N.A" replaces the null left by the skipped branch.
        long itemChanged = dirtyFlags & 0x50L;
        if(itemChanged != 0L) {
            if(noTimeUnderTension) {
                timeUnderTension = "N.A";
            }
        } else {
            timeUnderTension = null;
        }

        // Icons and titles are fixed resources, so they are written only on a full invalidation.
        if((dirtyFlags & 0x40L) != 0L) {
            this.firstSection.setIcon(R.drawable.ic_icon_reps);
            this.firstSection.setTitle(R.string.reps);
            this.secondSection.setIcon(R.drawable.ic_icon_mets_s);
            this.secondSection.setTitle(R.string.time_under_tension);
            this.thirdSection.setIcon(R.drawable.ic_icon_strength);
            this.thirdSection.setTitle(R.string.weight);
        }

        if(itemChanged != 0L) {
            this.firstSection.setValue(repetitionsText);
            this.secondSection.setValue(timeUnderTension);
            this.thirdSection.setValue(weightFormatted);
            this.thirdSection.setUnit(weightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setCountText, setCount);
        }

        executeBindingsOn(this.header);
        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.thirdSection);
        executeBindingsOn(this.secondSection);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or any of the four contained bindings has pending work.
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        if(this.header.hasPendingBindings()) {
            return true;
        } else if(this.firstSection.hasPendingBindings()) {
            return true;
        } else if(this.thirdSection.hasPendingBindings()) {
            return true;
        } else if(this.secondSection.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 alone drives every item branch because 0x50 includes it; the contained
            // bindings are invalidated too so each redraws.
            this.dirtyFlags = 64L;
        }

        this.header.invalidateAll();
        this.firstSection.invalidateAll();
        this.thirdSection.invalidateAll();
        this.secondSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 first section, 1 second section, 2 header, 3 third section. Their
        // bits 1 to 8 are outside 0x50 and 0x40, so they only trigger a pass that runs the
        // contained bindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstSection((PresetDetailsBinding) object, fieldId);
            case 1:
                return this.onChangeSecondSection((PresetDetailsBinding) object, fieldId);
            case 2:
                return this.onChangeHeader((AbstractButtonBinding) object, fieldId);
            case 3:
                return this.onChangeThirdSection((PresetDetailsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstSection(PresetDetailsBinding presetDetailsBinding1, int variableId) {
        // Only field id 0 marks the binding dirty; each section handler sets its own bit.
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeHeader(AbstractButtonBinding abstractButtonBinding2, int variableId) {
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeSecondSection(PresetDetailsBinding presetDetailsBinding3, int variableId) {
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeThirdSection(PresetDetailsBinding presetDetailsBinding4, int variableId) {
        if(variableId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.thirdSection.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 70 stores the item through setItem; id 127 is reported as handled without storing
        // anything; any other id returns false.
        if(70 == variableId) {
            this.setItem((SetItem) object);
        } else {
            if(127 != variableId) {
                variableSet = false;
            }
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable SetItem setItem) {
        // Sets bit 16 so the next pass rebuilds all item text, then notifies property 70 before
        // requesting a rebind.
        this.item = setItem;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(70);
        this.requestRebind();
    }
}
