/*
 * Serves two roles chosen by kind: as an RxJava source it starts Firestore reads for a user, and
 * as a Mapper it logs a strength-save analytics event and wraps the input in a success Result. In
 * d, kind 0 fetches recent exercises once and kind 1 listens for the newest result of one
 * activity. Any other kind in d listens for the latest results up to a limit. In apply, kind 3
 * logs workout_strength_saved and every other kind logs log_strength_saved.
 */
package app.remote;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.utils.Result;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import java.util.Locale;
import java.util.Map;

import analyticsevents.LocaleUtils;
import app.ble.characteristics.CollectionUtilsKt;
import support.CommonUtils;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Pair;
import app.locale.EnglishLabels;
import androidx.arch.core.util.Function;

public final class WorkoutQueryActions implements io.reactivex.rxjava3.core.a_2, Mapper {
    public final int kind;
    public final int value;
    public final String name;

    /**
     * The two constructors differ only in argument order; each branch reads value as an activity
     * ID, result limit or activity type, and name as a user ID, workout name or log name.
     */
    public WorkoutQueryActions(int value, String name, int kind) {
        this.kind = kind;
        this.value = value;
        this.name = name;
    }

    public WorkoutQueryActions(String name, int value, int kind) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    @Override // io.reactivex.rxjava3.core.a_2
    public final void d(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                String userId = this.name;
                int activityId = this.value;
                CollectionUtilsKt.checkNotNullParameter(userId, "$userId");
                // A one-time read of at most 12 exercises for this activity, newest updatedAt
                // first.
                Task<QuerySnapshot> task = ExercisesRepository.INSTANCE.exercisesCollection(userId).whereEqualTo("activityId", Integer.valueOf(activityId)).orderBy("updatedAt", Query.Direction.DESCENDING).limit(12L).get();
                CollectionUtilsKt.checkNotNullExpressionValue(task, "getUserExercisesCollecti\u20262)\n                .get()");
                // FirestoreResultMapper kind 3 turns the snapshot into a success Result of preset
                // details, and failures go to FailureListener. Cancellation goes to
                // CanceledLogListener, which is not given the emitter.
                task.addOnSuccessListener(new FirestoreResultMapper(emitter, 3)).addOnFailureListener(new FailureListener(emitter, 0)).addOnCanceledListener(CanceledLogListener.INSTANCE);
                return;
            case 1:
                String userId2 = this.name;
                int activityId2 = this.value;
                WorkoutResultsRepository workoutResultsRepository = WorkoutResultsRepository.instance;
                CollectionUtilsKt.checkNotNullParameter(userId2, "$userId");
                WorkoutResultsRepository workoutResultsRepository2 = WorkoutResultsRepository.instance;
                // Descending date with limit(1) keeps only the most recent result for this
                // activity.
                Query query = workoutResultsRepository2.getResultsCollection(userId2).whereEqualTo("activityId", Integer.valueOf(activityId2)).orderBy(WorkoutResult.Keys.date.name(), Query.Direction.DESCENDING).limit(1L);
                CollectionUtilsKt.checkNotNullExpressionValue(query, "getUserResultsCollection\u2026                .limit(1)");
                // A live listener instead of a get, so QueryResultListenerAlt runs again with the
                // emitter each time that newest result changes; the registration is stored on the
                // repository below.
                ListenerRegistration addSnapshotListener = query.addSnapshotListener(new QueryResultListenerAlt(emitter, 0));
                CollectionUtilsKt.checkNotNullExpressionValue(addSnapshotListener, "query.addSnapshotListene\u2026          )\n            }");
                workoutResultsRepository2.addRegistration(addSnapshotListener);
                return;
            default:
                String userId3 = this.name;
                int resultLimit = this.value;
                WorkoutResultsRepository workoutResultsRepository3 = WorkoutResultsRepository.instance;
                CollectionUtilsKt.checkNotNullParameter(userId3, "$userId");
                WorkoutResultsRepository workoutResultsRepository4 = WorkoutResultsRepository.instance;
                // value here is the number of newest results to watch and must be positive, as
                // Firestore's limit requires.
                ListenerRegistration addSnapshotListener2 = workoutResultsRepository4.getResultsCollection(userId3).orderBy(WorkoutResult.Keys.date.name(), Query.Direction.DESCENDING).limit(resultLimit).addSnapshotListener(new FirestoreEventListener(emitter, 1));
                CollectionUtilsKt.checkNotNullExpressionValue(addSnapshotListener2, "getUserResultsCollection\u2026sults))\n                }");
                workoutResultsRepository4.addRegistration(addSnapshotListener2);
                return;
        }
    }

    @Override
    public final Object apply(Object input) {
        // apply only singles out kind 3; every other kind, including 0 to 2 used by d, takes the
        // log_strength_saved path.
        switch (this.kind) {
            case 3:
                int activityType = this.value;
                String workoutName = this.name;
                Boolean saved = (Boolean) input;
                CollectionUtilsKt.checkNotNullParameter(workoutName, "$workoutName");
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // For activity type 10000 the event also carries custom_name, the workout name
                // upper-cased in the English locale; other types send only activity_name, the
                // type's English label.
                Map params = activityType == 10000 ? kotlin.collections.MapsKt.mapOf(new Pair("activity_name", EnglishLabels.INSTANCE.getActivityName(activityType)), new Pair("custom_name", LocaleUtils.toUpperCase(Locale.ENGLISH, "ENGLISH", workoutName, Locale.ENGLISH, "this as java.lang.String).toUpperCase(locale)"))) : CommonUtils.pairToMap(new Pair("activity_name", EnglishLabels.INSTANCE.getActivityName(activityType)));
                analyticsHelper.logEvent("workout_strength_saved", params);
                // After the event is logged, the Boolean input is passed through unchanged inside
                // a success Result.
                return Result.success(saved);
            default:
                // Same logging as kind 3 under a different event name, and the input is a String
                // rather than a Boolean.
                int activityType2 = this.value;
                String logName = this.name;
                String savedValue = (String) input;
                CollectionUtilsKt.checkNotNullParameter(logName, "$name");
                AnalyticsHelper analyticsHelper2 = AnalyticsHelper.INSTANCE;
                Map params2 = activityType2 == 10000 ? kotlin.collections.MapsKt.mapOf(new Pair("activity_name", EnglishLabels.INSTANCE.getActivityName(activityType2)), new Pair("custom_name", LocaleUtils.toUpperCase(Locale.ENGLISH, "ENGLISH", logName, Locale.ENGLISH, "this as java.lang.String).toUpperCase(locale)"))) : CommonUtils.pairToMap(new Pair("activity_name", EnglishLabels.INSTANCE.getActivityName(activityType2)));
                analyticsHelper2.logEvent("log_strength_saved", params2);
                return Result.success(savedValue);
        }
    }
}
