/*
 * One click handler type serves two lists, selected by the kind set in the constructor. Kind 0
 * makes a filter list act as an accordion, and kind 1 expands or collapses a workout set result
 * row. The fields first and second hold different types for each kind, and onClick casts them back
 * according to kind. For a set result, a launch to load chart and smart-guide data may start
 * first; the row is then toggled and passed to its adapter at the stored position.
 */
package app.ui.wiring;

import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.ui.base.BaseFragment;
import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterAdapter;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsFragment;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel$loadChartAndSmartGuideForItem$1;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.WorkoutResultAdapter;

import errors.ErrorHandlers;

import support.CommonUtils;

import java.util.Collection;
import java.util.Objects;

public final class CoachFilterClickListener implements View.OnClickListener {
    // 0: telsato filter item toggle, 1: workout set result toggle
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The row index captured when the listener is built. Kind 0 uses it to skip the clicked item
     * in the collapse loop, and kind 1 passes it to a.d and to the load coroutine.
     */
    public final int position;

    public CoachFilterClickListener(TelsatoFilterAdapter telsatoFilterAdapter, TelsatoFilterItem telsatoFilterItem, int position) {
        this.kind = 0;
        this.first = telsatoFilterAdapter;
        this.second = telsatoFilterItem;
        this.position = position;
    }

    public CoachFilterClickListener(SetResultItem setResultItem, WorkoutResultAdapter workoutResultAdapter, int position) {
        this.kind = 1;
        this.first = setResultItem;
        this.second = workoutResultAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = 0;
        if (i != 0) {
            SetResultItem setResultItem = (SetResultItem) this.first;
            WorkoutResultAdapter workoutResultAdapter = (WorkoutResultAdapter) this.second;
            int i3 = this.position;
            int i4 = WorkoutResultAdapter.ResultItemViewHolder.viewType;
            CollectionUtilsKt.checkNotNullParameter(setResultItem, "$item");
            CollectionUtilsKt.checkNotNullParameter(workoutResultAdapter, "this$0");
            // A load is considered only while isCollapsed() is false, and this check runs before
            // inverseVisibility flips the state.
            if (!setResultItem.isCollapsed()) {
                ExerciseResultsFragment.WorkoutResultListener workoutResultListener = (ExerciseResultsFragment.WorkoutResultListener) workoutResultAdapter.clickListener;
                Objects.requireNonNull(workoutResultListener);
                Collection realTimeChart = setResultItem.getRealTimeChart();
                // Load chart and smart guide data only when something is still missing
                if (realTimeChart == null || realTimeChart.isEmpty() || setResultItem.isSmartGuideEnabled() == null) {
                    BaseFragment baseFragment = workoutResultListener.this$0;
                    int i5 = ExerciseResultsFragment.defaultIndex;
                    ExerciseResultsViewModel exerciseResultsViewModel = (ExerciseResultsViewModel) baseFragment.getViewModel();
                    Objects.requireNonNull(exerciseResultsViewModel);
                    // The coroutine runs on the view model's own scope with the shared exception
                    // handler, so it continues after this click returns. It is given the item, the
                    // view model and position i3.
                    CommonUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(exerciseResultsViewModel), ErrorHandlers.exceptionHandler, null, new ExerciseResultsViewModel$loadChartAndSmartGuideForItem$1(setResultItem, exerciseResultsViewModel, i3, null), 2, null);
                }
            }
            // The toggle and the a.d call run on every click, whether or not a load was launched.
            // The item itself is passed to a.d together with i3 and a count of 1.
            setResultItem.inverseVisibility();
            workoutResultAdapter.a.d(i3, 1, setResultItem);
            return;
        }
        TelsatoFilterAdapter telsatoFilterAdapter = (TelsatoFilterAdapter) this.first;
        TelsatoFilterItem telsatoFilterItem = (TelsatoFilterItem) this.second;
        int i6 = this.position;
        CollectionUtilsKt.checkNotNullParameter(telsatoFilterAdapter, "this$0");
        CollectionUtilsKt.checkNotNullParameter(telsatoFilterItem, "$item");
        // Collapse every other expanded item
        for (Object filterItem : telsatoFilterAdapter.getItems()) {
            // i2 tracks the iteration index. The negative check stops the loop if the counter
            // overflows int.
            int i7 = i2 + 1;
            if (i2 < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            TelsatoFilterItem telsatoFilterItem2 = (TelsatoFilterItem) filterItem;
            // Every expanded item except the one at position is collapsed; the clicked item is
            // left for invertCollapsed below. Example: items at 1 and 3 are expanded. Clicking 3
            // collapses 1 and then inverts 3 to collapsed. Clicking 2 collapses 1 and 3 and then
            // expands 2.
            if (!telsatoFilterItem2.isCollapsed() && i2 != i6) {
                telsatoFilterItem2.setCollapsed(true);
            }
            i2 = i7;
        }
        telsatoFilterItem.invertCollapsed();
        // One adapter-wide a.b call follows, with no position, because several rows may have
        // changed state.
        telsatoFilterAdapter.a.b();
    }
}
