/*
 * Binds the benchmark result screen: a save button, two result cards, a not-enough-data card and a
 * connect button, whose texts come from a BenchmarkResultViewModel. Three variables arrive through
 * setters or setVariable: a MainViewModel under id 77, a query string under 75 and the view model
 * under 129. Each sets its own dirty bit and requests a rebind. executeBindings reads the view
 * model's LiveData values and registers them, so that onFieldChange marks the matching bit when
 * one changes. It then pushes the values into the views and the nested bindings and runs the
 * nested bindings. Clicking the save button asks the view model for new recommendations.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;
import com.lf.lfvtandroid.ui.MainViewModel;

import java.util.Objects;

public class BenchmarkResultBinding2 extends BenchmarkResultBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final View.OnClickListener clickCallback;

    /**
     * Dirty bits: 1, 8, 16, 64 and 128 stand for the weight input, weight unit, effort
     * description, reps input and effort title LiveData. 512, 1024 and 2048 stand for the
     * benchmark, query and view model setters, and 4096 for a full invalidate.
     */
    public long dirtyFlags;

    static {
        // 21 is the total slot count, the same number passed to mapBindings below.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts = layouts;
        // Under the root (slot 0), the two item_benchmark_result cards go to slots 7 and 8 and the
        // not-enough-data card to slot 9. The constructor casts those slots to the matching nested
        // binding types.
        layouts.setIncludes(0, new String[]{"item_benchmark_result", "item_benchmark_result", "item_benchmark_not_enough_data"}, new int[]{7, 8, 9}, new int[]{R.layout.item_benchmark_result, R.layout.item_benchmark_result, R.layout.item_benchmark_not_enough_data});
        // Inside the inner ConstraintLayout (slot 1), the connect button layout goes to slot 6.
        layouts.setIncludes(1, new String[]{"button_connect"}, new int[]{6}, new int[]{R.layout.button_connect});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views with ids but no expressions take slots 10 to 20. Slots 2 to 5, the tagged texts
        // and the save button, are found through their layout tags.
        sparseIntArray.put(R.id.toolbar, 10);
        sparseIntArray.put(R.id.tv_screen_type, 11);
        sparseIntArray.put(R.id.guideline_begin, 12);
        sparseIntArray.put(R.id.guideline_end, 13);
        sparseIntArray.put(R.id.tv_benchmark_title, 14);
        sparseIntArray.put(R.id.view_challenge_level_background, 15);
        sparseIntArray.put(R.id.tv_how_was_this_lift, 16);
        sparseIntArray.put(R.id.view_seekbar_bachground, 17);
        sparseIntArray.put(R.id.seekBar_challenge_level, 18);
        sparseIntArray.put(R.id.tv_challenge_level_easy, 19);
        sparseIntArray.put(R.id.tv_challenge_level_max_effort, 20);
    }

    public BenchmarkResultBinding2(DataBindingComponent component, View root) {
        // Maps all 21 slots in one pass and expands the includes into nested bindings.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, includedLayouts, viewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private BenchmarkResultBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 9 as the local field count, one observer slot for each id from 0 to 8 that
        // onFieldChange handles.
        super(component, root, 9, (MaterialButton) bindings[5], (Guideline) bindings[12], (Guideline) bindings[13], (AbstractButtonConnectBinding) bindings[6], (BenchmarkResultBinding3) bindings[9], (CardInfoBinding) bindings[8], (CardInfoBinding) bindings[7], (SeekBar) bindings[18], (MaterialToolbar) bindings[10], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[2], (View) bindings[15], (View) bindings[17]);
        // Every bit set, so the binding reports pending until the first pass; invalidateAll below
        // replaces this with 4096.
        this.dirtyFlags = -1;
        this.saveButton.setTag(null);
        // A nested binding is attached only when the include produced it. setContainedBinding
        // routes the nested binding's rebind requests through this binding.
        ViewDataBinding connectBinding = this.buttonConnectBinding;
        if (connectBinding != null) {
            setContainedBinding(connectBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding notEnoughData = this.notEnoughDataBinding;
        if (notEnoughData != null) {
            setContainedBinding(notEnoughData);
        }
        ViewDataBinding firstItem = this.firstItemBinding;
        if (firstItem != null) {
            setContainedBinding(firstItem);
        }
        ViewDataBinding secondItem = this.secondItemBinding;
        if (secondItem != null) {
            setContainedBinding(secondItem);
        }
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.unitView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Called last, once every field and nested binding is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no view model set, the click does nothing. The source id is not checked, because
        // executeBindings gives this callback only to the save button.
        BenchmarkResultViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.seeNewRecommendations();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String displayText;
        String item1Description;
        String item2Subtitle;
        String item2Description;
        long flag;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The three variables are read once, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        MainViewModel summaryState = this.benchmark;
        String query = this.currentQuery;
        BenchmarkResultViewModel viewModel = this.viewModel;
        // Starts null because its branch below has no else.
        String effortTitleText = null;
        // 6361 combines every bit that feeds a LiveData read: the view model (2048), a full
        // invalidate (4096) and the five LiveData bits 1, 8, 16, 64 and 128. For example, a weight
        // unit change sets only 8, which matches 6361 and 6152 but no other mask, so only the
        // weight unit is re-read and applied.
        if ((flag & 6361) != 0) {
            if ((flag & 6145) != 0) {
                // A null view model yields a null LiveData, and the text is then bound as null.
                LiveData weightInput = viewModel != null ? viewModel.getWeightInputState() : null;
                // Registers the LiveData in local field 0, replacing whatever that slot held
                // before; null simply clears the slot. A later value change reaches onFieldChange
                // as field 0 and sets bit 1.
                updateLiveDataRegistration(0, weightInput);
                if (weightInput != null) {
                    item2Description = (String) weightInput.getValue();
                } else {
                    item2Description = null;
                }
            } else {
                item2Description = null;
            }
            if ((flag & 6152) != 0) {
                LiveData weightUnit = viewModel != null ? viewModel.getWeightUnitState() : null;
                // Local field 3, so a change sets bit 8.
                updateLiveDataRegistration(3, weightUnit);
                if (weightUnit != null) {
                    item2Subtitle = (String) weightUnit.getValue();
                } else {
                    item2Subtitle = null;
                }
            } else {
                item2Subtitle = null;
            }
            if ((flag & 6160) != 0) {
                LiveData effortDescription = viewModel != null ? viewModel.getEffortDescriptionState() : null;
                // Local field 4, so a change sets bit 16.
                updateLiveDataRegistration(4, effortDescription);
                if (effortDescription != null) {
                    item1Description = (String) effortDescription.getValue();
                } else {
                    item1Description = null;
                }
            } else {
                item1Description = null;
            }
            if ((flag & 6208) != 0) {
                LiveData repsInput = viewModel != null ? viewModel.getRepsInputState() : null;
                // Local field 6, so a change sets bit 64.
                updateLiveDataRegistration(6, repsInput);
                if (repsInput != null) {
                    displayText = (String) repsInput.getValue();
                } else {
                    displayText = null;
                }
            } else {
                displayText = null;
            }
            if ((flag & 6272) != 0) {
                LiveData effortTitle = viewModel != null ? viewModel.getEffortTitleState() : null;
                // Local field 7, so a change sets bit 128.
                updateLiveDataRegistration(7, effortTitle);
                if (effortTitle != null) {
                    effortTitleText = (String) effortTitle.getValue();
                }
            }
        } else {
            // When none of these bits is set, every local is null, but no setter below runs for
            // them, because each of their masks lies inside 6361.
            effortTitleText = null;
            item2Description = null;
            item2Subtitle = null;
            item1Description = null;
            displayText = null;
        }
        // Only invalidateAll sets 4096, so the listener and the fixed icons and titles are applied
        // on the first bind and after each full invalidate. The titles are read from the root
        // view's resources.
        if ((flag & 4096) != 0) {
            this.saveButton.setOnClickListener(this.clickCallback);
            this.firstItemBinding.setIconRes(R.drawable.ic_icon_reps);
            this.firstItemBinding.setTitle(getRoot().getResources().getString(R.string.reps));
            this.secondItemBinding.setIconRes(R.drawable.ic_icon_strength);
            this.secondItemBinding.setTitle(getRoot().getResources().getString(R.string.weight));
        }
        // 4608 is 4096 plus 512, so this runs on a new MainViewModel or a full invalidate; the
        // same object goes to both nested bindings.
        if ((flag & 4608) != 0) {
            this.buttonConnectBinding.setViewModel(summaryState);
            this.notEnoughDataBinding.setResultViewModel(summaryState);
        }
        // 6144 is 4096 plus 2048: a new view model or a full invalidate.
        if ((flag & 6144) != 0) {
            this.notEnoughDataBinding.setBenchmarkViewModel(viewModel);
        }
        // Each setter from here on reuses the mask of its LiveData read above, so a value is never
        // applied without being read in the same pass.
        if ((flag & 6208) != 0) {
            this.firstItemBinding.setDescription(displayText);
        }
        if ((flag & 6152) != 0) {
            this.secondItemBinding.setSubtitle(item2Subtitle);
        }
        if ((flag & 6145) != 0) {
            this.secondItemBinding.setDescription(item2Description);
        }
        if ((flag & 6272) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, effortTitleText);
        }
        if ((flag & 6160) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, item1Description);
        }
        // 5120 is 4096 plus 1024; unitView shows the query string exactly as set.
        if ((flag & 5120) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, query);
        }
        // Runs the nested bindings after their inputs were set in this pass, so they show the new
        // values at once rather than on their own later rebind.
        executeBindingsOn(this.buttonConnectBinding);
        executeBindingsOn(this.secondItemBinding);
        executeBindingsOn(this.firstItemBinding);
        executeBindingsOn(this.notEnoughDataBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding or any of the four nested bindings has work; the checks
            // stop at the first true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonConnectBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstItemBinding.hasPendingBindings()) {
            return true;
        }
        return this.notEnoughDataBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4096, replacing pending bits. The nested bindings are invalidated too, so
            // every level rebinds.
            this.dirtyFlags = 4096;
        }
        this.buttonConnectBinding.invalidateAll();
        this.secondItemBinding.invalidateAll();
        this.firstItemBinding.invalidateAll();
        this.notEnoughDataBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to dirty bit 2 to the power n; for example, field 3 (weight unit)
        // sets 8. Only field id 0, a change of the whole value, counts. Other ids return false,
        // while true asks the caller to schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every nested binding. LiveData registered in executeBindings
        // is observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonConnectBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.notEnoughDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 77, 75 and 129 are the ones this layout accepts; any other id returns
        // false.
        if (77 == variableId) {
            setBenchmark((MainViewModel) variable);
        } else if (75 == variableId) {
            setQuery((String) variable);
        } else if (129 != variableId) {
            return false;
        } else {
            setViewModel((BenchmarkResultViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.BenchmarkResultBinding
    public void setQuery(String query) {
        this.currentQuery = query;
        synchronized (this) {
            // Bit 1024 schedules only the unitView text.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override // app.databinding.BenchmarkResultBinding
    public void setBenchmark(MainViewModel benchmark) {
        this.benchmark = benchmark;
        synchronized (this) {
            // Bit 512 re-sends the model to the connect binding and the not-enough-data binding.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // app.databinding.BenchmarkResultBinding
    public void setViewModel(BenchmarkResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2048 is part of every LiveData mask. So a new view model re-reads all five
            // values and is re-sent to the not-enough-data binding.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
