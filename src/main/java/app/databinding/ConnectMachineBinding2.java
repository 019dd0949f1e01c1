/*
 * Binds a connect-machine layout to a ConnectMachineViewModel. It maps the inflated views,
 * includes a progress overlay and a connecting overlay, and mirrors six LiveData sources into view
 * visibility and overlay state. The sources and the view model mark bits in dirtyFlags.
 * executeBindings clears those bits and updates only the views they cover, and adds two bits of
 * its own during the pass that decide whether isAndroid12OrLater is read. Five click listeners
 * call onItemClick with ids 1 to 5, and each posts an event on the view model's messageState. Both
 * overlay bindings are invalidated, polled for pending work and given the lifecycle owner together
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.ConnectMachineViewModel;

import app.BaseViewModel;
import app.connect.actions.ConnectMachineBack;
import app.connect.actions.ConnectMachineClose;
import app.connect.actions.ConnectMachineReset;
import app.connect.actions.ConnectMachineRetry;
import app.connect.actions.ResetCallback;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;

public class ConnectMachineBinding2 extends ConnectMachineBinding implements ItemClickCallback {

    /**
     * This is sized for the 22 slots of the mapped view array. The root in slot 0 includes
     * overlay_progress in slot 8 and overlay_connecting_progress in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts LAYOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Slots 10 to 21 are found by id. The views with binding expressions, in slots 1 to 7, are
     * found through their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        LAYOUT_INCLUDES.setIncludes(0, new String[]{"overlay_progress", "overlay_connecting_progress"}, new int[]{8, 9}, new int[]{R.layout.overlay_progress, R.layout.overlay_connecting_progress});

        VIEW_IDS.put(R.id.guideline_end, 10);
        VIEW_IDS.put(R.id.guideline_start, 11);
        VIEW_IDS.put(R.id.tv_title, 12);
        VIEW_IDS.put(R.id.tv_subtitle, 13);
        VIEW_IDS.put(R.id.tl_top, 14);
        VIEW_IDS.put(R.id.vp_connect_type, 15);
        VIEW_IDS.put(R.id.divider, 16);
        VIEW_IDS.put(R.id.cl_location_disabled, 17);
        VIEW_IDS.put(R.id.tv_location_disabled, 18);
        VIEW_IDS.put(R.id.tv_location_explanation, 19);
        VIEW_IDS.put(R.id.cl_help_me, 20);
        VIEW_IDS.put(R.id.iv_help_me, 21);
    }
    
    public final AbstractToggleBinding overlayProgress;
    public final ProgressGroupBinding overlayConnectingProgress;
    public final View.OnClickListener onClickListener;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener5;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for loading, getLoading2, getConnected, getLocationEnabled,
     * isAndroid12OrLater and getError, which are local fields 0 to 5. Bit 64 means a new view
     * model and bit 128 a full rebind. Bits 256 and 512 are only set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ConnectMachineBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, ConnectMachineBinding2.LAYOUT_INCLUDES, ConnectMachineBinding2.VIEW_IDS));
    }

    // The views are mapped once and handed on to the constructor that binds them.
    private ConnectMachineBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observed LiveData fields and matches local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, view, 6, (Button) bindings[1], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[6], (CardView) bindings[2], (View) bindings[16], (Guideline) bindings[10], (Guideline) bindings[11], (ImageView) bindings[21], (ImageView) bindings[5], (ImageView) bindings[4], (TabLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[12], (ViewPager2) bindings[15]);

        this.connectButton.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.statusImage.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The progress overlay is registered as a contained binding, so its rebind requests go
        // through this binding.
        this.overlayProgress = (AbstractToggleBinding) bindings[8];
        AbstractToggleBinding toggleBinding = this.overlayProgress;
        if (toggleBinding != null) {
            setContainedBinding(toggleBinding);
        }

        // The connecting overlay is registered the same way as the progress overlay.
        this.overlayConnectingProgress = (ProgressGroupBinding) bindings[9];
        
        ProgressGroupBinding progressGroupBinding = this.overlayConnectingProgress;
        if (progressGroupBinding != null) {
            setContainedBinding(progressGroupBinding);
        }

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The ids are wired in executeBindings: 2 goes to titleText, 5 to subtitleText, 3 to
        // statusImage, 1 to connectButton and 4 to iconImage.
        this.onClickListener = new ItemClickListener(this, 2);
        this.onClickListener2 = new ItemClickListener(this, 5);
        this.onClickListener3 = new ItemClickListener(this, 3);
        this.onClickListener4 = new ItemClickListener(this, 1);
        this.onClickListener5 = new ItemClickListener(this, 4);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the view model once into a local and acts only if it is non-null. With
        // none set, a click does nothing.
        boolean hasViewModel = false;

        switch (sourceId) {
            case 1:
                BaseViewModel viewModel = this.viewModel;

                if(viewModel != null) {
                    hasViewModel = true;
                }

                if(hasViewModel) {
                    // Id 1 comes from connectButton and posts a reset event.
                    ConnectMachineReset reset = ConnectMachineReset.INSTANCE;
                    viewModel.messageState.setValue(new Event(reset));
                }
                return;
            case 2:
                BaseViewModel viewModel2 = this.viewModel;
                
                if(viewModel2 != null) {
                    hasViewModel = true;
                }
                
                if(hasViewModel) {
                    // Id 2 comes from titleText and posts a back event.
                    ConnectMachineBack back = ConnectMachineBack.INSTANCE;
                    viewModel2.messageState.setValue(new Event(back));
                }

                return;
            case 3:
                ConnectMachineViewModel viewModel3 = this.viewModel;

                if(viewModel3 != null) {
                    hasViewModel = true;
                }

                if(hasViewModel) {
                    // Id 3 comes from statusImage. It posts the close event first, then sets
                    // isConnected to true.
                    ConnectMachineClose close = ConnectMachineClose.INSTANCE;
                    viewModel3.messageState.setValue(new Event(close));
                    viewModel3.isConnected().setValue(Boolean.TRUE);
                }

                return;
            case 4:
                ConnectMachineViewModel viewModel4 = this.viewModel;

                if(viewModel4 != null) {
                    hasViewModel = true;
                }

                if(hasViewModel) {
                    // Id 4 comes from iconImage. It posts the same close event but sets
                    // isConnected to false.
                    ConnectMachineClose close2 = ConnectMachineClose.INSTANCE;
                    viewModel4.messageState.setValue(new Event(close2));
                    viewModel4.isConnected().setValue(Boolean.FALSE);
                }

                return;
            case 5:
                BaseViewModel viewModel5 = this.viewModel;
                
                if(viewModel5 != null) {
                    hasViewModel = true;
                }
                
                if(hasViewModel) {
                    // Id 5 comes from subtitleText and posts a retry event.
                    ConnectMachineRetry retry = ConnectMachineRetry.INSTANCE;
                    viewModel5.messageState.setValue(new Event(retry));
                }

                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long flags;

        boolean isConnecting;
        boolean isLoginLoading;
        boolean connectedBool;
        boolean isDisconnected;
        ResetCallback resetCallback;
        boolean shouldShowEnableLocation;
        String errorMessage;

        // The flags are taken and cleared under the lock. Bits set during the pass therefore
        // survive for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConnectMachineViewModel viewModel = this.viewModel;

        // 0xff covers every source bit plus 64 and 128. Each mask below contains 192, so a new
        // view model or a full rebind re-reads every source.
        if ((0xff & flags) != 0) {
            if ((flags & 193) != 0) {
                LiveData data = viewModel != null ? viewModel.loading : null;
                // This moves the observer for local field 0 to the current LiveData, or drops it
                // when that is null.
                updateLiveDataRegistration(0, data);
                Boolean dataOrNull = data != null ? (Boolean) data.getValue() : null;
                isConnecting = ViewDataBinding.safeUnbox(dataOrNull);
            } else {
                isConnecting = false;
            }

            if ((flags & 194L) != 0) {
                LiveData data2 = viewModel != null ? viewModel.getLoading2() : null;
                updateLiveDataRegistration(1, data2);
                Boolean loadingValue = data2 != null ? (Boolean) data2.getValue() : null;
                isLoginLoading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                isLoginLoading = false;
            }

            if ((flags & 196L) != 0) {
                LiveData connected = viewModel != null ? viewModel.getConnected() : null;
                updateLiveDataRegistration(2, connected);
                Boolean connectedValue = connected != null ? (Boolean) connected.getValue() : null;
                connectedBool = ViewDataBinding.safeUnbox(connectedValue);
                // isDisconnected is simply the negation of connectedBool. A null connected value
                // gives connectedBool false and isDisconnected true.
                isDisconnected = ViewDataBinding.safeUnbox(Boolean.valueOf(!connectedBool));
            } else {
                connectedBool = false;
                isDisconnected = false;
            }

            // The retry listener comes from a plain getter, not LiveData, so only bits 64 or 128
            // refresh it.
            resetCallback = (flags & 192) != 0 && viewModel != null ? viewModel.getRetryListener() : null;

            // 216 is 128 + 64 + 16 + 8. A change to isAndroid12OrLater therefore also enters here,
            // and the location decision below is recomputed.
            long locationFlags = flags & 216;
            if (locationFlags != 0) {
                LiveData isLocationEnabled = viewModel != null ? viewModel.getLocationEnabled() : null;
                updateLiveDataRegistration(3, isLocationEnabled);
                Boolean isLocationEnabledValue = isLocationEnabled != null ? (Boolean) isLocationEnabled.getValue() : null;
                // The enable-location prompt is wanted when location is not enabled, and a null
                // value counts as not enabled.
                shouldShowEnableLocation = !ViewDataBinding.safeUnbox(isLocationEnabledValue);

                if (locationFlags != 0) {
                    // Bit 512 marks that isAndroid12OrLater must be read below. Bit 256 marks that
                    // it is not needed.
                    flags |= shouldShowEnableLocation ? 512 : 256;
                }
            } else {
                shouldShowEnableLocation = false;
            }

            if ((flags & 224) != 0) {
                LiveData errorRes = viewModel != null ? viewModel.getError() : null;
                updateLiveDataRegistration(5, errorRes);
                errorMessage = errorRes != null ? (String) errorRes.getValue() : null;
            } else {
                errorMessage = null;
            }
        } else {
            resetCallback = null;
            errorMessage = null;
            isConnecting = false;
            isLoginLoading = false;
            shouldShowEnableLocation = false;
            connectedBool = false;
            isDisconnected = false;
        }

        boolean showLocationCard;
        // isAndroid12OrLater is read and observed only on the 512 path, that is, only while
        // location is off.
        if ((flags & 512) != 0) {
            LiveData isAndroid12OrLater = viewModel != null ? viewModel.isAndroid12OrLater() : null;
            updateLiveDataRegistration(4, isAndroid12OrLater);

            Boolean isAndroid12OrLaterValue = isAndroid12OrLater != null ? (Boolean) isAndroid12OrLater.getValue() : null;
            // Example: with location off, shouldShowEnableLocation is true and bit 512 is set. If
            // isAndroid12OrLater is then false, showLocationCard becomes true and cardView is
            // shown. If it is true, or if location is on, the card is hidden.
            showLocationCard = !ViewDataBinding.safeUnbox(isAndroid12OrLaterValue);
        } else {
            showLocationCard = false;
        }

        long cardFlags = flags & 216;
        // The card is forced hidden whenever this pass did not touch the location bits or no
        // prompt is wanted.
        if (cardFlags == 0 || !shouldShowEnableLocation) {
            showLocationCard = false;
        }
        
        // Click listeners are attached only on a full rebind, because only invalidateAll sets bit
        // 128.
        if ((flags & 128) != 0) {
            this.connectButton.setOnClickListener(this.onClickListener4);
            this.iconImage.setOnClickListener(this.onClickListener5);
            this.statusImage.setOnClickListener(this.onClickListener3);
            this.titleText.setOnClickListener(this.onClickListener);
            this.subtitleText.setOnClickListener(this.onClickListener2);
        }

        // rootLayout and iconImage are shown while connected, and statusImage only while not
        // connected.
        if ((flags & 196) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, connectedBool);
            ViewBindingsKt.setVisible(this.iconImage, connectedBool);
            ViewBindingsKt.setVisible(this.statusImage, isDisconnected);
        }

        // The card's visibility is set on any pass covering location, isAndroid12OrLater, a new
        // view model or a full rebind.
        if (cardFlags != 0) {
            ViewBindingsKt.setVisible(this.cardView, showLocationCard);
        }
        
        if ((flags & 193) != 0) {
            // The progress overlay follows the loading LiveData.
            this.overlayProgress.setChecked(isConnecting);
        }

        if ((flags & 192) != 0) {
            // The connecting overlay gets the retry callback here, the getLoading2 flag and the
            // error string below. Each is set only when its own mask bits are set.
            this.overlayConnectingProgress.setSummary(resetCallback);
        }
        
        if ((flags & 194) != 0) {
            this.overlayConnectingProgress.setShowSummary(isLoginLoading);
        }

        if ((flags & 224) != 0) {
            this.overlayConnectingProgress.setLabel(errorMessage);
        }

        // Both overlays run their pending bindings now, in the same pass.
        executeBindingsOn(this.overlayProgress);

        executeBindingsOn(this.overlayConnectingProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        
        // The binding counts as pending if it has flags of its own or either overlay has work.
        if (this.overlayProgress.hasPendingBindings()) {
            return true;
        }

        if (this.overlayConnectingProgress.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll assigns 128 alone, which matches every mask, and then invalidates both
            // overlays as well.
            this.dirtyFlags = 128L;
        }

        this.overlayProgress.invalidateAll();
        this.overlayConnectingProgress.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // fieldId 0 means the whole LiveData changed. Local fields 0 to 5 set bits 1, 2, 4, 8, 16
        // and 32, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;

                        changed = true;
                    }
                }
                
                return changed;
            case 1:
                LiveData data2 = (LiveData) object;
                
                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        changed = true;
                    }
                }

                return changed;
            case 2:
                LiveData data3 = (LiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }
                }

                return changed;
            case 3:
                MutableLiveData data4 = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        changed = true;
                    }
                }

                return changed;
            case 4:
                MutableLiveData data5 = (MutableLiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        changed = true;
                    }
                }

                return changed;
            case 5:
                LiveData data6 = (LiveData) object;

                if(fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.overlayProgress.setLifecycleOwner(lifecycleOwner);
        // Both overlays get the same lifecycle owner so their own LiveData is observed too.
        this.overlayConnectingProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 129 is accepted, and any other id returns false.
        if (129 != variableId) {
            return false;
        }

        this.viewModel = (ConnectMachineViewModel) variable;
        
        synchronized (this) {
            // Bit 64 is in every mask, so all sources are re-read against the new view model.
            // Click listeners are not attached again, because that needs bit 128.
            this.dirtyFlags |= 64;
        }

        notifyPropertyChanged(129);

        requestRebind();

        return true;
    }
}
