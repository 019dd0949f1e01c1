package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.databinding.ItemGoalHistoryBinding;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryAdapter;
import com.lf.lfvtandroid.utils.DateUtils;
import java.util.Calendar;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void appStringsResolveThroughR() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("Fitness Tracker", context.getString(R.string.app_name));
  }

  /** A string the code formats shows every value it is given: a goal history row of an older week. */
  @Test
  public void goalHistoryRowShowsTheWeeksValuesAndDates() {
    Context context = RuntimeEnvironment.getApplication();
    Calendar weeksAgo = Calendar.getInstance();
    weeksAgo.add(Calendar.WEEK_OF_YEAR, -3);
    int year = weeksAgo.getWeekYear();
    int week = weeksAgo.get(Calendar.WEEK_OF_YEAR);
    WeeklyGoal goal = new WeeklyGoal(500, 3600, 0f, true, true, false, 300, 1800, 0f,
        year, week, Timestamp.now(), Timestamp.now());
    WeeklyGoalHistoryAdapter adapter = new WeeklyGoalHistoryAdapter(details -> Unit.INSTANCE);
    adapter.setItems(Collections.singletonList(goal));
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
    adapter.onBindViewHolder(holder, 0);
    ItemGoalHistoryBinding row = DataBindingUtil.getBinding(holder.itemView);
    row.executePendingBindings();

    String calories = row.tvBurnedCalories.getText().toString();
    assertTrue(calories, calories.contains("300") && calories.contains("500"));
    String time = row.tvBurnedTime.getText().toString();
    assertTrue(time, time.contains(DateUtils.INSTANCE.formatSecondsToHHMM(1800))
        && time.contains(DateUtils.INSTANCE.formatSecondsToHHMM(3600)));
    String period = row.tvPeriod.getText().toString();
    assertTrue(period, period.contains(DateUtils.INSTANCE.formatWeeklyGoalHistory(DateUtils.INSTANCE.getFirstDateOfWeek(year, week)))
        && period.contains(DateUtils.INSTANCE.formatWeeklyGoalHistory(DateUtils.INSTANCE.getLastDateOfWeek(year, week))));
  }
}
