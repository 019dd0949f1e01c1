/*
 * Drives a save button from two view models. The MainViewModel's connection LiveData decides
 * whether the button is enabled, and a click posts a re-login event carrying the
 * BenchmarkResultViewModel's pending key. Setters mark bits in a shared dirty mask and request a
 * rebind. executeBindings then reads the mask, re-registers the LiveData in observable slot 0 and
 * updates the button. A change of that LiveData reaches onFieldChange, which sets its own bit so
 * the next pass recomputes the enabled state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.benchmark.BenchmarkReLoginEvent;
import app.equipment.Event;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

public class BenchmarkResultBinding4 extends BenchmarkResultBinding3 implements ItemClickCallback {

    /**
     * Maps ids of views without binding expressions to their slots; the root takes slot 0 and the
     * tagged save button slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
        sViewsWithIds.put(R.id.tv_not_enough_data, 4);
        sViewsWithIds.put(R.id.tv_not_enough_data_subtitle, 5);
    }

    /**
     * Bits: 0x1 means the connection LiveData changed, 0x2 the MainViewModel was set, 0x4 the
     * BenchmarkResultViewModel was set, and 0x8 a full rebind was requested.
     */
    public long dirty;
    /**
     * Built once in the constructor and attached to the save button only on a full rebind.
     */
    public final View.OnClickListener clickListeners;

    public BenchmarkResultBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BenchmarkResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the connection LiveData at index 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        this.dirty = -1;
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Passes this binding and the id 1 to the listener; onItemClick below ignores both its
        // position and view arguments.
        this.clickListeners = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local so the null check and the use see the same object.
        // With no view model the click does nothing.
        BenchmarkResultViewModel viewModel = this.benchmarkViewModel;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            String pendingKey = viewModel.getPendingKey();
            BenchmarkReLoginEvent reLoginEvent = new BenchmarkReLoginEvent(pendingKey);
            // The re-login event, wrapped in an Event, becomes the new value of messageState.
            viewModel.messageState.setValue(new Event(reLoginEvent));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 77 selects the MainViewModel and 129 the BenchmarkResultViewModel. A wrong type throws
        // ClassCastException, and any other id returns false.
        if (77 == variableId) {
            setResultViewModel((MainViewModel) variable);
        } else if (129 == variableId) {
            setBenchmarkViewModel((BenchmarkResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultViewModel(MainViewModel resultViewModel) {
        this.resultViewModel = resultViewModel;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public void setBenchmarkViewModel(BenchmarkResultViewModel benchmarkViewModel) {
        this.benchmarkViewModel = benchmarkViewModel;
        synchronized (this) {
            dirty |= 0x4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0;
        }
        MainViewModel resultViewModel = this.resultViewModel;
        LiveData<java.lang.Boolean> resultViewModelIsConnected = null;
        java.lang.Boolean resultViewModelIsConnectedGetValue = null;
        boolean safeUnboxResultViewModelIsConnectedGetValue = false;
        boolean resultViewModelIsConnectedGetValueIsConnectedGetValue = false;

        // 0xb covers bits 0x1, 0x2 and 0x8 but not 0x4, so setting only the
        // BenchmarkResultViewModel skips this work; that model is read only on a click.
        if ((dirty & 0xbL) != 0) {
            if (resultViewModel != null) {
                // read resultViewModel.isConnected
                resultViewModelIsConnected = resultViewModel.getConnected();
            }
            // This runs even when the view model is null, so slot 0 follows the current LiveData
            // and stops following a replaced one.
            updateLiveDataRegistration(0, resultViewModelIsConnected);

            if (resultViewModelIsConnected != null) {
                // read resultViewModel.isConnected.getValue()
                resultViewModelIsConnectedGetValue = resultViewModelIsConnected.getValue();
            }

            // read safeUnbox(resultViewModel.isConnected.getValue())
            safeUnboxResultViewModelIsConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultViewModelIsConnectedGetValue);
            // read !safeUnbox(resultViewModel.isConnected.getValue())
            resultViewModelIsConnectedGetValueIsConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxResultViewModelIsConnectedGetValue);
        }

        if ((dirty & 0xbL) != 0) {
            this.saveButton.setEnabled(resultViewModelIsConnectedGetValueIsConnectedGetValue);
        }

        // The listener depends on neither view model, so only a full rebind attaches it.
        if ((dirty & 0x8L) != 0) {
            this.saveButton.setOnClickListener(this.clickListeners);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultViewModelIsConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultViewModelIsConnected(androidx.lifecycle.MutableLiveData ResultViewModelIsConnected, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the connection bit, which passes the 0xb mask and recomputes the
                // enabled state without reattaching the listener.
                dirty |= 0x1L;
            }
            // Returning true reports that the change needs a rebind.
            return true;
        }
        return false;
    }
}
