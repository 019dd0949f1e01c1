/*
 * Builds an Observable of weekly stats for the signed-in user by joining two sources with
 * WorkoutCallbacks.COMBINER through Observable.b. One source is a WeeklyStatsCallable covering the
 * span from the start of the current week to the start of the next. The other is a DocumentAction
 * for the current week's document. Without a user id, it wraps an error Result in b_2 and queries
 * nothing.
 */
package app.weekstats;

import com.lf.lfvtandroid.utils.Result;

import app.callbacks3.CalendarHelper;
import app.remote.DocumentAction;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.tasks2.WorkoutCallbacks;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.b_2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import me.e_2;

import stats.WeeklyStatsCallable;

public abstract class WeeklyStatsRepository {
    public static final Observable fetchWeeklyStats() {
        String userId = FirebaseDataSource.getInstance().getUserId();
        if (userId == null) {
            Result result = Result.error("Not authenticated", "FirebaseNotAuthenticated");
            return new b_2(result);
        }
        // Calendar field 3 is WEEK_OF_YEAR. It is paired with getWeekYear rather than the calendar
        // year, so the week number and the year belong to the same week numbering.
        short weekNow = (short) Calendar.getInstance().get(3);
        int weekYearNow = Calendar.getInstance().getWeekYear();
        Calendar calendarNow = CalendarHelper.createCalendar(1, weekYearNow, 3, weekNow);
        // Field 7 is DAY_OF_WEEK, and setting it to getFirstDayOfWeek moves the date to the first
        // day of that week for the calendar's locale.
        calendarNow.set(7, calendarNow.getFirstDayOfWeek());
        Date startOfWeek = calendarNow.getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startOfWeek, "with(calendarNow) {\n    \u2026fWeek)\n        time\n    }");
        Calendar calendarNow2 = CalendarHelper.createCalendar(1, weekYearNow, 3, weekNow + 1);
        calendarNow2.set(7, calendarNow2.getFirstDayOfWeek());
        Date startOfNextWeek = calendarNow2.getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startOfNextWeek, "with(calendarNow) {\n    \u2026fWeek)\n        time\n    }");

        WeeklyStatsCallable statsSource = new WeeklyStatsCallable(userId, startOfWeek, startOfNextWeek, null);
        Observable workoutStatsObservable = new ObservableCreate(statsSource).k(e_2.b);
        // Week document id: week-year followed by the two-digit week number
        String weekNumber = String.format("%02d", Arrays.copyOf(new Object[]{Short.valueOf(weekNow)}, 1));
        String weekId = weekYearNow + weekNumber;
        DocumentAction weekDocSource = new DocumentAction(userId, weekId, 2);
        return Observable.b(new ObservableCreate(weekDocSource).k(e_2.b), workoutStatsObservable, WorkoutCallbacks.COMBINER);
    }
}
