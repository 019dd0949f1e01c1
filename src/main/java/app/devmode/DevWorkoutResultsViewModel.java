/*
 * Supplies the fixed menu list for a developer workout-results screen. It holds a section header,
 * six BasicItems that each carry a DevWorkoutResultFragment.DevAction, and a trailing
 * SectionHeaderItem built with no arguments. The list is set once in the constructor, so the
 * constructor has to run on the main thread.
 */
package app.devmode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultFragment;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

import java.util.List;

public final class DevWorkoutResultsViewModel extends BaseViewModel {

    /**
     * Written only in the constructor.
     */
    public final MutableLiveData<List<DataItem>> items;

    public DevWorkoutResultsViewModel(@NonNull Application application) {
        super(application);
        items = new MutableLiveData<>();
        // Eight entries in display order: the results header, then treadmill, bike, cross trainer,
        // flex strider, arc trainer and power mill, each tagged with its matching DevAction, and
        // finally a header built with no arguments.
        items.setValue(
                CollectionUtilsKt.listOfAll(new DataItem[]{
                        new SectionHeaderItem(R.string.workout_results),
                        new BasicItem(R.string.treadmill, true,
                                DevWorkoutResultFragment.DevAction.TREADMILL),
                        new BasicItem(R.string.pear_bike, true,
                                DevWorkoutResultFragment.DevAction.BIKE),
                        new BasicItem(R.string.cross_trainer, true, DevWorkoutResultFragment.DevAction.CROSS_TRAINER),
                        new BasicItem(R.string.flex_strider, true, DevWorkoutResultFragment.DevAction.FLEXSTRIDER),
                        new BasicItem(R.string.arc_trainer, true, DevWorkoutResultFragment.DevAction.ARC_TRAINER),
                        new BasicItem(R.string.power_mill, true, DevWorkoutResultFragment.DevAction.POWER_MILL),
                        new SectionHeaderItem()
                }));
    }
}
