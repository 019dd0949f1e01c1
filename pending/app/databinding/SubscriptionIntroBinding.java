package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.subscription.SubscriptionSelectorView;
import viewmodel.ViewModelFactory;

/**
 * Binding for the subscription intro layout. Its only binding expression is the click listener on
 * icon, which forwards taps to the view model.
 */
public class SubscriptionIntroBinding extends SubscriptionSelectorBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps 26 view ids to slots 2 to 27. Slot 0 is the root ScrollView and slot 1 is icon, found
     * by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_telsato_is, 2);
        sViewsWithIds.put(R.id.tv_telsato_motto, 3);
        sViewsWithIds.put(R.id.tv_the_best_classes, 4);
        sViewsWithIds.put(R.id.iv_running, 5);
        sViewsWithIds.put(R.id.tv_running, 6);
        sViewsWithIds.put(R.id.iv_elliptical, 7);
        sViewsWithIds.put(R.id.tv_elliptical, 8);
        sViewsWithIds.put(R.id.iv_cycling, 9);
        sViewsWithIds.put(R.id.tv_cycling, 10);
        sViewsWithIds.put(R.id.iv_rowing, 11);
        sViewsWithIds.put(R.id.tv_rowing, 12);
        sViewsWithIds.put(R.id.iv_coach_one, 13);
        sViewsWithIds.put(R.id.iv_check_video_number, 14);
        sViewsWithIds.put(R.id.tv_check_video_number, 15);
        sViewsWithIds.put(R.id.iv_check_cool_music, 16);
        sViewsWithIds.put(R.id.tv_check_cool_music, 17);
        sViewsWithIds.put(R.id.iv_check_best_statistics, 18);
        sViewsWithIds.put(R.id.tv_check_best_statistics, 19);
        sViewsWithIds.put(R.id.iv_coach_two, 20);
        sViewsWithIds.put(R.id.tv_try_trial, 21);
        sViewsWithIds.put(R.id.view_subscription_selector, 22);
        sViewsWithIds.put(R.id.iv_button_background, 23);
        sViewsWithIds.put(R.id.btn_try_now, 24);
        sViewsWithIds.put(R.id.tv_have_a_promo_code, 25);
        sViewsWithIds.put(R.id.tv_promo_code_applied, 26);
        sViewsWithIds.put(R.id.tv_terms, 27);
    }
    // views
    public final View.OnClickListener mCallback6;

    public SubscriptionIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, which is the highest index, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SubscriptionIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[20]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (SubscriptionSelectorView) bindings[22]
            );
        this.icon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is viewModel and 0x2 is a full rebind.
                mDirtyFlags = 0x2L;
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
        // Only bit 0x1 is set here and executeBindings tests just 0x2, so changing the view model
        // rebinds no view. The click handler reads mViewModel at tap time.
        if (129 == variableId) {
            this.mViewModel = (ViewModelFactory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener serves every view model, so it is set only on a full rebind.
            this.icon.setOnClickListener(mCallback6);
        }
    }

    /**
     * Only one callback exists, so sourceId is ignored. Taps before a view model is set are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ViewModelFactory viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.emitCancelEvent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
