/*
 * Binds the profile screen's views to a ProfileViewModel. Five LiveData values (last name, first
 * name, photo URL, join date and loading flag) feed three text views, the date line, the avatar
 * image and an included overlay binding. Five buttons send clicks to view-model actions. Pending
 * work is kept as bits in mDirtyFlags, guarded by the object's lock. executeBindings takes a
 * snapshot of those bits, clears them, re-reads only the affected LiveData, re-registers their
 * observers and then pushes the values into the views. Click wrappers carry ids 1 to 5, which
 * _internalCallbackOnClick maps to view-model methods.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Sixteen slots match the 16-element array built by mapBindings. setIncludes(0, ...) records
     * that the root view at slot 0 holds one included overlay_progress layout, and that its
     * binding is placed in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_progress"},
            new int[] {10},
            new int[] {com.lf.lfvtandroid.R.layout.overlay_progress});
        // Maps views that have an id but no binding expression to slots 11–15 so mapBindings can
        // place them. executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 11);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_profile, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included overlay from slot 10. Its checked state follows viewModel.isLoading.
     */
    @NonNull
    private final app.databinding.AbstractToggleBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click wrappers and their source ids: mCallback27 has id 1 (close), mCallback28 has 2 (edit),
     * mCallback29 has 3 (FAQ), mCallback30 has 4 (terms) and mCallback31 has 5 (sign out).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the view tree under root and fills an array indexed by slot, guided by
     * sIncludes and sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed local fields, matching localFieldId 0–4 in
        // onFieldChange. Array slots are passed in the order the parent constructor declares its
        // views.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on every bound view. setRootTag then marks the root with this binding
        // so the binding can be found again from the view.
        this.btnClose.setTag(null);
        this.btnFaq.setTag(null);
        this.btnSignOut.setTag(null);
        this.btnTermPrivacy.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[10];
        // Registers the included overlay binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.tvDateJoined.setTag(null);
        this.tvEdit.setTag(null);
        this.tvFirstname.setTag(null);
        this.tvLastname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        // This call comes after the wrappers are assigned because the 0x40 pass in executeBindings
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough to refresh everything, because every field mask in
                // executeBindings includes 0x40. For example, 0x40 & 0x61 is not zero, so lastName
                // is re-read. Plain assignment is fine here because any bits it overwrites are
                // covered by 0x40.
                mDirtyFlags = 0x40L;
        }
        // The overlay binding is invalidated as well. requestRebind schedules executeBindings
        // instead of running it immediately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has any dirty bit, or if the included overlay
        // reports pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.ProfileViewModel ViewModel) {
        // Bit 0x20 appears in all five field masks, so a new view model forces all five LiveData
        // values to be re-read and re-observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes its LiveData with the
        // same owner. Data binding only observes LiveData once an owner is set.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // lastName, 1 for firstName, 2 for profilePhotoUrl, 3 for createdAtDate and 4 for
        // isLoading. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfilePhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreatedAtDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 means the next pass re-reads lastName
        // only, because the other masks do not contain 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfilePhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatedAtDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreatedAtDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameGetValue = null;
        com.lf.lfvtandroid.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelCreatedAtDateGetValue = null;
        java.lang.String stringFormatProfileDateJoinedTvDateJo = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.String viewModelProfilePhotoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfilePhotoUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreatedAtDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastName = null;

        // 0x7f covers bits 0–6, which are every bit in use, so this block runs whenever any work
        // is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the lastName bit 0x1, plus the viewModel bit 0x20, plus the invalidate bit
            // 0x40. After a firstName change only 0x2 is set, and 0x2 & 0x61 is 0, so lastName is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Registration runs even when viewModel is null. In that case slot 0 is
                    // pointed at null instead of keeping the old LiveData.
                    updateLiveDataRegistration(0, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // 0x62 combines the firstName bit 0x2 with 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(1, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // 0x64 combines the profilePhotoUrl bit 0x4 with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profilePhotoUrl
                        viewModelProfilePhotoUrl = viewModel.profilePhotoUrl;
                    }
                    updateLiveDataRegistration(2, viewModelProfilePhotoUrl);


                    if (viewModelProfilePhotoUrl != null) {
                        // read viewModel.profilePhotoUrl.getValue()
                        viewModelProfilePhotoUrlGetValue = viewModelProfilePhotoUrl.getValue();
                    }
            }
            // 0x68 combines the createdAtDate bit 0x8 with 0x20 and 0x40. The date is formatted
            // whenever this mask matches, including when the date value is null.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createdAtDate
                        viewModelCreatedAtDate = viewModel.getCreatedAtDate();
                    }
                    updateLiveDataRegistration(3, viewModelCreatedAtDate);


                    if (viewModelCreatedAtDate != null) {
                        // read viewModel.createdAtDate.getValue()
                        viewModelCreatedAtDateGetValue = viewModelCreatedAtDate.getValue();
                    }


                        // read @string/profile_date_joined
                        stringFormatProfileDateJoinedTvDateJo = java.lang.String.format(tvDateJoined.getResources().getString(R.string.profile_date_joined), viewModelCreatedAtDateGetValue);
            }
            // 0x70 combines the isLoading bit 0x10 with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // Listeners are attached only on the invalidateAll bit. A new view model does not need
        // them re-attached, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback27);
            this.btnFaq.setOnClickListener(mCallback29);
            this.btnSignOut.setOnClickListener(mCallback31);
            this.btnTermPrivacy.setOnClickListener(mCallback30);
            this.tvEdit.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The placeholder drawable is resolved from the icon's context every time the photo
            // bit is set.
            com.lf.lfvtandroid.utils.BindingAdapters.loadImage(this.icon, viewModelProfilePhotoUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.layer_profile_placeholder), (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a null Boolean into false. A missing view model or an unset loading
            // value therefore leaves the overlay unchecked.
            this.mboundView01.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateJoined, stringFormatProfileDateJoinedTvDateJo);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstname, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastname, viewModelLastNameGetValue);
        }
        // The included binding's pending work runs now, after setChecked, so the overlay is
        // updated in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.profile.ProfileViewModel viewModel = mViewModel;



        // mViewModel was copied into a local first, so the null check and the call use the same
        // object. A click with no view model set, or with an unknown id, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goEditPage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goFaqUrl();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goTermsPage();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignOutPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): viewModel.profilePhotoUrl
        flag 3 (0x8L): viewModel.createdAtDate
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
