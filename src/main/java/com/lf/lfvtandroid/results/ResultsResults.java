/*
 * Shows a results summary for a date range as two cards, one for cardio and one for strength,
 * built from local SQLite data. InitViewAsync queries the totals and inflates the cards on a
 * background thread, then swaps them into the container on the UI thread. A swipe or a
 * RefreshResultsEvent first registers the finish receiver, then RequestResultFromServer submits
 * unsent results and downloads the range into SQLite; on success, reInitView rebuilds the cards.
 * The rebuild broadcasts REFRESH_FINISH, which stops the spinner and unregisters the receiver.
 * init must run before onCreateView, and EventBus registration is paired between onResume and
 * onPause.
 */
package com.lf.lfvtandroid.results;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.events.RefreshResultsEvent;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.LFDailyProgressData;
import com.lf.lfvtandroid.model.ResultObject;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ResultsResults extends ResultsGenericFragment {
    /**
     * Set by init. A null endDate means a single-day view: the summary then uses startDate as both
     * bounds, and refreshManual resets startDate to the current time.
     */
    protected Date startDate, endDate;
    protected ArrayList<UserResult> userResults;
    protected HashMap<String, LFDailyProgressData> progress;
    /**
     * Stored by init and passed to each InitViewAsync it creates.
     */
    protected int selection = 0;
    protected ScrollView mPullRefreshScrollView;
    protected ViewGroup linearContainer;
    protected SwipeRefreshLayout refreshLayout;
    protected TextView dateRangeView;
    protected Intent filter = new Intent("com.lf.lfvtandroid.results.ResultsMainFragment.REFRESH");
    /**
     * Matches the action that InitViewAsync.onPostExecute broadcasts; refreshManual registers the
     * receiver with this filter so the end of the rebuild can be observed.
     */
    public static IntentFilter Refreshfilter = new IntentFilter(
            "com.lf.lfvtandroid.results.ResultsResults.REFRESH_FINISH");
    private View pulldemo;
    /**
     * Handles one finish broadcast per registration: it stops the spinner and unregisters itself,
     * so the next manual refresh can register it again.
     */
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // refreshLayout may still be null if the view was never created; any failure here is
            // ignored.
            try {
                refreshLayout.setRefreshing(false);
            } catch (Exception e) {

            }
            // Unregistering a receiver that is not registered, or doing so with no attached
            // activity, throws; the exception is only printed.
            try {
                getActivity().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Static, so it is shared by every instance. It is refreshed from the session in onResume and
     * read in InitViewAsync.doInBackground to choose mile or pound conversions.
     */
    private static boolean isImperial = false;

    /**
     * Must be called before onCreateView, because the first summary task captures these dates when
     * the view is created. Passing a null pend selects the single-day form.
     */
    public void init(Date pstart, Date pend, int pselection) {
        startDate = pstart;
        endDate = pend;
        selection = pselection;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so later summaries convert with the current unit setting.
        isImperial = SessionManager.isImperial(getActivity());
        // Enables delivery of RefreshResultsEvent to onEvent; onPause unregisters it, so events
        // arrive only while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds the cards from local data in MODE_REFRESH_SUMMARY. It is called after a successful
     * download, and its finish broadcast is the one the receiver waits for.
     */
    public void reInitView() {
        new InitViewAsync(linearContainer, getActivity(), selection, dateRangeView, startDate, endDate,
                mPullRefreshScrollView, 2).execute();
    }

    /**
     * Starts a server refresh. Any exception, such as a null activity after detaching, is
     * swallowed here.
     */
    private void refreshManual() {
        try {
            // The receiver is registered before the download starts so it is already listening
            // when the rebuild broadcasts REFRESH_FINISH.
            getActivity().registerReceiver(receiver, Refreshfilter);
            // In the single-day case the field itself moves to now, so later rebuilds also show
            // the current day.
            if (endDate == null) {
                startDate = new Date();
            }
            // Passed in as params[0] and params[1] of doInBackground; endDate may be null.
            new RequestResultFromServer().execute(startDate, endDate);
        } catch (Exception e) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.results_results, null);
        linearContainer = (ViewGroup) view.findViewById(R.id.results_container);
        dateRangeView = (TextView) view.findViewById(R.id.dateRangeLabel);
        mPullRefreshScrollView = (ScrollView) view.findViewById(R.id.pull_refresh_scrollview);
        pulldemo = view.findViewById(R.id.pulldemo);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // The refresh spinner cycles through these four colors.
        refreshLayout.setColorSchemeColors(Color.parseColor("#1393C2"), Color.parseColor("#0A6BD9"),
                Color.parseColor("#0AD8D9"), Color.parseColor("#0A33CF"));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshManual();
            }
        });

        // The first build reads only what is already in SQLite (MODE_RETRIEVE_SUMMARY); nothing is
        // fetched from the server until a refresh.
        new InitViewAsync(linearContainer, getActivity(), selection, dateRangeView, startDate, endDate,
                mPullRefreshScrollView, 0).execute();

        PreferenceManager.getDefaultSharedPreferences(getActivity());
        return view;
    }

    /**
     * Stored as the cardio card's tag. A non-null tag marks the layout that has values, so
     * onPostExecute fills in text only on that layout and not on the "no results" one.
     */
    static class CardioResultsSummaryHolder {
        TextView distance;
        TextView calories;
        TextView units;
        TextView duration;
    }

    /**
     * Serves the same purpose as the cardio holder, but for the strength card's calories and total
     * weight.
     */
    static class StrengthResultsSummaryHolder {
        TextView calories;
        TextView totalWeight;
        TextView weightUnit;
    }

    /**
     * Splits the work: doInBackground runs the queries and prepares both cards, and onPostExecute
     * replaces the old cards in the container. Its own startDate and endDate fields shadow the
     * fragment's, so filling in endDate here does not change the fragment's state.
     */
    class InitViewAsync extends AsyncTask<String, String, String> {
        private Context context;
        private ResultObject ro;
        private View bottomView, topView;
        private LayoutInflater inflater;
        private ViewGroup container;
        private TextView dateHolder;
        private Date startDate, endDate;
        private String dateString = "";
        /**
         * In mode 1, onPostExecute hides the action-bar progress indicator and sends a second
         * finish broadcast. In every other mode it writes the date label instead.
         */
        public static final int MODE_RETRIEVE_SUMMARY = 0;
        public static final int MODE_RETRIEVE_RANGE = 1;
        public static final int MODE_REFRESH_SUMMARY = 2;
        private int mode = MODE_RETRIEVE_SUMMARY;

        public InitViewAsync(ViewGroup pcontainer, Context pcontext, int pselection, TextView pDateHolder, Date pStartDate,
                Date pEndDate, ScrollView pullToRefreshScrollView, int pMode) {
            context = pcontext;
            // The context must be non-null, since the inflater is obtained from it in the
            // constructor; build tasks only while the fragment is attached.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            container = pcontainer;
            dateHolder = pDateHolder;
            startDate = pStartDate;
            endDate = pEndDate;

            mode = pMode;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clears the spinner when a task is cancelled.
            refreshLayout.setRefreshing(false);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // startDate must be non-null. If it is null, this throws, the catch below logs
                // it, and no card is built.
                dateString = new SimpleDateFormat("dd MMM", Locale.getDefault()).format(startDate);
                // A range is labelled "dd MMM - dd MMM, yyyy". A single day is labelled "dd MMM,
                // yyyy", and its year is built from getYear() + 1900 because Date.getYear counts
                // from 1900.
                if (endDate != null) {
                    dateString += " - "
                            + new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(endDate);
                } else {
                    dateString += ", " + (startDate.getYear() + 1900);
                }
                if (endDate == null) {
                    // A single day queries from startDate to startDate, and the detail screens
                    // opened from the cards get the same value for both bounds.
                    endDate = startDate;
                }

                UserResultsController controller = new UserResultsController(context);
                ro = new ResultObject();
                // These five type codes are passed to every cardio query below, while the strength
                // queries use only {3, 4}. The final argument is 0 for every query.
                int[] onlyCardiofilter = new int[] { 0, 2, 1, 6, 5 };

                ro.cal = controller.getCaloriesBetween(startDate, endDate, onlyCardiofilter, 0);
                ro.distance = controller.getDistanceBetween(startDate, endDate, onlyCardiofilter, 0);
                // The stored distance is in meters. For example, 12345 m becomes 12.345 km, or
                // 7.67082 mi when imperial.
                if (isImperial) {
                    ro.distance = ro.distance * 0.000621371;// 1 meter = 0.000621371 mile
                } else {
                    ro.distance = ro.distance * 0.001;// 1 meter = 0.001 kilometers
                }

                // Rounds to two decimals. For example, 12.345 → 1234.5 → Math.round gives 1235 →
                // 12.35.
                ro.distance *= 100;
                ro.distance = Math.round(ro.distance);

                ro.distance /= 100;
                // The duration divided by 60 is treated as minutes from here on; onPostExecute
                // formats it with LFFormatter.douleMinToHHMMSS.
                double min = controller.getDurationBetween(startDate, endDate, onlyCardiofilter, 0) / 60;
                ro.min = min;

                int[] strengthFilter = new int[] { 3, 4 };
                double tempWeight = controller.getTotolWeightKGBetween(startDate, endDate, strengthFilter, 0);
                if (isImperial) {
                    // Converts kilograms to pounds before rounding. For example, 100 kg becomes
                    // 220.462 lb.
                    tempWeight *= 2.20462;
                }
                // Rounds to one decimal. For example, 220.462 → 2204.62 → 2205 → 220.5. A weight
                // under 0.05 therefore rounds to 0 and cannot by itself select the strength card.
                tempWeight *= 10;
                tempWeight = Math.round(tempWeight);
                tempWeight /= 10;
                ro.totalweight = tempWeight;
                ro.strengthCal = controller.getCaloriesBetween(startDate, endDate, strengthFilter, 0);
                ArrayList<View> hasValueViews = new ArrayList<>();
                // The empty cardio card is used only when calories are not positive and neither
                // distance nor minutes is above zero. Tapping it asks MainActivity to show the
                // manual log with data 0; the empty strength card sends data 1.
                if (ro.cal <= 0 && !(ro.distance > 0) && !(ro.min > 0)) {
                    topView = inflater.inflate(R.layout.results_no_cardio_results, null);
                    topView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent temp = new Intent("com.lf.lfvtandroid.MainActivity.SHOW_MANUAL_LOG");
                            temp.putExtra("data", 0);
                            context.sendBroadcast(temp);
                        }

                    });

                } else {
                    topView = inflater.inflate(R.layout.results_with_cardio_results, null);
                    CardioResultsSummaryHolder cHolder = new CardioResultsSummaryHolder();
                    cHolder.calories = (TextView) topView.findViewById(R.id.result_summary_calories);
                    cHolder.distance = (TextView) topView.findViewById(R.id.result_summary_distance);
                    cHolder.duration = (TextView) topView.findViewById(R.id.result_summary_duration);
                    cHolder.units = (TextView) topView.findViewById(R.id.result_summary_distance_unit);
                    topView.setTag(cHolder);
                    hasValueViews.add(topView);
                    topView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intentDetails = new Intent(context, ResultsCardioDetails.class);
                            // Both bounds are sent as epoch milliseconds. By the time a click
                            // happens, endDate has already been filled in, so it is never null
                            // here.
                            intentDetails.putExtra("start", startDate.getTime());
                            intentDetails.putExtra("end", endDate.getTime());
                            context.startActivity(intentDetails);
                        }
                    });
                }

                // The strength card counts as having data if either rounded weight or strength
                // calories is positive.
                if (ro.totalweight > 0 || ro.strengthCal > 0) {
                    bottomView = inflater.inflate(R.layout.results_with_strength_results, null);
                    StrengthResultsSummaryHolder sHolder = new StrengthResultsSummaryHolder();
                    sHolder.calories = (TextView) bottomView.findViewById(R.id.result_summary_calories_str);
                    sHolder.totalWeight = (TextView) bottomView.findViewById(R.id.result_summary_totalWeight);
                    sHolder.weightUnit = (TextView) bottomView.findViewById(R.id.result_summary_weight_unit);
                    bottomView.setTag(sHolder);
                    hasValueViews.add(bottomView);
                    bottomView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intentDetails = new Intent(context, ResultsStrengthDetails.class);
                            intentDetails.putExtra("start", startDate.getTime());
                            intentDetails.putExtra("end", endDate.getTime());
                            context.startActivity(intentDetails);
                        }
                    });
                } else {
                    bottomView = inflater.inflate(R.layout.results_no_strength_results, null);
                    bottomView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent temp = new Intent("com.lf.lfvtandroid.MainActivity.SHOW_MANUAL_LOG");
                            temp.putExtra("data", 1);
                            context.sendBroadcast(temp);
                        }

                    });
                }
                if (hasValueViews.size() > 0 && mode == MODE_RETRIEVE_SUMMARY) {

                }
            } catch (Exception e) {
                // The failure is only printed, and a card left null is then skipped in
                // onPostExecute, because the addView calls there are wrapped in try blocks.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
            // Sent on every run in every mode, but only a registered receiver reacts to it, which
            // happens only during a manual refresh.
            context.sendBroadcast(new Intent("com.lf.lfvtandroid.results.ResultsResults.REFRESH_FINISH"));
            if (!isCancelled()) {
                // removes every child after the first; ends when removeViewAt throws
                try {
                    // Index 0 is kept. Removing every child from a previous build keeps repeated
                    // refreshes from stacking duplicate cards.
                    while (true)
                        container.removeViewAt(1);
                } catch (Exception e) {

                }

                try {
                    if (mode != MODE_RETRIEVE_RANGE) {
                        if (dateHolder != null) {
                            dateHolder.setText(dateString);
                        }
                    } else {
                        ((ActionBarActivity) context).setSupportProgressBarIndeterminateVisibility(false);
                        context.sendBroadcast(new Intent("com.lf.lfvtandroid.results.ResultsResults.REFRESH_FINISH"));
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    // Re-read from the session rather than taken from the static field, and used
                    // only to pick the unit labels.
                    final boolean isImperial = SessionManager.isImperial(context);
                    try {
                        // The resulting order is top card, ruler, bottom card, ruler; each group
                        // has its own try so that a failure in the cardio part does not stop the
                        // strength part.
                        container.addView(topView);
                        if (topView.getTag() != null) {
                            CardioResultsSummaryHolder cardioHolder = (CardioResultsSummaryHolder) topView.getTag();
                            cardioHolder.calories.setText(ro.cal + "");
                            cardioHolder.distance.setText(ro.distance + "");
                            cardioHolder.duration.setText(LFFormatter.douleMinToHHMMSS(ro.min) + "");
                            cardioHolder.units.setText(isImperial ? context.getString(R.string.mi_caps) : context
                                    .getString(R.string.km_caps));
                        }
                    } catch (Exception e) {

                    }

                    try {
                        container.addView(ViewHelper.createRuller(context));
                        container.addView(bottomView);
                        container.addView(ViewHelper.createRuller(context));
                        if (bottomView.getTag() != null) {
                            StrengthResultsSummaryHolder sholder = (StrengthResultsSummaryHolder) bottomView.getTag();
                            sholder.calories.setText("" + ro.strengthCal);
                            sholder.totalWeight.setText("" + ro.totalweight);
                            sholder.weightUnit.setText(isImperial ? context.getString(R.string.lbs_caps) : context
                                    .getString(R.string.kgs_caps));
                        }

                    } catch (Exception e) {

                    }

                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void demoPullToRefresh() {
        try {
            refreshLayout.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);

                }
            }, 200);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Covers a refresh whose finish broadcast never arrived, for example after a failed
            // download. If the receiver is not registered, the exception is ignored.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }

    /**
     * Runs the network side of a manual refresh. It submits unsent results, downloads the range
     * into SQLite, then queries GPS replay data, and returns true only if none of these steps
     * threw an IOException or WebserviceException.
     */
    class RequestResultFromServer extends AsyncTask<Date, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Date... params) {
            Boolean b = false;
            // A detached fragment yields false, and onPostExecute then just stops the spinner.
            if (getActivity() == null)
                return false;

            // try send first
            SubmitAndGetResultIntentService.submitUnsentResults(getActivity(), new UserResultsController(getActivity()),
                    PreferenceManager.getDefaultSharedPreferences(getActivity()));
            // get
            try {
                // NullPointerException and AuthException are absorbed here, so execution still
                // reaches the GPS query and returns true. IOException and WebserviceException pass
                // through the finally block to the outer catches.
                try {

                    // The download writes inside one transaction. It is marked successful only if
                    // the call returns normally, and it is ended on every path.
                    LFSqliteHelper.getInstnace(getActivity()).getWritableDatabase().beginTransaction();
                    LFVTUserWorkoutHelper.getUserResultRangeAndSavetoSqlite(getActivity(), params[0], params[1],
                            SessionManager.isImperial(getActivity()), true, true);
                    LFSqliteHelper.getInstnace(getActivity()).getWritableDatabase().setTransactionSuccessful();
                } catch (NullPointerException e) {

                } catch (AuthException e) {
                    e.printStackTrace();
                } finally {
                    LFSqliteHelper.getInstnace(getActivity()).getWritableDatabase().endTransaction();
                }
                // Skipped when the download threw an IOException or WebserviceException, because
                // control jumps straight to the outer catch.
                LFVTUserWorkoutHelper.queryGpsReplayable(getActivity());
                b = true;
            } catch (IOException e) {

                if (getActivity() != null) {
                    // doInBackground runs off the UI thread, so the Toast is posted to the UI
                    // thread; the null check avoids using a detached fragment.
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                b = false;
            } catch (WebserviceException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), R.string.server_down_please_try_again_later_,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                b = false;
            }

            return b;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            } catch (Exception e) {

            }
            try {

                if (result != null && result) {
                    reInitView();
                    try {
                        if (getActivity() != null) {
                        }
                    } catch (Exception e) {

                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Called by EventBus by naming convention while the fragment is resumed. The spinner is turned
     * on by hand because this refresh does not come from a swipe gesture.
     */
    public void onEvent(RefreshResultsEvent e) {
        refreshLayout.setRefreshing(true);
        refreshManual();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the register call in onResume, so events stop arriving while the fragment is
        // paused.
        EventBus.getDefault().unregister(this);
        if (lastTask != null && lastTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            lastTask.cancel(true);
        }

    }

    /**
     * Static, so it is shared across instances; onPause cancels it, interrupting it if possible,
     * when it is still running.
     */
    protected static AsyncTask lastTask;
}
