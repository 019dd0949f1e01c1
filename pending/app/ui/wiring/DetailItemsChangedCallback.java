/*
 * Holds an observable value and mirrors its changes into one of two adapters, selected by the
 * constructor used. Kind 0 is for a TelsatoFilterDetailAdapter and kind 1 for a
 * WorkoutResultAdapter. On each change, both values are cast to List and passed to
 * ImageLoader.dispatchUpdates together with the adapter and that adapter's own $items$2$1
 * INSTANCE.
 */
package app.ui.wiring;

import analytics.ImageLoader;

import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterDetailAdapter;
import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterDetailAdapter$items$2$1;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.WorkoutResultAdapter;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.WorkoutResultAdapter$items$2$1;

import observable.ObservableValue;

import reflection.PropertyRef;

import java.util.List;
import java.util.Objects;

public final class DetailItemsChangedCallback extends ObservableValue {
    // 0: TelsatoFilterDetailAdapter, 1: WorkoutResultAdapter
    public final int kind;
    /**
     * Typed as Object because it can hold either adapter. Each constructor sets kind together with
     * the adapter, so the cast in onItemsChanged matches.
     */
    public final Object adapter;

    public DetailItemsChangedCallback(Object obj, TelsatoFilterDetailAdapter telsatoFilterDetailAdapter) {
        super(obj);
        this.kind = 0;
        this.adapter = telsatoFilterDetailAdapter;
    }

    public DetailItemsChangedCallback(Object obj, WorkoutResultAdapter workoutResultAdapter) {
        super(obj);
        this.kind = 1;
        this.adapter = workoutResultAdapter;
    }

    @Override // observable.ObservableValue
    public void onItemsChanged(PropertyRef property, Object obj, Object obj2) {
        int i = this.kind;
        // Any kind other than 0 takes the WorkoutResultAdapter branch. The constructors only ever
        // set 0 or 1.
        if (i == 0) {
            TelsatoFilterDetailAdapter telsatoFilterDetailAdapter = (TelsatoFilterDetailAdapter) this.adapter;
            Objects.requireNonNull(telsatoFilterDetailAdapter);
            ImageLoader.dispatchUpdates(telsatoFilterDetailAdapter, (List) obj, (List) obj2, TelsatoFilterDetailAdapter$items$2$1.INSTANCE);
        } else {
            WorkoutResultAdapter workoutResultAdapter = (WorkoutResultAdapter) this.adapter;
            Objects.requireNonNull(workoutResultAdapter);
            ImageLoader.dispatchUpdates(workoutResultAdapter, (List) obj, (List) obj2, WorkoutResultAdapter$items$2$1.INSTANCE);
        }
    }
}
