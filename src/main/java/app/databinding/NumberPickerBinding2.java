/*
 * Concrete binding for a number picker row with three variables: metric (id 104), one string set
 * through setTitle (id 119) and one set through setSubtitle (id 97). Each setter stores its value,
 * sets one dirty bit and requests a rebind, and executeBindings turns the bits into visibility and
 * text updates. setSubtitle fills the title field, which drives primaryText and the icon. setTitle
 * fills the subtitle field, which is shown in secondaryText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NumberPickerBinding2 extends BasePickerBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_details, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
    }

    /**
     * Bits: 1 metric, 2 subtitle field (from setTitle), 4 title field (from setSubtitle), 8 full
     * reset from invalidateAll.
     */
    public long mDirtyFlags;

    public NumberPickerBinding2(DataBindingComponent binding, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 8, null, sViewsWithIds));
    }

    private NumberPickerBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (ConstraintLayout) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (ImageView) bindings[3], (NumberPicker) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the binding tags mapBindings used to find slots 0 to 4.
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.numberPicker.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String title) {
        // Bit 4 pairs with bit 8 in mask 12, which refreshes the icon, primaryText and its
        // visibility.
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public void setMetric(Boolean metric) {
        // Bit 1 pairs with bit 8 in mask 9, which refreshes only the picker's visibility.
        this.metric = metric;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public void setTitle(String subtitle) {
        // Bit 2 pairs with bit 8 in mask 10, which sets only secondaryText.
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int iconVisibility = View.VISIBLE;
        // Starts as GONE and becomes VISIBLE only for a non-empty title.
        int textVisibility = View.GONE;
        int pickerVisibility;
        boolean titleCheckIsEmpty;
        boolean metricCheckTEMP;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a setter called during
            // this pass triggers a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean metricCheck = this.metric;
        String subtitleText = this.subtitle;
        String currentTitle = this.title;
        if ((dirtyFlags & 9) != 0) {
            // safeUnbox maps a null metric to false, so a null metric also hides the picker.
            metricCheckTEMP = ViewDataBinding.safeUnbox(metricCheck);
            if ((dirtyFlags & 9) != 0) {
                if (metricCheckTEMP) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // The picker is VISIBLE only when the metric check is true; otherwise it is GONE.
            pickerVisibility = metricCheckTEMP ? View.VISIBLE : View.GONE;
        } else {
            pickerVisibility = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            // A null title counts as not empty, so with no title the icon is GONE and primaryText
            // is VISIBLE with null text.
            if (currentTitle != null) {
                titleCheckIsEmpty = currentTitle.isEmpty();
            } else {
                titleCheckIsEmpty = false;
            }
            if ((dirtyFlags & 12) != 0) {
                if (titleCheckIsEmpty) {
                    dirtyFlags |= 32 | 512;
                } else {
                    dirtyFlags |= 16 | 256;
                }
            }
            // An empty title shows the icon and hides the text; anything else does the reverse.
            // For example "" gives icon VISIBLE and text GONE, while "abc" gives icon GONE and
            // text VISIBLE.
            iconVisibility = titleCheckIsEmpty ? View.VISIBLE : View.GONE;
            if (!titleCheckIsEmpty) {
                textVisibility = View.VISIBLE;
            }
        } else {
            textVisibility = 0;
        }
        // The icon, the text and the text's visibility always change together because they share
        // mask 12.
        if ((12 & dirtyFlags) != 0) {
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.primaryText, currentTitle);
            this.primaryText.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            this.numberPicker.setVisibility(pickerVisibility);
        }
        if ((dirtyFlags & 10) != 0) {
            // Example: setTitle("kg") sets bit 2. 2 & 10 is non-zero while 2 & 9 and 2 & 12 are
            // zero, so only secondaryText changes.
            TextViewBindingAdapter.setText(this.secondaryText, subtitleText);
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
            // Bit 8 is in every mask in executeBindings, so the first pass sets all four views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id goes to its setter, whose cast throws ClassCastException for a value of the
        // wrong type; unknown ids return false.
        if (104 == variableId) {
            setMetric((Boolean) variable);
        } else if (119 == variableId) {
            setTitle((String) variable);
        } else if (97 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }
}
