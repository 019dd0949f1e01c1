package weeklygoal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import analyticsevents.QueryTask;
import app.schedulers.AndroidSchedulers;
import app.callbacks3.DispatchingCallback;
import app.callbacks3.MultiCallback;
import disposables.DataSubject;
import app.ble.characteristics.CollectionUtilsKt;
import app.workout.presets.ActionDispatcher;
import queries.ResultsQueryTask;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.SharedRegistrations;
import app.remote.WorkoutResultsRepository;
import rx.Observable;
import schedulers.Schedulers;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.utils.Result;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

/**
 * Holds weekly-goal screen state in LiveData and loads goals as soon as it is constructed.
 * loadGoals clears the list or widens the query limit, then builds a source. With no signed-in
 * user the source emits an error Result coded "FirebaseNotAuthenticated". Otherwise it combines a
 * goal query and a workout-results query, each subscribed on the IO scheduler. Results arrive on
 * the main thread at an ActionDispatcher holding this view model. Each subscription is added to
 * compositeDisposable, and onCleared disposes it.
 */
public final class WeeklyGoalViewModel extends ViewModel {
    public final DataSubject compositeDisposable = new DataSubject(0);
    public MutableLiveData goals = new MutableLiveData<>();
    public final MutableLiveData history = new MutableLiveData<>();
    public final MutableLiveData isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData isRefreshing = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData selectedGoal = new MutableLiveData<>();
    /**
     * Passed as the goal query's limit. It starts at 20 and only grows, since a reload without
     * loadMore leaves it unchanged.
     */
    public long windowDays = 20;

    public WeeklyGoalViewModel() {
        // The first load passes false, so it starts from an empty list with the current limit.
        loadGoals(false);
    }

    // Reloads the goals; when more are requested for a non-empty list the query limit grows by 20
    public final void loadGoals(boolean loadMore) {
        Date time = Calendar.getInstance().getTime();
        Collection collection = (Collection) this.goals.getValue();
        boolean authenticated = true;
        // Growing needs both a non-empty list and loadMore. For example, a second call with
        // loadMore and three loaded goals keeps the list and moves the limit from 20 to 40.
        if ((collection == null || collection.isEmpty()) || !loadMore) {
            this.goals.setValue(new ArrayList<>());
        } else {
            this.windowDays += 20;
        }
        Calendar instance = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the start is today's date and time moved to 1970, not the
        // first day of that year.
        instance.set(1, 1970);
        DataSubject dataSubject = this.compositeDisposable;
        Date from = instance.getTime();
        CollectionUtilsKt.checkNotNullExpressionValue(from, "from.time");
        CollectionUtilsKt.checkNotNullExpressionValue(time, "to");
        long limit = this.windowDays;
        CollectionUtilsKt.checkNotNullParameter(from, "from");
        CollectionUtilsKt.checkNotNullParameter(time, "to");
        String userId = FirebaseDataSource.getInstance().getUserId();
        // A null user id means not signed in, and no query is made.
        if (userId == null) {
            authenticated = false;
        }
        Observable source = null;
        if (!authenticated) {
            // Uses the same error code that the history observer's default branch checks before
            // showing its dialog.
            source = new io.reactivex.rxjava3.internal.operators.observable.b_2(Result.error("Not authenticated", "FirebaseNotAuthenticated"));
        } else {
            Timestamp fromTimestamp = new Timestamp(from);
            Timestamp toTimestamp = new Timestamp(time);
            CollectionUtilsKt.checkNotNullParameter(userId, "userId");
            CollectionUtilsKt.checkNotNullParameter(fromTimestamp, "from");
            CollectionUtilsKt.checkNotNullParameter(toTimestamp, "to");
            Objects.requireNonNull(SharedRegistrations.INSTANCE);
            CollectionUtilsKt.checkNotNullParameter(userId, "userId");
            CollectionUtilsKt.checkNotNullParameter(fromTimestamp, "from");
            CollectionUtilsKt.checkNotNullParameter(toTimestamp, "to");
            // The goal query takes Timestamp bounds plus the limit, while the results query below
            // takes the Date bounds and null.
            Observable goalsSource = new ObservableCreate(new QueryTask(userId, fromTimestamp, toTimestamp, limit)).subscribeOn(Schedulers.IO);
            CollectionUtilsKt.checkNotNullParameter(userId, "userId");
            CollectionUtilsKt.checkNotNullParameter(from, "from");
            CollectionUtilsKt.checkNotNullParameter(time, "to");
            Objects.requireNonNull(WorkoutResultsRepository.INSTANCE);
            CollectionUtilsKt.checkNotNullParameter(userId, "userId");
            CollectionUtilsKt.checkNotNullParameter(from, "from");
            CollectionUtilsKt.checkNotNullParameter(time, "to");
            source = Observable.combine(goalsSource, new ObservableCreate(new ResultsQueryTask(userId, from, time, null)).subscribeOn(Schedulers.IO), MultiCallback.MODE_18);
        }
        // Adding the subscription lets onCleared dispose it, so no result is delivered to a
        // cleared view model.
        dataSubject.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), DispatchingCallback.BUNDLE_CODEC_24));
    }

    @Override
    public void onCleared() {
        this.compositeDisposable.dispose();
    }
}
