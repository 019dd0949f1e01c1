/*
 * Wires the welcome screen's two buttons to WelcomeViewModel: btnLogin calls navigateToLogin() and
 * btnGetStarted calls navigateToSignUp(). No LiveData is observed, so the only state is
 * mDirtyFlags, and executeBindings does nothing but attach the two click callbacks on a full
 * rebind. Each callback carries a source id that _internalCallbackOnClick switches on. The
 * callback reads mViewModel at click time, so a view model set after binding is used without a
 * rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views that executeBindings never touches take slots 3 to 7, after the root in 0 and the
        // buttons in 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2, attached to btnGetStarted; routes to navigateToSignUp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Source id 1, attached to btnLogin; routes to navigateToLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // Dirty flags: 0x1 the view model, 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, two buttons and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnGetStarted.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.auth.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.auth.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the click callbacks read mViewModel when
            // fired, so the new model takes effect without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.auth.welcome.WelcomeViewModel viewModel = mViewModel;
        // Only a full rebind (0x2) attaches the listeners; a view model change alone updates no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGetStarted.setOnClickListener(mCallback83);
            this.btnLogin.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor: 2 for get started, 1 for
        // login, and any other id does nothing. Both cases skip the call when no view model is
        // set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToSignUp();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.auth.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToLogin();
                }
                break;
            }
        }
    }
}
