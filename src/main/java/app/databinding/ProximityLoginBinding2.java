/*
 * Binds a proximity login screen to a ProximityLoginViewModel through three LiveData values,
 * getBluetoothGranted, isScanning and getTroubleWithBluetooth, registered at local ids 0, 1 and 2.
 * setVariable and each LiveData change arriving through onFieldChange only set dirty bits and
 * request a rebind. executeBindings takes the bits, re-reads the values whose masks match, and
 * updates the status icon and title, the refresh button, the two groups and the progress views.
 * Progress visibility depends on two values together, which is why getTroubleWithBluetooth has a
 * second read. Two click callbacks, ids 1 and 2, route to refreshList and openBluetoothSettings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bits of dirtyFlags: 1 bluetoothAvailable, 2 scanning, 4 scanEnabled, 8 viewModel, 16 a full pass
 * set by invalidateAll. Masks in executeBindings add 8 and 16 to a value's own bit; for example, 25
 * is 16|8|1 for bluetoothAvailable.
 */
public class ProximityLoginBinding2 extends ProximityLoginBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 9 to 25 must match the casts in the private constructor. The 26 given to
        // mapBindings is one more than the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_end, 9);
        viewIdMap.put(R.id.guideline_start, 10);
        viewIdMap.put(R.id.guideline_horizontal, 11);
        viewIdMap.put(R.id.tv_no_device_found, 12);
        viewIdMap.put(R.id.rv_ble_list, 13);
        viewIdMap.put(R.id.view_blt_unavailable, 14);
        viewIdMap.put(R.id.tv_blt_unavailable_info, 15);
        viewIdMap.put(R.id.tv_nfc, 16);
        viewIdMap.put(R.id.tv_nfc_info, 17);
        viewIdMap.put(R.id.iv_nfc, 18);
        viewIdMap.put(R.id.tv_rfid, 19);
        viewIdMap.put(R.id.tv_rfid_info, 20);
        viewIdMap.put(R.id.iv_rfid, 21);
        viewIdMap.put(R.id.view_frame_top, 22);
        viewIdMap.put(R.id.view_frame_left, 23);
        viewIdMap.put(R.id.view_frame_bottom, 24);
        viewIdMap.put(R.id.view_frame_right, 25);
    }

    /**
     * Taken from slots 8 and 7 rather than passed to the super constructor; executeBindings
     * changes them only through setVisibility.
     */
    public final Group availableGroup;
    public final Group unavailableGroup;
    /**
     * refreshListener has source id 1 and is attached to secondaryButton; toggleListener has id 2
     * and is attached to primaryButton.
     */
    public final View.OnClickListener refreshListener;
    public final View.OnClickListener toggleListener;
    public long dirtyFlags;

    public ProximityLoginBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private ProximityLoginBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 matches the observed indices 0 to 2 that onFieldChange routes.
        super(component, root, 3,
                (Button) bindings[6],
                (Button) bindings[1],
                (Guideline) bindings[9],
                (Guideline) bindings[11],
                (Guideline) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[18],
                (ImageView) bindings[21],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[2],
                (View) bindings[14],
                (View) bindings[24],
                (View) bindings[23],
                (View) bindings[25],
                (View) bindings[22]);

        // The -1 is replaced by exactly 16 when invalidateAll runs below.
        dirtyFlags = -1;

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.unavailableGroup = (Group) bindings[7];
        this.unavailableGroup.setTag(null);
        this.availableGroup = (Group) bindings[8];
        this.availableGroup.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, after the tags on the bound
        // views have been cleared.
        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 must match the branches in _internalCallbackOnClick.
        refreshListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        toggleListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // Sets bit 16, which passes every mask, and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 129 is accepted. It sets bit 8, which every mask in executeBindings includes.
        if (129 != variableId) {
            return false;
        }
        this.viewModel = (ProximityLoginViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean refreshEnabled;
        Boolean scanEnabled;
        int availableVisibility;
        int unavailableVisibility;
        String title;
        boolean scanning;
        LiveData scanEnabledData;
        Drawable statusDrawable;
        String refreshText;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the flags under one lock means a LiveData change during the pass
            // sets a fresh bit for the following pass.
            this.dirtyFlags = 0;
        }
        ProximityLoginViewModel proximityLoginViewModel = this.viewModel;
        // 31 covers bits 1 to 16. With none set, every value keeps its default and no view is
        // touched, since each later check uses a mask within 31 or a bit set only inside this
        // block.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                LiveData bluetoothAvailableData = proximityLoginViewModel != null ? proximityLoginViewModel.getBluetoothGranted() : null;
                updateLiveDataRegistration(0, bluetoothAvailableData);
                // safeUnbox maps a null value, as with no view model, to false, so a missing model
                // shows the unavailable title and icon.
                boolean bluetoothAvailable = ViewDataBinding.safeUnbox(bluetoothAvailableData != null ? (Boolean) bluetoothAvailableData.getValue() : null);
                if ((flags & 25) != 0) {
                    if (bluetoothAvailable) {
                        flags = flags | 64 | 256;
                    } else {
                        flags = flags | 32 | 128;
                    }
                }
                // Example: getBluetoothGranted true selects R.string.bluetooth_is_off and
                // ic_bluetooth_is_off, while false selects the unavailable pair. Strings and
                // drawables come from the target views' own Resources and Context.
                title = this.titleText.getResources().getString(bluetoothAvailable ? R.string.bluetooth_is_off : R.string.bluetooth_is_unavailable);
                Context context;
                int iconRes;
                if (bluetoothAvailable) {
                    context = this.statusIcon.getContext();
                    iconRes = R.drawable.ic_bluetooth_is_off;
                } else {
                    context = this.statusIcon.getContext();
                    iconRes = R.drawable.ic_bluetooth_is_unavailable;
                }
                statusDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                title = null;
                statusDrawable = null;
            }
            // Mask 30 (16|8|4|2) reads scanning even when only getTroubleWithBluetooth changed,
            // because the progress views below need scanning in that case too.
            if ((flags & 30) != 0) {
                LiveData scanningData = proximityLoginViewModel != null ? proximityLoginViewModel.isScanning() : null;
                updateLiveDataRegistration(1, scanningData);
                scanning = ViewDataBinding.safeUnbox(scanningData != null ? (Boolean) scanningData.getValue() : null);
                if ((flags & 30) != 0) {
                    if (scanning) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
                if ((flags & 26) != 0) {
                    if (scanning) {
                        flags |= 65536;
                    } else {
                        flags |= 32768;
                    }
                }
                // The refresh text and enabled state depend on scanning alone, so they use mask
                // 26. When only bit 4 is set they stay null and false, and the matching write
                // below also uses 26, so those defaults are never applied.
                if ((flags & 26) != 0) {
                    boolean notScanning = !scanning;
                    if (scanning) {
                        // Example: scanning true gives R.string.unit_empty text and a disabled
                        // refresh button; false gives R.string.refresh_list and an enabled button.
                        refreshText = this.secondaryButton.getResources().getString(R.string.unit_empty);
                    } else {
                        refreshText = this.secondaryButton.getResources().getString(R.string.refresh_list);
                    }
                    refreshEnabled = ViewDataBinding.safeUnbox(notScanning);
                } else {
                    refreshText = null;
                    refreshEnabled = false;
                }
            } else {
                refreshText = null;
                refreshEnabled = false;
                scanning = false;
            }
            if ((flags & 28) != 0) {
                scanEnabledData = proximityLoginViewModel != null ? proximityLoginViewModel.getTroubleWithBluetooth() : null;
                updateLiveDataRegistration(2, scanEnabledData);
                scanEnabled = scanEnabledData != null ? (Boolean) scanEnabledData.getValue() : null;
                boolean scanEnabledValue = ViewDataBinding.safeUnbox(scanEnabled);
                if ((flags & 28) != 0) {
                    if (scanEnabledValue) {
                        flags = flags | 1024 | 16384;
                    } else {
                        flags = flags | 512 | 8192;
                    }
                }
                // When scanEnabled evaluates true, availableGroup is VISIBLE and unavailableGroup
                // is GONE; false swaps them.
                availableVisibility = scanEnabledValue ? View.VISIBLE : View.GONE;
                unavailableVisibility = scanEnabledValue ? View.GONE : View.VISIBLE;
            } else {
                // A default of 0 equals View.VISIBLE, but these defaults are reached only when
                // mask 28 is clear, and the group write below is skipped then.
                availableVisibility = 0;
                scanEnabled = null;
                unavailableVisibility = 0;
                scanEnabledData = null;
            }
        } else {
            scanning = false;
            title = null;
            refreshEnabled = false;
            availableVisibility = 0;
            scanEnabledData = null;
            refreshText = null;
            statusDrawable = null;
            scanEnabled = null;
            unavailableVisibility = 0;
        }
        // While scanning, the progress views show only when scanning is not enabled.
        boolean showProgress;
        // Bit 4096 is set only while scanning. The block above runs only for mask 28, so when just
        // scanning changed (flags = 2), scanEnabledData is still null and scanEnabled is fetched
        // here. The earlier scanEnabled is the fallback when that LiveData is null.
        if ((flags & 4096) != 0) {
            // The registration at id 2 is refreshed either way, so the observer stays on this
            // LiveData.
            if (proximityLoginViewModel != null) {
                scanEnabledData = proximityLoginViewModel.getTroubleWithBluetooth();
            }
            updateLiveDataRegistration(2, scanEnabledData);
            // Example: flags 2 with scanning true and getTroubleWithBluetooth false gives
            // scanEnabledValue false, so showProgress becomes true.
            boolean scanEnabledValue = ViewDataBinding.safeUnbox(scanEnabledData != null ? (Boolean) scanEnabledData.getValue() : scanEnabled);
            if ((flags & 28) != 0) {
                if (scanEnabledValue) {
                    flags = flags | 1024 | 16384;
                } else {
                    flags = flags | 512 | 8192;
                }
            }
            showProgress = !scanEnabledValue;
        } else {
            showProgress = false;
        }
        // progressFlags keeps only bits 2, 4, 8 and 16, so a pass for bit 1 alone leaves the
        // progress views as they are.
        long progressFlags = flags & 30;
        // Clears showProgress whenever scanning is false, so the progress views hide while not
        // scanning.
        if (progressFlags == 0 || !scanning) {
            showProgress = false;
        }
        // Listeners are attached only on a pass with bit 16 from invalidateAll.
        if ((16 & flags) != 0) {
            this.primaryButton.setOnClickListener(this.toggleListener);
            this.secondaryButton.setOnClickListener(this.refreshListener);
        }
        if ((flags & 26) != 0) {
            // Uses the same mask, 26, as the step that computed refreshText and refreshEnabled, so
            // only computed values are written.
            this.secondaryButton.setEnabled(refreshEnabled);
            TextViewBindingAdapter.setText(this.secondaryButton, refreshText);
        }
        if ((flags & 25) != 0) {
            // The icon and title follow getBluetoothGranted alone, through mask 25.
            this.statusIcon.setImageDrawable(statusDrawable);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 28) != 0) {
            this.unavailableGroup.setVisibility(unavailableVisibility);
            this.availableGroup.setVisibility(availableVisibility);
        }
        // Example: flags 4 (only getTroubleWithBluetooth changed) with scanning true. The 30 block
        // sets 4096, the second read gives the new value and progressFlags is 4, so the progress
        // views update even though the refresh button does not.
        if (progressFlags != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.progressBar, showProgress);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.statusText, showProgress);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings; mapBindings received no included
            // layouts here, so there is no child to check.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which drops earlier bits; 16 alone passes every mask in executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * The routing must match the updateLiveDataRegistration indices in executeBindings: 0
     * bluetoothAvailable (bit 1), 1 scanning (bit 2), 2 scanEnabled (bit 4). Only id 0 marks the
     * binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of ids 0, 1 and 2 reaches a handler that sets its own bit when fieldId is 0 and
        // returns true, which lets the library request a rebind. An unknown id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelScanEnabled((MutableLiveData) object, fieldId);
            }
            return onChangeViewModelScanning((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelBluetoothAvailable((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelBluetoothAvailable(MutableLiveData liveData, int fieldId) {
        // Field id 0 is the id a LiveData change arrives with, and other field ids are ignored.
        // Bit 1 passes only mask 25 among the view writes.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelScanning(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 passes masks 30 and 26, so the refresh button and the progress views are
            // recomputed.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelScanEnabled(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 passes masks 30 and 28. It updates the groups and, while scanning, the
            // progress views.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ProximityLoginViewModel proximityLoginViewModel;
        // Source id 1 calls refreshList and id 2 calls openBluetoothSettings. Either does nothing
        // without a view model, and any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProximityLoginViewModel proximityLoginViewModel2 = this.viewModel;
                if (proximityLoginViewModel2 != null) {
                    proximityLoginViewModel2.openBluetoothSettings();
                }
            }
        } else {
            proximityLoginViewModel = this.viewModel;
            if (proximityLoginViewModel != null) {
                proximityLoginViewModel.refreshList();
            }
        }
    }
}
