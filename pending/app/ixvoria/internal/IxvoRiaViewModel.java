/*
 * Drives one coach video session. The constructor derives the video length and coach type, builds
 * the summary, and seeds the list with a loading row. When video caching is on, it also moves this
 * video to the front of the saved cached list. Public fields such as workoutStream, distanceMode,
 * calories, watchTimeSeconds and productId are read by the later methods. At the end,
 * updateFromStream or updateDistance writes metrics into the one shared summary, posts a save
 * event and then a sticky navigation event carrying that same summary; updateFromStream sends the
 * viewed-video analytics event first.
 */
package app.ixvoria.internal;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.BaseViewModel;

import app.equipment.EquipmentCatalog;
import app.equipment.Event;

import app.util.ValueUtilsKt;

import analyticsevents.LocaleUtils;


import errors.ErrorMapper;

import dataitems.DataItemFactory;

import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper;

import app.ble.characteristics.CollectionUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Holds one telsato video's playback state and the summary that is saved and shown when playback
 * ends.
 */
public final class IxvoRiaViewModel extends BaseViewModel {
    public final IxvoRia ixvoRia;
    /**
     * Backing list for items; items is this same object typed as LiveData, so observers see every
     * setValue made here.
     */
    public final androidx.lifecycle.MutableLiveData mutableItems;
    public final LiveData items;
    /**
     * Single summary mutated in place by updateFromStream and updateDistance and referenced by
     * every event they publish, so later changes also show through events already posted.
     */
    public final TelsatoWorkoutSummary workoutSummary;
    /**
     * Live equipment data; null makes updateFromStream leave the metrics alone and report cardio
     * as not connected.
     */
    public WorkoutStream workoutStream;
    public double calories;
    /**
     * A value of 1 or 2 makes updateFromStream scale the stream distance by ten; any other value
     * keeps it unchanged.
     */
    public int distanceMode;
    public int watchTimeSeconds;
    public int durationSeconds;
    public int pendingCount;
    public int pendingSeconds;
    /**
     * May be null; when set it is sent as product_id and chooses the catalog entry for the climber
     * check.
     */
    public Integer productId;

    public IxvoRiaViewModel(Application application,
                                 IxvoRia ixvoRia) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(ixvoRia, "ixvoRia");
        this.ixvoRia = ixvoRia;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mutableItems = new androidx.lifecycle.MutableLiveData(emptyList);
        this.items = this.mutableItems;
        if (ixvoRia.getBaseType() != null) {
            // The comparison result is not used.
            CollectionUtilsKt.areEqual(String.valueOf(ixvoRia.getBaseType().getId()), "7");
        }
        // Video length in seconds, e.g. 30 minutes gives 1800; reported as video_length.
        this.durationSeconds = this.ixvoRia.getDurationInMinutes() * 60;
        String title = this.ixvoRia.getTitle();
        String equipmentBaseTypeId = this.ixvoRia.getEquipmentBaseTypeId();
        // Throws on a null id here, before the string switch below would dereference it.
        CollectionUtilsKt.checkNotNullParameter(equipmentBaseTypeId, "baseTypeId");
        WorkoutSummaryHelper.CoachType coachType;
        // Maps the base-type id string to a coach type, e.g. "4" gives STATIONARY_BIKE and any
        // unlisted id such as "10" gives OTHERS; only the type's name goes into the summary.
        switch (equipmentBaseTypeId) {
            case "1":
                coachType = WorkoutSummaryHelper.CoachType.TREADMILL_RUN;
                break;
            case "2":
                coachType = WorkoutSummaryHelper.CoachType.ELLIPTICAL;
                break;
            case "3":
                coachType = WorkoutSummaryHelper.CoachType.STATIONARY_BIKE;
                break;
            case "4":
                coachType = WorkoutSummaryHelper.CoachType.STATIONARY_BIKE;
                break;
            case "5":
                coachType = WorkoutSummaryHelper.CoachType.ELLIPTICAL;
                break;
            case "6":
                coachType = WorkoutSummaryHelper.CoachType.ELLIPTICAL;
                break;
            case "7":
                coachType = WorkoutSummaryHelper.CoachType.CARDIO;
                break;
            case "8":
                coachType = WorkoutSummaryHelper.CoachType.ELLIPTICAL;
                break;
            case "9":
                coachType = WorkoutSummaryHelper.CoachType.TREADMILL_RUN;
                break;
            default:
                coachType = WorkoutSummaryHelper.CoachType.OTHERS;
                break;
        }
        String coachTypeName = coachType.name();
        EquipmentBaseType baseType = this.ixvoRia.getBaseType();
        // The summary starts with the title, coach type name, video and base type and with zero
        // metrics; the update methods fill in the rest.
        this.workoutSummary = new TelsatoWorkoutSummary(title, coachTypeName, this.ixvoRia, 0, 0.0D, 0, 0, null, 0, 0, 0.0D, false, baseType, 4088, null);
        DataItem[] dataItems = new DataItem[2];
        DataItemFactory factory = DataItemFactory.INSTANCE;
        dataItems[0] = DataItemFactory.createLoadingItem();
        dataItems[1] = DataItemFactory.createItem(false);
        // Replaces the initial empty list with a loading row followed by one more row.
        this.mutableItems.setValue(CollectionUtilsKt.listOfAll(dataItems));
        SharedPreferencesHelper preferences = SharedPreferencesHelper.INSTANCE;
        // The cached list is read and rewritten only when the video download cache setting is on.
        if (preferences.getCoachDownloadVideoCacheSetting()) {
            // Move this video to the front of the cached list.
            ArrayList cachedVideoList = preferences.getCachedVideosList();
            Iterator iterator = cachedVideoList.iterator();
            CollectionUtilsKt.checkNotNullExpressionValue(iterator, "cachedVideoList.iterator()");

            while (iterator.hasNext()) {
                Object item = iterator.next();
                CollectionUtilsKt.checkNotNullExpressionValue(item, "iterator.next()");
                IxvoRia video = (IxvoRia) item;
                // Removes every entry with this id, so after the insert below the list holds
                // exactly one copy, at index 0.
                if (video.getId() == this.ixvoRia.getId()) {
                    iterator.remove();
                }
            }
            cachedVideoList.add(0, this.ixvoRia);
            // Saves the reordered list through the preferences helper.
            SharedPreferencesHelper.INSTANCE.setCachedVideosList(cachedVideoList);
        }
    }

    /**
     * Sends one coach_viewed analytics event describing the video and the session. Text values are
     * upper-cased with Locale.ENGLISH so the result does not depend on the device locale.
     * include_hr is Y only when the summary's average heart rate is above zero, so this should run
     * after the summary is filled.
     */
    public final void trackVideoViewed(boolean cardioConnected) {
        Pair titlePair = new Pair<>("video_title", this.ixvoRia.getTitle());
        Pair idPair = new Pair<>("video_id", String.valueOf(this.ixvoRia.getId()));
        String instructorName = this.ixvoRia.getInstructorName();
        Locale locale = Locale.ENGLISH;
        String instructor = LocaleUtils.toUpperCase(locale, "ENGLISH", instructorName, locale, "this as java.lang.String).toUpperCase(locale)");
        Pair instructorPair = new Pair<>("instructor", instructor);
        String language = this.ixvoRia.getLanguage();
        CollectionUtilsKt.checkNotNullExpressionValue(locale, "ENGLISH");
        String languageUpper = language.toUpperCase(locale);
        CollectionUtilsKt.checkNotNullExpressionValue(languageUpper, "this as java.lang.String).toUpperCase(locale)");
        Pair languagePair = new Pair<>("language", languageUpper);
        String difficulty = this.ixvoRia.getDifficulty();
        CollectionUtilsKt.checkNotNullExpressionValue(locale, "ENGLISH");
        String difficultyUpper = difficulty.toUpperCase(locale);
        CollectionUtilsKt.checkNotNullExpressionValue(difficultyUpper, "this as java.lang.String).toUpperCase(locale)");
        Pair difficultyPair = new Pair<>("difficulty", difficultyUpper);
        String watchTime = String.valueOf(this.watchTimeSeconds);
        Pair watchTimePair = new Pair<>("watch_time", watchTime);
        String videoLength = String.valueOf(this.durationSeconds);
        Pair videoLengthPair = new Pair<>("video_length", videoLength);
        String includeHeartRate = this.workoutSummary.getAverageHeartRate() > 0 ? "Y" : "N";
        Pair includeHeartRatePair = new Pair<>("include_hr", includeHeartRate);
        String cardio = !cardioConnected ? "N" : "Y";
        Pair cardioPair = new Pair<>("cardio_connected", cardio);
        HashMap params = MapsKt.hashMapOf(titlePair, idPair, instructorPair, languagePair, difficultyPair, watchTimePair, videoLengthPair, includeHeartRatePair, cardioPair);
        String categoryTitle = this.ixvoRia.getCategoryTitle();
        // category_name and product_id are added only when present; a null value leaves the key
        // out rather than sending it empty.
        if (categoryTitle != null) {
            CollectionUtilsKt.checkNotNullExpressionValue(locale, "ENGLISH");
            String categoryUpper = categoryTitle.toUpperCase(locale);
            CollectionUtilsKt.checkNotNullExpressionValue(categoryUpper, "this as java.lang.String).toUpperCase(locale)");
            params.put("category_name", categoryUpper);
        }

        Number id = this.productId;
        if (id != null) {
            params.put("product_id", String.valueOf(id.intValue()));
        }

        // Log the event parameters before sending them.
        Object[] logArgs = new Object[0];
        timber.log.Timber.d(params.toString(), logArgs);
        AnalyticsHelper.INSTANCE.logEvent("coach_viewed", params);
    }

    /**
     * Wraps the shared summary in a navigation event and posts it with publishSticky; both update
     * methods call this last, after the save event.
     */
    public final void publishSummary() {
        NavigateTelsatoWorkoutSummary summaryEvent = new NavigateTelsatoWorkoutSummary(this.workoutSummary);
        this.eventBus.publishSticky(new Event(summaryEvent));
    }

    /**
     * Final update when playback ends. With a stream, it copies elapsed seconds, calories and
     * distance into the summary and marks cardio as connected; with a null stream the summary
     * keeps its current values. Order matters: analytics reads the filled summary, then the save
     * event goes out, then the navigation event.
     */
    public final void updateFromStream() {
        TelsatoWorkoutSummary summary = this.workoutSummary;
        WorkoutStream stream = this.workoutStream;
        double distance;
        if (stream != null) {
            // The int casts truncate fractional seconds and calories, e.g. 125.9 becomes 125.
            summary.setDuration((int) stream.getWorkoutElapseSeconds());
            summary.setCalories((int) stream.getAccumulatedCalories());
            int mode = this.distanceMode;
            // Modes 1 and 2 scale by ten, e.g. a reading of 12.5 is stored as 125.0; mode 0 or any
            // other value keeps 12.5.
            if (mode != 2 && mode != 1) {
                distance = stream.getAccumulatedDistance();
            } else {
                distance = stream.getAccumulatedDistance() * 10.0;
            }

            summary.setDistanceMeter(distance);
            summary.setCardioConnected(true);
            EquipmentCatalog catalog = EquipmentCatalog.INSTANCE;
            // Floors are set only when the product's catalog entry is a climber type; otherwise
            // the summary keeps its previous floors value.
            if (catalog.isClimberType(catalog.equipmentIndex(ValueUtilsKt.intOrDefault(this.productId, 0, 1)))) {
                // Floors are the climbed distance divided by 17, e.g. 34 gives 2.0.
                summary.setFloorsClimbed(stream.getAccumulatedDistanceClimbed() / 17.0);
            }
        }

        // Reports cardio_connected as Y only when a stream was present.
        this.trackVideoViewed(stream != null);
        SaveCoachWorkoutResult workoutResult = new SaveCoachWorkoutResult(this.workoutSummary);
        this.eventBus.publish(new Event(workoutResult));
        this.publishSummary();
    }

    /**
     * Final update from a distance worked out outside this class. It stores the distance, calories
     * taken from the calories field and, when both distance and the summary's duration are
     * positive, an average pace string. A zero distance or duration leaves the pace unchanged and
     * avoids dividing by zero.
     */
    public final void updateDistance(double distance) {
        TelsatoWorkoutSummary summary = this.workoutSummary;
        summary.setDistanceMeter(distance);
        summary.setCalories(ErrorMapper.toInt(this.calories));
        if (distance > 0.0D && summary.getDuration() > 0) {
            // Seconds per meter times 1000 gives seconds per 1000 meters, e.g. a duration of 1500
            // over a distance of 5000 gives 0.3, then 300.
            double secondsPerMeter = (double) summary.getDuration() / distance;
            int paceSeconds = ErrorMapper.toInt(secondsPerMeter * 1000);
            // 300 seconds splits into 5 minutes and 0 seconds; seconds below 10 get a leading
            // zero, giving "5:00" rather than "5:0".
            int minutes = paceSeconds / 60;
            int seconds = paceSeconds % 60;
            String prefix = minutes + ":";
            String paddedPrefix = seconds < 10 ? (prefix + "0") : prefix;
            StringBuilder builder = new StringBuilder();
            builder.append(paddedPrefix);
            builder.append(seconds);
            String pace = builder.toString();
            CollectionUtilsKt.checkNotNullExpressionValue(pace, "convertSecondsToPaceStri\u2026ToInt()\n                )");
            summary.setAveragePace(pace);
        }
        // Uses the same save-then-navigate order as updateFromStream, but sends no analytics
        // event.
        SaveCoachWorkoutResult workoutResult = new SaveCoachWorkoutResult(this.workoutSummary);
        this.eventBus.publish(new Event(workoutResult));
        this.publishSummary();
    }

}
