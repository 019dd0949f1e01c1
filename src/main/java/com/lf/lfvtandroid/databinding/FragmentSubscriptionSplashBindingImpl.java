/*
 * Implements the subscription splash binding: it maps the inflated view tree into numbered slots,
 * attaches three click listeners that forward to the view model, and loads the GIF image source
 * into the preview image. All pending work sits in one dirty-bit mask. Setters and invalidateAll
 * set bits under the instance lock, and executeBindings takes and clears the mask before applying
 * only the updates whose bits were set. Click handlers read the current view model at tap time, so
 * a new view model needs no view update. No observable fields are registered, so field-change
 * notifications never cause a rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentSubscriptionSplashBindingImpl extends FragmentSubscriptionSplashBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapping covers only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to binding slots 5 through 28; slots 0 to 4 are the root, GIF preview,
        // close icon, trial button and promo-code text, the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_telsato_is, 5);
        sViewsWithIds.put(R.id.tv_telsato_motto, 6);
        sViewsWithIds.put(R.id.tv_the_best_classes, 7);
        sViewsWithIds.put(R.id.iv_running, 8);
        sViewsWithIds.put(R.id.tv_running, 9);
        sViewsWithIds.put(R.id.iv_elliptical, 10);
        sViewsWithIds.put(R.id.tv_elliptical, 11);
        sViewsWithIds.put(R.id.iv_cycling, 12);
        sViewsWithIds.put(R.id.tv_cycling, 13);
        sViewsWithIds.put(R.id.iv_rowing, 14);
        sViewsWithIds.put(R.id.tv_rowing, 15);
        sViewsWithIds.put(R.id.iv_coach_one, 16);
        sViewsWithIds.put(R.id.iv_check_video_number, 17);
        sViewsWithIds.put(R.id.tv_check_video_number, 18);
        sViewsWithIds.put(R.id.iv_check_cool_music, 19);
        sViewsWithIds.put(R.id.tv_check_cool_music, 20);
        sViewsWithIds.put(R.id.iv_check_best_statistics, 21);
        sViewsWithIds.put(R.id.tv_check_best_statistics, 22);
        sViewsWithIds.put(R.id.iv_coach_two, 23);
        sViewsWithIds.put(R.id.tv_try_trial, 24);
        sViewsWithIds.put(R.id.view_subscription_selector, 25);
        sViewsWithIds.put(R.id.iv_button_background, 26);
        sViewsWithIds.put(R.id.tv_promo_code_applied, 27);
        sViewsWithIds.put(R.id.tv_terms, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback207;
    /**
     * Each callback carries an id that _internalCallbackOnClick switches on (mCallback206 is 1,
     * mCallback207 is 2, mCallback208 is 3), so ids and switch cases must stay in step.
     */
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback208;

    public FragmentSubscriptionSplashBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one more than the highest slot index, 28, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which matches onFieldChange
        // always returning false; each cast relies on the slot holding that view type, for example
        // slot 3 is the trial button and slot 1 the GIF preview.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.lf.lfvtandroid.ui.subscription.SubscriptionSelectorView) bindings[25]
            );
        // Clears the binding tags that mapping used to find these views.
        this.btnTryNow.setTag(null);
        this.ivClose.setTag(null);
        this.ivGifPreview.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHaveAPromoCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback207 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Listeners are created once here and only attached during a pass that carries the
        // invalidateAll bit.
        mCallback206 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback208 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting mask with just the invalidateAll bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending variable bits, but 0x4 passes both
                // tests in executeBindings (0x4 & 0x4 and 0x4 & 0x5), so every update still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means at least one update has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a matching id with a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.gifImageSource == variableId) {
            setGifImageSource((com.lf.lfvtandroid.utils.ImageSource) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGifImageSource(@Nullable com.lf.lfvtandroid.utils.ImageSource GifImageSource) {
        this.mGifImageSource = GifImageSource;
        synchronized(this) {
            // Bit 0x1 selects only the GIF image update, so listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gifImageSource);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new view model changes no view; the click
            // handlers pick it up when they read mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.utils.ImageSource gifImageSource = mGifImageSource;
        com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel viewModel = mViewModel;

        // Listeners need attaching only once, on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnTryNow.setOnClickListener(mCallback207);
                this.ivClose.setOnClickListener(mCallback206);
                this.tvHaveAPromoCode.setOnClickListener(mCallback208);
        }
        // Example: after setGifImageSource alone the mask is 0x1; 0x1 & 0x4 is 0, so listeners are
        // skipped, while 0x1 & 0x5 is 1, so the image is loaded again.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null source is passed to the adapter unchanged.
                com.lf.lfvtandroid.utils.BindingAdaptersKt.setImageSource(this.ivGifPreview, gifImageSource);
        }
    }

    /**
     * sourceId is the id given to each callback: 1 is the close icon, 2 the trial button, 3 the
     * promo-code text; each case reads mViewModel once into a local and does nothing when it is
     * null, so a tap before setViewModel is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSubscriptionPaymentPage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPromoCodeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gifImageSource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
