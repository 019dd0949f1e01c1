/*
 * Keeps the exercise results screen's connect button and an included button_connect layout in step
 * with a MainViewModel, and posts a clear event to the ExerciseResultsViewModel when the button is
 * clicked. Setters and the isConnected observer set bits in mDirtyFlags and request a rebind.
 * executeBindings reads a snapshot of those bits, enables the button unless isConnected holds
 * true, and hands the MainViewModel to the included binding. The included binding is treated as a
 * child: invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel;

import app.equipment.Event;
import app.workouts.exerciseresults.ClearEvent;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Binds the exercise results screen. A connect button's enabled state follows
 * MainViewModel.isConnected, and an included button_connect layout receives the same
 * MainViewModel.
 */
public class ExerciseResultsBinding2 extends ExerciseResultsBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The 10 is the size of the binding array; setIncludes records that the view in slot 1
        // contains an include of button_connect, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[]{"button_connect"},
            new int[]{3},
            new int[]{R.layout.button_connect});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4–9 hold views that are found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_activity_type, 6);
        sViewsWithIds.put(R.id.tv_number_results, 7);
        sViewsWithIds.put(R.id.rv_recent_workout, 8);
        sViewsWithIds.put(R.id.view_smartguide_recommendations, 9);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback;

    public ExerciseResultsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array and resolves the include through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExerciseResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for isConnected and 1 for the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (AbstractButtonConnectBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (BenchmarkRecommendationsView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.connectButton.setTag(null);
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // handled through this one.
        setContainedBinding(this.connectBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 and also invalidates the child, so both redraw fully on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        connectBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, because executeBindingsOn in
        // executeBindings is what runs it.
        if (connectBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 77 carries a MainViewModel, stored through setRecommendations; id 129 carries the
        // ExerciseResultsViewModel; any other id returns false.
        if (77 == variableId) {
            setRecommendations((MainViewModel) variable);
        }
        else if (129 == variableId) {
            setViewModel((ExerciseResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendations(MainViewModel Recommendations) {
        this.recommendations = Recommendations;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x14, so a new model both re-reads isConnected and is
            // passed to the included layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ExerciseResultsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in no executeBindings mask, since the viewModel is read only when the
            // button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendationsIsConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeConnectBinding((AbstractButtonConnectBinding) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeRecommendationsIsConnected(androidx.lifecycle.MutableLiveData RecommendationsIsConnected, int fieldId) {
        // Bit 0x1 is only in 0x15, so a connection change updates the button's enabled state but
        // does not resend the model to the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectBinding(AbstractButtonConnectBinding ConnectBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no executeBindings mask; the child's own views are
                    // refreshed by executeBindingsOn on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout's LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        connectBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean recommendationsIsConnectedGetValue = null;
        MainViewModel recommendations = this.recommendations;
        LiveData recommendationsIsConnected = null;
        boolean booleanRecommendationsIsConnected = false;

        // 0x15 covers the initial bind, a new MainViewModel and an isConnected change. Example: a
        // value of true gives enabled false; false or null, including when no model is set, gives
        // true.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read recommendations.isConnected
                    recommendationsIsConnected = recommendations != null ? recommendations.getConnected() : null;
                    // Re-registering moves the slot 0 observer to the current model's LiveData.
                    updateLiveDataRegistration(0, recommendationsIsConnected);


                    // read recommendations.isConnected.getValue()
                    recommendationsIsConnectedGetValue = recommendationsIsConnected != null ? (Boolean) recommendationsIsConnected.getValue() : null;


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(recommendations.isConnected.getValue())
                    booleanRecommendationsIsConnected = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(recommendationsIsConnectedGetValue));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.connectButton.setEnabled(booleanRecommendationsIsConnected);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial bind, since 0x10 comes only from invalidateAll.
            this.connectButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 sends the model on the first pass and after each setRecommendations call, but
            // not on isConnected changes.
            this.connectBinding.setViewModel(recommendations);
        }
        // Runs the child's pending bindings within this pass, after it has received the model
        // above.
        executeBindingsOn(connectBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ExerciseResultsViewModel viewModel = this.viewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no ExerciseResultsViewModel set the click is dropped; otherwise a new Event
        // wrapping ClearEvent.INSTANCE is posted with setValue, which must run on the main thread.
        if (viewModelJavaLangObjectNull) {


            viewModel.events.setValue(new Event(ClearEvent.INSTANCE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendations.isConnected
        flag 1 (0x2L): connectBinding
        flag 2 (0x4L): recommendations
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
