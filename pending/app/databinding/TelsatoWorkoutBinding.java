/*
 * Keeps a workout-details screen in step with two view models by recording each change as a bit in
 * mDirtyFlags and updating only the affected views in executeBindings. Setters and the four
 * LiveData observers (slots 0–3, dispatched through onFieldChange) each set one bit and request a
 * rebind. invalidateAll sets the initial-binding bit, which is part of every mask that gates a
 * view update, so the first pass fills every bound view. executeBindings works from a snapshot of
 * the flags, re-registers each LiveData it reads and derives texts, visibility and the heart-rate
 * connect state from them. Four click callbacks route through onItemClick by id and forward
 * actions to the IxvoRiaViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;

import java.util.List;

import telsato.IxvoRiaViewModel;
import telsato.ConnectHeartRateAction;
import telsato.EquipmentInfoAction;
import telsato.WorkoutDescriptionAction;
import app.equipment.Event;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Binds a telsato workout screen to two models: a MainViewModel for heart-rate connection state
 * and a IxvoRiaViewModel for the video details and recommendations. The meaning of each
 * mDirtyFlags bit is listed at the end of the class.
 */
public class TelsatoWorkoutBinding extends TelsatoWorkoutBindingBase implements ItemClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slots 12–31 in the array
     * built by mapBindings, so the constructor can hand them to the base class; slots 0–11 hold
     * the root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_top, 12);
        sViewsWithIds.put(R.id.layout_start_workout, 13);
        sViewsWithIds.put(R.id.iv_telsato_workout_image, 14);
        sViewsWithIds.put(R.id.iv_telsato_workout_image_blur, 15);
        sViewsWithIds.put(R.id.sv_video_details, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.view_background, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
        sViewsWithIds.put(R.id.guideline_start, 20);
        sViewsWithIds.put(R.id.iv_connect_heart_rate, 21);
        sViewsWithIds.put(R.id.iv_instructor_avatar, 22);
        sViewsWithIds.put(R.id.view_divider_instructor, 23);
        sViewsWithIds.put(R.id.tv_equipment, 24);
        sViewsWithIds.put(R.id.iv_equipment_icon, 25);
        sViewsWithIds.put(R.id.tv_equipment_name, 26);
        sViewsWithIds.put(R.id.view_divider_equipment, 27);
        sViewsWithIds.put(R.id.group_equipment, 28);
        sViewsWithIds.put(R.id.pb_similar, 29);
        sViewsWithIds.put(R.id.tv_similar_classes, 30);
        sViewsWithIds.put(R.id.rv_recommended_classes, 31);
    }
    // views
    public final androidx.constraintlayout.widget.Group mboundView11;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;

    public TelsatoWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 32-slot array, since the highest slot used is
        // 31, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private TelsatoWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots; it must match the indices 0–3 passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[17]
            , (android.widget.ScrollView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            );
        // Clearing the tags removes the binding markers from the bound views once they have been
        // resolved, leaving each view's tag free.
        this.btWorkoutDescription.setTag(null);
        this.connectedInstructors.setTag(null);
        this.layoutSmartguideRecommendations.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.tvConnectHeartRate.setTag(null);
        this.tvEquipmentInfo.setTag(null);
        this.tvInstructorDescription.setTag(null);
        this.tvInstructorName.setTag(null);
        this.tvWorkoutDescription.setTag(null);
        this.tvWorkoutLevel.setTag(null);
        this.tvWorkoutTitle.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets a later lookup from the root
        // view find this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ItemClickListener(this, 4);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback2 = new ItemClickListener(this, 2);
        // Called last, after every field is assigned, so the first pass sees all views and
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x40, but since 0x40
                // is in every mask that gates a view update, the next pass refreshes everything
                // anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (77 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (129 == variableId) {
            // The IxvoRiaViewModel is stored directly and marked with 0x20, which is in the video
            // and recommendations masks (0x64, 0x68) but not in the connection masks (0x53, 0x52).
            this.mVm = (IxvoRiaViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read isConnected and isDeviceLinked from the new
            // model and move both observers to its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeviceLinked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVideoLiveData((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.strapi.IxvoRia>) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendedLiveData((androidx.lifecycle.LiveData<java.util.List<com.lf.lfvtandroid.data.model.strapi.IxvoRia>>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelIsConnected(androidx.lifecycle.MutableLiveData ViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x53, so this change recomputes the connect
                    // views' visibility but leaves the heart-rate text untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceLinked(androidx.lifecycle.MutableLiveData ViewModelIsDeviceLinked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in both 0x53 and 0x52, so a link change updates the heart-rate
                    // text as well as the visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLiveData(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.strapi.IxvoRia> ViewModelVideoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in 0x6c and 0x64, refreshing only the five video text views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendedLiveData(androidx.lifecycle.LiveData<java.util.List<com.lf.lfvtandroid.data.model.strapi.IxvoRia>> ViewModelRecommendedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in 0x6c and 0x68, refreshing only the visibility of mboundView11.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being set raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        IxvoRiaViewModel vm = mVm;
        boolean booleanViewModelIsConnected;
        LiveData viewModelIsDeviceLinked;
        Boolean viewModelIsDeviceLinkedGet;
        String tvConnectHeartRateText;

        // 0x53 covers the initial bind, a new MainViewModel and both of its LiveData fields.
        // Example: if only vm.recommendedLiveData changed (0x8), this whole block is skipped, the
        // locals take the defaults further down and no connection view is touched.
        if ((dirtyFlags & 0x53L) != 0) {
            // read viewModel.isConnected
            LiveData viewModelIsConnected = viewModel != null ? viewModel.isConnected : null;
            // Re-registering on each pass moves the slot 0 observer to the current model's
            // LiveData; a null value leaves the slot with nothing to observe.
            updateLiveDataRegistration(0, viewModelIsConnected);

            // read viewModel.isConnected.getValue()
            booleanViewModelIsConnected = ViewDataBinding.safeUnbox(viewModelIsConnected != null ? (Boolean) viewModelIsConnected.getValue() : null);
            // The bits 0x100 and 0x80 go only into the local dirtyFlags and record the connected
            // value for later steps of this pass; mDirtyFlags never receives them. safeUnbox has
            // already turned a null value into false, so a missing model counts as not connected.
            if ((dirtyFlags & 0x53L) != 0) {
                if (booleanViewModelIsConnected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // 0x52 leaves out 0x1, so an isConnected-only change skips this read and keeps the
            // heart-rate text as it was.
            if ((dirtyFlags & 0x52L) != 0) {
                // read viewModel.isDeviceLinked
                viewModelIsDeviceLinked = viewModel != null ? viewModel.isDeviceLinked : null;
                updateLiveDataRegistration(1, viewModelIsDeviceLinked);

                // read viewModel.isDeviceLinked.getValue()
                viewModelIsDeviceLinkedGet = viewModelIsDeviceLinked != null ? (Boolean) viewModelIsDeviceLinked.getValue() : null;
                boolean booleanViewModelIsDeviceLinked = ViewDataBinding.safeUnbox(viewModelIsDeviceLinkedGet);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (booleanViewModelIsDeviceLinked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isDeviceLinked.getValue() ? @string/connected : @string/action_connect
                tvConnectHeartRateText = booleanViewModelIsDeviceLinked ? (tvConnectHeartRate.getResources().getString(R.string.connected)) : (tvConnectHeartRate.getResources().getString(R.string.action_connect));
            }
            else {
                tvConnectHeartRateText = null;
                viewModelIsDeviceLinked = null;
                viewModelIsDeviceLinkedGet = null;
            }
        }
        else {
            // With 0x53 clear, 0x100 is never set, so the second isDeviceLinked read below is also
            // skipped.
            booleanViewModelIsConnected = false;
            tvConnectHeartRateText = null;
            viewModelIsDeviceLinked = null;
            viewModelIsDeviceLinkedGet = null;
        }

        String vmDataSubtitle;
        boolean vmDataRecommended;
        String vmDataInstructorName;
        String vmDataDescription;
        String vmDataTitle;
        String vmDataInstructorDescription;
        // 0x6c joins the two vm masks so both branches share one outer test; 0x20 and 0x40 are in
        // both, so a new IxvoRiaViewModel refreshes the video texts and the recommendations group
        // together.
        if ((dirtyFlags & 0x6cL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                // read vm.videoLiveData
                LiveData viewModelVideoLiveData = vm != null ? vm.videoLiveData : null;
                updateLiveDataRegistration(2, viewModelVideoLiveData);

                // read vm.videoLiveData.getValue()
                IxvoRia viewModelVideoLiveDataGet = viewModelVideoLiveData != null ? (IxvoRia) viewModelVideoLiveData.getValue() : null;
                TelsatoInstructor vmDataInstructor;
                // A null video value leaves all five strings null, including the instructor
                // description, so every video text view is blanked.
                if (viewModelVideoLiveDataGet != null) {
                    vmDataSubtitle = viewModelVideoLiveDataGet.getSubtitle();
                    vmDataTitle = viewModelVideoLiveDataGet.getTitle();
                    vmDataInstructorName = viewModelVideoLiveDataGet.getInstructorName();
                    vmDataInstructor = viewModelVideoLiveDataGet.getInstructor();
                    vmDataDescription = viewModelVideoLiveDataGet.getDescription();
                }
                else {
                    vmDataDescription = null;
                    vmDataSubtitle = null;
                    vmDataTitle = null;
                    vmDataInstructorName = null;
                    vmDataInstructor = null;
                }
                // read vm.videoLiveData.getValue().getInstructor().getInstructorDescription()
                vmDataInstructorDescription = vmDataInstructor != null ? vmDataInstructor.getInstructorDescription() : null;
            }
            else {
                vmDataDescription = null;
                vmDataSubtitle = null;
                vmDataTitle = null;
                vmDataInstructorName = null;
                vmDataInstructorDescription = null;
            }
            // The group shows when the list is non-empty or has no value at all. Example: a null
            // list makes the isEmpty test false, so vmDataRecommended is true; an empty list gives
            // false; a list of three items gives true.
            if ((dirtyFlags & 0x68L) != 0) {
                // read vm.recommendedLiveData
                LiveData viewModelRecommendedLiveData = vm != null ? vm.recommendedLiveData : null;
                // Slot 3 matches the recommendedLiveData case in onFieldChange.
                updateLiveDataRegistration(3, viewModelRecommendedLiveData);

                // read vm.recommendedLiveData.getValue()
                List recommendedLiveDataValue = viewModelRecommendedLiveData != null ? (List) viewModelRecommendedLiveData.getValue() : null;

                // read !vm.recommendedLiveData.getValue().isEmpty()
                vmDataRecommended = !(recommendedLiveDataValue != null ? recommendedLiveDataValue.isEmpty() : false);
            }
            else {
                vmDataRecommended = false;
            }
        }
        else {
            vmDataTitle = null;
            vmDataSubtitle = null;
            vmDataInstructorDescription = null;
            vmDataDescription = null;
            vmDataInstructorName = null;
            vmDataRecommended = false;
        }

        boolean viewModelIsNotDeviceLinked;
        // 0x100 is set only when isConnected was true earlier in this pass, so the link state is
        // read again only in the connected case; otherwise viewModelIsNotDeviceLinked stays false,
        // which keeps the connect views visible.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.isDeviceLinked again while connected
            if (viewModel != null) {
                // Refreshes the reference even when the 0x52 block was skipped, as happens on an
                // isConnected-only change; with a null model it keeps whatever that block left.
                viewModelIsDeviceLinked = viewModel.isDeviceLinked;
            }
            updateLiveDataRegistration(1, viewModelIsDeviceLinked);
            // If the LiveData is null this falls back to the value read earlier, and safeUnbox
            // turns null into false, so an unknown link state counts as not linked.
            boolean booleanViewModelIsDeviceLinked = ViewDataBinding.safeUnbox(viewModelIsDeviceLinked != null ? (Boolean) viewModelIsDeviceLinked.getValue() : viewModelIsDeviceLinkedGet);
            if ((dirtyFlags & 0x52L) != 0) {
                dirtyFlags |= booleanViewModelIsDeviceLinked ? 0x400L : 0x200L;
            }
            viewModelIsNotDeviceLinked = !booleanViewModelIsDeviceLinked;
        }
        else {
            viewModelIsNotDeviceLinked = false;
        }

        // Uses the same mask as the first block, so the visibility is computed and applied only
        // when that block ran.
        long connectionFlags = dirtyFlags & 0x53L;
        boolean connectViewsVisible;
        // Example: connected and linked gives visible; connected and not linked gives hidden; not
        // connected gives visible whatever the link state.
        if (connectionFlags != 0) {
            // hidden only while connected without a linked device
            connectViewsVisible = !(booleanViewModelIsConnected && viewModelIsNotDeviceLinked);
        }
        else {
            connectViewsVisible = false;
        }

        // 0x40 comes only from invalidateAll, so the four click listeners are attached on the
        // first pass and again only after a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btWorkoutDescription.setOnClickListener(mCallback3);
            this.connectedInstructors.setOnClickListener(mCallback1);
            this.tvConnectHeartRate.setOnClickListener(mCallback2);
            this.tvEquipmentInfo.setOnClickListener(mCallback4);
        }
        if (connectionFlags != 0) {
            // Both connect-related views share one visibility value, so they always appear and
            // disappear together.
            ViewBindingsKt.setVisible(this.layoutSmartguideRecommendations, connectViewsVisible);
            ViewBindingsKt.setVisible(this.tvConnectHeartRate, connectViewsVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView11 is the Group taken from slot 11 in the constructor; its visibility
            // follows vmDataRecommended.
            ViewBindingsKt.setVisible(this.mboundView11, vmDataRecommended);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs only under 0x52, the same mask under which tvConnectHeartRateText was read from
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectHeartRate, tvConnectHeartRateText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // All five texts are set together under 0x64, so they always reflect a single read of
            // the video value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorDescription, vmDataInstructorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, vmDataInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutDescription, vmDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutLevel, vmDataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutTitle, vmDataTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm
        IxvoRiaViewModel vm = mVm;



        // mVm was read once into vm before the switch, so each case checks and calls the same
        // instance; while no IxvoRiaViewModel is set, every click does nothing.
        switch(callbackArg_0) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    // The instructors click calls the model directly, while ids 2–4 post an action
                    // to events.
                    vm.onInstructorsClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {
                    // LiveData.setValue must run on the main thread, where click listeners are
                    // invoked; each click wraps the shared action instance in a new Event.
                    vm.events.setValue(new Event(ConnectHeartRateAction.INSTANCE));
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {
                    vm.events.setValue(new Event(WorkoutDescriptionAction.INSTANCE));
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.events.setValue(new Event(EquipmentInfoAction.INSTANCE));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConnected
        flag 1 (0x2L): viewModel.isDeviceLinked
        flag 2 (0x4L): vm.videoLiveData
        flag 3 (0x8L): vm.recommendedLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): viewModel.isConnected.getValue() is false
        flag 8 (0x100L): viewModel.isConnected.getValue() is true
        flag 9 (0x200L): viewModel.isDeviceLinked.getValue() is false
        flag 10 (0x400L): viewModel.isDeviceLinked.getValue() is true
    flag mapping end*/
}
