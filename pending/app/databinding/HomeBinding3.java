/*
 * Binds the home screen layout to a HomeViewModel and a SummaryState. It maps 36 view slots once,
 * keeps two included bindings in step, and turns LiveData values into text, progress, tint,
 * visibility and an avatar image. setVariable, setRecommendations and onFieldChange each set a bit
 * in mDirtyFlags. executeBindings then takes and clears those bits under the lock and writes only
 * the views whose mask matches. Seven numbered click listeners lead back into onClick, which turns
 * taps into view-model calls and events. The constructor ends with invalidateAll, so the first
 * pass runs every block and attaches the listeners.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import app.gps.DismissMoreGoalsSupplier;
import app.gps.DismissState;
import app.gps.ShowProfileState;
import app.gps.ShowSettingsState;
import logging.Logger;
import app.signup.ui.FieldMapper;
import state.SummaryState;
import app.equipment.Assertions;
import app.equipment.ViewBindingsKt;
import util.ViewEvent;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

/**
 * Extends HomeBinding2, from which titleView, the other shared views, headerInclude, emptyState
 * and the recommendations and viewModel variables are inherited. It implements the click-callback
 * Listener so that each numbered listener built in the constructor calls back into onClick.
 */
public class HomeBinding3 extends HomeBinding2 implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

    /**
     * Include table handed to mapBindings; it is filled once in the static block and describes
     * which slots hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts LIBRARY_KEYS;
    /**
     * Maps view ids that have no binding expression to fixed slots 28 to 35 of the bindings array,
     * so the constructor can reach those views by index.
     */
    public static final SparseIntArray VIEW_IDS_TO_INDEX;
    /**
     * Views kept by this class rather than the superclass. Each is read from a fixed bindings slot
     * in the constructor and written only by executeBindings.
     */
    public final LinearLayout timeGoalLayout;
    public final TextView timeGoalValue;
    public final LinearLayout distanceGoalLayout;
    public final TextView distanceGoalValue;
    /**
     * caloriesGoalLayout's visibility follows the recentActivities LiveData. caloriesGoalValue is
     * the tap target of listener 5.
     */
    public final LinearLayout caloriesGoalLayout;
    public final TextView caloriesGoalValue;
    /**
     * weeklyGoalLayout is shown only while goalProgress is true. recentActivityLayout's visibility
     * follows the weekly goal's calories flag, not recentActivities.
     */
    public final LinearLayout weeklyGoalLayout;
    public final LinearLayout recentActivityLayout;
    public final TextView weeklyGoalProgressText;
    /**
     * One listener per click id, 1 to 7. The number in each name is the id passed to its
     * constructor, and onClick receives that id as sourceId. They are attached only on a full
     * rebind.
     */
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener7;
    public final View.OnClickListener onClickListener6;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener2;
    public final View.OnClickListener onClickListener5;
    /**
     * Bitmask of pending work, guarded by synchronized(this). Bits 1 to 1024 mark changes in local
     * fields 0 to 10, 2048 marks the recommendations variable, 4096 viewModel, and 8192 a full
     * rebind. The -1 start value is replaced by 8192 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // 36 matches the slot count passed to mapBindings. Slots 0 to 25 hold tagged views, 26 and
        // 27 the include bindings, and 28 to 35 the id-only views.
        LIBRARY_KEYS = new ViewDataBinding.IncludedLayouts(36);
        // The root at slot 0 includes button_connect_large, whose binding lands in slot 26.
        LIBRARY_KEYS.setIncludes(0, new String[]{"button_connect_large"}, new int[]{26}, new int[]{com.lf.lfvtandroid.R.layout.button_connect_large});
        // Slot 24, cast to FrameLayout in the constructor, includes partial_no_recent_activities,
        // whose binding lands in slot 27.
        LIBRARY_KEYS.setIncludes(24, new String[]{"partial_no_recent_activities"}, new int[]{27}, new int[]{com.lf.lfvtandroid.R.layout.partial_no_recent_activities});
        VIEW_IDS_TO_INDEX = new SparseIntArray();
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.toolbar, 28);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.guideline_start, 29);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.guideline_end, 30);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.layout_weekly_goal, 31);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.tv_target_goal_unit, 32);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.tv_target_goal_unit_time, 33);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.tv_recent_activity, 34);
        VIEW_IDS_TO_INDEX.put(com.lf.lfvtandroid.R.id.cl_reload, 35);
    }

    /**
     * mapBindings walks the root view once and returns the 36-slot array that the private
     * constructor unpacks by index.
     */
    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, LIBRARY_KEYS, VIEW_IDS_TO_INDEX));
    }

    private HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, matching the localFieldId cases 0 to 10 in
        // onFieldChange. Every cast depends on the slot order produced by mapBindings, so the
        // indices here must follow the layout's slot order.
        super(bindingComponent, root, 11, (TextView) bindings[22], (Button) bindings[20], (FrameLayout) bindings[35], (Guideline) bindings[30], (Guideline) bindings[29], (SimpleViewModelBinding) bindings[26], (HomeFragmentBinding) bindings[27], (CircleImageView) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[24], (ConstraintLayout) bindings[31], (ProgressBar) bindings[8], (ProgressBar) bindings[16], (ProgressBar) bindings[12], (RecyclerView) bindings[25], (MaterialToolbar) bindings[28], (TextView) bindings[3], (TextView) bindings[34], (TextView) bindings[23], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[32], (TextView) bindings[18], (TextView) bindings[33]);
        // Clears the tag of each bound view once mapBindings has located it.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        ViewDataBinding viewDataBinding = this.headerInclude;
        // Marks each include binding as contained by this one, but only when it is present.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.emptyState;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.avatarImage.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeGoalLayout = (LinearLayout) bindings[10];
        this.timeGoalLayout.setTag(null);
        this.timeGoalValue = (TextView) bindings[11];
        this.timeGoalValue.setTag(null);
        this.distanceGoalLayout = (LinearLayout) bindings[14];
        this.distanceGoalLayout.setTag(null);
        this.distanceGoalValue = (TextView) bindings[15];
        this.distanceGoalValue.setTag(null);
        this.caloriesGoalLayout = (LinearLayout) bindings[19];
        this.caloriesGoalLayout.setTag(null);
        this.caloriesGoalValue = (TextView) bindings[21];
        this.caloriesGoalValue.setTag(null);
        this.weeklyGoalLayout = (LinearLayout) bindings[5];
        this.weeklyGoalLayout.setTag(null);
        this.recentActivityLayout = (LinearLayout) bindings[6];
        this.recentActivityLayout.setTag(null);
        this.weeklyGoalProgressText = (TextView) bindings[7];
        this.weeklyGoalProgressText.setTag(null);
        this.firstProgress.setTag(null);
        this.secondProgress.setTag(null);
        this.thirdProgress.setTag(null);
        this.recentList.setTag(null);
        this.dateView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.subtitleView.setTag(null);
        this.summaryView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be fetched back
        // from the view.
        root.setTag(com.lf.lfvtandroid.R.id.dataBinding, this);
        // Each listener is built with this binding and an id, and a tap reaches onClick with that
        // id. For example, onClickListener4 sits on actionButton, so the tap runs case 4 and calls
        // onActionClicked.
        this.onClickListener3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
        this.onClickListener7 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 7);
        this.onClickListener6 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 6);
        this.onClickListener1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
        this.onClickListener4 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 4);
        this.onClickListener2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
        this.onClickListener5 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 5);
        // Sets mDirtyFlags to 8192 and requests a rebind, so the first executeBindings runs every
        // block.
        invalidateAll();
    }

    /**
     * Computes every derived value whose source bit is set, then writes only those views. Each
     * view-model mask is 8192 plus 4096 plus one source bit. A full rebind or a new viewModel
     * therefore refreshes everything, while a historyItems change alone (bit 8) only passes 8 &
     * 12296, so just thirdProgress and timeGoalValue are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads both variables into locals once, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        SummaryState summaryStateRecommendations = this.recommendations;
        HomeViewModel homeViewModelViewModel = this.viewModel;
        // These defaults are what a view receives when its source is null: 0 for numbers and for
        // visibility (View.VISIBLE), false for flags, and null for text.
        int titleVisibility = 0;
        boolean listEmpty = false;
        boolean listNotEmpty = false;
        int secondProgressColor = 0;
        String detailText = null;
        int thirdProgressColor = 0;
        int thirdProgressValue = 0;
        int firstProgressColor = 0;
        int distanceGoalVisibility = 0;
        int secondProgressValue = 0;
        String calorieGoalText = null;
        int goalProgressVisibility = 0;
        int firstProgressValue = 0;
        String weeklyGoalProgressString = null;
        String avatarUrl = null;
        int caloriesGoalLayoutVisibility = 0;
        int timeGoalVisibility = 0;
        String distanceGoalValueText = null;
        int caloriesGoalVisibility = 0;
        String distanceUnit = null;
        String daysRemainingText = null;
        String timeGoalValueText = null;
        String distanceGoalText = null;
        // 14329 is 8192 and 4096 plus bits 1, 8, 16, 32, 64, 128, 256, 512 and 1024. It leaves out
        // 2048, 2 and 4, so a change to recommendations or an include alone skips every view-model
        // read.
        if ((14329L & dirtyFlags) != 0) {
            // Runs only on a full rebind or a new viewModel. Without a viewModel the day count
            // stays 0 and distanceUnit stays null, so labelView gets rem_days formatted with 0 and
            // footerView gets null text.
            if ((dirtyFlags & 12288L) != 0) {
                int daysRemainingInWeek = 0;
                if (homeViewModelViewModel != null) {
                    distanceUnit = Assertions.getStringForDistance();
                    daysRemainingInWeek = homeViewModelViewModel.daysRemainingInWeek;
                }
                daysRemainingText = String.format(this.labelView.getResources().getString(com.lf.lfvtandroid.R.string.rem_days), Integer.valueOf(daysRemainingInWeek));
            }
            if ((dirtyFlags & 12289L) != 0) {
                LiveData goalProgressViewModelExerciserUnits = null;
                if (homeViewModelViewModel != null) {
                    goalProgressViewModelExerciserUnits = homeViewModelViewModel.exerciserUnits;
                }
                // Registers exerciserUnits as local field 0, so a later change calls onFieldChange
                // with id 0 and sets bit 1. Its value is read as the String handed to the avatar
                // loader.
                updateLiveDataRegistration(0, goalProgressViewModelExerciserUnits);
                if (goalProgressViewModelExerciserUnits != null) {
                    avatarUrl = (String) goalProgressViewModelExerciserUnits.getValue();
                }
            }
            if ((dirtyFlags & 12296L) != 0) {
                LiveData progressViewModelHistoryItems = null;
                if (homeViewModelViewModel != null) {
                    progressViewModelHistoryItems = homeViewModelViewModel.historyItems;
                }
                // Field 3, bit 8. safeUnbox turns a missing Integer into 0, so an empty history
                // shows 0 on the bar and in the text.
                updateLiveDataRegistration(3, progressViewModelHistoryItems);
                Integer historyValue = null;
                if (progressViewModelHistoryItems != null) {
                    historyValue = (Integer) progressViewModelHistoryItems.getValue();
                }
                thirdProgressValue = ViewDataBinding.safeUnbox(historyValue);
                String strValueOf = String.valueOf(thirdProgressValue);
                // A value of 100 or more counts as reached. For example, 100 picks the secondary
                // tint and 99 the primary one.
                boolean z = thirdProgressValue >= 100;
                if ((dirtyFlags & 12296L) != 0) {
                    dirtyFlags = z ? dirtyFlags | 2147483648L : dirtyFlags | 1073741824L;
                }
                // The number is passed as text. For example, 75 becomes weekly_goal_in_procentage
                // formatted with "75".
                timeGoalValueText = this.timeGoalValue.getResources().getString(com.lf.lfvtandroid.R.string.weekly_goal_in_procentage, strValueOf);
                thirdProgressColor = z ? ViewDataBinding.getColorFromResource(this.thirdProgress, com.lf.lfvtandroid.R.color.secondary) : ViewDataBinding.getColorFromResource(this.thirdProgress, com.lf.lfvtandroid.R.color.primary);
            }
            if ((dirtyFlags & 12304L) != 0) {
                LiveData progressViewModelTriggerContextItem = null;
                if (homeViewModelViewModel != null) {
                    // Derives the detail text by mapping trigger through
                    // FieldMapper.TIME_GOAL_TEXT. Field 4 observes this mapped LiveData, while
                    // field 9 observes trigger itself.
                    progressViewModelTriggerContextItem = androidx.lifecycle.Transformations.map(homeViewModelViewModel.trigger, FieldMapper.TIME_GOAL_TEXT);
                }
                updateLiveDataRegistration(4, progressViewModelTriggerContextItem);
                if (progressViewModelTriggerContextItem != null) {
                    detailText = (String) progressViewModelTriggerContextItem.getValue();
                }
            }
            if ((dirtyFlags & 12320L) != 0) {
                LiveData progressViewModelStreakInfo = null;
                if (homeViewModelViewModel != null) {
                    progressViewModelStreakInfo = homeViewModelViewModel.streakInfo;
                }
                // Same pattern as the history bar: field 5 (bit 32), null counts as 0, and 100 or
                // more switches secondProgress to the secondary tint.
                updateLiveDataRegistration(5, progressViewModelStreakInfo);
                Integer streakValue = null;
                if (progressViewModelStreakInfo != null) {
                    streakValue = (Integer) progressViewModelStreakInfo.getValue();
                }
                secondProgressValue = ViewDataBinding.safeUnbox(streakValue);
                String strValueOf2 = String.valueOf(secondProgressValue);
                boolean z2 = secondProgressValue >= 100;
                if ((dirtyFlags & 12320L) != 0) {
                    dirtyFlags = z2 ? dirtyFlags | 134217728L : dirtyFlags | 67108864L;
                }
                distanceGoalValueText = this.distanceGoalValue.getResources().getString(com.lf.lfvtandroid.R.string.weekly_goal_in_procentage, strValueOf2);
                secondProgressColor = ViewDataBinding.getColorFromResource(this.secondProgress, z2 ? com.lf.lfvtandroid.R.color.secondary : com.lf.lfvtandroid.R.color.primary);
            }
            if ((dirtyFlags & 12352L) != 0) {
                LiveData progressViewModelMediator = null;
                if (homeViewModelViewModel != null) {
                    progressViewModelMediator = homeViewModelViewModel.mediator;
                }
                // Field 6, bit 64. A null list leaves listEmpty false and so is treated like a
                // non-empty one. Only an actual empty list flips the two flags.
                updateLiveDataRegistration(6, progressViewModelMediator);
                List list = progressViewModelMediator != null ? (List) progressViewModelMediator.getValue() : null;
                if (list != null) {
                    listEmpty = list.isEmpty();
                }
                listNotEmpty = !listEmpty;
            }
            if ((dirtyFlags & 12416L) != 0) {
                LiveData progressViewModelRecentActivities = null;
                if (homeViewModelViewModel != null) {
                    progressViewModelRecentActivities = homeViewModelViewModel.recentActivities;
                }
                // Field 7, bit 128. true gives VISIBLE (0); false or null gives GONE (8).
                updateLiveDataRegistration(7, progressViewModelRecentActivities);
                Boolean bool = null;
                if (progressViewModelRecentActivities != null) {
                    bool = (Boolean) progressViewModelRecentActivities.getValue();
                }
                boolean zR = ViewDataBinding.safeUnbox(bool);
                if ((dirtyFlags & 12416L) != 0) {
                    dirtyFlags = zR ? dirtyFlags | 536870912L : dirtyFlags | 268435456L;
                }
                caloriesGoalLayoutVisibility = zR ? 0 : 8;
            }
            if ((dirtyFlags & 12544L) != 0) {
                LiveData progressViewModelGoalProgress = null;
                if (homeViewModelViewModel != null) {
                    progressViewModelGoalProgress = homeViewModelViewModel.goalProgress;
                }
                // Field 8, bit 256. When true, weeklyGoalLayout and labelView become visible and
                // titleView turns INVISIBLE (4), which keeps its space. false or null does the
                // reverse, with GONE for the two layouts.
                updateLiveDataRegistration(8, progressViewModelGoalProgress);
                Boolean bool2 = null;
                if (progressViewModelGoalProgress != null) {
                    bool2 = (Boolean) progressViewModelGoalProgress.getValue();
                }
                boolean zR2 = ViewDataBinding.safeUnbox(bool2);
                if ((dirtyFlags & 12544L) != 0) {
                    if (zR2) {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 4194304L;
                    }
                }
                goalProgressVisibility = zR2 ? 0 : 8;
                titleVisibility = zR2 ? 4 : 0;
            }
            if ((dirtyFlags & 12800L) != 0) {
                LiveData trigger = null;
                if (homeViewModelViewModel != null) {
                    trigger = homeViewModelViewModel.trigger;
                }
                // Field 9, bit 512, observes trigger for the WeeklyGoal itself. A null goal leaves
                // every enabled flag false and the numbers at zero.
                updateLiveDataRegistration(9, trigger);
                WeeklyGoal observable = trigger != null ? (WeeklyGoal) trigger.getValue() : null;
                boolean timeGoalEnabled = false;
                boolean distanceGoalEnabled = false;
                boolean caloriesGoalEnabled = false;
                int calorieGoal = 0;
                float distanceGoal = 0.0f;
                if (observable != null) {
                    timeGoalEnabled = observable.getTimeGoalEnabled();
                    calorieGoal = observable.getCalorieGoal();
                    distanceGoal = observable.getDistanceGoal();
                    distanceGoalEnabled = observable.getDistanceGoalEnabled();
                    caloriesGoalEnabled = observable.getCaloriesGoalEnabled();
                }
                if ((dirtyFlags & 12800L) != 0) {
                    dirtyFlags |= timeGoalEnabled ? 524288L : 262144L;
                }
                if ((dirtyFlags & 12800L) != 0) {
                    dirtyFlags |= distanceGoalEnabled ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 12800L) != 0) {
                    dirtyFlags |= caloriesGoalEnabled ? 32768L : 16384L;
                }
                // Each enabled flag maps to VISIBLE, otherwise GONE. For example, a goal with only
                // calories enabled and calorieGoal 500 shows just recentActivityLayout of the
                // three rows and puts "500" in subtitleView.
                timeGoalVisibility = timeGoalEnabled ? 0 : 8;
                calorieGoalText = String.valueOf(calorieGoal);
                distanceGoalVisibility = distanceGoalEnabled ? 0 : 8;
                caloriesGoalVisibility = caloriesGoalEnabled ? 0 : 8;
                // distanceGoalText stays null without a viewModel; otherwise
                // Assertions.formatDistance formats the distance goal.
                if (homeViewModelViewModel != null) {
                    distanceGoalText = Assertions.formatDistance(distanceGoal);
                }
            }
            if ((dirtyFlags & 13312L) != 0) {
                LiveData progressViewModelWeeklyGoal = null;
                if (homeViewModelViewModel != null) {
                    progressViewModelWeeklyGoal = homeViewModelViewModel.weeklyGoal;
                }
                // Field 10, bit 1024, drives firstProgress and weeklyGoalProgressText. It uses the
                // same 0 default and 100 threshold as the other two bars.
                updateLiveDataRegistration(10, progressViewModelWeeklyGoal);
                Integer weeklyGoalValue = null;
                if (progressViewModelWeeklyGoal != null) {
                    weeklyGoalValue = (Integer) progressViewModelWeeklyGoal.getValue();
                }
                firstProgressValue = ViewDataBinding.safeUnbox(weeklyGoalValue);
                boolean z3 = firstProgressValue >= 100;
                String strValueOf3 = String.valueOf(firstProgressValue);
                if ((dirtyFlags & 13312L) != 0) {
                    dirtyFlags |= z3 ? 2097152L : 1048576L;
                }
                firstProgressColor = z3 ? ViewDataBinding.getColorFromResource(this.firstProgress, com.lf.lfvtandroid.R.color.secondary) : ViewDataBinding.getColorFromResource(this.firstProgress, com.lf.lfvtandroid.R.color.primary);
                weeklyGoalProgressString = this.weeklyGoalProgressText.getResources().getString(com.lf.lfvtandroid.R.string.weekly_goal_in_procentage, strValueOf3);
            }
        }
        // Bit 8192 is set only by invalidateAll, so the listeners are attached on a full rebind
        // rather than on every value change.
        if ((8192L & dirtyFlags) != 0) {
            this.titleView.setOnClickListener(this.onClickListener6);
            this.actionButton.setOnClickListener(this.onClickListener4);
            this.avatarImage.setOnClickListener(this.onClickListener1);
            this.leftFrame.setOnClickListener(this.onClickListener2);
            this.caloriesGoalValue.setOnClickListener(this.onClickListener5);
            this.dateView.setOnClickListener(this.onClickListener3);
            this.valueView.setOnClickListener(this.onClickListener7);
        }
        // Each view write below uses the same mask as its computation above. A view is written
        // only when its value was computed in this pass; values that were skipped still hold their
        // defaults.
        if ((dirtyFlags & 12544L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            this.weeklyGoalLayout.setVisibility(goalProgressVisibility);
            this.labelView.setVisibility(goalProgressVisibility);
        }
        // Runs when recommendations changes or on a full rebind. requireNonNull throws
        // NullPointerException if emptyState is null.
        if ((dirtyFlags & 10240L) != 0) {
            this.headerInclude.setViewModel(summaryStateRecommendations);
            Objects.requireNonNull(this.emptyState);
        }
        if ((dirtyFlags & 12352L) != 0) {
            // listEmpty and listNotEmpty are opposites after the mediator block. So emptyState's
            // events view receives one flag and recentList and valueView receive the other.
            ViewBindingsKt.setVisible(this.emptyState.events, listEmpty);
            ViewBindingsKt.setVisible(this.recentList, listNotEmpty);
            ViewBindingsKt.setVisible(this.valueView, listNotEmpty);
        }
        if ((dirtyFlags & 12288L) != 0) {
            // emptyState receives the whole HomeViewModel on a full rebind or a viewModel change.
            this.emptyState.setViewModel(homeViewModelViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, daysRemainingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, distanceUnit);
        }
        if ((dirtyFlags & 12289L) != 0) {
            ImageView view = this.avatarImage;
            // Loads avatarUrl into avatarImage, with the layer_profile_placeholder drawable as the
            // placeholder argument and null as the last argument.
            com.lf.lfvtandroid.utils.ViewBindingsKt.loadImage(view, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), com.lf.lfvtandroid.R.drawable.layer_profile_placeholder), null);
        }
        if ((12800L & dirtyFlags) != 0) {
            this.timeGoalLayout.setVisibility(timeGoalVisibility);
            this.distanceGoalLayout.setVisibility(distanceGoalVisibility);
            // recentActivityLayout follows caloriesGoalEnabled from the weekly goal. subtitleView
            // and summaryView get the calorie count and the formatted distance.
            this.recentActivityLayout.setVisibility(caloriesGoalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, calorieGoalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, distanceGoalText);
        }
        if ((dirtyFlags & 12296L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGoalValue, timeGoalValueText);
            this.thirdProgress.setProgress(thirdProgressValue);
            // The tint is applied only when this check passes; the progress value above is set
            // either way.
            if (ViewDataBinding.n >= 21) {
                this.thirdProgress.setProgressTintList(ColorStateList.valueOf(thirdProgressColor));
            }
        }
        if ((dirtyFlags & 12320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceGoalValue, distanceGoalValueText);
            this.secondProgress.setProgress(secondProgressValue);
            if (ViewDataBinding.n >= 21) {
                this.secondProgress.setProgressTintList(ColorStateList.valueOf(secondProgressColor));
            }
        }
        if ((dirtyFlags & 12416L) != 0) {
            // caloriesGoalLayout follows the recentActivities boolean, not the weekly goal's
            // calories flag.
            this.caloriesGoalLayout.setVisibility(caloriesGoalLayoutVisibility);
        }
        if ((dirtyFlags & 13312L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeklyGoalProgressText, weeklyGoalProgressString);
            this.firstProgress.setProgress(firstProgressValue);
            if (ViewDataBinding.n >= 21) {
                this.firstProgress.setProgressTintList(ColorStateList.valueOf(firstProgressColor));
            }
        }
        if ((dirtyFlags & 12304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        // Flushes both include bindings in the same pass, so values just handed to them through
        // setViewModel reach their views now.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.emptyState);
    }

    /**
     * Reports pending work when this binding's own bits are non-zero or either include has pending
     * bindings. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerInclude.hasPendingBindings() || this.emptyState.hasPendingBindings();
    }

    /**
     * Replaces the flags with 8192 rather than OR-ing it in. Every mask in executeBindings
     * contains 8192, so any earlier individual bit would add nothing. The includes are invalidated
     * too, so the next pass refreshes them fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.headerInclude.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable changes. Local field n sets bit 1 << n; for example, id
     * 6 (the mediator) sets 64. Only fieldId 0 counts as a change; any other fieldId, or an id
     * outside 0 to 10, returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                // Ids 1 and 2 set bits 2 and 4, which no mask in executeBindings tests. A pass
                // caused only by them writes none of this binding's views and just reaches
                // executeBindingsOn for the includes.
                SimpleViewModelBinding binding = (SimpleViewModelBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                HomeFragmentBinding binding = (HomeFragmentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.lifecycle.MediatorLiveData data = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to both includes, so their LiveData observers follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes variable id 77 to setRecommendations and 129 to the viewModel field. Any other id
     * returns false, so the caller learns the variable is not part of this layout. A new viewModel
     * sets bit 4096, which every view-model mask contains, so the next pass recomputes all values
     * from it.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (77 == variableId) {
            setRecommendations((SummaryState) value);
        } else if (129 == variableId) {
            this.viewModel = (HomeViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }


    /**
     * Dispatches on the listener id. Each case reads its variable once and does nothing while it
     * is null, so taps that come before binding are ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                HomeViewModel baseViewModel = this.viewModel;
                // The avatar tap (id 1) posts a DismissState event to messageState.
                if ((baseViewModel == null ? 0 : 1) != 0) {
                    baseViewModel.messageState.setValue(new ViewEvent(DismissState.INSTANCE));
                }
                break;
            case 2:
                HomeViewModel homeViewModel = this.viewModel;
                if ((homeViewModel == null ? 0 : 1) != 0) {
                    // The left frame tap (id 2) treats a null goalProgress as false. It shows
                    // settings until goal progress is true, and the profile after that.
                    Boolean boolValue = (Boolean) homeViewModel.goalProgress.getValue();
                    if (boolValue == null) {
                        boolValue = Boolean.FALSE;
                    }
                    if (boolValue.booleanValue()) {
                        homeViewModel.messageState.setValue(new ViewEvent(ShowProfileState.INSTANCE));
                    } else {
                        homeViewModel.messageState.setValue(new ViewEvent(ShowSettingsState.INSTANCE));
                    }
                }
                break;
            case 3:
                SummaryState summaryState = this.recommendations;
                if ((summaryState == null ? 0 : 1) != 0) {
                    // The date view tap (id 3) sets the clicked LiveData of recommendations to
                    // true.
                    summaryState.clicked.setValue(Boolean.TRUE);
                }
                break;
            case 4:
                HomeViewModel homeViewModel2 = this.viewModel;
                if ((homeViewModel2 == null ? 0 : 1) != 0) {
                    // actionButton (id 4) and titleView (id 6) both lead to onActionClicked.
                    homeViewModel2.onActionClicked();
                }
                break;
            case 5:
                HomeViewModel homeViewModel3 = this.viewModel;
                if ((homeViewModel3 == null ? 0 : 1) != 0) {
                    Objects.requireNonNull(homeViewModel3);
                    Logger.debug("dismissSetMoreGoalsClicked");
                    // The caloriesGoalValue tap (id 5) logs the click. Only if exerciser holds a
                    // value does it run DismissMoreGoalsSupplier on CompletableFuture's default
                    // async executor, and nothing waits for the result.
                    if (homeViewModel3.exerciser.getValue() != null) {
                        CompletableFuture.supplyAsync(DismissMoreGoalsSupplier.INSTANCE);
                    }
                }
                break;
            case 6:
                HomeViewModel homeViewModel4 = this.viewModel;
                if ((homeViewModel4 == null ? 0 : 1) != 0) {
                    homeViewModel4.onActionClicked();
                }
                break;
            case 7:
                HomeViewModel baseViewModel2 = this.viewModel;
                if ((baseViewModel2 == null ? 0 : 1) != 0) {
                    Objects.requireNonNull(baseViewModel2);
                    // The valueView tap (id 7) logs the recent_workout_view_all analytics event
                    // before emitting the retry event.
                    AnalyticsHelper.logEvent$default(AnalyticsHelper.INSTANCE, "recent_workout_view_all", null, 2);
                    baseViewModel2.emitRetryEvent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bit 2048 appears only in the 10240 mask. A new SummaryState therefore updates headerInclude
     * and re-checks emptyState without recomputing any view-model value.
     */
    @Override
    public void setRecommendations(SummaryState recommendations) {
        this.recommendations = recommendations;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
