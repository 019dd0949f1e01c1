/*
 * Binds the QR code login screen to a QrCodeLoginViewModel. The view model's processing LiveData
 * switches between a loading group and a scan group, and the cancel button posts a dismiss event
 * to the view model. The LiveData is tracked as local field 0 and sets bit 0x1 on change, a new
 * view model sets 0x2 and a full refresh sets 0x4. executeBindings re-reads the processing state
 * whenever any of these bits is set and sets the two groups to opposite visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.connect.actions.QrDismiss;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public class QrCodeLoginBinding2 extends QrCodeLoginBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Views without binding expressions, such as the guidelines, the camera preview and the
     * camera-unavailable views, get fixed slots 4 to 11 in the twelve-slot bindings array.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.guideline_end, 4);
        idToIndexMap.put(R.id.guideline_start, 5);
        idToIndexMap.put(R.id.cameraPreview, 6);
        idToIndexMap.put(R.id.tv_for_equipment_tap, 7);
        idToIndexMap.put(R.id.view_camera_unavailable, 8);
        idToIndexMap.put(R.id.iv_camera_unavailable, 9);
        idToIndexMap.put(R.id.tv_camera_unavailable, 10);
        idToIndexMap.put(R.id.tv_camera_unavailable_info, 11);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created once with source id 1 and attached to the cancel button on full refresh; it reads
     * mViewModel at click time.
     */
    public final View.OnClickListener mClickCallback;

    public QrCodeLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idToIndexMap));
    }

    private QrCodeLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (SurfaceView) bindings[6]
                , (Group) bindings[2], (Group) bindings[3], (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (View) bindings[8]
        );
        this.cancelButton.setTag(null);
        this.loadingGroup.setTag(null);
        this.scanGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickCallback = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        QrCodeLoginViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = viewModel1 != null;
        // A click with no view model does nothing; otherwise a new Event wrapping
        // QrDismiss.INSTANCE is set on messageState.
        if (viewModelJavaLangObjectNull) {
            viewModel1.messageState.setValue(new app.equipment.Event(QrDismiss.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelProcessingState = null;
        int viewModelProcessingStateViewVISIBLEViewGONE = 0;
        boolean viewModelProcessingStateValue = false;
        int viewModelProcessingStateViewGONEViewVISIBLE = 0;
        QrCodeLoginViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelProcessingState1 = null;

        // A null view model registers null, which removes any earlier observer, and leaves the
        // state null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.processingState
                viewModelProcessingState = viewModel.getProcessingState();
            }
            updateLiveDataRegistration(0, viewModelProcessingState);

            if (viewModelProcessingState != null) {
                // read viewModel.processingState.getValue()
                viewModelProcessingState1 = (java.lang.Boolean) viewModelProcessingState.getValue();
            }

            // Unboxing turns a null value into false. Example: true gives scanGroup VISIBLE and
            // loadingGroup GONE, while false or null gives scanGroup GONE and loadingGroup
            // VISIBLE.
            viewModelProcessingStateValue = ViewDataBinding.safeUnbox(viewModelProcessingState1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProcessingStateValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read viewModel.processingState.getValue() ? View.VISIBLE : View.GONE
            viewModelProcessingStateViewVISIBLEViewGONE = ((viewModelProcessingStateValue) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.processingState.getValue() ? View.GONE : View.VISIBLE
            viewModelProcessingStateViewGONEViewVISIBLE = ((viewModelProcessingStateValue) ? (View.GONE) : (View.VISIBLE));
        }
        // The cancel listener is attached only on a full refresh since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingGroup.setVisibility(viewModelProcessingStateViewGONEViewVISIBLE);
            this.scanGroup.setVisibility(viewModelProcessingStateViewVISIBLEViewGONE);
        }
    }

    /**
     * Pending only while this binding's own flags are nonzero, as there are no included layouts to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with the full refresh bit alone and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is tracked, the processing LiveData registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProcessingState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProcessingState(androidx.lifecycle.MutableLiveData viewModelProcessingState, int fieldId) {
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
     * Id 129 stores the view model inline rather than through a setter, sets bit 0x2 and notifies
     * observers of property 129; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            this.mViewModel = (QrCodeLoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
