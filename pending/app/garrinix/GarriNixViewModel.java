/*
 * Builds the display state for one recorded workout detail. The constructor copies the coach video
 * fields and the GPS flag from the GarriNixHistoryDetail. It then fills items with PresetsItem
 * rows in a fixed order: activity type and duration, then either floors and steps or distance,
 * then calories, pace and three heart rate rows. mapOrSummary starts as true and is changed by the
 * MapSummaryToggleListener created at the end of the constructor. Units come from the exerciser
 * held in authState at construction time and are not read again.
 */
package app.garrinix;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.TelsatoThumbnail;
import app.preset.items.PresetItems;
import app.util.ValueUtilsKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.collections.o_2;

public final class GarriNixViewModel extends BaseViewModel {

    /**
     * Starts as EmptyList, is set to an empty ArrayList, and is finally set to the built list, all
     * inside the constructor.
     */
    public final MutableLiveData items;
    public final TelsatoThumbnail coachVideoThumbnail;
    public final String coachVideoTitle;
    public final String videoSubtitle;
    public final boolean coachVideoDetailsExists;
    /**
     * True selects the summary and false the map, as set by MapSummaryToggleListener; it can also
     * become null.
     */
    public final MutableLiveData mapOrSummary;
    public boolean isGps;
    public final GarriNixHistoryDetail garriNixHistoryDetail;
    public final MaterialButtonToggleGroup.OnButtonCheckedListener toggleListener;

    public GarriNixViewModel(Application application, GarriNixHistoryDetail garriNixHistoryDetail) {
        super(application);
        this.garriNixHistoryDetail = garriNixHistoryDetail;
        this.items = new MutableLiveData(EmptyList.INSTANCE);
        this.mapOrSummary = new MutableLiveData(Boolean.TRUE);
        // A missing thumbnail URL becomes an empty string, so TelsatoThumbnail always gets a
        // non-null value.
        this.coachVideoThumbnail = new TelsatoThumbnail(garriNixHistoryDetail.getCoachVideoThumbnailUrl() != null ? garriNixHistoryDetail.getCoachVideoThumbnailUrl() : "");
        this.coachVideoTitle = garriNixHistoryDetail.getCoachVideoTitle();
        this.videoSubtitle = garriNixHistoryDetail.getVideoSubtitle();
        this.coachVideoDetailsExists = garriNixHistoryDetail.isCoachVideoDetailsExists();
        this.isGps = garriNixHistoryDetail.isGps();
        this.items.setValue(new ArrayList<>());

        Exerciser.Units units;
        // units stays null when authState holds no exerciser, and the distance and pace rows then
        // receive null units.
        Exerciser value = (Exerciser) ExerciserRepository.getInstance().authState.getValue();
        if (value != null) {
            units = value.getCurrentUnit();
        } else {
            units = null;
        }

        PresetsItem[] summaryItems = new PresetsItem[2];
        String activityType = garriNixHistoryDetail.getActivityType();
        int labelRes;
        // The type is upper-cased with Locale.ROOT so matching does not depend on the device
        // locale; for example, rowing and Rowing both match ROWING. Any unlisted value falls to
        // pear_others, and a null type throws NullPointerException at toUpperCase.
        switch (activityType.toUpperCase(Locale.ROOT)) {
            case "ROWING":
                labelRes = R.string.pear_rowing;
                break;
            case "STRENGTH":
                labelRes = R.string.pear_strength;
                break;
            case "MEDITATION":
                labelRes = R.string.pear_meditation;
                break;
            case "TREADMILL_WALK":
                labelRes = R.string.pear_treadmill_walk;
                break;
            case "STRETCHING":
                labelRes = R.string.pear_stretching;
                break;
            case "RUN":
                labelRes = R.string.pear_run;
                break;
            case "BIKE":
                labelRes = R.string.pear_bike;
                break;
            case "HIIT":
                labelRes = R.string.pear_hiit;
                break;
            case "WALK":
                labelRes = R.string.pear_walk;
                break;
            case "YOGA":
                labelRes = R.string.pear_yoga;
                break;
            case "TREADMILL_RUN":
                labelRes = R.string.pear_treadmill_run;
                break;
            case "PADDLE_SPORTS":
                labelRes = R.string.pear_paddle_sports;
                break;
            case "SWIMMING":
                labelRes = R.string.pear_swimming;
                break;
            case "STATIONARY_BIKE":
                labelRes = R.string.pear_stationary_bike;
                break;
            case "ELLIPTICAL":
                labelRes = R.string.pear_elliptical;
                break;
            case "CARDIO":
                labelRes = R.string.pear_cardio;
                break;
            default:
                labelRes = R.string.pear_others;
                break;
        }
        // The label is resolved once through the application instance, in the language active when
        // the view model is built.
        String label = LFApplication.instance.getString(labelRes);
        // Compared with the low heart rate row below, the label is in the position that holds the
        // unit text there, the icon is null, and the value position is empty.
        summaryItems[0] = new PresetsItem(R.string.activity_type, (Integer) null, "", label, true);
        // The type row and the duration row lead the list in every case.
        summaryItems[1] = PresetItems.createTimeItem(garriNixHistoryDetail.getDuration());
        ArrayList list = CollectionUtilsKt.arrayListOf(summaryItems);
        // PowerMill workouts show floors and steps in place of distance.
        if (garriNixHistoryDetail.isPowerMill()) {
            Integer steps = garriNixHistoryDetail.getSteps();
            // The steps value becomes a Double (null stays null) and goes through
            // ValueUtilsKt.orDefault with 0.0. It is then divided by 17, and the cast truncates
            // toward zero. Example: 350 steps give 350 / 17 = 20.6, so the row shows 20 floors.
            list.add(PresetItems.createFloorsItem(Integer.valueOf((int) (ValueUtilsKt.orDefault(steps != null ? Double.valueOf(steps.intValue()) : null,
                    0.0, 1) / 17.0))));
            Integer steps1 = garriNixHistoryDetail.getSteps();
            // The steps row receives the raw count as a Double, or null when steps are missing.
            list.add(PresetItems.createStepsItem(steps1 != null ? Double.valueOf(steps1.intValue()) : null));
        } else {
            // Distance uses the units read above, which may be null.
            list.add(PresetItems.createDistanceItem(garriNixHistoryDetail.getDistance(), units));
        }

        PresetsItem[] detailItems = new PresetsItem[5];
        detailItems[0] = PresetItems.createCaloriesItem(garriNixHistoryDetail.getCalories());
        // Pace uses the same units as the distance row.
        detailItems[1] = PresetItems.createPaceItem(garriNixHistoryDetail.getAveragePace(), units);
        detailItems[2] = PresetItems.createHeartRateItem(garriNixHistoryDetail.getAverageHr());
        Integer minHr = garriNixHistoryDetail.getMinHr();
        // Unlike the other heart rate rows, this one is built inline. The minimum is turned into
        // text, or passed as null to ValueUtilsKt.stringOrNotAvailable when missing. The unit is
        // the bpm string with a leading space.
        detailItems[3] = new PresetsItem(R.string.low_heart_rate, Integer.valueOf(R.drawable.ic_icon_heart_rate_s),
                ValueUtilsKt.stringOrNotAvailable(minHr != null ? minHr.toString() : null, (String) null, 1),
                ' ' + LFApplication.instance.getString(R.string.unit_bpm), true);
        detailItems[4] = PresetItems.createMaxHeartRateItem(garriNixHistoryDetail.getMaxHr());
        // The five detail rows are appended after the summary rows, so their order in the list is
        // fixed.
        list.addAll(CollectionUtilsKt.arrayListOf(detailItems));
        this.items.setValue(list);
        this.toggleListener = new MapSummaryToggleListener(this);
    }

    /**
     * Both coordinates come from the first GPS point. getGpsPoints must not be empty, because
     * Kotlin's first throws NoSuchElementException on an empty list.
     */
    public final LatLng getStartLatLng() {
        return new LatLng(((GarriNixHistoryDetail.GpsPointHistory) kotlin.collections.CollectionsKt.first(garriNixHistoryDetail.getGpsPoints())).getLatitude(),
                ((GarriNixHistoryDetail.GpsPointHistory) kotlin.collections.CollectionsKt.first(garriNixHistoryDetail.getGpsPoints())).getLongitude());
    }

}
