/*
 * Keeps the history screen's views in step with three view models and two strings. Setters and
 * LiveData changes set bits in a shared dirty mask, and executeBindings later reads that mask,
 * recomputes only the values those bits reach, and writes them into the views and the two included
 * bindings. Reading one value can add more bits during the pass. The list/graph choice decides
 * whether the workout total or the graph result-type name is loaded, and whether recent items
 * exist decides which migration flag is read. Clicks on the previous, next and switch controls
 * come back through one numbered callback into the HistoryViewModel that is current at click time.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.ui.home.recentactivity.RecentItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

import java.util.List;

/**
 * Binding slots: 0–9 are the tagged views this class writes to, 10 and 11 hold the two included
 * bindings, and 12–23 are views found by id. In mDirtyFlags, bits 0x1–0x200 follow observed slots
 * 0–9, bits 0x400–0x4000 follow the five variables, and 0x8000 is a full rebind. Bits
 * 0x10000–0x200000 are set only inside executeBindings, to mark which branch of a derived value is
 * needed.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included under which parent slot, so it can create their
     * bindings and store them in the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 24 binding slots; only parents 0 and 1 have includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The empty-view layout included in the root FrameLayout (slot 0) goes to slot 11, which
        // the constructor reads back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"item_rv_empty_view"}, 
            new int[] {11}, 
            new int[] {com.lf.lfvtandroid.R.layout.item_rv_empty_view});
        // The connect-button layout included in the ConstraintLayout at slot 1 goes to slot 10,
        // which is passed to the superclass as includeConnect.
        sIncludes.setIncludes(1, 
            new String[] {"button_connect"}, 
            new int[] {10}, 
            new int[] {com.lf.lfvtandroid.R.layout.button_connect});
        // Views with ids but no expressions are found by id and stored at slots 12 to 23, where
        // the constructor casts them to the chart, buttons, guidelines, lists, toggle group,
        // toolbar and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toolbar, 12);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.tv_title, 13);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_end, 14);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.guideline_start, 15);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.toggleButton, 16);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.btn_week, 17);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.btn_month, 18);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.btn_year, 19);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.line, 20);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_history_list, 21);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.barChart, 22);
        sViewsWithIds.put(com.lf.lfvtandroid.R.id.rv_summary_parameters, 23);
    }

    /**
     * All bits start set, and the constructor's invalidateAll then narrows the mask to 0x8000.
     * Every mask tested in executeBindings contains 0x8000, so a full rebind still reaches every
     * value. The field is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The ConstraintLayout at slot 1 that hosts the included connect button.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The root FrameLayout at slot 0 that hosts the included empty view.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * The included empty view; executeBindings sets its title and description and shows or hides
     * its root.
     */
    private final com.lf.lfvtandroid.databinding.ItemRvEmptyViewBinding mboundView01;
    /**
     * The content container, whose visibility follows showContent.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with, so one
     * switch handles all three controls.
     */
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback187;
    /**
     * Inflation entry point: mapBindings walks the root and fills a 24-slot array from tags, the
     * include table and the id table, and the private constructor then casts the slots.
     */
    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observed slots that onFieldChange switches
     * over.
     */
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.lf.lfvtandroid.databinding.ButtonConnectBinding) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings has already found these views, so their tags are reset to null.
        this.btnToNext.setTag(null);
        this.btnToPrevious.setTag(null);
        this.groupChartView.setTag(null);
        this.groupListView.setTag(null);
        // Attaches the included connect binding to this one as its container.
        setContainedBinding(this.includeConnect);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lf.lfvtandroid.databinding.ItemRvEmptyViewBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContentDescription.setTag(null);
        this.tvDate.setTag(null);
        this.tvSwitchHistoryView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback188 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 select the cases in _internalCallbackOnClick for previous date, next date
        // and view switch.
        mCallback186 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        mCallback187 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        // The listeners must already exist here, because the first rebind requested by this call
        // is the one that installs them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the 0x8000 full-rebind bit, which every test in
     * executeBindings includes. The included bindings keep their own masks, so they are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32768L;
        }
        includeConnect.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either included binding has dirty bits. The lock covers
     * only this binding's own mask, because each child guards its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeConnect.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter. A value of the wrong type fails
     * the cast with ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
        }
        else if (32 == variableId) {
            setEmptyViewDescription((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setEmptyViewTitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setHomeViewModel((com.lf.lfvtandroid.ui.home.HomeViewModel) variable);
        }
        else if (126 == variableId) {
            setViewModel((com.lf.lfvtandroid.ui.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies listeners of that id and
     * requests a rebind. Bits accumulate, so several setters called before the rebind runs are
     * handled in one executeBindings pass. Here 0x400 feeds only the connect button's
     * MainViewModel.
     */
    @Override
    public void setMainViewModel(@Nullable com.lf.lfvtandroid.ui.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * 0x800 reaches only the empty view's description.
     */
    @Override
    public void setEmptyViewDescription(@Nullable java.lang.String EmptyViewDescription) {
        this.mEmptyViewDescription = EmptyViewDescription;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * 0x1000 reaches only the empty view's title.
     */
    @Override
    public void setEmptyViewTitle(@Nullable java.lang.String EmptyViewTitle) {
        this.mEmptyViewTitle = EmptyViewTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * 0x2000 is in mask 0xe021, so a new HomeViewModel re-reads recent activities and recomputes
     * both visibility flags.
     */
    @Override
    public void setHomeViewModel(@Nullable com.lf.lfvtandroid.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * 0x4000 is in every view-model mask, so replacing the HistoryViewModel re-reads and
     * re-registers all of its LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.lf.lfvtandroid.ui.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeConnect.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change. localFieldId is the slot number given to
     * updateLiveDataRegistration, and a true result asks for a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecentActivities((androidx.lifecycle.MediatorLiveData<java.util.List<com.lf.lfvtandroid.ui.home.recentactivity.RecentItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedGraphResultType((androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType>) object, fieldId);
            case 2 :
                return onChangeViewModelViewListGraphText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelViewListGraphIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalWorkoutsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMigrationComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIncludeConnect((com.lf.lfvtandroid.databinding.ButtonConnectBinding) object, fieldId);
            case 7 :
                return onChangeViewModelFutureArrowVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedHistoryViewType((androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.history.HistoryViewModel.HistoryViewType>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler sets its bit only when fieldId is 0 and otherwise returns false, so other
     * field ids cause no rebind. Slot 0 maps to 0x1, slot 1 to 0x2, and so on, doubling up to slot
     * 9 at 0x200.
     */
    private boolean onChangeHomeViewModelRecentActivities(androidx.lifecycle.MediatorLiveData<java.util.List<com.lf.lfvtandroid.ui.home.recentactivity.RecentItem>> HomeViewModelRecentActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGraphResultType(androidx.lifecycle.MutableLiveData<com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType> ViewModelSelectedGraphResultType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewListGraphText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewListGraphText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewListGraphIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewListGraphIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalWorkoutsText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalWorkoutsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMigrationComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMigrationComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the included connect binding rather than a LiveData, and it marks 0x40.
     */
    private boolean onChangeIncludeConnect(com.lf.lfvtandroid.databinding.ButtonConnectBinding IncludeConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFutureArrowVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFutureArrowVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHistoryViewType(androidx.lifecycle.LiveData<com.lf.lfvtandroid.ui.history.HistoryViewModel.HistoryViewType> ViewModelSelectedHistoryViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the needed inputs and derive values as the dirty-bit snapshot
     * directs, write each view whose bits are set, then run the included bindings. Example: a
     * view-type change sets 0x200. Both 0x200 & 0xc39e and 0x200 & 0xc212 are non-zero, so the
     * type is read. A LIST_VIEW value adds 0x20000, so the 0x270000 stage loads totalWorkoutsText
     * for the description text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears the shared mask under the lock. Changes that arrive during
        // this pass therefore set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals once, so a setter on another thread cannot change them
        // partway through the pass.
        MainViewModel mainViewModel = mMainViewModel;
        String emptyViewDescription = mEmptyViewDescription;
        String emptyViewTitle = mEmptyViewTitle;
        HomeViewModel homeViewModel = mHomeViewModel;
        HistoryViewModel viewModel = mViewModel;
        // These defaults apply when a source is missing: null objects, false flags and display
        // name 0.
        MediatorLiveData<List<RecentItem>> homeViewModelRecentActivities = null;
        List<RecentItem> recentItems = null;
        boolean recentItemsIsEmpty = false;
        boolean recentItemsNotEmpty = false;
        LiveData<Integer> viewModelViewListGraphText = null;
        Integer viewModelViewListGraphTextValue = null;
        LiveData<Integer> viewModelViewListGraphIcon = null;
        Integer viewModelViewListGraphIconValue = null;
        MutableLiveData<Boolean> viewModelFutureArrowVisibility = null;
        boolean futureArrowVisible = false;
        LiveData<String> viewModelSelectedDateText = null;
        String viewModelSelectedDateTextValue = null;
        LiveData<HistoryViewModel.HistoryViewType> viewModelSelectedHistoryViewType = null;
        HistoryViewModel.HistoryViewType viewModelSelectedHistoryViewTypeValue = null;
        boolean isListView = false;
        boolean isGraphView = false;
        MutableLiveData<ResultType> viewModelSelectedGraphResultType = null;
        ResultType viewModelSelectedGraphResultTypeValue = null;
        int displayName = 0;
        String selectedResultTypeName = null;
        LiveData<String> viewModelTotalWorkoutsText = null;
        String viewModelTotalWorkoutsTextValue = null;
        LiveData<Boolean> viewModelMigrationComplete = null;
        boolean migrationComplete = false;
        boolean migrationNotComplete = false;
        String contentDescriptionText = null;
        boolean showEmptyView = false;
        boolean showContent = false;

        // 0xe021 = 0x8000 full rebind | 0x4000 HistoryViewModel | 0x2000 HomeViewModel | 0x20
        // migrationComplete | 0x1 recentActivities, which together are every input of the two
        // visibility flags.
        if ((dirtyFlags & 0xe021L) != 0) {
                if (homeViewModel != null) {
                    // read HomeViewModel.recentActivities
                    homeViewModelRecentActivities = homeViewModel.getRecentActivities();
                }
                // Points observer slot 0 at the current LiveData, or drops the observer when it is
                // null, so later changes come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, homeViewModelRecentActivities);

                if (homeViewModelRecentActivities != null) {
                    // read HomeViewModel.recentActivities.value
                    recentItems = homeViewModelRecentActivities.getValue();
                }

                // A null HomeViewModel, LiveData or list leaves recentItemsIsEmpty false, which
                // counts as having items.
                if (recentItems != null) {
                    // read HomeViewModel.recentActivities.value.empty
                    recentItemsIsEmpty = recentItems.isEmpty();
                }
            // Records which branch of the showEmptyView ternary applies: 0x40000 (items present)
            // means migrationNotComplete must be read.
            if((dirtyFlags & 0xe021L) != 0) {
                if(recentItemsIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read !(HomeViewModel.recentActivities.value.empty)
                recentItemsNotEmpty = !(recentItemsIsEmpty);
            // 0x200000 (items present) means showContent must read migrationComplete. With no
            // items, both flags are fixed and the migration LiveData is not read.
            if((dirtyFlags & 0xe021L) != 0) {
                if(recentItemsNotEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0xc39e combines the full-rebind and HistoryViewModel bits with the bits for slots 1, 2,
        // 3, 4, 7, 8 and 9 (0x2, 0x4, 0x8, 0x10, 0x80, 0x100, 0x200). Each inner test narrows this
        // down to a single LiveData.
        if ((dirtyFlags & 0xc39eL) != 0) {
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.viewListGraphText
                            viewModelViewListGraphText = viewModel.getViewListGraphText();
                        }
                        updateLiveDataRegistration(2, viewModelViewListGraphText);

                        if (viewModelViewListGraphText != null) {
                            // read ViewModel.viewListGraphText.value
                            viewModelViewListGraphTextValue = viewModelViewListGraphText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.viewListGraphIcon
                            viewModelViewListGraphIcon = viewModel.getViewListGraphIcon();
                        }
                        updateLiveDataRegistration(3, viewModelViewListGraphIcon);

                        if (viewModelViewListGraphIcon != null) {
                            // read ViewModel.viewListGraphIcon.value
                            viewModelViewListGraphIconValue = viewModelViewListGraphIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.futureArrowVisibility
                            viewModelFutureArrowVisibility = viewModel.getFutureArrowVisibility();
                        }
                        // safeUnbox below turns a null LiveData or a null value into false, which
                        // hides the next arrow.
                        updateLiveDataRegistration(7, viewModelFutureArrowVisibility);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.futureArrowVisibility.value)
                        futureArrowVisible = ViewDataBinding.safeUnbox(viewModelFutureArrowVisibility != null ? viewModelFutureArrowVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.selectedDateText
                            viewModelSelectedDateText = viewModel.getSelectedDateText();
                        }
                        updateLiveDataRegistration(8, viewModelSelectedDateText);

                        if (viewModelSelectedDateText != null) {
                            // read ViewModel.selectedDateText.value
                            viewModelSelectedDateTextValue = viewModelSelectedDateText.getValue();
                        }
                }
            // The view type drives both group visibilities and the description text. A change in
            // the graph result type (0x2) or the workout total (0x10) also re-reads it, to learn
            // which of the two is on screen.
            if ((dirtyFlags & 0xc212L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectedHistoryViewType
                        viewModelSelectedHistoryViewType = viewModel.getSelectedHistoryViewType();
                    }
                    updateLiveDataRegistration(9, viewModelSelectedHistoryViewType);

                    if (viewModelSelectedHistoryViewType != null) {
                        // read ViewModel.selectedHistoryViewType.value
                        viewModelSelectedHistoryViewTypeValue = viewModelSelectedHistoryViewType.getValue();
                    }

                    // isGraphView feeds only the group visibilities, which are written under the
                    // same 0xc200 test, so it is skipped when only 0x2 or 0x10 is dirty.
                    if ((dirtyFlags & 0xc200L) != 0) {
                        // read ViewModel.selectedHistoryViewType.value == HistoryViewType.GRAPH_VIEW
                        isGraphView = viewModelSelectedHistoryViewTypeValue == HistoryViewModel.HistoryViewType.GRAPH_VIEW;
                    }

                    // read ViewModel.selectedHistoryViewType.value == HistoryViewType.LIST_VIEW
                    isListView = viewModelSelectedHistoryViewTypeValue == HistoryViewModel.HistoryViewType.LIST_VIEW;
                    // A null type counts as not list view and takes the graph branch: 0x20000
                    // loads the workout total, and 0x10000 loads the result-type name.
                    if((dirtyFlags & 0xc212L) != 0) {
                        if(isListView) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
        }
        // 0x270000 covers the branch bits set above, so only the branches that were chosen load
        // their data.
        if ((dirtyFlags & 0x270000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectedGraphResultType
                        viewModelSelectedGraphResultType = viewModel.getSelectedGraphResultType();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedGraphResultType);

                    if (viewModelSelectedGraphResultType != null) {
                        // read ViewModel.selectedGraphResultType.value
                        viewModelSelectedGraphResultTypeValue = viewModelSelectedGraphResultType.getValue();
                    }

                    if (viewModelSelectedGraphResultTypeValue != null) {
                        // read ViewModel.selectedGraphResultType.value.displayName
                        displayName = viewModelSelectedGraphResultTypeValue.getDisplayName();
                    }

                    // displayName is passed to Context.getString as a string resource id, resolved
                    // through the root view's Context.
                    selectedResultTypeName = getRoot().getContext().getString(displayName);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.totalWorkoutsText
                        viewModelTotalWorkoutsText = viewModel.getTotalWorkoutsText();
                    }
                    // Slot 4 is registered only while list view is active, which is why a
                    // workout-total change (0x10) re-reads the view type first.
                    updateLiveDataRegistration(4, viewModelTotalWorkoutsText);

                    if (viewModelTotalWorkoutsText != null) {
                        // read ViewModel.totalWorkoutsText.value
                        viewModelTotalWorkoutsTextValue = viewModelTotalWorkoutsText.getValue();
                    }
            }
            // Both migration flags need this value: 0x40000 for migrationNotComplete and 0x200000
            // for migrationComplete.
            if ((dirtyFlags & 0x240000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.migrationComplete
                        viewModelMigrationComplete = viewModel.getMigrationComplete();
                    }
                    updateLiveDataRegistration(5, viewModelMigrationComplete);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.migrationComplete.value)
                    migrationComplete = ViewDataBinding.safeUnbox(viewModelMigrationComplete != null ? viewModelMigrationComplete.getValue() : null);
                if ((dirtyFlags & 0x40000L) != 0) {
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.migrationComplete.value))
                    migrationNotComplete = !(migrationComplete);
                }
            }
        }
        // Uses the same mask as the view-type read, because isListView is current only when that
        // read ran.
        if ((dirtyFlags & 0xc212L) != 0) {
                // list view shows the workout total, graph view the selected result type
                contentDescriptionText = isListView ? viewModelTotalWorkoutsTextValue : selectedResultTypeName;
        }
        if ((dirtyFlags & 0xe021L) != 0) {
                // empty view while there are no recent items or the migration is still running
                showEmptyView = recentItemsIsEmpty ? true : migrationNotComplete;
                // Content shows only when items are present and migration has finished. For
                // example, two items with migrationComplete false give showEmptyView true and
                // showContent false.
                showContent = recentItemsNotEmpty ? migrationComplete : false;
        }
        // Listeners are set only on a full rebind. They read mViewModel at click time, so swapping
        // the view model needs no new listeners.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.btnToNext.setOnClickListener(mCallback187);
            this.btnToPrevious.setOnClickListener(mCallback186);
            this.tvSwitchHistoryView.setOnClickListener(mCallback188);
        }
        // Shows the next arrow only while futureArrowVisibility holds true.
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingAdaptersKt.setVisible(this.btnToNext, futureArrowVisible);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdaptersKt.setVisible(this.groupChartView, isGraphView);
            BindingAdaptersKt.setVisible(this.groupListView, isListView);
        }
        // Hands MainViewModel to the included connect button, which applies it in its own pass.
        if ((dirtyFlags & 0x8400L) != 0) {
            this.includeConnect.setMainViewModel(mainViewModel);
        }
        // The empty view and the content area use the two flags derived above, so at most one of
        // them is visible at a time.
        if ((dirtyFlags & 0xe021L) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView01.getRoot(), showEmptyView);
            BindingAdaptersKt.setVisible(this.mboundView2, showContent);
        }
        // The two strings are forwarded unchanged to the included empty view, each on its own bit.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.mboundView01.setEmptyDesc(emptyViewDescription);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.mboundView01.setEmptyTitle(emptyViewTitle);
        }
        if ((dirtyFlags & 0xc212L) != 0) {
            TextViewBindingAdapter.setText(this.tvContentDescription, contentDescriptionText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelSelectedDateTextValue);
        }
        // The switch control's icon and label come from Integer LiveData values, which stay null
        // when the view model or value is missing.
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdaptersKt.startImageDrawable(this.tvSwitchHistoryView, viewModelViewListGraphIconValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            BindingAdaptersKt.setText(this.tvSwitchHistoryView, viewModelViewListGraphTextValue);
        }
        // Runs after this binding's own writes, so the children see the MainViewModel and strings
        // set earlier in this pass.
        executeBindingsOn(includeConnect);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each listener was built with. Each case copies mViewModel once and
        // does nothing when it is null, so clicks before a view model is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel
                com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from btnToPrevious.
                    viewModel.onPreviousDateClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel
                com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from btnToNext, whose visibility follows futureArrowVisibility.
                    viewModel.onNextDateClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel
                com.lf.lfvtandroid.ui.history.HistoryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from tvSwitchHistoryView, whose icon and text are bound to
                    // viewListGraphIcon and viewListGraphText.
                    viewModel.switchHistoryView();
                }
                break;
            }
        }
    }
}
