/*
 * One class implements many single-method callback interfaces. Each static instance carries a
 * kind, and the methods that serve several roles switch on it while the rest ignore it. These
 * roles fold workout results into a weekly goal, log outcomes through Timber, wrap values in
 * Result objects, query a SQLite event store, feed Firestore activities into an emitter and
 * rebuild objects from a Bundle. An instance gives its intended behaviour only through the method
 * matching its name. Calling any other switching method on it lands in that method's default
 * branch.
 */
package app.tasks2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import analytics.CoachedWorkoutBindingBase;
import analytics.IntTriple;
import analytics.RangeConfig;
import analytics.Timeline;
import analytics.VideoPlayer;

import app.equipment.EquipmentCatalog;
import app.remote.ActivityCollections;
import app.remote.FirestoreResultMapper;
import app.util.ValueUtilsKt;

import codecs.CodecScorer;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.lf.lfvtandroid.data.model.Connect;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.weeklygoal.CRUWeeklyGoalFragment;
import com.lf.lfvtandroid.utils.Result;

import common.Empty;

import cursors.CursorReaders;

import events.ValueChangedListener;

import eventstore.EventStore;
import eventstore.StoreFunction;

import functions.PairFunction;
import functions.ValueConsumer;
import functions.ValueFunction;

import timber.log.Timber;

import metadata.Id3FrameFilter;

import playback.Consumer;
import playback.ListenerEvent;

import rxtasks.ErrorMapper;

import streams.Emitter;

import transport.Encoding;
import transport.ScheduleCallback;

import widgets.ItemTextCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Shared callback implementations; {@link #kind} selects the behaviour of each switching method. */
public final class WorkoutCallbacks implements FeatureManager.Callback, ScheduleCallback, StoreFunction,
        Bundleable.Creator, ListenerEvent, Consumer, CodecScorer, Id3FrameFilter,
        LibraryVersionComponent.VersionExtractor, io.reactivex.rxjava3.core.a_2, ValueFunction, ValueConsumer,
        PairFunction, ItemTextCallback {

    /**
     * Kinds are not contiguous: 5, 8 and 21 have no shared instance, so fromBundle's case 5 is
     * only reached through an instance built with new.
     */
    public static final WorkoutCallbacks onStartSuccess = new WorkoutCallbacks(0);
    public static final WorkoutCallbacks onInstrumentStart = new WorkoutCallbacks(1);
    public static final WorkoutCallbacks noOpScheduleCallback = new WorkoutCallbacks(2);
    public static final WorkoutCallbacks queryTransportContexts = new WorkoutCallbacks(3);
    public static final WorkoutCallbacks cursorHasNext = new WorkoutCallbacks(4);
    public static final WorkoutCallbacks timelineCreator = new WorkoutCallbacks(6);
    public static final WorkoutCallbacks fromBundleVideo = new WorkoutCallbacks(7);
    public static final WorkoutCallbacks valueChangedAccept = new WorkoutCallbacks(9);
    public static final WorkoutCallbacks googleCodecScore = new WorkoutCallbacks(10);
    public static final WorkoutCallbacks noFramesFilter = new WorkoutCallbacks(11);
    public static final WorkoutCallbacks versionExtractor = new WorkoutCallbacks(12);
    public static final WorkoutCallbacks activitiesSubscriber = new WorkoutCallbacks(13);
    public static final WorkoutCallbacks zipResults = new WorkoutCallbacks(14);
    public static final WorkoutCallbacks resultToSuccess = new WorkoutCallbacks(15);
    public static final WorkoutCallbacks resultToKotlin = new WorkoutCallbacks(16);
    public static final WorkoutCallbacks noDataError = new WorkoutCallbacks(17);
    public static final WorkoutCallbacks cardioSummarySaved = new WorkoutCallbacks(18);
    public static final WorkoutCallbacks gpsDeleteError = new WorkoutCallbacks(19);
    public static final WorkoutCallbacks gpsSaved = new WorkoutCallbacks(20);
    public static final WorkoutCallbacks errorMessageLogger = new WorkoutCallbacks(22);
    public static final WorkoutCallbacks kotlinResultLogged = new WorkoutCallbacks(23);
    public static final WorkoutCallbacks failureLogger = new WorkoutCallbacks(24);

    /**
     * Only onCompleted, apply, accept and fromBundle read this. The other methods behave the same
     * for every instance.
     */
    public final int kind;

    public WorkoutCallbacks(int k) { this.kind = k; }

    /** Fills the goal's actual calories, time and distance from the workout list. */
    @Override public Object combine(Object first, Object second) {
        // Both arguments must be Result objects or the casts throw. The goal is updated in place
        // and goalResult itself is returned.
        Result goalResult = (Result) first;
        Result workoutsResult = (Result) second;
        WeeklyGoal calorieGoal = (WeeklyGoal) goalResult.data;
        // All three blocks read the same goal object, so a null goal skips every block and the
        // result passes through unchanged.
        if (calorieGoal != null) {
            List<WorkoutResult> workouts = (List<WorkoutResult>) workoutsResult.data;
            // A null workout list leaves the total at 0, so the goal's actual is still overwritten
            // with 0.
            int calories = 0;
            if (workouts != null) {
                for (WorkoutResult workout : workouts) {
                    // The trailing 1 makes the call fall back to the given default for null values.
                    calories += ValueUtilsKt.intOrDefault(workout.getCalories(), 0, 1);
                }
            }
            calorieGoal.setCalorieActual(calories);
        }
        WeeklyGoal timeGoal = (WeeklyGoal) goalResult.data;
        if (timeGoal != null) {
            List<WorkoutResult> workouts = (List<WorkoutResult>) workoutsResult.data;
            int time = 0;
            if (workouts != null) {
                for (WorkoutResult workout : workouts) {
                    // Each duration is truncated before it is added, so durations 1.6 and 2.7 give
                    // a total of 3, not 4.
                    time += (int) ValueUtilsKt.doubleOrDefault(workout.getDuration(), 0.0, 1);
                }
            }
            timeGoal.setTimeActual(time);
        }
        WeeklyGoal distanceGoal = (WeeklyGoal) goalResult.data;
        if (distanceGoal != null) {
            List<WorkoutResult> workouts = (List<WorkoutResult>) workoutsResult.data;
            float distance = 0.0F;
            if (workouts != null) {
                ArrayList<WorkoutResult> counted = new ArrayList<>();
                for (WorkoutResult workout : workouts) {
                    // Workouts whose activity is listed as non-distance and coach power-mill
                    // workouts are left out. For example, a counted workout of 2.5 plus a
                    // power-mill workout of 1.0 gives a total of 2.5.
                    if (!EquipmentCatalog.INSTANCE.isNonDistanceActivity(workout.getActivityId()) && !workout.isCoachPowerMill()) {
                        counted.add(workout);
                    }
                }
                for (WorkoutResult workout : counted) {
                    // Each double distance is narrowed to float before it is added.
                    distance += (float) ValueUtilsKt.doubleOrDefault(workout.getDistance(), 0.0, 1);
                }
            }
            distanceGoal.setDistanceActual(distance);
        }
        return goalResult;
    }

    @Override public void onCompleted(boolean b) {
        switch (kind) {
            // Kind 0 forwards to the app-events start success step. Every other kind, including
            // onInstrumentStart's 1, goes to the instrument manager's start step.
            case 0: AppEventsManager$start$1.onSuccess$lambda_3(b); break;
            default: InstrumentManager.start$lambda_0(b); break;
        }
    }
    /**
     * Ignores both the exception and kind.
     */
    @Override public void onSchedule(Exception e) { }

    @Override public Object apply(Object v) {
        switch (kind) {
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) v;
                // Reading the field makes sure the store class is loaded.
                Encoding encoding = EventStore.ENCODING;
                // The join keeps only transport contexts that have at least one stored event, and
                // DISTINCT lists each context once even when it has many events. The empty
                // argument array matches the query's lack of placeholders.
                return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), CursorReaders.transportContexts);
            }
            case 4:
                // Advances the cursor and reports whether a row was there, so repeated calls step
                // through the rows until this returns false.
                return ((Cursor) v).moveToNext();
            case 15:
                return Result.success((String) v);
            case 16:
                // Ignores its argument and returns a Kotlin Result wrapping true.
                return new kotlin.Result<>(Boolean.TRUE);
            // Every other kind, including zipResults' 14, logs "zip" and returns the Empty
            // singleton, discarding the input.
            default:
                Timber.d("zip");
                return Empty.INSTANCE;
        }
    }

    @Override public void accept(Object v) {
        switch (kind) {
            case 9: ((ValueChangedListener) v).onValueChanged(); break;
            case 17: Timber.d("no data %s", new Object[]{((Throwable) v).getMessage()}); break;
            // The argument must be a Result whose data is a String, and that string becomes the
            // stored cardio summary document id.
            case 18: Connect.INSTANCE.setCardioSummaryDocumentId((String) ((Result) v).data); break;
            case 19: Timber.d("Error with deleting gps document %s", new Object[]{((Throwable) v).getLocalizedMessage()}); break;
            case 20: Timber.d("saveGpsTrackingDocument successfully"); break;
            case 23: Timber.d("Success updated intensity to fitness app", new Object[0]); break;
            // The remaining kinds, among them the shared 22 and 24, treat the argument as a
            // Throwable and log its localized message. An empty string is used when the message is
            // null.
            default: {
                String localizedMessage = ((Throwable) v).getLocalizedMessage();
                Timber.d(localizedMessage == null ? "" : localizedMessage, new Object[0]);
                break;
            }
        }
    }

    @Override public void d(Emitter emitter) {
        // The success listener and ErrorMapper.bind share the same emitter, so results and
        // failures of this one Firestore get both reach the subscriber. This method ignores kind.
        Task<QuerySnapshot> task = ActivityCollections.activitiesCollection.get().addOnSuccessListener(new FirestoreResultMapper(emitter, 0));
        ErrorMapper.bind(task, emitter);
    }

    @Override public String extract(Object o) { return FirebaseCommonRegistrar.b((Context) o); }
    /**
     * Returns 1 for codec names starting with OMX.google and 0 otherwise. For example,
     * OMX.google.h264.decoder gives 1 and c2.android.avc.decoder gives 0.
     */
    @Override public int isGoogleOmxCodec(Object o) { MediaCodecInfo codecInfo = (MediaCodecInfo) o; Pattern p = MediaCodecUtil.a; return codecInfo.name.startsWith("OMX.google") ? 1 : 0; }
    @Override public void onItemText(Object o, int position, String text) { int v = CRUWeeklyGoalFragment.DEFAULT_VALUE; }
    @Override public boolean shouldSkip(int version, int first, int second, int third, int fourth) { Id3FrameFilter id3 = com.google.android.exoplayer2.metadata.id3.a_2.b_4; return false; }
    /**
     * The argument must be a VideoPlayer.Listener, which is told that the first frame was
     * rendered.
     */
    @Override public void invoke(Object o) { ((VideoPlayer.Listener) o).onRenderedFirstFrame(); }
    @Override public Bundleable fromBundle(Bundle b) {
        switch (kind) {
            case 5:
                // A missing key reads as 0 for each of the three ints.
                return new IntTriple(b.getInt(IntTriple.keyForField(0), 0), b.getInt(IntTriple.keyForField(1), 0), b.getInt(IntTriple.keyForField(2), 0));
            case 7: {
                // Reading the field makes sure the class is loaded.
                Object defaults = RangeConfig.DEFAULT;
                // A missing long reads as -9223372036854775807, which is Long.MIN_VALUE plus one.
                // A missing float reads as -3.4028235E38, which is the negative of
                // Float.MAX_VALUE.
                return new RangeConfig(b.getLong(RangeConfig.keyForField(0), -9223372036854775807L), b.getLong(RangeConfig.keyForField(1), -9223372036854775807L), b.getLong(RangeConfig.keyForField(2), -9223372036854775807L), b.getFloat(RangeConfig.keyForField(3), -3.4028235E38f), b.getFloat(RangeConfig.keyForField(4), -3.4028235E38f));
            }
            default:
                // Every kind other than 5 and 7, including timelineCreator's 6, lands here and
                // rebuilds the object from window and period lists.
                ImmutableList windows = Timeline.listFromBundle(Timeline.Window.CREATOR, com.bumptech.glide.e_2.d(b, Timeline.keyForField(0)));
                ImmutableList periods = Timeline.listFromBundle(Timeline.Period.CREATOR, com.bumptech.glide.e_2.d(b, Timeline.keyForField(1)));
                int[] shuffledOrder = b.getIntArray(Timeline.keyForField(2));
                // Without a stored order, the array takes its length from the window list and is
                // filled with 0, 1, …, n-1, so three entries give [0, 1, 2].
                if (shuffledOrder == null) {
                    shuffledOrder = new int[((RegularImmutableList) windows).d];
                    for (int i = 0; i < shuffledOrder.length; i++) {
                        shuffledOrder[i] = i;
                    }
                }
                return new CoachedWorkoutBindingBase(windows, periods, shuffledOrder);
        }
    }
}
