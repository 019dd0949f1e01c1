/*
 * Keeps the heart rate monitor screen's views in step with two view models: LiveData from the
 * items model (connection state, connected device name, scan results, scan-active flag) and from
 * the scan view model (loading and busy flags). Observed changes and variable setters set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and reads
 * only the LiveData whose bits are set, re-registering each as an observed field. It turns those
 * values into visibility and text for the views. Three click listeners send back, scan and forget
 * presses through onItemClick to the view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import app.scan.ConnectionStates;
import app.scan.ScanViewModel;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState;

import java.util.Collection;
import java.util.HashMap;

/**
 * Binds the heart rate monitor screen to two variables, a MainViewModel (items) and a
 * ScanViewModel, and to six LiveData fields read from them. Each view is rewritten only when one
 * of its own inputs is flagged dirty.
 */
public class HeartRateMonitorBinding extends RecyclerScreenBinding implements ItemClickCallback {

    /**
     * Maps layout view ids to array slots 11 to 21 so mapBindings can place those views by id; the
     * constructor reads slots 0 to 10 by index as well.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-5 track the observed LiveData fields, bits 6-7 the variables, bit 8 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * These two layouts have their visibility set in executeBindings: mboundView8 from
     * showSearchingLayout and mboundView9 from showNoDevicesLayout.
     */
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    /**
     * Each listener forwards to onItemClick with its own id: mCallback15 (back button) uses 1,
     * mCallback16 (forget device) uses 2 and mCallback14 (scan action) uses 3.
     */
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;

    static {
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

    /**
     * mapBindings walks the inflated view tree into a 22-slot array, indexed as set up in
     * sViewsWithIds, which the private constructor then unpacks into fields.
     */
    public HeartRateMonitorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private HeartRateMonitorBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The 6 is the number of observed LiveData fields, matching localFieldId values 0 to 5 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, view, 6, (ConstraintLayout) mapBindings[3], (ConstraintLayout) mapBindings[13],
                (Guideline) mapBindings[11], (Guideline) mapBindings[12], (ImageView) mapBindings[1],
                (ImageView) mapBindings[19], (ProgressBar) mapBindings[17], (RecyclerView) mapBindings[16],
                (TextView) mapBindings[6], (TextView) mapBindings[15], (TextView) mapBindings[2],
                (TextView) mapBindings[4], (TextView) mapBindings[10], (TextView) mapBindings[14],
                (TextView) mapBindings[18], (TextView) mapBindings[20], (TextView) mapBindings[21],
                (TextView) mapBindings[7], (TextView) mapBindings[5]);
        // The tags mapBindings used to find these views are cleared now that each view is held in
        // a field.
        this.connectedDeviceLayout.setTag(null);
        this.backButton.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.mboundView8 = (LinearLayout) mapBindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) mapBindings[9];
        this.mboundView9.setTag(null);
        this.availableDevicesLabel.setTag(null);
        this.connectedStatusText.setTag(null);
        this.deviceNameText.setTag(null);
        this.scanActionText.setTag(null);
        this.startScanText.setTag(null);
        this.forgetDeviceText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback16 = new ItemClickListener(this, 2);
        this.mCallback14 = new ItemClickListener(this, 3);
        this.mCallback15 = new ItemClickListener(this, 1);
        // Construction ends with a full rebind request, so the first executeBindings writes every
        // view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is enough: every mask tested against
            // the stored flags in executeBindings includes 0x100, so all views are rewritten.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData id 0 to 5 sets the matching bit 1 << id. A change is recorded
        // only when fieldId is 0; otherwise false is returned and nothing is marked.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (localFieldId == 2) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (localFieldId == 3) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        if (localFieldId == 4) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        // Ids above 5 are not tracked here and return false.
        if (localFieldId != 5) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 77 goes through setItems. Id 129 stores the scan view model and sets bit 7 (128). Any
        // other id returns false.
        if (77 == variableId) {
            setItems((MainViewModel) variable);
        } else if (129 != variableId) {
            return false;
        } else {
            this.mViewModel = (ScanViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setItems(MainViewModel items) {
        // Bit 6 (64) makes every items-derived value recompute. The binding then notifies property
        // 77 and schedules executeBindings.
        this.mItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        HeartRateMonitorConnectionState connected = HeartRateMonitorConnectionState.CONNECTED;
        long dirtyFlags;
        // The pending bits are taken and cleared under the lock, so changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel items = this.mItems;
        ScanViewModel viewModel = this.mViewModel;
        Boolean isBusyValue = null;
        LiveData connectionStateLiveData;
        HeartRateMonitorConnectionState connectionState;
        String connectedDeviceName;
        int noScanResults;
        boolean hasScanResults;
        LiveData isScanActiveLiveData;
        Boolean isScanActiveValue;
        boolean isScanActive;
        boolean notScanActive;
        boolean showStartScan;
        boolean isConnected;
        // 0x157 covers the items model, full rebind and the four items LiveData bits 0, 1, 2 and
        // 4. If none is set, every items-derived value falls back to null or false in the else
        // branch.
        if ((0x157L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                if (items != null) {
                    connectionStateLiveData = items.connectionState;
                } else {
                    connectionStateLiveData = null;
                }
                // Keeps observer id 0 attached to the LiveData the current items model holds, so
                // later changes to it reach onFieldChange.
                updateLiveDataRegistration(0, connectionStateLiveData);
                if (connectionStateLiveData != null) {
                    connectionState = (HeartRateMonitorConnectionState) connectionStateLiveData.getValue();
                } else {
                    connectionState = null;
                }
                // Only CONNECTED counts as connected; a null model, null LiveData or null value
                // all give false.
                if (connectionState == connected) {
                    isConnected = true;
                } else {
                    isConnected = false;
                }
            } else {
                isConnected = false;
                connectionStateLiveData = null;
                connectionState = null;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData deviceNameLiveData;
                if (items != null) {
                    deviceNameLiveData = items.connectedDeviceName;
                } else {
                    deviceNameLiveData = null;
                }
                updateLiveDataRegistration(1, deviceNameLiveData);
                if (deviceNameLiveData != null) {
                    connectedDeviceName = (String) deviceNameLiveData.getValue();
                } else {
                    connectedDeviceName = null;
                }
            } else {
                connectedDeviceName = null;
            }
            // Scan results are re-evaluated when connection state, results or scan-active changes
            // (0x155), because the searching and no-devices layouts below depend on all three.
            long scanResultsDirty = dirtyFlags & 0x155L;
            if (scanResultsDirty != 0L) {
                LiveData scanResultsLiveData;
                if (items != null) {
                    scanResultsLiveData = items.scanResults;
                } else {
                    scanResultsLiveData = null;
                }
                updateLiveDataRegistration(2, scanResultsLiveData);
                HashMap scanResults;
                if (scanResultsLiveData != null) {
                    scanResults = (HashMap) scanResultsLiveData.getValue();
                } else {
                    scanResults = null;
                }
                Collection scanResultValues;
                if (scanResults != null) {
                    scanResultValues = scanResults.values();
                } else {
                    scanResultValues = null;
                }
                int scanResultCount;
                if (scanResultValues != null) {
                    scanResultCount = scanResultValues.size();
                } else {
                    scanResultCount = 0;
                }
                // noScanResults is 1 when the map is missing or empty. For example, a map with 2
                // entries gives count 2, noScanResults 0 and hasScanResults true.
                if (scanResultCount == 0) {
                    noScanResults = 1;
                } else {
                    noScanResults = 0;
                }
                // Bits above bit 8 live only in the local dirtyFlags and choose which later
                // branches run. With no results, 0x1000 and 0x4000 ask for scan-active to be read
                // again and notScanActive to be derived. With results, 0x800 and 0x2000 are set
                // and that read is skipped.
                if (scanResultsDirty != 0L) {
                    if (noScanResults != 0) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    }
                }
                hasScanResults = (dirtyFlags & 0x144L) != 0L && scanResultCount > 0;
            } else {
                hasScanResults = false;
                noScanResults = 0;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                if (items != null) {
                    isScanActiveLiveData = items.isScanActive;
                } else {
                    isScanActiveLiveData = null;
                }
                updateLiveDataRegistration(4, isScanActiveLiveData);
                if (isScanActiveLiveData != null) {
                    isScanActiveValue = (Boolean) isScanActiveLiveData.getValue();
                } else {
                    isScanActiveValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset scan-active value still
                // shows the start-scan text.
                isScanActive = ViewDataBinding.safeUnbox(isScanActiveValue);
                notScanActive = !isScanActive;
                showStartScan = ViewDataBinding.safeUnbox(notScanActive);
            } else {
                isScanActiveValue = null;
                isScanActiveLiveData = null;
                isScanActive = false;
                notScanActive = false;
                showStartScan = false;
            }
        } else {
            connectionStateLiveData = null;
            isScanActiveValue = null;
            connectedDeviceName = null;
            connectionState = null;
            isScanActiveLiveData = null;
            hasScanResults = false;
            noScanResults = 0;
            isScanActive = false;
            notScanActive = false;
            isConnected = false;
            showStartScan = false;
        }
        // 0x1a8 groups the scan view model, full rebind, loading (bit 3) and busy (bit 5). The
        // loading value then decides whether busy is needed: not loading sets 0x400, and loading
        // sets 0x200.
        long loadingDirty = dirtyFlags & 0x1a8L;
        boolean notLoading;
        if (loadingDirty != 0L) {
            LiveData isLoadingLiveData;
            if (viewModel != null) {
                isLoadingLiveData = viewModel.isLoading;
            } else {
                isLoadingLiveData = null;
            }
            updateLiveDataRegistration(3, isLoadingLiveData);
            // A null model, LiveData or value counts as not loading.
            notLoading = !ViewDataBinding.safeUnbox(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
            if (loadingDirty != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            notLoading = false;
        }
        // Only with no scan results is scan-active read again here. If the LiveData is null, the
        // value read earlier is used, so the layout logic below sees the current flag.
        if ((dirtyFlags & 0x5000L) != 0L) {
            if (items != null) {
                isScanActiveLiveData = items.isScanActive;
            }
            updateLiveDataRegistration(4, isScanActiveLiveData);
            isScanActive = ViewDataBinding.safeUnbox(isScanActiveLiveData != null ? (Boolean) isScanActiveLiveData.getValue() : isScanActiveValue);
            if ((dirtyFlags & 0x4000L) != 0L) {
                notScanActive = !isScanActive;
            }
        }
        boolean showScanAction;
        // The busy LiveData is registered and read only when not loading. showScanAction is true
        // when busy is false or null.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData isBusyLiveData;
            if (viewModel != null) {
                isBusyLiveData = viewModel.isBusy;
            } else {
                isBusyLiveData = null;
            }
            updateLiveDataRegistration(5, isBusyLiveData);
            showScanAction = !ViewDataBinding.safeUnbox(isBusyLiveData != null ? (Boolean) isBusyLiveData.getValue() : isBusyValue);
        } else {
            showScanAction = false;
        }
        // Hides the scan action whenever loading, so it shows only when neither loading nor busy.
        // For example, loading false and busy true gives false, while loading false and busy null
        // gives true.
        if ((dirtyFlags & 0x1a8L) == 0L || !notLoading) {
            showScanAction = false;
        }
        long scanStateDirty = dirtyFlags & 0x155L;
        if (scanStateDirty != 0L) {
            // When results exist, both scan-active flags are cleared so neither layout can show.
            // The bits set next (0x40000 or 0x20000, and 0x10000 or 0x8000) decide whether the
            // connection state is read below.
            if (noScanResults == 0) {
                isScanActive = false;
            }
            if (noScanResults == 0) {
                notScanActive = false;
            }
            if (scanStateDirty != 0L) {
                dirtyFlags |= isScanActive ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x155L) != 0L) {
                dirtyFlags |= notScanActive ? 65536L : 32768L;
            }
        } else {
            isScanActive = false;
            notScanActive = false;
        }
        boolean showNoDevicesLayout;
        boolean showSearchingLayout;
        // 0x50000 means no results with scan either active (0x40000) or idle (0x10000), the only
        // cases where connection state matters. Here showSearchingLayout first holds whether the
        // state is not CONNECTED.
        if ((0x50000L & dirtyFlags) != 0L) {
            if (items != null) {
                connectionStateLiveData = items.connectionState;
            }
            showNoDevicesLayout = false;
            updateLiveDataRegistration(0, connectionStateLiveData);
            if ((connectionStateLiveData != null ? (HeartRateMonitorConnectionState) connectionStateLiveData.getValue() : connectionState) != connected) {
                showSearchingLayout = true;
            } else {
                showSearchingLayout = false;
            }
        } else {
            showNoDevicesLayout = false;
            showSearchingLayout = false;
        }
        long layoutsDirty = dirtyFlags & 0x155L;
        if (layoutsDirty != 0L) {
            // Traced outcomes: no results, scan active and not connected gives searching true and
            // no-devices false. No results, scan idle and not connected gives searching false and
            // no-devices true. A CONNECTED state, or any results, hides both.
            showNoDevicesLayout = notScanActive ? showSearchingLayout : false;
            if (!isScanActive) {
                showSearchingLayout = false;
            }
        } else {
            showSearchingLayout = false;
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // The connected device row and the status text show together, and only for CONNECTED.
            ViewBindingsKt.setVisible(this.connectedDeviceLayout, isConnected);
            ViewBindingsKt.setVisible(this.connectedStatusText, isConnected);
        }
        // Listeners are attached only on a full rebind; each reads the current view model at click
        // time, so later model changes need no reattaching.
        if ((0x100L & dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(this.mCallback15);
            this.scanActionText.setOnClickListener(this.mCallback14);
            this.forgetDeviceText.setOnClickListener(this.mCallback16);
        }
        if (layoutsDirty != 0L) {
            ViewBindingsKt.setVisible(this.mboundView8, showSearchingLayout);
            ViewBindingsKt.setVisible(this.mboundView9, showNoDevicesLayout);
        }
        if ((0x144L & dirtyFlags) != 0L) {
            // The available-devices label shows when the scan result map has at least one entry.
            ViewBindingsKt.setVisible(this.availableDevicesLabel, hasScanResults);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, connectedDeviceName);
        }
        if ((dirtyFlags & 0x1a8L) != 0L) {
            ViewBindingsKt.setVisible(this.scanActionText, showScanAction);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            ViewBindingsKt.setVisible(this.startScanText, showStartScan);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 is the back button and asks the scan view model to emit its cancel event. Nothing
        // happens while the model is null.
        if (id == 1) {
            ScanViewModel scanViewModel = this.mViewModel;
            if (scanViewModel != null) {
                scanViewModel.emitCancelEvent();
            }
        } else if (id != 2) {
            // Id 3 is the scan action. It sets connectionEvent to a new Event wrapping
            // ConnectionStates.INSTANCE.
            if (id == 3) {
                ScanViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ConnectionStates state = ConnectionStates.INSTANCE;
                    viewModel.connectionEvent.setValue(new Event(state));
                }
            }
        } else {
            // Id 2 is forget device, which is handled by the items model rather than the scan view
            // model.
            MainViewModel items = this.mItems;
            if (items != null) {
                items.forgetDevice();
            }
        }
    }
}
