/*
 * Observes WelraVexFragment view model values, with kind choosing the behaviour in d. Kind 0
 * pushes a non-empty item list into the fragment's WorkoutDataAdapter and refreshes it. Kind 1
 * acts only on a true value: it passes true to workoutEnded and hands a workout summary action to
 * the navigation controller when a summary result exists. It then passes false to finishEvent.
 * Kinds other than 0 and 1 do nothing.
 */
package welravex;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexFragment;

import app.ble.characteristics.CollectionUtilsKt;
import app.ble.characteristics.KotlinInteropUtils;
import app.navigation.NavActions;

import java.util.List;

/**
 * A single class handling two different observers.
 * The two different observers only differ in what the observing lambda does.
 */
public final class WelraVexObserver implements Observer {
    public final int kind;
    public final WelraVexFragment fragment;

    public WelraVexObserver(WelraVexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 0: {
                WelraVexFragment fragment = this.fragment;
                List<? extends DataItem> dataItems = (List<? extends DataItem>) obj;
                int defaultIndex = WelraVexFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(dataItems, "it");
                // An empty list is ignored, so the adapter keeps showing its previous items.
                if (!dataItems.isEmpty()) {
                    WorkoutDataAdapter workoutAdapter = fragment.adapter;
                    if (workoutAdapter != null) {
                        // setItems only swaps the list, so notifyDataSetChanged is needed to
                        // redraw the rows; a null adapter goes to throwUninitialized.
                        workoutAdapter.setItems(KotlinInteropUtils.asList(dataItems));
                        RecyclerView.Adapter dataAdapter = fragment.adapter;
                        if (dataAdapter != null) {
                            dataAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            CollectionUtilsKt.throwUninitialized("adapter");
                            throw null;
                        }
                    } else {
                        CollectionUtilsKt.throwUninitialized("adapter");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                WelraVexFragment fragment = this.fragment;
                Boolean isFinished = (Boolean) obj;
                int defaultIndex = WelraVexFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                CollectionUtilsKt.checkNotNullExpressionValue(isFinished, "it");
                // False values skip every step below.
                if (isFinished) {
                    fragment.getWorkoutViewModel().workoutEnded.k(Boolean.TRUE);
                    WorkoutSummaryResult workoutSummaryResult = fragment.workoutSummaryResult;
                    // Without a summary result no action is built, but finishEvent still receives
                    // false.
                    if (workoutSummaryResult != null) {
                        NavController navController = fragment.navigationController;
                        if (navController != null) {
                            navController.p(NavActions.workoutSummary(workoutSummaryResult));
                        } else {
                            CollectionUtilsKt.throwUninitialized("navigationController");
                            throw null;
                        }
                    }
                    fragment.getWorkoutViewModel().finishEvent.k(Boolean.FALSE);
                }
            }
        }
    }
}
