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

    public final Group availableGroup;
    public final Group unavailableGroup;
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
        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 must match the branches in onClick. Id 1 starts a scan from secondaryButton,
        // and id 2 runs the toggle from primaryButton.
        refreshListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        toggleListener = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 129 is accepted. It sets bit 8, which every mask in executeBindings includes.
        if (129 != i) {
            return false;
        }
        this.viewModel = (ProximityLoginViewModel) obj;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(129);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        Boolean bool;
        int i;
        int i2;
        String str;
        boolean z2;
        LiveData liveData;
        Drawable drawable;
        String str2;
        // Flags are read and cleared under the lock, so changes made during the update set their
        // bits again for a later pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProximityLoginViewModel proximityLoginViewModel = this.viewModel;
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData liveData1 = proximityLoginViewModel != null ? proximityLoginViewModel.getBluetoothGranted() : null;
                updateLiveDataRegistration(0, liveData1);
                boolean z3 = ViewDataBinding.safeUnbox(liveData1 != null ? (Boolean) liveData1.getValue() : null);
                if ((j & 25) != 0) {
                    if (z3) {
                        j = j | 64 | 256;
                    } else {
                        j = j | 32 | 128;
                    }
                }
                // When bluetoothAvailable evaluates true, the bluetooth_is_off text and icon are
                // chosen. Otherwise the bluetooth_is_unavailable pair is used.
                str = this.titleText.getResources().getString(z3 ? R.string.bluetooth_is_off : R.string.bluetooth_is_unavailable);
                Context context;
                int i3;
                if (z3) {
                    context = this.statusIcon.getContext();
                    i3 = R.drawable.ic_bluetooth_is_off;
                } else {
                    context = this.statusIcon.getContext();
                    i3 = R.drawable.ic_bluetooth_is_unavailable;
                }
                drawable = AppCompatResources.getDrawable(context, i3);
            } else {
                str = null;
                drawable = null;
            }
            // 30 is 16|8|4|2. Scanning is read on a scanEnabled change as well, because the
            // progress views below depend on both values.
            if ((j & 30) != 0) {
                LiveData liveData2 = proximityLoginViewModel != null ? proximityLoginViewModel.isScanning() : null;
                updateLiveDataRegistration(1, liveData2);
                z2 = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if ((j & 30) != 0) {
                    if (z2) {
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
                if ((j & 26) != 0) {
                    if (z2) {
                        j |= 65536;
                    } else {
                        j |= 32768;
                    }
                }
                // The enabled state of secondaryButton is derived from the negation of scanning.
                // Its text is unit_empty while scanning and refresh_list otherwise.
                if ((j & 26) != 0) {
                    boolean z4 = !z2;
                    if (z2) {
                        str2 = this.secondaryButton.getResources().getString(R.string.unit_empty);
                    } else {
                        str2 = this.secondaryButton.getResources().getString(R.string.refresh_list);
                    }
                    z = ViewDataBinding.safeUnbox(z4);
                } else {
                    str2 = null;
                    z = false;
                }
            } else {
                str2 = null;
                z = false;
                z2 = false;
            }
            if ((j & 28) != 0) {
                liveData = proximityLoginViewModel != null ? proximityLoginViewModel.getTroubleWithBluetooth() : null;
                updateLiveDataRegistration(2, liveData);
                bool = liveData != null ? (Boolean) liveData.getValue() : null;
                boolean z5 = ViewDataBinding.safeUnbox(bool);
                if ((j & 28) != 0) {
                    if (z5) {
                        j = j | 1024 | 16384;
                    } else {
                        j = j | 512 | 8192;
                    }
                }
                // When scanEnabled evaluates true, availableGroup is VISIBLE and unavailableGroup
                // is GONE; false swaps them.
                i = z5 ? View.VISIBLE : View.GONE;
                i2 = z5 ? View.GONE : View.VISIBLE;
            } else {
                i = 0;
                bool = null;
                i2 = 0;
                liveData = null;
            }
        } else {
            z2 = false;
            str = null;
            z = false;
            i = 0;
            liveData = null;
            str2 = null;
            drawable = null;
            bool = null;
            i2 = 0;
        }
        // While scanning, the progress views show only when scanning is not enabled.
        boolean z6;
        // Bit 4096 is set only while scanning. The block above runs only for mask 28, so when just
        // scanning changed (j = 2), liveData is still null and scanEnabled is fetched here. The
        // earlier bool is the fallback when that LiveData is null.
        if ((j & 4096) != 0) {
            if (proximityLoginViewModel != null) {
                liveData = proximityLoginViewModel.getTroubleWithBluetooth();
            }
            updateLiveDataRegistration(2, liveData);
            boolean z7 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : bool);
            if ((j & 28) != 0) {
                if (z7) {
                    j = j | 1024 | 16384;
                } else {
                    j = j | 512 | 8192;
                }
            }
            z6 = !z7;
        } else {
            z6 = false;
        }
        long j2 = j & 30;
        if (j2 == 0 || !z2) {
            z6 = false;
        }
        // Listeners are attached only on a pass with bit 16 from invalidateAll.
        if ((16 & j) != 0) {
            this.primaryButton.setOnClickListener(this.toggleListener);
            this.secondaryButton.setOnClickListener(this.refreshListener);
        }
        if ((j & 26) != 0) {
            this.secondaryButton.setEnabled(z);
            TextViewBindingAdapter.setText(this.secondaryButton, str2);
        }
        if ((j & 25) != 0) {
            this.statusIcon.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 28) != 0) {
            this.unavailableGroup.setVisibility(i2);
            this.availableGroup.setVisibility(i);
        }
        if (j2 != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.progressBar, z6);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.statusText, z6);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeViewModelScanEnabled((MutableLiveData) obj, i2);
            }
            return onChangeViewModelScanning((MutableLiveData) obj, i2);
        }
        return onChangeViewModelBluetoothAvailable((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelBluetoothAvailable(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelScanning(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelScanEnabled(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ProximityLoginViewModel proximityLoginViewModel;
        // Any id other than 1 or 2 does nothing, and so does a click with no viewModel.
        if (i != 1) {
            if (i == 2) {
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
