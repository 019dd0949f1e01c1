/*
 * Loads a signed-in user's past workout results for one custom activity and turns a chosen result
 * into a navigation event. The constructor starts loadWorkouts at once. That method builds a
 * Firestore query from the user id, the activity's workout type titles and a limit of 10, runs it
 * on the io scheduler and delivers its output to handlers on the Android main thread. openLog
 * first emits a dismiss event, then posts a cardio or a strength log event through messageState,
 * chosen by whether the activity is custom cardio.
 */
package customactivity;

import android.app.Application;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.lf.lfvtandroid.data.model.ActivityType;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import com.lf.lfvtandroid.utils.Result;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.Event;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.FirestoreResultsQuery;
import app.remote.WorkoutResultsRepository;
import app.callbacks3.DispatchCallback;
import app.workout.presets.ActionDispatcher;
import reactive.DataSubject;

public final class CustomActivityViewModel extends BaseViewModel {

    @NotNull
    public final LocalActivity activity;

    /**
     * Passed as the first argument of each FirestoreResultsQuery; nothing in this class assigns
     * it, so it stays null unless it is set from outside.
     */
    public DocumentSnapshot lastSnapshot;

    @NotNull
    public final MutableLiveData errorMessage;

    /**
     * Starts as an empty list; results exposes this same object through the read-only LiveData
     * type.
     */
    @NotNull
    public final MutableLiveData mutableResults;
    public final LiveData results;

    public CustomActivityViewModel(@NotNull Application application, @NotNull LocalActivity activity) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(activity, "activity");
        // activity must be assigned before loadWorkouts runs below, since that method reads it to
        // pick the type titles.
        this.activity = activity;
        this.errorMessage = new MutableLiveData("");
        this.mutableResults = new MutableLiveData(EmptyList.INSTANCE);
        this.results = mutableResults;
        loadWorkouts();
    }

    public final void openLog(@NotNull WorkoutResult result) {
        emitDismissEvent();
        // A cardio activity puts the result straight into the cardio event; any other activity is
        // wrapped with its result in a LogCustomActivity flow for the strength log.
        NavigationEvent navigationEvent = activity.isCustomCardio()
                ? new NavigateToCustomCardioManualLog(result)
                : new NavigateToCustomStrengthManualLog(new StrengthPresetFlow.LogCustomActivity(activity, result));
        messageState.setValue(new Event(navigationEvent));
    }

    public final void loadWorkouts() {
        // Loading is switched on before either branch, including the unauthenticated one.
        setLoadingState(true);
        DataSubject dataSubject = disposables;

        LocalActivity localActivity = activity;
        DocumentSnapshot documentSnapshot = lastSnapshot;
        CollectionUtilsKt.checkNotNullParameter(localActivity, "activity");
        String userId = FirebaseDataSource.getInstance().getUserId();

        io.reactivex.rxjava3.core.Observable observable;
        // Without a signed-in user no query is built; an error Result carrying a reason and a code
        // string takes its place.
        if (userId == null) {
            Result result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
            observable = new io.reactivex.rxjava3.internal.operators.observable.b_2(result);
        } else {
            // A cardio activity matches one type title, CARDIO_MANUAL; every other activity
            // matches both STRENGTH_MANUAL and STRENGTH_MACHINE.
            List strings = localActivity.isCustomCardio() ? CollectionUtilsKt.listOfSingle(ActivityType.CARDIO_MANUAL.getTitle()) : CollectionUtilsKt.listOfAll(new String[]{ActivityType.STRENGTH_MANUAL.getTitle(), ActivityType.STRENGTH_MACHINE.getTitle()});

            CollectionUtilsKt.checkNotNullParameter(userId, "userId");
            CollectionUtilsKt.checkNotNullParameter(strings, "activityType");
            WorkoutResultsRepository resultsRepository = WorkoutResultsRepository.instance;
            Objects.requireNonNull(resultsRepository);
            CollectionUtilsKt.checkNotNullParameter(userId, "userId");
            CollectionUtilsKt.checkNotNullParameter(strings, "activityType");
            FirestoreResultsQuery firestoreResultsQuery = new FirestoreResultsQuery(documentSnapshot, userId, strings, 10L, resultsRepository);

            observable = new ObservableCreate(firestoreResultsQuery).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).e(DispatchCallback.MODE_14);
        }
        // Both branches are observed on the Android main thread, so the two handlers run there.
        // The subscription is added to disposables.
        dataSubject.add(observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).g(new ActionDispatcher(this), new f0_2(this)));
    }
}
