/*
 * Fills the strength recommendation screen from three variables. machineName sets the title, and
 * StrengthRecommendationViewModel supplies the goal text, goal image and two click handlers.
 * MainViewModel supplies the connected state and the included connect button's view model. Three
 * LiveData values and the included binding are tracked under four local field ids; a change sets
 * that field's bit, and each setter sets its own. executeBindings takes the bits under the lock,
 * refreshes only matching views, re-registers the LiveData it reads, and ends by running the
 * include's pass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentStrengthRecommendationBindingImpl extends FragmentStrengthRecommendationBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. The connect button layout is included under the view in slot
        // 1, and its binding takes slot 7. The IDs below get slots 8 to 16, for views that are
        // held but not bound to any expression.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"},
            new int[] {7},
            new int[] {com.lf.lfvtandroid.R.layout.button_connect});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_new_recommendation_title, 10);
        sViewsWithIds.put(R.id.tv_new_recommendation_sub_title, 11);
        sViewsWithIds.put(R.id.first_divider, 12);
        sViewsWithIds.put(R.id.tv_exercise_goal_title, 13);
        sViewsWithIds.put(R.id.grp_training_goal, 14);
        sViewsWithIds.put(R.id.second_divider, 15);
        sViewsWithIds.put(R.id.view_benchmark_recommendations, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback103;

    public FragmentStrengthRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStrengthRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tracked fields are 0 includeConnect, 1 title LiveData, 2 imageRes LiveData and 3
        // connected LiveData. Slots are 0 root, 1 include parent, 2 title, 3 goal image, 4 goal
        // subtitle, 5 start button and 6 proceed text.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (app.databinding.AbstractButtonConnectBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView) bindings[16]
            );
        this.btnStartRecommendationExercise.setTag(null);
        // Makes this the containing binding of includeConnect, so rebind requests from the include
        // go through this binding.
        setContainedBinding(this.includeConnect);
        this.ivExerciseGoal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExerciseGoalSubTitle.setTag(null);
        this.tvProceedWithout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it. One
                // pass therefore sets listeners, variables and LiveData registrations. The include
                // is invalidated too so it refreshes in the same pass.
                mDirtyFlags = 0x80L;
        }
        includeConnect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, since this binding's pass is what runs it.
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can see the layout does not declare that variable.
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (BR.machineName == variableId) {
            setMachineName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        // Each setter stores the value before setting its bit (0x10 mainViewModel, 0x20
        // machineName, 0x40 viewModel), so the next pass reads the new value.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setMachineName(@Nullable java.lang.String MachineName) {
        this.mMachineName = MachineName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.machineName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bound here or in the include is observed only with a lifecycle owner, so the
        // owner is passed down to includeConnect too.
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a tracked field id to its handler. Each handler sets one bit and returns true only
        // for a whole-object change (BR._all), which is how LiveData changes arrive.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConnect((app.databinding.AbstractButtonConnectBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTrainingGoal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrainingGoalImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMainViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConnect(app.databinding.AbstractButtonConnectBinding IncludeConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches no block in executeBindings. A pass still runs, though, and
                    // it ends with executeBindingsOn for the include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingGoal(androidx.lifecycle.LiveData<java.lang.String> ViewModelTrainingGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, when the title LiveData emits, 0x2 is set and the next pass
                    // enters the 0xc2 block to update the goal subtitle. Since 0x2 & 0xc4 is 0,
                    // the image stays as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingGoalImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTrainingGoalImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTrainingGoal = null;
        java.lang.String machineName = mMachineName;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrainingGoalImage = null;
        com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel viewModel = mViewModel;
        java.lang.String viewModelTrainingGoalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelConnected = null;
        boolean dataBindingUtilSafeUnboxMainViewModelConnectedGetValueBooleanTrue = false;
        java.lang.Integer viewModelTrainingGoalImageGetValue = null;
        java.lang.Boolean mainViewModelConnectedGetValue = null;
        boolean dataBindingUtilSafeUnboxMainViewModelConnectedGetValue = false;

        // 0xc6 covers the view model, both of its LiveData bits and full refresh. The inner masks
        // split it so a change to one LiveData does not re-read the other.
        if ((dirtyFlags & 0xc6L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTrainingGoal = viewModel.getTitle();
                    }
                    // Registering under id 1 switches observation to the LiveData just read and
                    // drops any earlier one. With no view model, null is registered and the
                    // subtitle gets null.
                    updateLiveDataRegistration(1, viewModelTrainingGoal);


                    if (viewModelTrainingGoal != null) {
                        // read viewModel.title.getValue()
                        viewModelTrainingGoalGetValue = viewModelTrainingGoal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageRes
                        viewModelTrainingGoalImage = viewModel.getImageRes();
                    }
                    updateLiveDataRegistration(2, viewModelTrainingGoalImage);


                    if (viewModelTrainingGoalImage != null) {
                        // read viewModel.imageRes.getValue()
                        viewModelTrainingGoalImageGetValue = viewModelTrainingGoalImage.getValue();
                    }
            }
        }
        // 0x98 covers mainViewModel, its connected LiveData and full refresh. safeUnbox turns a
        // null Boolean into false, so connected false, null or missing enables both buttons. Only
        // connected true disables them.
        if ((dirtyFlags & 0x98L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.connected
                    mainViewModelConnected = mainViewModel.getConnected();
                }
                updateLiveDataRegistration(3, mainViewModelConnected);


                if (mainViewModelConnected != null) {
                    // read mainViewModel.connected.getValue()
                    mainViewModelConnectedGetValue = mainViewModelConnected.getValue();
                }


                // read ViewDataBinding.safeUnbox(mainViewModel.connected.getValue())
                dataBindingUtilSafeUnboxMainViewModelConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelConnectedGetValue);


                // read !(ViewDataBinding.safeUnbox(mainViewModel.connected.getValue()))
                dataBindingUtilSafeUnboxMainViewModelConnectedGetValueBooleanTrue = !(dataBindingUtilSafeUnboxMainViewModelConnectedGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full refresh, since the same two listener objects
            // serve for the life of the binding.
            this.btnStartRecommendationExercise.setOnClickListener(mCallback103);
            this.tvProceedWithout.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.btnStartRecommendationExercise.setEnabled(dataBindingUtilSafeUnboxMainViewModelConnectedGetValueBooleanTrue);
            this.tvProceedWithout.setEnabled(dataBindingUtilSafeUnboxMainViewModelConnectedGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Only a new mainViewModel or a full refresh (0x90) pushes it into the include; a
            // change to connected alone does not.
            this.includeConnect.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivExerciseGoal, viewModelTrainingGoalImageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExerciseGoalSubTitle, viewModelTrainingGoalGetValue);
        }
        // 0xa0 matches a new machineName or a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
        }
        // This runs last so the include's pass sees the view model set just above.
        executeBindingsOn(includeConnect);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click with no view model set is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickProceedWithoutRecommendation();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickStartRecommendationExercise();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConnect
        flag 1 (0x2L): viewModel.trainingGoal
        flag 2 (0x4L): viewModel.trainingGoalImage
        flag 3 (0x8L): mainViewModel.connected
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): machineName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
