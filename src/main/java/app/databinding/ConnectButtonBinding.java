/*
 * Shows either a connect button or a secondary button from the view model's connection LiveData,
 * and routes clicks on them to the view model. The LiveData is tracked as local field 0: its
 * change sets bit 0x1, a new view model sets 0x2 and a full refresh sets 0x4. executeBindings
 * re-reads the connection state for any of these bits and passes opposite visibility flags to the
 * two buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;

public class ConnectButtonBinding extends AbstractButtonConnectBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Only the connect button's container needs an id lookup, at slot 3 of the four-slot bindings
     * array.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.layout_connect_button, 3);
    }

    public long mDirtyFlags = -1;

    /**
     * Both listeners are created once and share one callback method; id 2 marks the connect button
     * and id 1 the secondary button.
     */
    public final View.OnClickListener mCallbackConnect;

    public final View.OnClickListener mCallbackDisconnect;

    public ConnectButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndexMap));
    }

    private ConnectButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (Button) bindings[2]
        );
        this.connectButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallbackConnect = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallbackDisconnect = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // The source id picks the action: 1 disconnects and 2 toggles the connection; with no
            // view model either click does nothing.
            case 1: {
                // viewModel
                com.lf.lfvtandroid.ui.MainViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.disconnect();
                }
                break;
            }
            case 2: {
                // viewModel
                com.lf.lfvtandroid.ui.MainViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    viewModel2.toggleConnect();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsConnectedBooleanTrue1 = false;
        boolean viewModelIsConnectedBooleanTrue = false;
        LiveData viewModelIsConnected = null;
        java.lang.Boolean viewModelIsConnected1 = null;
        com.lf.lfvtandroid.ui.MainViewModel viewModel = this.viewModel;

        // Mask 0x7 fires for a LiveData change, a new view model or a full refresh, so the
        // observer is re-registered each time; a null view model registers null and drops the
        // previous observer.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isConnected
                viewModelIsConnected = viewModel.getConnected();
            }
            updateLiveDataRegistration(0, viewModelIsConnected);

            // A null LiveData or a null value unboxes to false. Example: value true gives the
            // connect button false and the secondary button true; false or null gives the reverse.
            if (viewModelIsConnected != null) {
                // read viewModel.isConnected.getValue()
                viewModelIsConnected1 = (java.lang.Boolean) viewModelIsConnected.getValue();
            }

            // read viewModel.isConnected.getValue() == true
            viewModelIsConnectedBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsConnected1);
            // read (viewModel.isConnected.getValue() == true) ? false : true
            viewModelIsConnectedBooleanTrue1 = ViewDataBinding.safeUnbox(!viewModelIsConnectedBooleanTrue);
        }
        // Listeners are attached only on a full refresh because they read the view model when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.connectButton.setOnClickListener(mCallbackConnect);
            this.secondaryButton.setOnClickListener(mCallbackDisconnect);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.connectButton, viewModelIsConnectedBooleanTrue1);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.secondaryButton, viewModelIsConnectedBooleanTrue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the connection LiveData, is tracked; its change sets bit 0x1 and returns
     * true so a rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(androidx.lifecycle.MutableLiveData viewModelIsConnected, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 77 is recognised; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the view model sets bit 0x2; the existing listeners pick it up at the next click
     * without being reattached.
     */
    @Override
    public void setViewModel(com.lf.lfvtandroid.ui.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
