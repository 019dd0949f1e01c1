/*
 * Observes WelraVexFragment view model values, with kind choosing the behaviour in d. Kind 0
 * writes an integer into the icon value of the fragment binding while the view model is active.
 * Any other kind takes a heart rate monitor connection state and finds the first HeartRateItem in
 * the view model's items. It marks that item connected only when the state is CONNECTED, and then
 * hands the items holder on.
 */
package welravex;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem;
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexFragment;
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper$HeartRateMonitorConnectionState;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.ProfileDetailBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
/**
 * A single class handling two different observers.
 * The two observers only differ in what they do inside the observing lambda.
 */
public final class HeartRateObserver implements Observer {
    public final int kind;
    public final WelraVexFragment fragment;

    public HeartRateObserver(WelraVexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void d(Object obj) {
        // Stays null unless the lookup below yields a HeartRateItem; while it is null, the flag
        // update is skipped.
        HeartRateItem heartRateItem = null;
        switch (this.kind) {
            case 0: {
                WelraVexFragment fragment = this.fragment;
                Integer it = (Integer)obj;
                int defaultIndex = WelraVexFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                WelraVexViewModel workoutViewModel = fragment.getWorkoutViewModel();
                if (workoutViewModel.isActive) {
                    ProfileDetailBinding profileBinding = fragment.binding;
                    if (profileBinding != null) {
                        profileBinding.setIconValue(it);
                    } else {
                        CollectionUtilsKt.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                WelraVexFragment fragment = this.fragment;
                HeartRateMonitorHelper$HeartRateMonitorConnectionState it = (HeartRateMonitorHelper$HeartRateMonitorConnectionState) obj;
                int defaultIndex = WelraVexFragment.defaultIndex;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                WelraVexViewModel workoutViewModel2 = fragment.getWorkoutViewModel();
                CollectionUtilsKt.checkNotNullExpressionValue(it, "it");
                Objects.requireNonNull(workoutViewModel2);
                // A null list leaves heartRate null. Otherwise the list is read a second time for
                // iteration, with EmptyList as the fallback.
                List itemsValue = (List) workoutViewModel2.items.getValue();
                DataItem heartRate;
                if (itemsValue != null) {
                    List items = (List) workoutViewModel2.items.getValue();
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    Iterator iterator = items.iterator();
                    // Looks up the first heart rate item; heartRate is left null when there is none.
                    while (true) {
                        Object next;
                        if (iterator.hasNext()) {
                            next = iterator.next();
                            if (!((DataItem) next instanceof HeartRateItem)) {
                                continue;
                            }
                        } else {
                            next = null;
                        }
                        // The match found in the second read is located with indexOf, and the
                        // element at that index is taken from the first read. Example: items
                        // [preset, preset, heart rate] give index 2 and return the heart rate
                        // item. With no heart rate item, next is null, and so is heartRate.
                        heartRate = next == null ? null : (DataItem) itemsValue.get(kotlin.collections.CollectionsKt.indexOf(items, next));
                        break;
                    }
                } else {
                    heartRate = null;
                }
                // Because heartRate comes from the first read, this check is what makes the cast
                // below hold.
                if (heartRate instanceof HeartRateItem) {
                    heartRateItem = (HeartRateItem) heartRate;
                }
                if (heartRateItem != null) {
                    // Any state other than CONNECTED sets the flag to false.
                    heartRateItem.setHeartRateMonitorConnected(it == HeartRateMonitorHelper$HeartRateMonitorConnectionState.CONNECTED);
                }
                // Reached whether or not a heart rate item was found.
                com.bumptech.glide.c_2.n(workoutViewModel2.items);
                return;
            }
        }
    }
}
