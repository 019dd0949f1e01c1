/*
 * Binds the QR code login layout to a QrCodeLoginViewModel. The constructor finds the layout's
 * views, wires the camera settings button to a click callback and marks everything dirty. Setting
 * the view model, or a change in its cameraPermissionGranted LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views they cover. Clicks on the settings button come back through
 * _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.R;

public class FragmentQrCodeLoginBindingImpl extends FragmentQrCodeLoginBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3
        // hold the root, the button and the two groups, so these ids take slots 4 to 11, twelve
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.cameraPreview, 6);
        sViewsWithIds.put(R.id.tv_for_equipment_tap, 7);
        sViewsWithIds.put(R.id.view_camera_unavailable, 8);
        sViewsWithIds.put(R.id.iv_camera_unavailable, 9);
        sViewsWithIds.put(R.id.tv_camera_unavailable, 10);
        sViewsWithIds.put(R.id.tv_camera_unavailable_info, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback189;

    public FragmentQrCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must cover the highest slot index used here, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQrCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only slot 0, the cameraPermissionGranted
        // LiveData, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.SurfaceView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.btnCameraSettings.setTag(null);
        this.groupCameraDenied.setTag(null);
        this.groupCameraGranted.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback189 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings attaches the listener and computes both
        // group visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It also lies inside the 0x7 mask, so both the
                // listener branch and the visibility branch run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setViewModel or a LiveData
            // change that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the variable id this binding uses for viewModel, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. It reruns the 0x7 branch, which
            // re-registers the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelCameraPermissionGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCameraPermissionGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCameraPermissionGranted, int fieldId) {
        // Only a whole-value notification (field id 0) sets bit 0x1. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step matters. A change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCameraPermissionGrantedViewGONEViewVISIBLE = 0;
        int viewModelCameraPermissionGrantedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCameraPermissionGranted = null;
        boolean viewModelCameraPermissionGrantedGetValue = false;
        com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel viewModel = mViewModel;




        // A null view model, a null LiveData or a null value all unbox to false. Example: value
        // true gives granted VISIBLE and denied GONE; value null gives granted GONE and denied
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.cameraPermissionGranted
            viewModelCameraPermissionGranted = ((viewModel) != null) ? viewModel.getCameraPermissionGranted() : null;
            // Registering on every pass moves observation to the current model's LiveData, and
            // passing null leaves slot 0 unobserved.
            updateLiveDataRegistration(0, viewModelCameraPermissionGranted);


                // read viewModel.cameraPermissionGranted.getValue()
                viewModelCameraPermissionGrantedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCameraPermissionGranted) != null ? viewModelCameraPermissionGranted.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCameraPermissionGrantedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.cameraPermissionGranted.getValue() ? View.VISIBLE : View.GONE
                viewModelCameraPermissionGrantedViewVISIBLEViewGONE = viewModelCameraPermissionGrantedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.cameraPermissionGranted.getValue() ? View.GONE : View.VISIBLE
                viewModelCameraPermissionGrantedViewGONEViewVISIBLE = viewModelCameraPermissionGrantedGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback189 never changes, so it is attached only on the full-refresh pass.
            this.btnCameraSettings.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two groups always get opposite visibilities, so exactly one of them is shown.
            this.groupCameraDenied.setVisibility(viewModelCameraPermissionGrantedViewGONEViewVISIBLE);
            this.groupCameraGranted.setVisibility(viewModelCameraPermissionGrantedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A tap with no view model set does nothing. sourceId is not checked because this
                // binding creates only one callback, with id 1.
                viewModel.openCameraSettings();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cameraPermissionGranted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.cameraPermissionGranted.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.cameraPermissionGranted.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.cameraPermissionGranted.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.cameraPermissionGranted.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
