/*
 * Binds a bottom sheet with up to three options and a cancel button to a BottomOptionsViewModel
 * set through setVariable. The model's plain fields are read only when the model is replaced or on
 * a full rebind. Nothing is observed, so later changes to those fields appear only after another
 * setVariable or invalidateAll. Each of the four buttons gets an ItemClickListener carrying an id
 * from 1 to 4. onItemClick turns that id into a selection event, a cancel event, or both, on the
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

import app.BaseViewModel;
import app.bottomsheet.BottomOptionsViewModel;
import app.bottomsheet.SetSelectedOptionResult;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class BottomOptionsBinding extends GroupItemBinding implements ItemClickCallback {
    /**
     * Typed as the concrete model and written only by setVariable with id 129.
     */
    public BottomOptionsViewModel viewModel;
    public final View.OnClickListener optionTwoListener;
    public final View.OnClickListener optionThreeListener;
    public final View.OnClickListener optionFourListener;
    public final View.OnClickListener optionOneListener;
    /**
     * Bits: 0x1 model replaced, 0x2 full rebind. 0x4 and 0x8 record hasSecondOption false or true,
     * and 0x10 and 0x20 record hasThirdOption false or true, within a single executeBindings pass.
     * The constructor's invalidateAll overwrites the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * Places the untagged guidelines and dividers in slots 5 to 8 of the nine slots that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline_start, 5);
        viewIdMap.put(R.id.guideline_end, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(R.id.divider_first, 8);
    }

    public BottomOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private BottomOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observable fields.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (View) bindings[7],
                (View) bindings[8],
                (Guideline) bindings[6],
                (Guideline) bindings[5],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[3]
                );
        ((MaterialButton) this.centerView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialButton) this.firstText).setTag(null);
        ((MaterialButton) this.fifthText).setTag(null);
        ((MaterialButton) this.fourthText).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.optionFourListener = new ItemClickListener(this, 4);
        this.optionTwoListener = new ItemClickListener(this, 2);
        this.optionThreeListener = new ItemClickListener(this, 3);
        this.optionOneListener = new ItemClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the listeners and fills all texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        BottomOptionsViewModel viewModel_t = (BottomOptionsViewModel) viewModel;
        boolean viewModelHasSecondOption = false;
        String viewModelBottomOptionsFirstOptionText = null;
        String viewModelBottomOptionsSecondOptionText = null;
        String viewModelBottomOptionsThirdOptionText = null;
        boolean viewModelHasThirdOption = false;
        BottomOptions viewModelBottomOptions = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel_t != null) {
                viewModelHasSecondOption = viewModel_t.hasSecondOption;
                viewModelBottomOptions = viewModel_t.bottomOptions;
                viewModelHasThirdOption = viewModel_t.hasThirdOption;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits go only into the local copy, so they steer the reads below
                // during this pass. Example: hasSecondOption false sets 0x4 and leaves 0x8 clear,
                // so getSecondOption is never called and the second text stays null.
                if(viewModelHasSecondOption){
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasThirdOption){
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The first option is read whenever 0x1 or 0x2 is set. A null bottomOptions or a null
            // first option leaves its text null.
            BottomOptions.Option optionNotNull = null;
            if(viewModelBottomOptions != null){
                optionNotNull = viewModelBottomOptions.getFirstOption();
            }
            if(optionNotNull != null){
                viewModelBottomOptionsFirstOptionText = optionNotNull.getText();
            }
        }
        BottomOptions.Option optionNotNull1 = null;
        if ((dirtyFlags & 0x8L) != 0) {
            if(viewModelBottomOptions != null){
                optionNotNull1 = viewModelBottomOptions.getSecondOption();
            }
            if(optionNotNull1 != null){
                viewModelBottomOptionsSecondOptionText = optionNotNull1.getText();
            }
        }
        BottomOptions.Option optionNotNull2 = null;
        // The third option is read only when 0x20 is set, which happens only when hasThirdOption
        // is true.
        if ((dirtyFlags & 0x20L) != 0) {
            if(viewModelBottomOptions != null){
                optionNotNull2 = viewModelBottomOptions.getThirdOption();
            }
            if(optionNotNull2 != null){
                viewModelBottomOptionsThirdOptionText = optionNotNull2.getText();
            }
        }
        String viewModelHasSecondOptionText = null;
        String viewModelHasThirdOptionText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A hidden option gets empty text instead of its option text, which may be null.
            viewModelHasSecondOptionText = viewModelHasSecondOption ? viewModelBottomOptionsSecondOptionText : "";
            viewModelHasThirdOptionText = viewModelHasThirdOption ? viewModelBottomOptionsThirdOptionText : "";
        }
        // Pairing: centerView cancels, fifthText picks the first option, firstText the second and
        // fourthText the third. This matches the texts bound below. The listeners are set only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            ((MaterialButton) this.centerView).setOnClickListener(this.optionFourListener);
            ((MaterialButton) this.firstText).setOnClickListener(this.optionTwoListener);
            ((MaterialButton) this.fifthText).setOnClickListener(this.optionOneListener);
            ((MaterialButton) this.fourthText).setOnClickListener(this.optionThreeListener);
        }
        // fifthText's visibility is not set here; only its text changes.
        if ((dirtyFlags & 0x3L) != 0) {

            // firstText shows the second option, and fifthText shows the first.
            ViewBindingsKt.setVisible((MaterialButton) this.firstText, viewModelHasSecondOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialButton) this.firstText, viewModelHasSecondOptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialButton) this.fifthText, viewModelBottomOptionsFirstOptionText);
            // fourthText's visibility follows hasThirdOption.
            ViewBindingsKt.setVisible((MaterialButton) this.fourthText, viewModelHasThirdOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialButton) this.fourthText, viewModelHasThirdOptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags; it contains no child bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing it, since a full rebind covers any queued bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is cast to BottomOptionsViewModel, so a value of another type throws
        // ClassCastException. Any id other than 129 returns false.
        if (129 == variableId) {
            this.viewModel = (BottomOptionsViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The ids are the ones given to each ItemClickListener in the constructor. Other ids are
        // ignored, and a null model does nothing.
        switch (viewId) {
            case 1: {
                BottomOptionsViewModel optionOneLambdaBottomOptionViewModel = (BottomOptionsViewModel) viewModel;

                if (optionOneLambdaBottomOptionViewModel != null) {
                    BottomOptions.Option option = optionOneLambdaBottomOptionViewModel.bottomOptions.getFirstOption();
                    // The choice is posted as an Event wrapping SetSelectedOptionResult before
                    // emitCancelEvent runs, so observers receive the selection ahead of the
                    // cancel.
                    optionOneLambdaBottomOptionViewModel.messageState.setValue(new Event(new SetSelectedOptionResult(option)));
                    optionOneLambdaBottomOptionViewModel.emitCancelEvent();
                }
                break;
            }
            case 2: {
                BottomOptionsViewModel optionTwoLambdaBottomOptionViewModel = (BottomOptionsViewModel) viewModel;

                if (optionTwoLambdaBottomOptionViewModel != null) {
                    BottomOptions.Option option = optionTwoLambdaBottomOptionViewModel.bottomOptions.getSecondOption();
                    // The second and third options post a selection only when present, but the
                    // cancel event is emitted either way.
                    if(option != null){
                        optionTwoLambdaBottomOptionViewModel.messageState.setValue(new Event(new SetSelectedOptionResult(option)));
                    }
                    optionTwoLambdaBottomOptionViewModel.emitCancelEvent();

                }
                break;
            }
            case 3: {
                BottomOptionsViewModel optionThreeLambdaBottomOptionViewModel = (BottomOptionsViewModel) viewModel;

                if (optionThreeLambdaBottomOptionViewModel != null) {
                    BottomOptions.Option option = optionThreeLambdaBottomOptionViewModel.bottomOptions.getThirdOption();
                    if(option != null){
                        optionThreeLambdaBottomOptionViewModel.messageState.setValue(new Event(new SetSelectedOptionResult(option)));
                    }
                    optionThreeLambdaBottomOptionViewModel.emitCancelEvent();
                }
                break;
            }
            case 4: {
                // Cancel needs only emitCancelEvent, which is reached here through the
                // BaseViewModel type.
                BaseViewModel optionFourLambdaCancelLambdaBaseViewModel = (BottomOptionsViewModel) viewModel;

                if (optionFourLambdaCancelLambdaBaseViewModel != null) {
                    optionFourLambdaCancelLambdaBaseViewModel.emitCancelEvent();
                }
                break;
            }
        }
    }
}
