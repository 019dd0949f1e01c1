/*
 * Handles weekly-goal Result values for the home view model, with kind choosing the handling. Kind
 * 0 takes the first goal of a fetched list. If that goal's year or week differs from now, it
 * copies the goal with the current year, week and new timestamps and saves it on an Rx chain that
 * runs on the io scheduler. That chain's subscription is handed to viewModel.disposables. Any
 * other kind hands the result's data, or null, to reloadTrigger.l.
 */
package app.gps;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.utils.Result;

import app.callbacks3.CallbackHub;
import app.callbacks3.SwitchedCallback;
import app.dispatch2.CallbackDispatcher;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.SharedRegistrations;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class WeeklyGoalObserver implements ge.b_2 {
    public final HomeViewModel viewModel;
    public final int kind;

    public WeeklyGoalObserver(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                HomeViewModel viewModel = this.viewModel;
                Result result = (Result)obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Only the success flag is logged; a failed Result still goes through the empty
                // check below.
                timber.log.Timber.d(String.valueOf(result.isSuccess()));
                Collection list = (Collection)result.data;
                Boolean empty = true;
                // Null data and an empty list both count as empty, and then nothing is saved.
                if (list != null && !list.isEmpty()) {
                    empty = false;
                }

                if (empty == false) {
                    Object data = result.data;
                    Intrinsics.checkNotNull(data);
                    List list2 = (List)data;
                    // Only the first goal is examined; any further goals in the list are ignored.
                    WeeklyGoal weeklyGoal = (WeeklyGoal) kotlin.collections.CollectionsKt.first(list2);
                    // Fields are read by position, so component order must match the argument
                    // order of the WeeklyGoal constructor below.
                    int goalId = weeklyGoal.component1();
                    int goalTypeId = weeklyGoal.component2();
                    float timeGoal = weeklyGoal.component3();
                    boolean timeGoalEnabled = weeklyGoal.component4();
                    boolean caloriesGoalEnabled = weeklyGoal.component5();
                    boolean distanceGoalEnabled = weeklyGoal.component6();
                    int calorieGoal = weeklyGoal.component7();
                    int distanceGoal = weeklyGoal.component8();
                    float esdActivityGoalMinutes = weeklyGoal.component9();
                    int year = weeklyGoal.component10();
                    int weekOfYear = weeklyGoal.component11();
                    // Field 3 is Calendar.WEEK_OF_YEAR, paired with getWeekYear, so late December
                    // can yield week 1 of the next year and compare consistently with stored
                    // values.
                    int currentYear = Calendar.getInstance().getWeekYear();
                    int currentWeekOfYear = Calendar.getInstance().get(3);
                    // A goal from an earlier week is saved again for the current week.
                    if (currentYear != year || currentWeekOfYear != weekOfYear) {
                        Timestamp createdAt = Timestamp.now();
                        Intrinsics.checkNotNullExpressionValue(createdAt, "now()");
                        Timestamp updatedAt = Timestamp.now();
                        Intrinsics.checkNotNullExpressionValue(updatedAt, "now()");
                        // Every target and enabled flag is copied unchanged; only year, week and
                        // both timestamps are new.
                        WeeklyGoal newGoal = new WeeklyGoal(
                            goalId, goalTypeId, timeGoal, timeGoalEnabled,
                            caloriesGoalEnabled, distanceGoalEnabled,
                            calorieGoal, distanceGoal, esdActivityGoalMinutes,
                            currentYear, currentWeekOfYear, createdAt, updatedAt);
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                        FirebaseDataSource instance = FirebaseDataSource.getInstance();
                        String userId = instance.getUserId();
                        io.reactivex.rxjava3.core.Observable scheduled;
                        io.reactivex.rxjava3.core.Observable create;

                        // Without a user ID, nothing is saved, and the chain is built from an
                        // error Result with the codes Not authenticated and
                        // FirebaseNotAuthenticated.
                        if (userId == null) {
                            Result failure = Result.error("Not authenticated", "FirebaseNotAuthenticated");
                            create = new io.reactivex.rxjava3.internal.operators.observable.b_2(failure);
                        } else {
                            // A zero calorie goal becomes 5000 before saving, for example 0
                            // becomes 5000 while 1200 stays 1200; only the copy is changed.
                            if (newGoal.getCalorieGoal() == 0) {
                                newGoal.setCalorieGoal(5000);
                            }
                            Objects.requireNonNull(SharedRegistrations.instance);
                            // The user ID and new goal go into CallbackDispatcher, which becomes
                            // the ObservableCreate source subscribed on the io scheduler.
                            CallbackDispatcher onSubscribe = new CallbackDispatcher(userId, newGoal);
                            scheduled = new ObservableCreate(onSubscribe).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                            CallbackHub mapper = CallbackHub.KIND_13;
                            // The scheduled source is combined with CallbackHub.KIND_13 through
                            // d_2.
                            create = new io.reactivex.rxjava3.internal.operators.observable.d_2(scheduled, mapper);
                        }

                        // Both the error path and the save path are subscribed on io here and
                        // observed on the main thread.
                        scheduled = create.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                        // The subscription is passed to viewModel.disposables, so that container
                        // holds it.
                        disposables.a(scheduled.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).h(SwitchedCallback.mode21, Functions.d, Functions.b));
                    }
                }
            break;
            default:
                HomeViewModel homeViewModel = this.viewModel;
                Result result1 = (Result)obj;
                Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(result1, "result");
                // Non-null data is logged and forwarded; null data still calls reloadTrigger.l,
                // with null.
                if (result1.data != null) {
                    Object[] args = new Object[0];
                    timber.log.Timber.d("Fetched Weekly Goal", args);
                    homeViewModel.reloadTrigger.l(result1.data);
                } else {
                    homeViewModel.reloadTrigger.l(null);
                }
        }

    }
}
