/*
 * Builds the state of the workout summary screen once, in the constructor, from a single
 * TelsatoWorkoutSummary. It fills a thumbnail from the video thumbnail URL and takes the title and
 * subtitle from getIxvoRia(). It then publishes a list of preset items through items in a fixed
 * order: time first, then either floors and steps or distance, then calories, then heart rate.
 * Until the constructor sets that list, items holds an empty list.
 */
package app.telsato;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.equipment.Assertions;
import app.equipment.TelsatoThumbnail;
import app.ble.characteristics.CollectionUtilsKt;
import app.preset.items.PresetItems;
import app.util.ValueUtilsKt;

import com.lf.lfvtandroid.data.model.presets.PresetsItem;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class TelsatoWorkoutSummaryViewModel extends BaseViewModel {

    public final TelsatoThumbnail thumbnail;
    public final String title;
    public final String subtitle;
    /**
     * Declared as LiveData, but created as MutableLiveData so the constructor can cast it and set
     * the list.
     */
    public final LiveData items = new MutableLiveData(EmptyList.INSTANCE);

    public TelsatoWorkoutSummaryViewModel(Application application, TelsatoWorkoutSummary telsatoWorkoutSummary) {
        super(application);

        thumbnail = new TelsatoThumbnail(ValueUtilsKt.stringOrEmpty(telsatoWorkoutSummary.getIxvoRia().getVideoThumbnailURL(), null, 1));
        title = telsatoWorkoutSummary.getIxvoRia().getTitle();
        subtitle = telsatoWorkoutSummary.getIxvoRia().getSubtitle();


        // The time item always comes first, whatever the base type.
        ArrayList list = CollectionUtilsKt.arrayListOf(new PresetsItem[]{PresetItems.createTimeItem(telsatoWorkoutSummary.getDuration())});

        if(telsatoWorkoutSummary.getBaseType() != null){

          // base type "7" shows floors and steps instead of distance
          if(CollectionUtilsKt.areEqual(String.valueOf(telsatoWorkoutSummary.getBaseType().getId()), "7")){
              list.add(PresetItems.createFloorsItem((int) telsatoWorkoutSummary.getFloorsClimbed()));
              // Steps are estimated at 17 per floor: 3 floors gives 51.0 steps.
              list.add(PresetItems.createStepsItem(telsatoWorkoutSummary.getFloorsClimbed() * 17.0));

          }else{
              // In this branch the base type is non-null, so the distance in meters is always
              // passed on.
              list.add(PresetItems.createDistanceItem(telsatoWorkoutSummary.getBaseType() != null ?
              telsatoWorkoutSummary.getDistanceMeter() : null, Assertions.getDistanceUnit()));

          }


        }else{

                // In this branch the base type is null, so the ternary always passes a null
                // distance.
                list.add(PresetItems.createDistanceItem(telsatoWorkoutSummary.getBaseType() != null ?
                telsatoWorkoutSummary.getDistanceMeter() : null, Assertions.getDistanceUnit()));

        }



        list.add(PresetItems.createCaloriesItem(telsatoWorkoutSummary.getCalories()));
        // An average heart rate of zero or below is passed as null instead of as a number.
        list.add(PresetItems.createHeartRateItem(telsatoWorkoutSummary.getAverageHeartRate() > 0
                ? telsatoWorkoutSummary.getAverageHeartRate() : null));

        ((MutableLiveData) this.items).setValue(list);
        }

}
