/*
 * Binds the heart-rate-monitor connect dialog's views to two view models. A MainViewModel supplies
 * the connection state, the connected device name, the map of found devices and a scanning flag. A
 * DialogHeartRateMonitorConnectViewModel supplies the location flag and an OS-level flag. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the affected LiveData values, derives visibility
 * booleans and applies them to the views. LiveData sources are observed under local ids 0 to 5,
 * which onFieldChange maps back to dirty bits, and clicks on three views all route into
 * _internalCallbackOnClick, keyed by a source id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectViewModel;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper;

import java.util.Collection;
import java.util.HashMap;

/**
 * Implements the click Listener interface so that each of the three OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class DialogHeartRateMonitorConnectBindingImpl extends DialogHeartRateMonitorConnectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression. They use slots 11 to 21, after the bound views in slots 0 to 10, which makes the
     * 22 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.cl_top_bar, 13);
        sViewsWithIds.put(R.id.tv_heart_rate_monitor, 14);
        sViewsWithIds.put(R.id.tv_connected, 15);
        sViewsWithIds.put(R.id.rv_ble_list, 16);
        sViewsWithIds.put(R.id.pg_scanning, 17);
        sViewsWithIds.put(R.id.tv_looking_sensors, 18);
        sViewsWithIds.put(R.id.iv_no_device_found, 19);
        sViewsWithIds.put(R.id.tv_no_device_found, 20);
        sViewsWithIds.put(R.id.tv_no_device_found_des, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows isScanningViewVisible in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Container whose visibility follows isNoDeviceViewVisible in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback201;
    @NonNull
    private final android.view.View.OnClickListener mCallback202;
    @NonNull
    private final android.view.View.OnClickListener mCallback203;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array with the views that the
     * private constructor then casts slot by slot.
     */
    public DialogHeartRateMonitorConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogHeartRateMonitorConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes (local ids 0 to 5). Each
        // cast relies on the layout placing that view type in that slot.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried in the layout, now that the view has been located
        // through it.
        this.clConnectedDevice.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAvailableDevices.setTag(null);
        this.tvConnectedDevice.setTag(null);
        this.tvConnectedDeviceName.setTag(null);
        this.tvEnableLocation.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvRemove.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback201 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback203 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x100, which makes the first pass evaluate every block, including attaching the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x100 is part of every mask tested directly on
                // the stored flags in executeBindings (0x141, 0x142, 0x144, 0x150, 0x155, 0x1a8).
                // That bit alone therefore forces a full rebind.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the bits out and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the mainViewModel and viewModel ids, and false for any other id. A
     * null value is passed on to the setter, which unbinds that model's data.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: mainViewModel
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        // 126: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x40 is in every mask that reads the main view model (0x141, 0x142, 0x144, 0x150,
            // 0x155). Swapping it re-reads all four of its LiveData fields and re-points their
            // observers at the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears only in mask 0x1a8, so a new dialog view model re-reads locationEnable.
            // It reads isAndroidSAndAbove only when location turns out to be off.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // handler sets bit 1 << id (0x1 to 0x20), and a true result tells the base class to
        // schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelHrMonitorConnectionState((androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState>) object, fieldId);
            case 1 :
                return onChangeMainViewModelHrMonitorConnectedDevice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainViewModelHrMonitorListToShow((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice>>) object, fieldId);
            case 3 :
                return onChangeViewModelLocationEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMainViewModelHrMonitorIsScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAndroidSAndAbove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is how a whole LiveData value change arrives, marks the
     * field dirty. Any other field id is ignored and returns false.
     */
    private boolean onChangeMainViewModelHrMonitorConnectionState(androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState> MainViewModelHrMonitorConnectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelHrMonitorConnectedDevice(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelHrMonitorConnectedDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelHrMonitorListToShow(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, com.lf.lfvtandroid.data.model.bluetooth.LfBleDevice>> MainViewModelHrMonitorListToShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelHrMonitorIsScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelHrMonitorIsScanning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAndroidSAndAbove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAndroidSAndAbove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local, so every block below sees the same
        // instance even if a setter runs meanwhile.
        MainViewModel mMainViewModel = this.mMainViewModel;
        DialogHeartRateMonitorConnectViewModel mViewModel = this.mViewModel;
        MutableLiveData<HeartRateMonitorHelper.HeartRateMonitorConnectionState> mainViewModelHrMonitorConnectionState = null;
        HeartRateMonitorHelper.HeartRateMonitorConnectionState mainViewModelHrMonitorConnectionStateValue = null;
        boolean isConnected = false;
        String mainViewModelHrMonitorConnectedDeviceValue = null;
        boolean isHrMonitorListEmpty = false;
        boolean isAvailableDevicesVisible = false;
        MutableLiveData<Boolean> mainViewModelHrMonitorIsScanning = null;
        Boolean mainViewModelHrMonitorIsScanningValue = null;
        boolean isScanning = false;
        boolean isNotScanning = false;
        boolean isRefreshVisible = false;
        boolean isLocationDisabled = false;
        boolean isBelowAndroidS = false;
        boolean isEnableLocationVisible = false;
        boolean isNotConnected = false;
        boolean isScanningViewVisible = false;
        boolean isNoDeviceViewVisible = false;

        // 0x157 is the union of the masks of the four blocks below that read the main view model,
        // so the whole section is skipped when none of them is dirty.
        if ((dirtyFlags & 0x157L) != 0) {

                // Runs on a full invalidate (0x100), a new main view model (0x40) or a
                // connection-state change (0x1).
                if ((dirtyFlags & 0x141L) != 0) {

                    if (mMainViewModel != null) {
                        // read mainViewModel.hrMonitorConnectionState
                        mainViewModelHrMonitorConnectionState = mMainViewModel.hrMonitorConnectionState;
                    }
                    // Re-points slot 0 at the current LiveData, so its later changes reach
                    // onFieldChange as local id 0. A null model leaves nothing to observe.
                    updateLiveDataRegistration(0, mainViewModelHrMonitorConnectionState);

                    if (mainViewModelHrMonitorConnectionState != null) {
                        // read mainViewModel.hrMonitorConnectionState.getValue()
                        mainViewModelHrMonitorConnectionStateValue = mainViewModelHrMonitorConnectionState.getValue();
                    }

                    // read mainViewModel.hrMonitorConnectionState.getValue() == CONNECTED
                    isConnected = mainViewModelHrMonitorConnectionStateValue == HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED;
                }

                if ((dirtyFlags & 0x142L) != 0) {
                    MutableLiveData<String> mainViewModelHrMonitorConnectedDevice = null;

                    if (mMainViewModel != null) {
                        // read mainViewModel.hrMonitorConnectedDevice
                        mainViewModelHrMonitorConnectedDevice = mMainViewModel.hrMonitorConnectedDevice;
                    }
                    updateLiveDataRegistration(1, mainViewModelHrMonitorConnectedDevice);

                    if (mainViewModelHrMonitorConnectedDevice != null) {
                        // read mainViewModel.hrMonitorConnectedDevice.getValue()
                        mainViewModelHrMonitorConnectedDeviceValue = mainViewModelHrMonitorConnectedDevice.getValue();
                    }
                }

                // Runs on a full invalidate, a new main view model, or a change to the list (0x4),
                // scanning flag (0x10) or connection state (0x1). The two status containers below
                // depend on all three values.
                if ((dirtyFlags & 0x155L) != 0) {
                    MutableLiveData<HashMap<String, LfBleDevice>> mainViewModelHrMonitorListToShow = null;
                    HashMap<String, LfBleDevice> mainViewModelHrMonitorListToShowValue = null;
                    Collection<LfBleDevice> mainViewModelHrMonitorListToShowValues = null;
                    int mainViewModelHrMonitorListToShowSize = 0;

                    if (mMainViewModel != null) {
                        // read mainViewModel.hrMonitorListToShow
                        mainViewModelHrMonitorListToShow = mMainViewModel.hrMonitorListToShow;
                    }
                    updateLiveDataRegistration(2, mainViewModelHrMonitorListToShow);

                    if (mainViewModelHrMonitorListToShow != null) {
                        // read mainViewModel.hrMonitorListToShow.getValue()
                        mainViewModelHrMonitorListToShowValue = mainViewModelHrMonitorListToShow.getValue();
                    }
                    // A null LiveData, null map or null values collection all leave the size at 0,
                    // so missing data counts as an empty list.
                    if (mainViewModelHrMonitorListToShowValue != null) {
                        // read mainViewModel.hrMonitorListToShow.getValue().values()
                        mainViewModelHrMonitorListToShowValues = mainViewModelHrMonitorListToShowValue.values();
                    }
                    if (mainViewModelHrMonitorListToShowValues != null) {
                        // read mainViewModel.hrMonitorListToShow.getValue().values().size()
                        mainViewModelHrMonitorListToShowSize = mainViewModelHrMonitorListToShowValues.size();
                    }

                    // read mainViewModel.hrMonitorListToShow.getValue().values().size() == 0
                    isHrMonitorListEmpty = mainViewModelHrMonitorListToShowSize == 0;
                    // Records the result as extra local bits: 0x1000 and 0x4000 for an empty list,
                    // 0x800 and 0x2000 otherwise. The test against 0x5000 further down reads the
                    // scanning flag only for an empty list.
                    if(isHrMonitorListEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }

                    // read mainViewModel.hrMonitorListToShow.getValue().values().size() > 0
                    isAvailableDevicesVisible = (dirtyFlags & 0x144L) != 0 && mainViewModelHrMonitorListToShowSize > 0;
                }
                // Runs on a full invalidate, a new main view model or a scanning-flag change (mask
                // 0x150).
                if ((dirtyFlags & 0x150L) != 0) {

                    if (mMainViewModel != null) {
                        // read mainViewModel.hrMonitorIsScanning
                        mainViewModelHrMonitorIsScanning = mMainViewModel.hrMonitorIsScanning;
                    }
                    updateLiveDataRegistration(4, mainViewModelHrMonitorIsScanning);

                    if (mainViewModelHrMonitorIsScanning != null) {
                        // read mainViewModel.hrMonitorIsScanning.getValue()
                        mainViewModelHrMonitorIsScanningValue = mainViewModelHrMonitorIsScanning.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.hrMonitorIsScanning.getValue())
                    isScanning = ViewDataBinding.safeUnbox(mainViewModelHrMonitorIsScanningValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.hrMonitorIsScanning.getValue()))
                    isNotScanning = !isScanning;
                    // tvRefresh is shown only while not scanning. A null flag unboxes to false, so
                    // in that case the refresh view shows.
                    isRefreshVisible = isNotScanning;
                }
        }
        // 0x1a8 covers a full invalidate, a new dialog view model, and changes to locationEnable
        // (0x8) or isAndroidSAndAbove (0x20).
        if ((dirtyFlags & 0x1a8L) != 0) {
                MutableLiveData<Boolean> viewModelLocationEnable = null;
                Boolean viewModelLocationEnableValue = null;

                if (mViewModel != null) {
                    // read viewModel.locationEnable
                    viewModelLocationEnable = mViewModel.getLocationEnable();
                }
                updateLiveDataRegistration(3, viewModelLocationEnable);

                if (viewModelLocationEnable != null) {
                    // read viewModel.locationEnable.getValue()
                    viewModelLocationEnableValue = viewModelLocationEnable.getValue();
                }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.locationEnable.getValue()))
                isLocationDisabled = !ViewDataBinding.safeUnbox(viewModelLocationEnableValue);

            // 0x400 means location is off, and it gates the isAndroidSAndAbove read further down.
            // When location is on, isBelowAndroidS stays false and tvEnableLocation hides.
            if(isLocationDisabled) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Reached only for an empty list. The scanning flag is read again even if it did not
        // change, because the status containers need it whenever the list changes.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (mMainViewModel != null) {
                    // read mainViewModel.hrMonitorIsScanning
                    mainViewModelHrMonitorIsScanning = mMainViewModel.hrMonitorIsScanning;
                }
                updateLiveDataRegistration(4, mainViewModelHrMonitorIsScanning);

                if (mainViewModelHrMonitorIsScanning != null) {
                    // read mainViewModel.hrMonitorIsScanning.getValue()
                    mainViewModelHrMonitorIsScanningValue = mainViewModelHrMonitorIsScanning.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.hrMonitorIsScanning.getValue())
                isScanning = ViewDataBinding.safeUnbox(mainViewModelHrMonitorIsScanningValue);

            if((dirtyFlags & 0x4000L) != 0) {
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.hrMonitorIsScanning.getValue()))
                isNotScanning = !isScanning;
            }
        }
        // For example, with locationEnable false or null and isAndroidSAndAbove false or null,
        // isBelowAndroidS becomes true and tvEnableLocation shows. With isAndroidSAndAbove true,
        // it stays hidden.
        if ((dirtyFlags & 0x400L) != 0) {
                MutableLiveData<Boolean> viewModelIsAndroidSAndAbove = null;
                Boolean viewModelIsAndroidSAndAboveValue = null;

                if (mViewModel != null) {
                    // read viewModel.isAndroidSAndAbove
                    viewModelIsAndroidSAndAbove = mViewModel.isAndroidSAndAbove();
                }
                updateLiveDataRegistration(5, viewModelIsAndroidSAndAbove);

                if (viewModelIsAndroidSAndAbove != null) {
                    // read viewModel.isAndroidSAndAbove.getValue()
                    viewModelIsAndroidSAndAboveValue = viewModelIsAndroidSAndAbove.getValue();
                }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAndroidSAndAbove.getValue()))
                isBelowAndroidS = !ViewDataBinding.safeUnbox(viewModelIsAndroidSAndAboveValue);
        }

        // the enable-location button shows only while location is off and below Android S
        isEnableLocationVisible = (dirtyFlags & 0x1a8L) != 0 && isLocationDisabled && isBelowAndroidS;

        // Derives two more local bits: 0x40000 when scanning (0x20000 when not) and 0x10000 when
        // not scanning (0x8000 when scanning). Only 0x40000 and 0x10000 are tested later, to
        // decide whether the connection state is read.
        if ((dirtyFlags & 0x155L) != 0) {

                // the scanning state only matters while the list is empty
                if(!isHrMonitorListEmpty) {
                        isScanning = false;
                        isNotScanning = false;
                }
            if(isScanning) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if(isNotScanning) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        else {
            // With nothing relevant dirty, both flags are forced false so the block at 442 does
            // not run.
            isScanning = false;
            isNotScanning = false;
        }
        // The connection state is read here only when one of the two status containers could be
        // shown. Otherwise isNotConnected stays false and both containers hide.
        if ((dirtyFlags & 0x50000L) != 0) {

                if (mMainViewModel != null) {
                    // read mainViewModel.hrMonitorConnectionState
                    mainViewModelHrMonitorConnectionState = mMainViewModel.hrMonitorConnectionState;
                }
                // Registers the same slot 0 as the block above, so re-registering the same
                // LiveData keeps a single observer on it.
                updateLiveDataRegistration(0, mainViewModelHrMonitorConnectionState);

                if (mainViewModelHrMonitorConnectionState != null) {
                    // read mainViewModel.hrMonitorConnectionState.getValue()
                    mainViewModelHrMonitorConnectionStateValue = mainViewModelHrMonitorConnectionState.getValue();
                }

                // read mainViewModel.hrMonitorConnectionState.getValue() != CONNECTED
                isNotConnected = mainViewModelHrMonitorConnectionStateValue != HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED;
        }
        // Example: with an empty list, scanning true and state DISCONNECTED, mboundView8 shows and
        // mboundView9 hides. When scanning stops they swap. Any device in the list, or a CONNECTED
        // state, hides both. A null state counts as not connected.
        if ((dirtyFlags & 0x155L) != 0) {
                isScanningViewVisible = isScanning && isNotConnected;
                isNoDeviceViewVisible = isNotScanning && isNotConnected;
        }

        // The connected-device card and its label show only when the state equals CONNECTED. A
        // null state hides them.
        if ((dirtyFlags & 0x141L) != 0) {
                BindingAdaptersKt.setVisible(this.clConnectedDevice, isConnected);
                BindingAdaptersKt.setVisible(this.tvConnectedDevice, isConnected);
        }
        // Listeners are attached only on a full invalidate, since they never change after
        // construction.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivClose.setOnClickListener(mCallback201);
            this.tvEnableLocation.setOnClickListener(mCallback203);
            this.tvRemove.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x155L) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView8, isScanningViewVisible);
            BindingAdaptersKt.setVisible(this.mboundView9, isNoDeviceViewVisible);
        }
        // Shown only when the map holds at least one device, so it hides together with the status
        // containers' empty-list case.
        if ((dirtyFlags & 0x144L) != 0) {
                BindingAdaptersKt.setVisible(this.tvAvailableDevices, isAvailableDevicesVisible);
        }
        // Shows the connected device's name whenever the main view model or its
        // hrMonitorConnectedDevice value changes.
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.tvConnectedDeviceName, mainViewModelHrMonitorConnectedDeviceValue);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
                BindingAdaptersKt.setVisible(this.tvEnableLocation, isEnableLocationVisible);
        }
        // Uses isRefreshVisible from the 0x150 block, which is false when that block did not run.
        if ((dirtyFlags & 0x150L) != 0) {
                BindingAdaptersKt.setVisible(this.tvRefresh, isRefreshVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectViewModel viewModel = mViewModel;
        // mainViewModel
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. Each case does
        // nothing while its view model is unbound, using the locals captured above so that a
        // setter running meanwhile cannot null them between the check and the call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Close button (ivClose).
                    viewModel.navigateUp();
                }
                break;
            }
            case 2: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // Remove button (tvRemove) on the connected-device card.
                    mainViewModel.disconnectHrMonitor();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Enable-location button (tvEnableLocation), shown only when location is off
                    // and the OS flag is false.
                    viewModel.enableLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
