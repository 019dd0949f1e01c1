/*
 * Binds the proximity login layout to a ProximityLoginViewModel through three LiveData values:
 * bluetoothGranted, isScanning and troubleWithBluetooth, observed as local fields 0, 1 and 2. A
 * change to any of them, or a new view model, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings reads only the values whose bits are set, together with the view-model
 * and full-refresh bits, and writes only the views that depend on them. The refresh and Bluetooth
 * settings buttons share one callback class, and _internalCallbackOnClick tells them apart by
 * source id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentProximityLoginBindingImpl extends FragmentProximityLoginBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the 26-entry bindings array. Slots 0 to 8 hold the root, the
        // tagged views and the two groups, and these ids take slots 9 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_horizontal, 11);
        sViewsWithIds.put(R.id.tv_no_device_found, 12);
        sViewsWithIds.put(R.id.rv_ble_list, 13);
        sViewsWithIds.put(R.id.view_blt_unavailable, 14);
        sViewsWithIds.put(R.id.tv_blt_unavailable_info, 15);
        sViewsWithIds.put(R.id.tv_nfc, 16);
        sViewsWithIds.put(R.id.tv_nfc_info, 17);
        sViewsWithIds.put(R.id.iv_nfc, 18);
        sViewsWithIds.put(R.id.tv_rfid, 19);
        sViewsWithIds.put(R.id.tv_rfid_info, 20);
        sViewsWithIds.put(R.id.iv_rfid, 21);
        sViewsWithIds.put(R.id.view_frame_top, 22);
        sViewsWithIds.put(R.id.view_frame_left, 23);
        sViewsWithIds.put(R.id.view_frame_bottom, 24);
        sViewsWithIds.put(R.id.view_frame_right, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown while troubleWithBluetooth is false or unset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Shown only while troubleWithBluetooth is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 (source id 1) goes on btnRefresh, and this one (source id 2) goes on
     * btnBluetoothSettings.
     */
    private final android.view.View.OnClickListener mCallback14;

    public FragmentProximityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProximityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed LiveData slots: bluetoothGranted is 0, isScanning is 1 and
        // troubleWithBluetooth is 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            );
        this.btnBluetoothSettings.setTag(null);
        this.btnRefresh.setTag(null);
        this.ivBltUnavailable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.pgScanning.setTag(null);
        this.tvBltUnavailable.setTag(null);
        this.tvScanning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        mCallback14 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c and 0x1e),
                // so a full invalidation recomputes every value and reattaches both listeners.
                mDirtyFlags = 0x10L;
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
        // BR.viewModel is the only variable this layout accepts. Any other id returns false
        // without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so a new view model makes all three LiveData values
            // be read from it and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of the updateLiveDataRegistration calls. An
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBluetoothGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTroubleWithBluetooth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBluetoothGranted, int fieldId) {
        // Only a whole-value notification (BR._all) dirties a slot. Returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsScanning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTroubleWithBluetooth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTroubleWithBluetooth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Same locked snapshot-and-clear as the other bindings, so changes arriving during the
            // update set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsScanningGetValueFalseTrue = false;
        java.lang.Boolean viewModelTroubleWithBluetoothGetValue = null;
        int viewModelTroubleWithBluetoothViewVISIBLEViewGONE = 0;
        int viewModelTroubleWithBluetoothViewGONEViewVISIBLE = 0;
        java.lang.String tvBltUnavailableText = null;
        boolean viewModelIsScanningGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTroubleWithBluetooth = null;
        android.graphics.drawable.Drawable ivBltUnavailableDrawable = null;
        java.lang.String btnRefreshText = null;
        boolean viewModelBluetoothGrantedGetValue = false;
        boolean viewModelTroubleWithBluetoothValue = false;
        boolean viewModelTroubleWithBluetoothFalseTrue = false;
        boolean viewModelIsScanningViewModelTroubleWithBluetoothFalseTrueFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsScanning = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBluetoothGranted = null;
        com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel viewModel = mViewModel;

        // 0x1f is the union of the five input bits. The nested masks below pick the subset each
        // value depends on.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means bluetoothGranted, the view model or a full refresh. Only the unavailable
            // icon and its text depend on this value.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A missing view model or value unboxes to false and selects
                    // bluetooth_is_unavailable with its icon. True selects bluetooth_is_off with
                    // its icon.
                    if (viewModel != null) {
                        // read viewModel.bluetoothGranted
                        viewModelBluetoothGranted = viewModel.getBluetoothGranted();
                    }
                    updateLiveDataRegistration(0, viewModelBluetoothGranted);

                    // read viewModel.bluetoothGranted.getValue()
                    viewModelBluetoothGrantedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelBluetoothGranted) != null ? viewModelBluetoothGranted.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelBluetoothGrantedGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.bluetoothGranted.getValue() ? @string/bluetooth_is_off : @string/bluetooth_is_unavailable
                    tvBltUnavailableText = viewModelBluetoothGrantedGetValue ? tvBltUnavailable.getResources().getString(R.string.bluetooth_is_off) : tvBltUnavailable.getResources().getString(R.string.bluetooth_is_unavailable);
                    // read viewModel.bluetoothGranted.getValue() ? @drawable/ic_bluetooth_is_off : @drawable/ic_bluetooth_is_unavailable
                    ivBltUnavailableDrawable = viewModelBluetoothGrantedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBltUnavailable.getContext(), R.drawable.ic_bluetooth_is_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBltUnavailable.getContext(), R.drawable.ic_bluetooth_is_unavailable);
            }
            // 0x1e includes troubleWithBluetooth (0x4) as well as isScanning's bits. The progress
            // visibility computed further down combines both values.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScanning
                        viewModelIsScanning = viewModel.isScanning();
                    }
                    updateLiveDataRegistration(1, viewModelIsScanning);

                    // read viewModel.isScanning.getValue()
                    viewModelIsScanningGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsScanning) != null ? viewModelIsScanning.getValue() : null);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsScanningGetValue) {
                            // Bit 0x1000 records that scanning is true. That bit enables the later
                            // block that fetches troubleWithBluetooth for the combined visibility.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsScanningGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x1a leaves out 0x4 because the refresh button depends only on isScanning.
                // Example: scanning true gives the unit_empty text and a disabled button; false
                // gives refresh_list and an enabled button.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.isScanning.getValue() ? @string/unit_empty : @string/refresh_list
                        btnRefreshText = viewModelIsScanningGetValue ? btnRefresh.getResources().getString(R.string.unit_empty) : btnRefresh.getResources().getString(R.string.refresh_list);
                        // read !viewModel.isScanning.getValue()
                        viewModelIsScanningGetValueFalseTrue = !viewModelIsScanningGetValue;
                }
            }
            // 0x1c means troubleWithBluetooth, the view model or a full refresh, and it drives the
            // two group visibilities.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.troubleWithBluetooth
                        viewModelTroubleWithBluetooth = viewModel.getTroubleWithBluetooth();
                    }
                    updateLiveDataRegistration(2, viewModelTroubleWithBluetooth);

                    // The boxed value is read separately, so a null LiveData and a null value both
                    // unbox to false. False shows mboundView7 and hides mboundView8.
                    if (viewModelTroubleWithBluetooth != null) {
                        // read viewModel.troubleWithBluetooth.getValue()
                        viewModelTroubleWithBluetoothGetValue = viewModelTroubleWithBluetooth.getValue();
                    }
                    viewModelTroubleWithBluetoothValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTroubleWithBluetoothGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTroubleWithBluetoothValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.troubleWithBluetooth.getValue() ? View.VISIBLE : View.GONE
                    viewModelTroubleWithBluetoothViewVISIBLEViewGONE = viewModelTroubleWithBluetoothValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.troubleWithBluetooth.getValue() ? View.GONE : View.VISIBLE
                    viewModelTroubleWithBluetoothViewGONEViewVISIBLE = viewModelTroubleWithBluetoothValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // only needed while scanning
        if ((dirtyFlags & 0x1000L) != 0) {

                // When only isScanning changed, the 0x1c block above was skipped.
                // troubleWithBluetooth is therefore read and registered here to get a current
                // value for the combined visibility.
                if (viewModel != null) {
                    // read viewModel.troubleWithBluetooth
                    viewModelTroubleWithBluetooth = viewModel.getTroubleWithBluetooth();
                }
                updateLiveDataRegistration(2, viewModelTroubleWithBluetooth);

                if (viewModelTroubleWithBluetooth != null) {
                    // read viewModel.troubleWithBluetooth.getValue()
                    viewModelTroubleWithBluetoothGetValue = viewModelTroubleWithBluetooth.getValue();
                }
                viewModelTroubleWithBluetoothValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTroubleWithBluetoothGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelTroubleWithBluetoothValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !viewModel.troubleWithBluetooth.getValue()
                viewModelTroubleWithBluetoothFalseTrue = !viewModelTroubleWithBluetoothValue;
        }

        // The progress bar and label flag is true only when scanning with no trouble. Example:
        // scanning true with trouble false gives true; scanning true with trouble true, or
        // scanning false, gives false. In the last case the negated trouble value is never
        // consulted.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.isScanning.getValue() ? !viewModel.troubleWithBluetooth.getValue() : false
                viewModelIsScanningViewModelTroubleWithBluetoothFalseTrueFalse = viewModelIsScanningGetValue ? viewModelTroubleWithBluetoothFalseTrue : false;
        }
        // The callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBluetoothSettings.setOnClickListener(mCallback14);
            this.btnRefresh.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Enabled is the negated scanning value, so the button is disabled while isScanning is
            // true.
            this.btnRefresh.setEnabled(viewModelIsScanningGetValueFalseTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRefresh, btnRefreshText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBltUnavailable, ivBltUnavailableDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBltUnavailable, tvBltUnavailableText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two groups always get opposite visibilities from the same troubleWithBluetooth
            // value.
            this.mboundView7.setVisibility(viewModelTroubleWithBluetoothViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelTroubleWithBluetoothViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Both views get the same combined boolean through the project's setVisible adapter,
            // so the progress bar and its label change together.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.pgScanning, viewModelIsScanningViewModelTroubleWithBluetoothFalseTrueFalse);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvScanning, viewModelIsScanningViewModelTroubleWithBluetoothFalseTrueFalse);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel viewModel = mViewModel;


        // Source ids come from the two OnClickListener instances built in the constructor. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap made before a view model is set is ignored, and the same holds for case 2.
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshList();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openBluetoothSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bluetoothGranted
        flag 1 (0x2L): viewModel.isScanning
        flag 2 (0x4L): viewModel.troubleWithBluetooth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5 and up: branches of the values above
    flag mapping end*/
}
