/*
 * Binds the history screen's views to a HistoryViewModel, a HomeViewModel, a MainViewModel and two
 * date strings, and sends clicks on the period and view-toggle controls back to the
 * HistoryViewModel. Setters and LiveData change handlers only OR bits into mPendingFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers the LiveData it read and writes the results to
 * the views. Two included bindings, the connect layout and the empty view, get their variables,
 * lifecycle owner and invalidation from this class and are executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType;

import java.util.List;

import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Implements ItemClickCallback so the three ItemClickListener instances can call onItemClick with
 * ids 1, 2 and 3.
 */
public class HistoryBinding extends HomeBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 32768, the
     * full-rebind bit. Bits 1 to 512 are the ten observed fields, bit 1 << n for onFieldChange
     * slot n. 1024 is the MainViewModel, 2048 the start date, 4096 the end date, 8192 the
     * HomeViewModel and 16384 the HistoryViewModel. Bits 65536 to 2097152 are only set in
     * executeBindings's local copy, to record which way a condition went.
     */
    public long mPendingFlags = -1L;
    /**
     * Binding in slot 11, built from item_rv_empty_view; it receives the two date strings and its
     * root is shown or hidden as a whole.
     */
    public final TwoTextBinding emptyViewBinding;
    public final ConstraintLayout loadedLayout;
    /**
     * The three listeners are created once in the constructor and attached only on a full rebind.
     * executeBindings attaches id 1 to previousButton, id 2 to nextButton and id 3 to rangeText.
     */
    public final View.OnClickListener previousButtonCallback1;
    public final View.OnClickListener rangeTextCallback2;
    public final View.OnClickListener nextButtonCallback3;

    static {
        // The array has 24 slots. Slot 0, the root, includes item_rv_empty_view in slot 11, and
        // slot 1, a ConstraintLayout, includes button_connect in slot 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_rv_empty_view"}, new int[]{11}, new int[]{R.layout.item_rv_empty_view});
        INCLUDES.setIncludes(1, new String[]{"button_connect"}, new int[]{10}, new int[]{R.layout.button_connect});

        // Views found by id take fixed slots 12 to 23; slots 2 to 9 are tagged views that the
        // constructor reads from the same array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 12);
        sparseIntArray.put(R.id.tv_title, 13);
        sparseIntArray.put(R.id.guideline_end, 14);
        sparseIntArray.put(R.id.guideline_start, 15);
        sparseIntArray.put(R.id.toggleButton, 16);
        sparseIntArray.put(R.id.btn_week, 17);
        sparseIntArray.put(R.id.btn_month, 18);
        sparseIntArray.put(R.id.btn_year, 19);
        sparseIntArray.put(R.id.line, 20);
        sparseIntArray.put(R.id.rv_history_list, 21);
        sparseIntArray.put(R.id.barChart, 22);
        sparseIntArray.put(R.id.rv_summary_parameters, 23);
    }

    public HistoryBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills the 24-slot array using INCLUDES and
        // VIEW_INDEXES; the private constructor then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, INCLUDES, VIEW_INDEXES));
    }

    private HistoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // 10 is the number of observed local fields, matching cases 0 to 9 in onFieldChange.
        super(dataBindingComponent, view, 10,
                (BarChart) object[22], (Button) object[18], (ImageButton) object[4], (ImageButton) object[3],
                (Button) object[17], (Button) object[19], (Group) object[7], (Group) object[6],
                (Guideline) object[14], (Guideline) object[15], (AbstractButtonConnectBinding) object[10],
                (View) object[20], (RecyclerView) object[21], (RecyclerView) object[23],
                (MaterialButtonToggleGroup) object[16], (MaterialToolbar) object[12],
                (TextView) object[8], (TextView) object[5], (TextView) object[9],
                (TextView) object[13]);

        // mapBindings found these views by their binding tags; the tags are cleared once the views
        // have been captured.
        nextButton.setTag(null);
        previousButton.setTag(null);
        emptyGroup.setTag(null);
        chartGroup.setTag(null);

        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        AbstractButtonConnectBinding abstractButtonConnectBinding = loadingLayout;
        if (abstractButtonConnectBinding != null) {
            setContainedBinding(abstractButtonConnectBinding);
        }
        ((FrameLayout) object[0]).setTag(null);

        emptyViewBinding = (TwoTextBinding) object[11];
        if (emptyViewBinding != null) {
            setContainedBinding(emptyViewBinding);
        }

        ((ConstraintLayout) object[1]).setTag(null);
        loadedLayout = (ConstraintLayout) object[2];
        loadedLayout.setTag(null);

        totalText.setTag(null);
        averageText.setTag(null);
        rangeText.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it from the view.
        view.setTag(R.id.dataBinding, this);
        previousButtonCallback1 = new ItemClickListener(this, 1);
        rangeTextCallback2 = new ItemClickListener(this, 2);
        nextButtonCallback3 = new ItemClickListener(this, 3);

        // Must stay last, because invalidateAll reaches into both included bindings and so needs
        // every field assigned.
        invalidateAll();
    }

    /**
     * Handles the ItemClickListener ids: 1 moves to the previous period, 2 to the next period, and
     * 3 swaps between the list and graph views. Each branch does nothing while historyViewModel is
     * null, which it stays until setVariable receives id 129.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        HistoryViewModel viewModel;

        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    viewModel = historyViewModel;
                    boolean check = viewModel != null;
                    if (check) {
                        HistoryViewModel.HistoryViewType graphView = HistoryViewModel.HistoryViewType.GRAPH_VIEW;

                        MutableLiveData observableViewType = viewModel.getViewType();
                        HistoryViewModel.HistoryViewType currentViewType =
                                (HistoryViewModel.HistoryViewType) observableViewType.getValue();
                        // Switches between list and graph; anything but the list view goes back to the list view.
                        HistoryViewModel.HistoryViewType newViewType =
                                currentViewType == HistoryViewModel.HistoryViewType.LIST_VIEW
                                        ? graphView : HistoryViewModel.HistoryViewType.LIST_VIEW;
                        // This is LiveData.setValue, a main-thread call; click callbacks arrive on
                        // that thread.
                        observableViewType.setValue(newViewType);

                        // Reads the type back through getViewTypeLiveData after setting it, and
                        // recalculates the summary only when that reads GRAPH_VIEW, so a switch to
                        // the list view skips the recalculation.
                        if (viewModel.getViewTypeLiveData().getValue() == graphView) {
                            viewModel.recalculateSummary();
                        }
                    }
                }
            } else {
                viewModel = historyViewModel;
                boolean check = viewModel != null;
                if (check) {
                    viewModel.showNextPeriod();
                }
            }
        } else {
            viewModel = historyViewModel;
            boolean check = viewModel != null;
            if (check) {
                viewModel.showPreviousPeriod();
            }
        }
    }

    /**
     * Runs on the rebind pass in three stages. It computes the values whose source bits are dirty,
     * adding branch bits as it goes. It then writes to the views under the same masks, and finally
     * runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0L;
        }

        MainViewModel viewModel = this.mViewModel;
        String startDate = this.mStartDate;
        String endDate = this.mEndDate;
        HomeViewModel homeViewModel = this.mHomeViewModel;
        HistoryViewModel historyViewModel = this.historyViewModel;

        // 57377 = 1 (item list) + 32 (state LiveData) + 8192 (HomeViewModel) + 16384
        // (HistoryViewModel) + 32768 (full rebind), the inputs of the empty/content visibility
        // decision.
        long itemsDirty = dirtyFlags & 57377L;
        boolean itemsEmpty;
        boolean itemsNotEmpty;
        if (itemsDirty != 0L) {
            LiveData items = null;
            if (homeViewModel != null) {
                items = homeViewModel.getRecentActivities();
            }

            // Registering on every recompute moves the observer to the current LiveData, or drops
            // it when items is null, so later list changes arrive as field 0.
            updateLiveDataRegistration(0, items);

            List list = null;
            if (items != null) {
                list = (List) items.getValue();
            }

            // A null list counts as not empty, which leaves the content decision to the state
            // LiveData.
            if (list != null) {
                itemsEmpty = list.isEmpty();
            } else {
                itemsEmpty = false;
            }

            // Remember which branch of the empty check is active for the dependent expressions.
            if (itemsDirty != 0L) {
                if (itemsEmpty) {
                    // 524288 means the list was empty and 262144 that it was not; 262144 is what
                    // later lets emptyViewVisible follow the state.
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }

            itemsNotEmpty = !itemsEmpty;
            // 2097152 marks not empty and 1048576 empty; with 262144 these make up masks 2359296
            // and 2555904 below.
            if ((dirtyFlags & 57377L) != 0L) {
                if (itemsNotEmpty) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
        } else {
            itemsEmpty = false;
            itemsNotEmpty = false;
        }

        boolean nextButtonVisible;
        String averageValue;
        boolean listView;
        boolean graphView;
        Integer viewToggleText;
        Integer viewToggleIcon;
        // 50078 joins every HistoryViewModel LiveData bit (2, 4, 8, 16, 128, 256, 512) with 16384
        // and 32768; each check inside adds only its own bit to 49152, e.g. 49156 = 49152 + 4.
        if ((dirtyFlags & 50078L) != 0L) {
            if ((dirtyFlags & 49156L) != 0L) {
                LiveData toggleTextData = null;
                if (historyViewModel != null) {
                    // isListView supplies an Integer that is later passed to setTextRes for
                    // rangeText.
                    toggleTextData = historyViewModel.isListView();
                }

                updateLiveDataRegistration(2, toggleTextData);

                viewToggleText = null;
                if (toggleTextData != null) {
                    viewToggleText = (Integer) toggleTextData.getValue();
                }
            } else {
                viewToggleText = null;
            }

            if ((dirtyFlags & 49160L) != 0L) {
                LiveData toggleIconData = null;
                if (historyViewModel != null) {
                    // isGraphView supplies an Integer that is used as rangeText's left compound
                    // drawable.
                    toggleIconData = historyViewModel.isGraphView();
                }

                updateLiveDataRegistration(3, toggleIconData);

                viewToggleIcon = null;
                if (toggleIconData != null) {
                    viewToggleIcon = (Integer) toggleIconData.getValue();
                }
            } else {
                viewToggleIcon = null;
            }

            if ((dirtyFlags & 49280L) != 0L) {
                LiveData nextVisibleData = null;
                if (historyViewModel != null) {
                    nextVisibleData = historyViewModel.isPastPeriod();
                }

                updateLiveDataRegistration(7, nextVisibleData);

                // safeUnbox turns a null Boolean into false, so nextButton gets false until
                // isPastPeriod holds true.
                nextButtonVisible = ViewDataBinding.safeUnbox(
                        nextVisibleData != null ? (Boolean) nextVisibleData.getValue() : null);
            } else {
                nextButtonVisible = false;
            }

            if ((dirtyFlags & 49408L) != 0L) {
                LiveData averageData = null;
                if (historyViewModel != null) {
                    // The period label read here is written into averageText.
                    averageData = historyViewModel.getPeriodLabelLiveData();
                }

                updateLiveDataRegistration(8, averageData);

                averageValue = null;
                if (averageData != null) {
                    averageValue = (String) averageData.getValue();
                }
            } else {
                averageValue = null;
            }

            // 49682 adds the result-type (2) and chart-data (16) bits to the view-type bit (512),
            // because the choice of total text at the end depends on the view type.
            long viewTypeDirty = dirtyFlags & 49682L;
            if (viewTypeDirty != 0L) {
                LiveData liveDataViewType = null;
                if (historyViewModel != null) {
                    liveDataViewType = historyViewModel.getViewTypeLiveData();
                }

                updateLiveDataRegistration(9, liveDataViewType);

                HistoryViewModel.HistoryViewType viewType = null;
                if (liveDataViewType != null) {
                    viewType = (HistoryViewModel.HistoryViewType) liveDataViewType.getValue();
                }

                // graphView is computed only under 49664 (view type or full bind); the emptyGroup
                // write uses the same mask, so the false default is never written.
                graphView = (dirtyFlags & 49664L) != 0L ? viewType == HistoryViewModel.HistoryViewType.GRAPH_VIEW : false;
                listView = viewType == HistoryViewModel.HistoryViewType.LIST_VIEW;

                // 131072 marks LIST_VIEW, and 65536 any other value including null; they decide
                // whether chart data or the result-type name is fetched below.
                if (viewTypeDirty != 0L) {
                    if (listView) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                listView = false;
                graphView = false;
            }
        } else {
            listView = false;
            graphView = false;
            viewToggleText = null;
            viewToggleIcon = null;
            averageValue = null;
            nextButtonVisible = false;
        }

        boolean contentVisible;
        String resultTypeName;
        String totalValue;
        boolean emptyViewVisible;
        // 2555904 = 65536 + 131072 + 262144 + 2097152, bits that only exist in this pass's local
        // copy after the branches above were decided.
        if ((dirtyFlags & 2555904L) != 0L) {
            if ((dirtyFlags & 65536L) != 0L) {
                LiveData resultTypeData = null;
                if (historyViewModel != null) {
                    resultTypeData = historyViewModel.getSelectedResultType();
                }

                updateLiveDataRegistration(1, resultTypeData);

                ResultType resultType = null;
                if (resultTypeData != null) {
                    resultType = (ResultType) resultTypeData.getValue();
                }

                // getDisplayName gives a string resource id, resolved with the root view's
                // context.
                int displayName = resultType != null ? resultType.getDisplayName() : 0;
                resultTypeName = getRoot().getContext().getString(displayName);
            } else {
                resultTypeName = null;
            }

            if ((dirtyFlags & 131072L) != 0L) {
                LiveData totalData = null;
                if (historyViewModel != null) {
                    totalData = historyViewModel.getChartData();
                }

                updateLiveDataRegistration(4, totalData);

                totalValue = null;
                if (totalData != null) {
                    totalValue = (String) totalData.getValue();
                }
            } else {
                totalValue = null;
            }

            if ((dirtyFlags & 2359296L) != 0L) {
                // The view model's state reads true while the shown period has no results.
                LiveData periodEmptyData = null;
                if (historyViewModel != null) {
                    periodEmptyData = historyViewModel.getStateLiveData();
                }

                updateLiveDataRegistration(5, periodEmptyData);

                // The state is negated after unboxing, so a null state counts as false and makes
                // the content visible.
                contentVisible = !ViewDataBinding.safeUnbox(
                        periodEmptyData != null ? (Boolean) periodEmptyData.getValue() : null);
                // emptyViewVisible follows the state only when the list was not empty (262144);
                // the empty-list case is forced further down.
                if ((dirtyFlags & 262144L) != 0L) {
                    emptyViewVisible = !contentVisible;
                } else {
                    emptyViewVisible = false;
                }
            } else {
                contentVisible = false;
                emptyViewVisible = false;
            }
        } else {
            totalValue = null;
            resultTypeName = null;
            contentVisible = false;
            emptyViewVisible = false;
        }

        // The total text shows the total in the list view and the result type name otherwise.
        long totalTextDirty = dirtyFlags & 49682L;
        // For example, with GRAPH_VIEW bit 65536 was set, resultTypeName was loaded and replaces
        // totalValue; with LIST_VIEW the chart-data string stays.
        if (totalTextDirty != 0L) {
            if (!listView) {
                totalValue = resultTypeName;
            }
        } else {
            totalValue = null;
        }

        long contentDirty = dirtyFlags & 57377L;
        // An empty list always ends with the empty view shown and loadedLayout hidden. A null or
        // non-empty list keeps the state-based values, e.g. three items and a false state give
        // contentVisible true and emptyViewVisible false.
        if (contentDirty != 0L) {
            if (itemsEmpty) {
                emptyViewVisible = true;
            }
            if (!itemsNotEmpty) {
                contentVisible = false;
            }
        } else {
            emptyViewVisible = false;
            contentVisible = false;
        }

        // Bit 32768 alone is set only by invalidateAll, so listeners are attached once per full
        // rebind.
        if ((dirtyFlags & 32768L) != 0L) {
            nextButton.setOnClickListener(rangeTextCallback2);
            previousButton.setOnClickListener(previousButtonCallback1);
            rangeText.setOnClickListener(nextButtonCallback3);
        }

        if ((dirtyFlags & 49280L) != 0L) {
            // nextButton's visibility follows isPastPeriod.
            ViewBindingsKt.setVisible(nextButton, nextButtonVisible);
        }

        if ((dirtyFlags & 49664L) != 0L) {
            // emptyGroup follows the graph view and chartGroup the list view; with a null view
            // type both receive false.
            ViewBindingsKt.setVisible(emptyGroup, graphView);
            ViewBindingsKt.setVisible(chartGroup, listView);
        }
        if ((dirtyFlags & 33792L) != 0L) {
            // Hands the MainViewModel to the included connect layout.
            loadingLayout.setViewModel(viewModel);
        }
        if (contentDirty != 0L) {
            ViewBindingsKt.setVisible(emptyViewBinding.getRoot(), emptyViewVisible);
            ViewBindingsKt.setVisible(loadedLayout, contentVisible);
        }
        if ((dirtyFlags & 34816L) != 0L) {
            // startDate goes to the empty view's secondary text and endDate to its primary text.
            emptyViewBinding.setSecondaryText(startDate);
        }
        if ((dirtyFlags & 36864L) != 0L) {
            emptyViewBinding.setPrimaryText(endDate);
        }
        if (totalTextDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, totalValue);
        }
        if ((dirtyFlags & 49408L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(averageText, averageValue);
        }
        if ((dirtyFlags & 49160L) != 0L) {
            TextView textView = rangeText;
            // A null icon leaves rangeText's current drawable in place rather than clearing it.
            if (viewToggleIcon != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(viewToggleIcon.intValue(), 0, 0, 0);
            }
        }
        if ((dirtyFlags & 49156L) != 0L) {
            ViewBindingsKt.setTextRes(rangeText, viewToggleText);
        }

        // The included bindings run after they received their variables above, so they apply the
        // new values in this same pass.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(emptyViewBinding);
    }

    /**
     * True if this binding or either included binding has changes not yet applied; its own flags
     * are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0L) {
                return true;
            }
        }

        if (loadingLayout.hasPendingBindings()) {
            return true;
        } else {
            return emptyViewBinding.hasPendingBindings();
        }
    }

    /**
     * Overwrites rather than ORs the flags with the full-rebind bit, then invalidates both
     * included bindings before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPendingFlags = 32768L;
        }

        loadingLayout.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given at registration
     * (0 to 9, with 6 for the connect layout). A true result makes the framework schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;

        switch (localFieldId) {
            case 0:
                result = onChangeHomeViewModelItems((MediatorLiveData) object, fieldId);
                break;
            case 1:
                result = onChangeHistoryViewModelResultType((MutableLiveData) object, fieldId);
                break;
            case 2:
                result = onChangeHistoryViewModelViewToggleText((LiveData) object, fieldId);
                break;
            case 3:
                result = onChangeHistoryViewModelViewToggleIcon((LiveData) object, fieldId);
                break;
            case 4:
                result = onChangeHistoryViewModelTotalValue((LiveData) object, fieldId);
                break;
            case 5:
                result = onChangeHistoryViewModelHasHistory((LiveData) object, fieldId);
                break;
            case 6:
                result = onChangeLoadingLayout((AbstractButtonConnectBinding) object, fieldId);
                break;
            case 7:
                result = onChangeHistoryViewModelNextButtonVisible((MutableLiveData) object, fieldId);
                break;
            case 8:
                result = onChangeHistoryViewModelAverageValue((LiveData) object, fieldId);
                break;
            case 9:
                result = onChangeHistoryViewModelViewTypeLiveData((LiveData) object, fieldId);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * This and each handler below react only to fieldId 0, the whole-value change, and OR bit 1 <<
     * localFieldId into the pending flags; any other id returns false and nothing is marked.
     */
    private boolean onChangeHistoryViewModelViewToggleText(LiveData<Integer> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeHistoryViewModelViewToggleIcon(LiveData<Integer> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            mPendingFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeHomeViewModelItems(MediatorLiveData<?> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeHistoryViewModelNextButtonVisible(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 128L;
        }

        return true;
    }

    private boolean onChangeHistoryViewModelResultType(MutableLiveData<ResultType> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 2L;
        }

        return true;
    }

    private boolean onChangeLoadingLayout(AbstractButtonConnectBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 64L;
        }

        return true;
    }

    private boolean onChangeHistoryViewModelHasHistory(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 32L;
        }

        return true;
    }

    private boolean onChangeHistoryViewModelTotalValue(LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 16L;
        }

        return true;
    }

    private boolean onChangeHistoryViewModelViewTypeLiveData(LiveData<HistoryViewModel.HistoryViewType> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 512L;
        }

        return true;
    }

    private boolean onChangeHistoryViewModelAverageValue(LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mPendingFlags |= 256L;
        }

        return true;
    }

    /**
     * Passing the owner to both included bindings makes their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingLayout.setLifecycleOwner(owner);
        emptyViewBinding.setLifecycleOwner(owner);
    }

    /**
     * Maps variable ids to values: 77 is the MainViewModel, 33 the start date, 34 the end date, 47
     * the HomeViewModel and 129 the HistoryViewModel. Any other id returns false. A value of the
     * wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (33 == variableId) {
            setStartDate((String) variable);
        } else if (34 == variableId) {
            setEndDate((String) variable);
        } else if (47 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            if (129 != variableId) {
                return false;
            }

            // The HistoryViewModel is stored directly here with bit 16384 instead of through a
            // setter.
            historyViewModel = (HistoryViewModel) variable;

            synchronized(this) {
                mPendingFlags |= 16384L;
            }

            notifyPropertyChanged(129);
            requestRebind();
        }

        return true;
    }

    /**
     * Each setter stores its value, ORs its bit, notifies the property id and requests a rebind;
     * the view writes happen later in executeBindings.
     */
    @Override
    public void setStartDate(String startDate) {
        this.mStartDate = startDate;

        synchronized (this) {
            mPendingFlags |= 2048L;
        }

        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setEndDate(String endDate) {
        this.mEndDate = endDate;

        synchronized (this) {
            mPendingFlags |= 4096L;
        }

        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;

        synchronized(this) {
            mPendingFlags |= 8192L;
        }

        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized(this) {
            mPendingFlags |= 1024L;
        }

        notifyPropertyChanged(77);
        requestRebind();
    }
}
