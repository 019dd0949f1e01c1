/*
 * Turns one ElroZoDetail into LiveData for a workout detail screen: preset summary items, an
 * equipment icon, the workout name and the date. The constructor fills all of these at once
 * through populateSummary. When the detail carries a non-empty guid, it then starts a lookup of
 * the stored workout result. That lookup runs on the IO scheduler, is mapped to a Result and is
 * delivered on the main thread to a HistoryResultConsumer bound to this view model. Its
 * subscription is kept in the inherited disposables container.
 */
package elrozo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import app.callbacks.HistoryResultConsumer;
import app.equipment.EquipmentCatalog;
import app.equipment.UnitPreferences;
import app.preset.items.PresetItems;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.GuidLookupOnSubscribe;
import app.remote.WorkoutResultsRepository;
import app.schedulers.AndroidSchedulers;
import app.util.ValueUtilsKt;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.history.WorkoutSummaryHelperModel;
import com.lf.lfvtandroid.data.model.presets.PresetsItem;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper;

import disposable.DataSubject;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import mapping.ResultFallbacks;
import mapping.ResultMappers;

import reactive.Observable;

import schedulers.Schedulers;

public final class ElroZoDetailViewModel extends BaseViewModel {
    /**
     * Each read-only LiveData field is the same object as its MutableLiveData partner, so only
     * this class writes values while observers read them. activityId carries the equipment icon
     * from populateSummary rather than the raw activity id.
     */
    public final LiveData activityId;
    public final MutableLiveData activityIdData;
    public ElroZoDetail elroZoDetail;
    public final LiveData presets;
    public final MutableLiveData presetsData;
    public final LiveData workoutDate;
    public final MutableLiveData workoutDateData;
    public final LiveData workoutName;
    public final MutableLiveData workoutNameData;

    public ElroZoDetailViewModel(Application application, ElroZoDetail elroZoDetail) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(elroZoDetail, "elroZoDetail");
        this.elroZoDetail = elroZoDetail;
        // Presets start as an empty list so observers get a value even when the detail has no
        // summary; the other three start unset.
        this.presetsData = new MutableLiveData(EmptyList.INSTANCE);
        this.presets = this.presetsData;
        this.activityIdData = new MutableLiveData();
        this.activityId = this.activityIdData;
        this.workoutNameData = new MutableLiveData();
        this.workoutName = this.workoutNameData;
        this.workoutDateData = new MutableLiveData();
        this.workoutDate = this.workoutDateData;
        // Runs before the remote lookup so local data is shown while loading. getGuid must not
        // return null, because its length is read next.
        populateSummary(elroZoDetail);
        boolean hasGuid = elroZoDetail.getGuid().length() > 0;
        if (hasGuid) {
            setLoadingState(true);
            String guid = elroZoDetail.getGuid();
            DataSubject compositeDisposable = this.disposables;
            CollectionUtilsKt.checkNotNullParameter(guid, "guid");
            String userId = FirebaseDataSource.getInstance().getUserId();
            Observable result;
            // With no signed-in user no lookup is attempted; a single error Result is emitted
            // instead and reaches the same main-thread consumer.
            if (userId == null) {
                Result notAuthenticated = Result.error("Not authenticated", "FirebaseNotAuthenticated");
                result = new ObservableJust(notAuthenticated);
            } else {
                WorkoutResultsRepository repository = WorkoutResultsRepository.INSTANCE;
                GuidLookupOnSubscribe lookup = new GuidLookupOnSubscribe(userId, guid, repository, 0);
                // The lookup is subscribed on the IO scheduler and each emitted value is converted
                // by ResultMappers.TO_RESULT; the next line wraps that stream together with
                // ResultFallbacks.ON_ERROR.
                Observable workoutResult = new ObservableCreate(lookup).subscribeOn(Schedulers.IO).map(ResultMappers.TO_RESULT);
                result = new io.reactivex.rxjava3.internal.operators.observable.f_2(workoutResult, ResultFallbacks.ON_ERROR);
            }
            // observeOn moves delivery to the Android main thread, where LiveData.setValue, as
            // used in this class, must be called.
            compositeDisposable.add(result.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HistoryResultConsumer(this), Functions.d, Functions.EMPTY_ACTION));
        }

    }

    /**
     * Presets are replaced only when the detail has a summary model; otherwise they keep their
     * previous value, which is the empty list on the first call. Icon, name and date are set in
     * every case. Units are read once and used by the distance item and the general summary
     * builder.
     */
    public final void populateSummary(ElroZoDetail elroZoDetail) {
        WorkoutSummaryHelperModel workoutSummaryHelperModel;
        List<PresetsItem> list;
        Exerciser.Units units = UnitPreferences.getUnits();
        if (elroZoDetail.getWorkoutSummaryHelperModel() != null) {
            // Manual cardio entries build their items here according to the kind of equipment; all
            // other workouts go to WorkoutSummaryHelper.buildSummaryItems.
            if (elroZoDetail.isCardioManual()) {
                MutableLiveData presetsValue = this.presetsData;
                int activityID = this.elroZoDetail.getActivityID();
                WorkoutSummaryHelperModel summary = this.elroZoDetail.getWorkoutSummaryHelperModel();
                CollectionUtilsKt.checkNotNull(summary);
                CollectionUtilsKt.checkNotNullParameter(summary, "result");
                EquipmentCatalog catalog = EquipmentCatalog.INSTANCE;
                Map equipmentTypes = EquipmentCatalog.equipmentTypeMap;
                // Yields null for activity ids the map doesn't list, which falls through to the
                // climber or default branch.
                Integer equipmentType = (Integer) ((LinkedHashMap)equipmentTypes).get(activityID);
                // activities mapped to equipment type 1015 use the level summary
                if (equipmentType != null && equipmentType == 1015) {
                    list = WorkoutSummaryHelper.buildLevelItems(summary);
                } else if (catalog.isClimberType(activityID)) {
                    // floors derived from the climbed distance
                    double floors = ValueUtilsKt.doubleOrDefault(summary.getDistanceClimbed(), 0.0, 1) / 17.0;
                    // The int cast truncates toward zero: 170 climbed gives 10.0 floors, and 169
                    // gives 9.94, shown as 9. The raw climbed value is shown as steps.
                    list = CollectionUtilsKt.arrayListOf(new PresetsItem[]{PresetItems.createTimeItem(summary.getTime()), PresetItems.createFloorsItem(Integer.valueOf((int) floors)), PresetItems.createStepsItem(summary.getDistanceClimbed()), PresetItems.createCaloriesItem(summary.getCalorie())});
                } else {
                    // Every other manual activity shows time, distance in the user's units, and
                    // calories.
                    list = CollectionUtilsKt.arrayListOf(new PresetsItem[]{PresetItems.createTimeItem(summary.getTime()), PresetItems.createDistanceItem(summary.getDistance(), units), PresetItems.createCaloriesItem(summary.getCalorie())});
                }

                presetsValue.setValue(list);
            } else {
                MutableLiveData presetsValue = this.presetsData;
                int activityID = this.elroZoDetail.getActivityID();
                workoutSummaryHelperModel = this.elroZoDetail.getWorkoutSummaryHelperModel();
                CollectionUtilsKt.checkNotNull(workoutSummaryHelperModel);
                presetsValue.setValue(WorkoutSummaryHelper.buildSummaryItems(activityID, units, workoutSummaryHelperModel));
            }
        }

        this.activityIdData.setValue(EquipmentCatalog.INSTANCE.getEquipmentIcon(elroZoDetail.getActivityID()));
        this.workoutNameData.setValue(elroZoDetail.getWorkoutName());
        this.workoutDateData.setValue(elroZoDetail.getWorkoutDate());
    }
}
