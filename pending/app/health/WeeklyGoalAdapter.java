/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor: mode 0 shows section headers
 * and switches, and mode 1 shows one card per WeeklyGoal. Each adapter method switches on mode
 * first, so getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the view types
 * they pass between them. In goal mode, binding works out a title by comparing the goal's week
 * with the current week. It formats calories, time and distance as actual-against-goal text and
 * sends progress, colours and click listeners into the item's data binding.
 */
package app.health;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.IndexedBoolCallback;
import app.databinding.ItemGoalHistoryBinding;
import app.ui.holders.SectionHeaderViewHolder;
import app.ui.holders.SwitchViewHolder2;

import com.google.protobuf.j1_2;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SwitchItem;
import com.lf.lfvtandroid.utils.DateUtils2;

import functions.ClickHandler;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import units.DistanceFormatter;

import weeklygoal.WeeklyGoalClickListener;
import weeklygoal.WeeklyGoalViewHolder;

public class WeeklyGoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: fitness apps switch list, 1: weekly goal history
    public final int mode;
    /**
     * Holds an IndexedBoolCallback in mode 0 and a ClickHandler in mode 1; onBindViewHolder casts
     * it back by mode, so a listener of the other kind fails with ClassCastException.
     */
    public Object listener;
    /**
     * Holds DataItem objects in mode 0 and WeeklyGoal objects in mode 1; only the mode 1
     * constructor starts it as an empty list.
     */
    public List items;

    public WeeklyGoalAdapter(ClickHandler listener) {
        mode = 1;
        this.listener = listener;
        items = EmptyList.INSTANCE;
    }

    public WeeklyGoalAdapter(IndexedBoolCallback listener) {
        mode = 0;
        this.listener = listener;
    }

    /**
     * Swaps in the new list; only mode 0 also calls notifyDataSetChanged here, so in mode 1 any
     * refresh is left to the caller.
     */
    public void setItems(List items) {
        switch (mode) {
            case 0:
                this.items = items;
                notifyDataSetChanged();
                return;
            default:
                this.items = items;
                return;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0: {
                // Returns 1 for a section header, 2 for a switch and 0 for any other DataItem;
                // onCreateViewHolder has no holder for 0 in this mode and throws. In goal mode
                // every row is type 0.
                DataItem item = (DataItem) items.get(position);
                if (item instanceof SectionHeaderItem) {
                    return 1;
                } else if (item instanceof SwitchItem) {
                    return 2;
                }
                return 0;
            }
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                switch (viewType) {
                    case 1:
                        return SectionHeaderViewHolder.create(parent);
                    case 2:
                        return SwitchViewHolder2.create(parent);
                    default:
                        throw new ClassCastException("Unknown viewType: " + viewType);
                }
            default: {
                // Inflates item_goal_history through data binding without attaching it to the
                // parent; RecyclerView attaches the row itself.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemGoalHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_goal_history, parent, false, null);
                return new WeeklyGoalViewHolder(binding, null);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // The holder's class stands in for the item type, which relies on the holder
                // having been created from this position's view type.
                if (holder instanceof SectionHeaderViewHolder) {
                    SectionHeaderItem item = (SectionHeaderItem) items.get(position);
                    ((SectionHeaderViewHolder) holder).bind(item);
                } else if (holder instanceof SwitchViewHolder2) {
                    SwitchItem item = (SwitchItem) items.get(position);
                    ((SwitchViewHolder2) holder).bind(item, (IndexedBoolCallback) listener);
                }
                return;
            default: {
                WeeklyGoalViewHolder goalHolder = (WeeklyGoalViewHolder) holder;
                WeeklyGoal goal = (WeeklyGoal) items.get(position);
                ClickHandler onClick = (ClickHandler) listener;
                DateUtils2 dateUtils = DateUtils2.INSTANCE;
                // The week's start and end dates come from the goal's year and week number; they
                // are used only in the date-range title.
                Date weekStart = dateUtils.getWeekStartDate(goal.getYear(), goal.getWeekNum());
                Date weekEnd = dateUtils.getWeekEndDate(goal.getYear(), goal.getWeekNum());
                int weekNum = goal.getWeekNum();
                int year = goal.getYear();
                String title;
                // Chooses among three titles: this week when the goal's week number and week year
                // equal today's, last week when they equal the previous week, and otherwise a
                // start-to-end date range.
                if (Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) == weekNum
                        && Calendar.getInstance().getWeekYear() == year) {
                    title = LFApplication.instance.getString(R.string.this_week_weekly_goal_history);
                } else {
                    // week number and week year of the previous week
                    Pair<Integer, Integer> lastWeek;
                    // In week 1 the previous week is the last week of the prior week year, taken
                    // from the largest WEEK_OF_YEAR of a calendar set to that year. Any other week
                    // just steps back one, so week 10 of year Y gives (9, Y).
                    if (Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) == 1) {
                        int previousYear = Calendar.getInstance().getWeekYear() - 1;
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, previousYear);
                        Integer weekValue = calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
                        Integer yearValue = Calendar.getInstance().getWeekYear() - 1;
                        lastWeek = new Pair<>(weekValue, yearValue);
                    } else {
                        Integer weekValue = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) - 1;
                        Integer yearValue = Calendar.getInstance().getWeekYear();
                        lastWeek = new Pair<>(weekValue, yearValue);
                    }
                    int lastWeekNum = lastWeek.getFirst().intValue();
                    int lastWeekYear = lastWeek.getSecond().intValue();
                    if (lastWeekNum == weekNum && lastWeekYear == year) {
                        title = LFApplication.instance.getString(R.string.last_week_weekly_goal_history);
                    } else {
                        String format = LFApplication.instance.getString(R.string.others_weekly_goal_history);
                        // Both dates use the pattern MMM d, yyyy in the default locale and fill
                        // the two placeholders of the others_weekly_goal_history format, start
                        // first.
                        String startText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(weekStart);
                        String endText = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(weekEnd);
                        title = String.format(format, startText, endText);
                    }
                }
                int calorieActual = goal.getCalorieActual();
                int calorieGoal = goal.getCalorieGoal();
                int timeActual = goal.getTimeActual();
                int timeGoal = goal.getTimeGoal();
                float distanceActual = goal.getDistanceActual();
                float distanceGoal = goal.getDistanceGoal();
                boolean caloriesGoalEnabled = goal.getCaloriesGoalEnabled();
                boolean timeGoalEnabled = goal.getTimeGoalEnabled();
                boolean distanceGoalEnabled = goal.getDistanceGoalEnabled();
                int goalWeekNum = goal.getWeekNum();
                int goalYear = goal.getYear();
                // Picks the empty-state text by the same test of week number and week year that
                // the title uses.
                String noGoalsMessage = LFApplication.instance.getString(
                        Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) == goalWeekNum
                                && Calendar.getInstance().getWeekYear() == goalYear
                                ? R.string.no_goals_set_for_this_week : R.string.no_goals_set_for_week);
                ItemGoalHistoryBinding binding = goalHolder.binding;
                binding.setTitle(title);
                String caloriesText;
                // Each metric shows actual against goal through the shared progress format only
                // when its goal is on; a disabled metric shows the weekly_goal_disabled text
                // instead.
                if (caloriesGoalEnabled) {
                    String progressFormat = LFApplication.instance.getString(R.string.progress_weekly_goal_history);
                    caloriesText = String.format(progressFormat,
                            j1_2.f(Integer.valueOf(calorieActual)), j1_2.f(Integer.valueOf(calorieGoal)));
                } else {
                    caloriesText = LFApplication.instance.getString(R.string.weekly_goal_disabled);
                }
                binding.setCaloriesText(caloriesText);
                // Time values are formatted by DateUtils2.formatDuration from the goal's int
                // amounts, and distance values by DistanceFormatter further down.
                String timeActualText = dateUtils.formatDuration(timeActual);
                String timeGoalText = dateUtils.formatDuration(timeGoal);
                String timeText;
                if (timeGoalEnabled) {
                    String progressFormat = LFApplication.instance.getString(R.string.progress_weekly_goal_history);
                    timeText = String.format(progressFormat, timeActualText, timeGoalText);
                } else {
                    timeText = LFApplication.instance.getString(R.string.weekly_goal_disabled);
                }
                binding.setTimeText(timeText);
                String distanceActualText = DistanceFormatter.format(distanceActual);
                String distanceGoalText = DistanceFormatter.format(distanceGoal);
                String distanceText;
                if (distanceGoalEnabled) {
                    String progressFormat = LFApplication.instance.getString(R.string.progress_weekly_goal_history);
                    distanceText = String.format(progressFormat, distanceActualText, distanceGoalText);
                } else {
                    distanceText = LFApplication.instance.getString(R.string.weekly_goal_disabled);
                }
                binding.setDistanceText(distanceText);
                binding.setDistanceUnit(DistanceFormatter.unitLabel());
                binding.setCaloriesEnabled(caloriesGoalEnabled);
                binding.setTimeEnabled(timeGoalEnabled);
                binding.setDistanceEnabled(distanceGoalEnabled);
                // True only when all three metrics are off; for example, calories off, time on and
                // distance off gives false.
                binding.setAllGoalsDisabled(!caloriesGoalEnabled && !timeGoalEnabled && !distanceGoalEnabled);
                // The holder turns actual, goal and the enabled flag into progress and colour;
                // calories and time are passed straight through as ints.
                binding.setCaloriesProgress(goalHolder.getProgress(calorieActual, calorieGoal, caloriesGoalEnabled));
                binding.setCaloriesProgressColor(goalHolder.getProgressColor(calorieActual, calorieGoal, caloriesGoalEnabled));
                binding.setTimeProgress(goalHolder.getProgress(timeActual, timeGoal, timeGoalEnabled));
                binding.setTimeProgressColor(goalHolder.getProgressColor(timeActual, timeGoal, timeGoalEnabled));
                // Distance progress keeps the fraction: 4.8 actual against a 5.0 goal is passed as
                // 96 of 100. A zero goal is passed as 0 of 0, as before.
                int distanceActualValue = distanceGoal == 0f ? 0 : (int) (distanceActual * 100 / distanceGoal);
                int distanceGoalValue = distanceGoal == 0f ? 0 : 100;
                binding.setDistanceProgress(goalHolder.getProgress(distanceActualValue, distanceGoalValue, distanceGoalEnabled));
                binding.setDistanceProgressColor(goalHolder.getProgressColor(distanceActualValue, distanceGoalValue, distanceGoalEnabled));
                binding.setNoGoalsMessage(noGoalsMessage);
                // Each region gets its own listener carrying the goal and an index (0 for the
                // whole card, 1 for calories, 2 for time, 3 for distance), so one ClickHandler can
                // tell which part was tapped.
                binding.cardLayout.setOnClickListener(new WeeklyGoalClickListener(onClick, goal, 0));
                binding.caloriesLayout.setOnClickListener(new WeeklyGoalClickListener(onClick, goal, 1));
                binding.timeLayout.setOnClickListener(new WeeklyGoalClickListener(onClick, goal, 2));
                binding.distanceLayout.setOnClickListener(new WeeklyGoalClickListener(onClick, goal, 3));
                binding.e();
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list in either mode; in mode 0 the list is set only by setItems, so
        // it must have been called first.
        return items.size();
    }
}
