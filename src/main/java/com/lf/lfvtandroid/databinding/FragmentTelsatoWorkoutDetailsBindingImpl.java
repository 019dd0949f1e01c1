/*
 * Keeps the telsato-workout details screen in step with its two view models by recording what
 * changed in one bitmask and recomputing only the views that depend on it. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under the lock, re-reads only the sources whose bits are set, re-registers the
 * LiveData it observes, and writes text and visibility. The four click listeners are attached on a
 * full invalidation and pass a source number to _internalCallbackOnClick, which reads the current
 * TelsatoWorkoutDetailsViewModel at click time.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.generated.callback.OnClickListener;

/**
 * Binds the telsato-workout details layout. Text and visibility follow four LiveData sources on
 * the two view models, and four click listeners reach TelsatoWorkoutDetailsViewModel through one
 * numbered callback.
 */
public class FragmentTelsatoWorkoutDetailsBindingImpl extends FragmentTelsatoWorkoutDetailsBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills. Slots 12 to
        // 31 come from this map, while slots 0 to 11 hold views found by the tags the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A second Group, at slot 11, with no field in the base class. Its visibility follows the
     * similarClasses list.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    public FragmentTelsatoWorkoutDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the length of the bindings array, covering slots 0 through 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTelsatoWorkoutDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData sources watched. It matches the four cases of onFieldChange
        // and the registration indexes 0 to 3 used in executeBindings.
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
        // Clears the marker tags that let mapBindings find the bound views, leaving each view's
        // tag null after mapping.
        this.btnStartWorkout.setTag(null);
        this.ivBack.setTag(null);
        this.ivConnect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.tvConnect.setTag(null);
        this.tvConnectHeartRate.setTag(null);
        this.tvInstructorDescription.setTag(null);
        this.tvInstructorName.setTag(null);
        this.tvVideoDescription.setTag(null);
        this.tvVideoSubtitle.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 3);
        mCallback193 = new OnClickListener(this, 4);
        mCallback191 = new OnClickListener(this, 2);
        mCallback190 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with bit 0x40 and requests the first rebind. The
        // masks 0x53, 0x52, 0x64 and 0x68 all contain 0x40, so the first pass computes every value
        // and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits. Nothing is lost, because 0x40 alone
                // makes every block in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 74: mainViewModel
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        // 126: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        // Bit 0x10 lies in masks 0x53 and 0x52. The next pass therefore re-reads connected and
        // connectedCoach from the new model and moves registrations 0 and 1 onto its LiveData.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel ViewModel) {
        // Bit 0x20 lies in masks 0x64 and 0x68, so the next pass re-reads video and similarClasses
        // from the new model and re-registers slots 2 and 3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A true result tells the
        // base class that a bit was marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelConnectedCoach((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideo((androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.strapi.IxvoRia>) object, fieldId);
            case 3 :
                return onChangeViewModelSimilarClasses((androidx.lifecycle.LiveData<java.util.List<com.lf.lfvtandroid.data.model.strapi.IxvoRia>>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any property change
    private boolean onChangeMainViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnected, int fieldId) {
        // Any other field id leaves the mask unchanged and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in 0x53, so a change here redoes connect visibility but not
                    // the connect text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelConnectedCoach(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnectedCoach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in both 0x52 and 0x53, so a change here redoes the connect text and
                    // the connect visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.strapi.IxvoRia> ViewModelVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies in 0x6c and 0x64, so a change here refills the five video and
                    // instructor texts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimilarClasses(androidx.lifecycle.LiveData<java.util.List<com.lf.lfvtandroid.data.model.strapi.IxvoRia>> ViewModelSimilarClasses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 lies in 0x6c and 0x68, so a change here recomputes only the
                    // similar-classes group visibility.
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
            // Takes the mask and zeroes it under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
        com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelConnected = null;
        java.lang.Boolean mainViewModelConnectedGetValue = null;
        boolean booleanValueOfMainViewModelConnected = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelConnectedCoach = null;
        java.lang.Boolean mainViewModelConnectedCoachGetValue = null;
        boolean booleanValueOfMainViewModelConnectedCoach = false;
        boolean notMainViewModelConnectedCoach = false;
        boolean connectVisible = false;
        java.lang.String tvConnectText = null;
        androidx.lifecycle.LiveData<com.lf.lfvtandroid.data.model.strapi.IxvoRia> viewModelVideo = null;
        com.lf.lfvtandroid.data.model.strapi.IxvoRia viewModelVideoGetValue = null;
        com.lf.lfvtandroid.data.model.strapi.TelsatoInstructor viewModelVideoGetInstructor = null;
        java.lang.String viewModelVideoTitle = null;
        java.lang.String viewModelVideoSubtitle = null;
        java.lang.String viewModelVideoDescription = null;
        java.lang.String viewModelVideoInstructorName = null;
        java.lang.String viewModelInstructorDescription = null;
        androidx.lifecycle.LiveData<java.util.List<com.lf.lfvtandroid.data.model.strapi.IxvoRia>> viewModelSimilarClasses = null;
        java.util.List<com.lf.lfvtandroid.data.model.strapi.IxvoRia> viewModelSimilarClassesGetValue = null;
        boolean similarClassesVisible = false;

        // 0x53 combines connected (0x1), connectedCoach (0x2), a new MainViewModel (0x10) and full
        // invalidation (0x40). Each of these can alter connect visibility, which depends on both
        // flags.
        if ((dirtyFlags & 0x53L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.connected
                    mainViewModelConnected = mainViewModel.getConnected();
                }
                // Re-registering on each pass keeps slot 0 observing whatever connected LiveData
                // the current model returns.
                updateLiveDataRegistration(0, mainViewModelConnected);


                if (mainViewModelConnected != null) {
                    // read mainViewModel.connected.getValue()
                    mainViewModelConnectedGetValue = mainViewModelConnected.getValue();
                }
                // read safeUnbox(mainViewModel.connected.getValue())
                booleanValueOfMainViewModelConnected = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelConnectedGetValue);
            // A null value unboxes to false. The outcome is recorded as local bit 0x100 for true
            // or 0x80 for false, so the 0x100 block below fetches the coach value only when
            // connected is true.
            if((dirtyFlags & 0x53L) != 0) {
                if(booleanValueOfMainViewModelConnected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x52 covers connectedCoach, a new MainViewModel and full invalidation: the inputs of the
        // connect text.
        if ((dirtyFlags & 0x52L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.connectedCoach
                    mainViewModelConnectedCoach = mainViewModel.getConnectedCoach();
                }
                updateLiveDataRegistration(1, mainViewModelConnectedCoach);


                if (mainViewModelConnectedCoach != null) {
                    // read mainViewModel.connectedCoach.getValue()
                    mainViewModelConnectedCoachGetValue = mainViewModelConnectedCoach.getValue();
                }
                // read safeUnbox(mainViewModel.connectedCoach.getValue())
                booleanValueOfMainViewModelConnectedCoach = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelConnectedCoachGetValue);
            // Coach true selects R.string.connected. False, or a null value unboxed to false,
            // selects R.string.action_connect.
            if((dirtyFlags & 0x52L) != 0) {
                if(booleanValueOfMainViewModelConnectedCoach) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read mainViewModelConnectedCoach ? @string/connected : @string/action_connect
            tvConnectText = ((booleanValueOfMainViewModelConnectedCoach) ? (tvConnect.getResources().getString(R.string.connected)) : (tvConnect.getResources().getString(R.string.action_connect)));
        }
        // 0x6c groups all TelsatoWorkoutDetailsViewModel inputs; the two inner masks split them by
        // source.
        if ((dirtyFlags & 0x6cL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                    }
                    // Keeps slot 2 observing the current video LiveData, so a new value reaches
                    // onChangeViewModelVideo.
                    updateLiveDataRegistration(2, viewModelVideo);


                    if (viewModelVideo != null) {
                        // read viewModel.video.getValue()
                        viewModelVideoGetValue = viewModelVideo.getValue();
                    }


                    // With no video value, all five strings stay null and are still written to
                    // their text views below.
                    if (viewModelVideoGetValue != null) {
                        // read viewModel.video.getValue().getSubtitle()
                        viewModelVideoSubtitle = viewModelVideoGetValue.getSubtitle();
                        // read viewModel.video.getValue().getTitle()
                        viewModelVideoTitle = viewModelVideoGetValue.getTitle();
                        // read viewModel.video.getValue().getInstructorName()
                        viewModelVideoInstructorName = viewModelVideoGetValue.getInstructorName();
                        // read viewModel.video.getValue().getInstructor()
                        viewModelVideoGetInstructor = viewModelVideoGetValue.getInstructor();
                        // read viewModel.video.getValue().getDescription()
                        viewModelVideoDescription = viewModelVideoGetValue.getDescription();
                    }


                    // The instructor description needs both a video and an instructor. Otherwise
                    // it stays null while the other four texts may still be filled.
                    if (viewModelVideoGetInstructor != null) {
                        // read viewModel.video.getValue().getInstructor().getInstructorDescription()
                        viewModelInstructorDescription = viewModelVideoGetInstructor.getInstructorDescription();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.similarClasses
                        viewModelSimilarClasses = viewModel.getSimilarClasses();
                    }
                    // Keeps slot 3 observing the current similarClasses LiveData.
                    updateLiveDataRegistration(3, viewModelSimilarClasses);


                    // The group shows when the list is null or non-empty, and only a non-null
                    // empty list hides it. Example: an empty list gives isEmpty true, so visible
                    // is false; null gives false inside the negation, so visible is true.
                    if (viewModelSimilarClasses != null) {
                        // read viewModel.similarClasses.getValue()
                        viewModelSimilarClassesGetValue = viewModelSimilarClasses.getValue();
                    }


                // read !(viewModel.similarClasses.getValue() != null ? viewModel.similarClasses.getValue().isEmpty() : false)
                similarClassesVisible = !((viewModelSimilarClassesGetValue != null) ? (viewModelSimilarClassesGetValue.isEmpty()) : (false));
            }
        }
        // Runs whenever connected is true, including when only connected changed and the 0x52
        // block was skipped. Connect visibility then needs the coach value, so it is fetched here
        // and slot 1 is re-registered.
        if ((dirtyFlags & 0x100L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.connectedCoach
                    mainViewModelConnectedCoach = mainViewModel.getConnectedCoach();
                }
                updateLiveDataRegistration(1, mainViewModelConnectedCoach);


                if (mainViewModelConnectedCoach != null) {
                    // read mainViewModel.connectedCoach.getValue()
                    mainViewModelConnectedCoachGetValue = mainViewModelConnectedCoach.getValue();
                }
                // read safeUnbox(mainViewModel.connectedCoach.getValue())
                booleanValueOfMainViewModelConnectedCoach = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelConnectedCoachGetValue);
            if ((dirtyFlags & 0x52L) != 0) {
                if(booleanValueOfMainViewModelConnectedCoach) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read !mainViewModelConnectedCoach
            notMainViewModelConnectedCoach = !booleanValueOfMainViewModelConnectedCoach;
        }

        // connectVisible is false only when connected is true and coach is false. Example:
        // connected true and coach false give !(true ? true : false), which is false, so the icon
        // and text are hidden. Connected false gives true, and both flags true give true.
        if ((dirtyFlags & 0x53L) != 0) {
            // read !(booleanValueOfMainViewModelConnected ? !mainViewModelConnectedCoach : false)
            connectVisible = !((booleanValueOfMainViewModelConnected) ? (notMainViewModelConnectedCoach) : (false));
        }

        // Listeners look up the view model only when clicked. They are therefore attached on full
        // invalidation and left alone when a view model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnStartWorkout.setOnClickListener(mCallback192);
            this.ivBack.setOnClickListener(mCallback190);
            this.tvConnect.setOnClickListener(mCallback191);
            this.tvConnectHeartRate.setOnClickListener(mCallback193);
        }
        // The icon and the connect text share one visibility value.
        if ((dirtyFlags & 0x53L) != 0) {

            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivConnect, connectVisible);
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.tvConnect, connectVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The id-less Group at slot 11 takes the similar-classes visibility.
            com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.mboundView11, similarClassesVisible);
        }
        // Written only when the coach flag, the MainViewModel or full invalidation marked it; a
        // connected-only change leaves the text as is.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnect, tvConnectText);
        }
        // All five texts are rewritten together, so a new video value or a new view model
        // refreshes them all at once.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorDescription, viewModelInstructorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, viewModelVideoInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDescription, viewModelVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSubtitle, viewModelVideoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, viewModelVideoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An unknown
        // number falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied once into a local, so the null check and the call use the
                // same instance. With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Back icon, source 1.
                    viewModel.navigateUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Connect text, source 2.
                    viewModel.navigateToConnect();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Start button, source 3. It follows the same null rule as the back icon.
                    viewModel.navigateToStartWorkout();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Heart-rate text, source 4. It follows the same null rule as the back icon.
                    viewModel.showConnectHeartRateMonitor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.connected
        flag 1 (0x2L): mainViewModel.connectedCoach
        flag 2 (0x4L): viewModel.video
        flag 3 (0x8L): viewModel.similarClasses
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): mainViewModel.connected is false
        flag 8 (0x100L): mainViewModel.connected is true
        flag 9 (0x200L): mainViewModel.connectedCoach is false
        flag 10 (0x400L): mainViewModel.connectedCoach is true
    flag mapping end*/
}
