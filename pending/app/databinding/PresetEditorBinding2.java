package app.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;

/**
 * Binds an editor row: the container click, a title read from a string resource id, and the
 * editor's text, length limit, editability and decimal mode.
 */
public class PresetEditorBinding2 extends PresetEditorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Guidelines take slots 4 and 5. Slots 0 to 3 are the container, the two text views and
        // Editor, found by tag.
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
    }

    public PresetEditorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PresetEditorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (PresetEditorEditText) bindings[2]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.Editor.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 maxValue, 0x2 subtitle, 0x4 visible2, 0x8 title, 0x10 minValue,
                // 0x20 visible, 0x40 clickListener and 0x80 full rebind. Each block's mask is its
                // own bit plus 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 113 maxValue, 128 subtitle, 84 visible2, 72 title, 119 minValue, 21
        // visible and 85 clickListener. Unknown ids return false.
        if (113 == variableId) {
            setMaxValue((Integer) variable);
        }
        else if (128 == variableId) {
            setSubtitle((String) variable);
        }
        else if (84 == variableId) {
            setVisible2((Boolean) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (119 == variableId) {
            setMinValue((Integer) variable);
        }
        else if (21 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (85 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxValue(@Nullable Integer MaxValue) {
        this.mMaxValue = MaxValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setVisible2(@Nullable Boolean Visible2) {
        this.mVisible2 = Visible2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setMinValue(@Nullable Integer MinValue) {
        this.mMinValue = MinValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxValue = mMaxValue;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean visible2 = mVisible2;
        java.lang.String title = mTitle;
        java.lang.String minValueTitleAndroidStringStrength = null;
        java.lang.Integer minValue = mMinValue;
        java.lang.Boolean visible = mVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        int maxValueValue = 0;
        boolean visible2JavaLangBooleanTrue = false;
        boolean visibleValue = false;

        if ((dirtyFlags & 0x81L) != 0) {
            maxValueValue = ViewDataBinding.safeUnbox(maxValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            visible2JavaLangBooleanTrue = ViewDataBinding.safeUnbox(visible2);
        }
        // minValue must be a valid string resource id whenever bit 0x10 or 0x80 is set. A null
        // unboxes to 0, which getString cannot resolve.
        if ((dirtyFlags & 0x90L) != 0) {
            // minValue holds a string resource id
            minValueTitleAndroidStringStrength = getRoot().getContext().getString(ViewDataBinding.safeUnbox(minValue));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        // titleView shows the minValue string and subtitleView shows title, so the names do not
        // match their targets.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, minValueTitleAndroidStringStrength);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        // Keeps the editor's other filters and updates only the first LengthFilter. With filters
        // {A, LengthFilter(10)} and maxValue 20, the second entry becomes LengthFilter(20). With
        // {A}, the result is {A, LengthFilter(20)}. A null maxValue gives LengthFilter(0), which
        // rejects all typed input.
        if ((dirtyFlags & 0x81L) != 0) {
            // replace or append the length filter so maxValue limits the input length
            TextView editor = this.Editor;
            InputFilter[] filters = editor.getFilters();
            if (filters != null) {
                boolean lengthFilterFound = false;
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        // An equal max leaves the existing filter object in place.
                        if (((InputFilter.LengthFilter) filter).getMax() != maxValueValue) {
                            filters[i] = new InputFilter.LengthFilter(maxValueValue);
                        }
                        lengthFilterFound = true;
                        break;
                    }
                }
                if (!lengthFilterFound) {
                    InputFilter[] extendedFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, extendedFilters, 0, filters.length);
                    extendedFilters[filters.length] = new InputFilter.LengthFilter(maxValueValue);
                    filters = extendedFilters;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxValueValue)};
            }
            // Called even when the array is unchanged, which applies the same filters again.
            editor.setFilters(filters);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // visible controls editability and visible2 controls decimal mode; neither sets view
            // visibility.
            BindingAdapters.setEditable(this.Editor, visibleValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setDecimal(this.Editor, visible2JavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // subtitle becomes the editor text and is applied after the filter update in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Editor, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
