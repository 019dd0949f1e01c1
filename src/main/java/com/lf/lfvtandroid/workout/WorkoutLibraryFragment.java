/*
 * Shows one list that merges saved workout presets with replayable GPS workout results.
 * getDataFromDB loads both from local storage and sorts them so today's workouts come first and
 * default presets come last. The list is reloaded on every resume, after a pull-to-refresh task
 * downloads fresh data in the background, and three seconds after the first-load service
 * broadcasts that it has finished, while a progress dialog covers that wait. WorkoutLibraryAdapter
 * builds each row in code and fills its goal cell and two parameter cells in different ways for
 * GPS results, default presets and other presets. Tapping a row opens a detail or rename screen
 * chosen by item type, and long-pressing a GPS row adds its server id to a stored exclusion list
 * and reloads. The list, the last refresh task and the wait dialog are static, so every instance
 * of this fragment shares them.
 */
package com.lf.lfvtandroid.workout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.lfvtandroid.AutoSaveProfileFragment;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.GpsReplayRename;
import com.lf.lfvtandroid.GpsWorkoutPreview;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.RetrieveUserWorkoutDetailsService;
import com.lf.lfvtandroid.controller.LFTodaysWorkoutController;
import com.lf.lfvtandroid.controller.LFWorkoutPresetController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.model.LfGenericObject;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.model.WorkoutParam;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WorkoutLibraryFragment extends AutoSaveProfileFragment implements
    SwipeRefreshLayout.OnRefreshListener {

  private static final String FILTER_ITEM_CLICK = "com.lf.lfvtandroid.workout.WorkoutLibraryFragment.FILTER_ITEM_CLICK";

  private ListView listView;
  /**
   * Every instance shares this list, and so does the finish receiver's delayed reload. It is
   * replaced as a whole rather than edited, and it is volatile so a new reference is seen across
   * threads.
   */
  private static volatile List<LfGenericObject> list;
  private WorkoutLibraryAdapter adapter;

  /**
   * Most recent pull-to-refresh task. It is static so onPause can cancel whichever refresh is
   * still running, even one started by an earlier instance.
   */
  private static AsyncTask lastTask;

  /**
   * Set when the user cancels the first-load wait dialog. Because it is static, the value outlives
   * the fragment instance that set it.
   */
  private static volatile boolean isCancelled = false;

  /**
   * Wait dialog shown while the first-load service runs. It is static so the finish receiver can
   * dismiss it, and onDestroy clears it only when it is this fragment's own dialog.
   */
  private static ProgressDialog lastDiag;
  /**
   * The dialog this instance showed. onPause dismisses it so it does not outlast the visible
   * screen.
   */
  private AlertDialog dialog;

  private LFWorkoutPresetController presetController;

  private UserResultsController resultController;

  /**
   * True until the first onResume after onCreateView. After that, the service wait check runs
   * again only when GpsReplayRename reports a name change.
   */
  private boolean isFromCreate = true;

  private SwipeRefreshLayout refreshLayout;

  private boolean serviceJustStarted = false;

  private Handler uiHandler = new Handler();

  /**
   * Goal type codes compared against LFWorkoutPreset.getGoal(). They pick which preset value fills
   * the goal cell of a row, and they form the candidate list for the parameter cells of default
   * presets.
   */
  public static final int GOAL_TYPE_DISTANCE = 1;

  public static final int GOAL_TYPE_CALORIES = 2;

  public static final int GOAL_TYPE_PACE = 3;

  public static final int GOAL_TYPE_TIME = 4;

  public static final int GOAL_TYPE_DISTANCE_CLIMBED = 5;

  /**
   * Fires when the first-load service broadcasts its finish action. It unregisters itself first so
   * it acts on a single broadcast, then waits 3000 ms before reading the database.
   */
  private BroadcastReceiver WorkoutsNotFinishedLoading = new BroadcastReceiver() {
    public void onReceive(android.content.Context context, android.content.Intent intent) {

      getActivity()
          .unregisterReceiver(WorkoutsNotFinishedLoading);
      uiHandler.postDelayed(new Runnable() {
        public void run() {
          try {
            // A new adapter is built here instead of calling setList. Any failure, such as a
            // detached fragment with no activity, is logged and the dialog is still dismissed
            // below.
            list = getDataFromDB();
            adapter = new WorkoutLibraryAdapter(list, getActivity());
            listView.setAdapter(adapter);
          } catch (Exception e) {
            e.printStackTrace();
          }
          ;
          // This dismisses whatever wait dialog the static field holds, which may belong to a
          // newer instance.
          if (lastDiag != null && lastDiag.isShowing()) {
            lastDiag.dismiss();
            lastDiag = null;
          }
          ;
        }
      }, 3000);
    }

  };
  private boolean fromOnPause = true;

  class CombinedWorkoutLibraryList {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = null;
    // With no container there is nothing to attach to, so the method returns null and skips all
    // setup, including the analytics hit, the adapter and the controllers.
    if (container != null) {
      C.ga(getActivity(), "/workouts", "Workout Library");
      isFromCreate = true;
      menuId = R.id.menu_workout_library;
      view = inflater.inflate(R.layout.workout_library_fragment, null);
      listView = (ListView) view.findViewById(R.id.pullableListView);
      refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
      refreshLayout.setColorSchemeColors(Color.parseColor("#1393C2"),
          Color.parseColor("#0A6BD9"), Color.parseColor("#0AD8D9"), Color.parseColor("#0A33CF"));
      refreshLayout.setOnRefreshListener(this);
      resultController = new UserResultsController(getActivity());
      presetController = new LFWorkoutPresetController(getActivity());

      // Starts with an empty list so the ListView has an adapter before onResume fills it from the
      // database. This also resets any static list an earlier instance left behind.
      list = new ArrayList<LfGenericObject>();
      adapter = new WorkoutLibraryAdapter(list, getActivity());
      listView.setAdapter(adapter);

      // The service is started only after a new login and only if it is not already running.
      // serviceJustStarted lets onResume show the wait dialog even before the service instance
      // exists, since enqueueWork returns before the service is created.
      if (PreferenceManager.getDefaultSharedPreferences(getActivity())
          .getBoolean("newLogin", false) &&
          !RetrieveUserWorkoutDetailsService.running) {
        serviceJustStarted = true;
        RetrieveUserWorkoutDetailsService.enqueueWork(getActivity(),
            new Intent(getActivity(), RetrieveUserWorkoutDetailsService.class)
                );
      }

    }
    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Clears the support Fragment's private mChildFragmentManager field by reflection after
    // detach. A missing field, denied access or any other exception is swallowed, so detach still
    // completes.
    try {
      Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
      childFragmentManager.setAccessible(true);
      childFragmentManager.set(this, null);

    } catch (NoSuchFieldException e) {

    } catch (IllegalAccessException e) {

    } catch (Exception e) {

    }
  }

  /**
   * Builds the merged list from local storage: replayable GPS results minus excluded server ids,
   * then all presets, then sorts the result. The controllers are created here when needed because
   * onCreateView skips creating them when it has no container.
   */
  private ArrayList<LfGenericObject> getDataFromDB() {
    if (resultController == null) {
      resultController = new UserResultsController(getActivity());
      presetController = new LFWorkoutPresetController(getActivity());
    }
    ArrayList<LfGenericObject> combinedList = new ArrayList<LfGenericObject>();

    // Presets are fetched unfiltered; only GPS results go through the exclusion list.
    ArrayList<LfGenericObject> presetlist = presetController.fetchAll();
    String notin = "";
    String whereNot = "";
    int[] exclutions = SessionManager.getGPSExclutionList(getActivity());
    // Turns the id array into a query fragment. For example, {3, 7} becomes '[3, 7]' through
    // Arrays.toString, then '3, 7', then 'and server_id not in (3, 7)'. With no list, the filter
    // stays an empty string.
    if (exclutions != null) {
      notin = Arrays.toString(exclutions).replace("[", "").replace("]", "");

      whereNot = "and server_id not in (" + notin + ")";

    }
    // Passes 10 and the filter to the controller. A null or empty result adds nothing, and presets
    // are still appended after any GPS results.
    List<LfGenericObject> gpsWorkoutList = resultController.getGpsHistoryReplayable(10, whereNot);

    if (gpsWorkoutList != null && gpsWorkoutList.size() > 0)
      combinedList.addAll(gpsWorkoutList);

    if (presetlist != null && presetlist.size() > 0)
      combinedList.addAll(presetlist);

    // Sort order: today's presets come first, sorted by name among themselves. Everything else
    // follows, with non-default items before default presets, and each group sorted by lower-cased
    // name. For example, a today preset 'Zed', a GPS result 'alpha' and a default preset 'Beta'
    // sort as Zed, alpha, Beta.
    Collections.sort(combinedList, new Comparator<LfGenericObject>() {

      @Override
      public int compare(LfGenericObject lhs, LfGenericObject rhs) {
        // Presets sort by filename and GPS results by workoutNameEquipmentName. Any other type,
        // and any null name, sorts as an empty string.
        String lhsName = "";
        if (lhs instanceof LFWorkoutPreset)
          lhsName = ((LFWorkoutPreset) lhs).getFilename();
        else if (lhs instanceof UserResult) {
          lhsName = ((UserResult) lhs).workoutNameEquipmentName;
        }
        lhsName = lhsName != null ? lhsName.toLowerCase() : "";

        String rhsName = "";
        if (rhs instanceof LFWorkoutPreset)
          rhsName = ((LFWorkoutPreset) rhs).getFilename();
        else if (rhs instanceof UserResult) {
          rhsName = ((UserResult) rhs).workoutNameEquipmentName;
        }

        rhsName = rhsName != null ? rhsName.toLowerCase() : "";
        // This block is entered only when at least one side is today's workout. The three inner
        // checks cover both one-sided cases and the both-today case, so every such pair returns
        // inside it.
        if (((lhs instanceof LFWorkoutPreset) &&
            ((LFWorkoutPreset) lhs).isTodaysWorkout) ||
            ((rhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) rhs).isTodaysWorkout)) {

          // if one of these is Today's workouts
          if (((lhs instanceof LFWorkoutPreset) &&
              ((LFWorkoutPreset) lhs).isTodaysWorkout) &&
              !((rhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) rhs).isTodaysWorkout)) {
            return -1;
          }
          if (((rhs instanceof LFWorkoutPreset) &&
              ((LFWorkoutPreset) rhs).isTodaysWorkout) &&
              !((lhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) lhs).isTodaysWorkout)) {
            return 1;
          }

          if (((lhs instanceof LFWorkoutPreset) &&
              ((LFWorkoutPreset) lhs).isTodaysWorkout) &&
              ((rhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) rhs).isTodaysWorkout)) {
            return lhsName.compareTo(rhsName);
          }

        }
        // Neither side is a default preset, so GPS results and ordinary presets interleave purely
        // by name.
        if (!((lhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) lhs).isDefault) &&
            !((rhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) rhs).isDefault)) {
          return lhsName.compareTo(rhsName);
        }
        if (((lhs instanceof LFWorkoutPreset) &&
            ((LFWorkoutPreset) lhs).isDefault) &&
            ((rhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) rhs).isDefault)) {
          return lhsName.compareTo(rhsName);
        }
        else if (((lhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) lhs).isDefault)) {
          return 1;
        }
        else if (((rhs instanceof LFWorkoutPreset) && ((LFWorkoutPreset) rhs).isDefault)) {
          return -1;
        }
        return lhsName.compareTo(rhsName);

      }

    });
    return combinedList;
  };

  @Override
  public void onPause() {
    super.onPause();
    if (dialog != null && dialog.isShowing())
      dialog.dismiss();
    // Cancels only a refresh that is still running. The task's onCancelled then stops the swipe
    // spinner, and onPostExecute does not run to update the list.
    if (lastTask != null && lastTask.getStatus().equals(AsyncTask.Status.RUNNING))
      lastTask.cancel(true);
    // When the fragment is being removed, row views drop their holder tags and the adapter is
    // released. The refresh task checks adapter for null, and the finish receiver builds a new
    // one.
    if (isRemoving()) {
      adapter.dispose();
      adapter = null;
    }
    fromOnPause = true;
  };

  @Override
  public void onDestroy() {
    super.onDestroy();
    // lastDiag is static, so it is cleared only when it holds this instance's dialog, leaving
    // another instance's dialog alone.
    if (lastDiag == dialog) {
      lastDiag = null;
    }
    // Unregistering throws when the receiver is not currently registered, which is normal once it
    // has fired or was never registered, so the exception is swallowed.
    try {
      getActivity().unregisterReceiver(WorkoutsNotFinishedLoading);
    } catch (Exception e) {
    }

  };

  @Override
  public void onResume() {
    super.onResume();
    getActivity().setTitle(getString(R.string.workout_libray));
    // The wait dialog is considered on the first resume after creation, or when GpsReplayRename
    // reports a changed name. The database reload at the end runs on every resume either way.
    if (isFromCreate || !GpsReplayRename.nameUnchanged) {
      isFromCreate = false;

      // the workout service is still loading: wait for its finish broadcast
      if (serviceJustStarted || RetrieveUserWorkoutDetailsService.getInstance() != null) {
        // Reset so that a later resume relies only on whether the service instance still exists.
        serviceJustStarted = false;
        lastDiag = new ProgressDialog(getActivity());
        lastDiag.setMessage(getActivity().getString(R.string.retrieving_workouts_for_the_first_time_please_wait));
        // Cancelling only hides the dialog and sets isCancelled. The receiver stays registered and
        // still reloads the list when the service finishes.
        lastDiag.setOnCancelListener(new DialogInterface.OnCancelListener() {
          public void onCancel(DialogInterface dialog) {
            isCancelled = true;
            dialog.dismiss();
          }
        });
        // If show() throws, for example when the activity window is gone, the error is logged and
        // the receiver is still registered below.
        try {
          dialog = lastDiag;
          dialog.show();
        } catch (Exception e) {
          e.printStackTrace();
        }
        getActivity().registerReceiver(WorkoutsNotFinishedLoading,
            new IntentFilter(RetrieveUserWorkoutDetailsService.finishFilter));
      }
    }
    // Always re-reads the database into the existing adapter, so returning from the detail or
    // rename screen shows current data. This needs the adapter created in onCreateView.
    list = getDataFromDB();
    adapter.setList(list);
    adapter.notifyDataSetChanged();
  };

  @Override
  public void onRefresh() {
    // Logs the pull gesture, then starts the background refresh and keeps the task in lastTask so
    // onPause can cancel it.
    C.ga(getActivity(), "ui_event", "touch", "workouts_pulltorefres", null);

    // The host activity must be an ActionBarActivity, because the task is built with this cast.
    lastTask = new RefreshWorkoutLibrary((ActionBarActivity) getActivity(), refreshLayout)
        .execute();

  }

  /**
   * Binds the merged list to rows built in code. Unit labels and pixel sizes are resolved once in
   * the constructor and reused for every row.
   */
  class WorkoutLibraryAdapter extends BaseAdapter {

    private List<LfGenericObject> dataList;
    LFVTUserWorkoutHelper userWorkoutHelper = new LFVTUserWorkoutHelper();

    private Context context;
    int Dp90inPx = 0;
    int Dp10inPx;

    /**
     * Written only by setList; getCount reads dataList directly.
     */
    Integer size;
    private int dp5topx;
    /**
     * Every row view this adapter has created, kept so dispose can clear their holder tags.
     */
    private ArrayList<View> viewToDispose = new ArrayList<View>();
    private String defaultString = "";
    private String durationUnit;
    private String caloriesUnit;
    private String distanceImperial;
    private String distanceMetric;

    private String paceMetric;

    private String paceImperial;

    private int dp20topx;
    private int dp8topx;

    private String floorsUnit;

    /**
     * Read once from SessionManager. It chooses miles or kilometres only for GPS result distances;
     * presets use their own unit code.
     */
    private boolean isImperial = false;

    /**
     * Releases the holder reference of every created row and forgets the rows. The views
     * themselves stay with the ListView.
     */
    public void dispose() {
      for (View view : viewToDispose) {
        view.setTag(null);
      }
      viewToDispose.clear();
    }

    /**
     * Replaces the backing list reference without copying it, so callers must call
     * notifyDataSetChanged afterwards. A null list fails here because its size is read.
     */
    public void setList(List<LfGenericObject> alist) {
      dataList = alist;
      size = dataList.size();
    }

    /**
     * pContext must be an Activity, because the display width is read through a cast further down.
     */
    public WorkoutLibraryAdapter(List<LfGenericObject> list, Context pContext) {
      dataList = list;
      context = pContext;
      isImperial = SessionManager.isImperial(pContext);

      Dp90inPx = (int) ViewHelper.convertDPtoPixel(context, 90);
      Dp10inPx = (int) ViewHelper.convertDPtoPixel(context, 10);
      dp5topx = (int) ViewHelper.convertDPtoPixel(context, 5);
      defaultString = context.getString(R.string.default_with_bracket);
      durationUnit = context.getString(R.string.min_caps);
      caloriesUnit = context.getString(R.string.cal_caps);
      floorsUnit = context.getString(R.string.floors_caps);
      distanceImperial = context.getString(R.string.mi_caps);
      // Text columns start 80 dp from the left edge. On a 2x screen, for example, that is 180 - 20
      // = 160 px.
      marginleftTitle = Dp90inPx - Dp10inPx;
      metersString = context.getString(R.string.meters_caps);
      feetString = context.getString(R.string.feet_caps);
      distanceMetric = context.getString(R.string.km_caps);
      // Pace units are built as a distance label, a slash and the minutes label, giving one metric
      // and one imperial variant.
      paceMetric = distanceMetric + "/" + durationUnit;
      paceImperial = distanceImperial + "/" + durationUnit;
      dp20topx = (int) ViewHelper.convertDPtoPixel(context, 20);
      dp8topx = (int) ViewHelper.convertDPtoPixel(context, 8);
      // Screens narrower than 500 px, which getWidth reports in pixels, get a 100 dp title limit
      // beside the today badge; wider screens get 145 dp.
      if (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() < 500)
        maxTitleDpWithTodays = (int) ViewHelper.convertDPtoPixel(context, 100);
      else
        maxTitleDpWithTodays = (int) ViewHelper.convertDPtoPixel(context, 145);
    }

    @Override
    public int getCount() {
      // A null list shows as an empty list instead of failing.
      return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
      return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    /**
     * Returns false as soon as any entry equals value. A null array or no match returns true, and
     * an entry that cannot be read as an int is logged and skipped.
     */
    private boolean isNotInJar(int value, JSONArray jar) {
      if (jar != null) {
        int len = jar.length();
        for (int ctr = 0; ctr < len; ctr++) {
          try {
            if (jar.getInt(ctr) == value)
              return false;
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
      return true;
    }

    /**
     * Parameter ids as carried in WorkoutParam.paramId. getValueFromData and getLabelFromData
     * switch on these ids to find a value and a fallback label.
     */
    private static final int PARAM_1DISTANCE = 4;
    private static final int PARAM_2CALORES = 5;
    private static final int PARAM_3PACE = 6;
    private static final int PARAM_4TIME = 7;
    private static final int PARAM_8INCLINE = 11;
    private static final int PARAM_9LEVEL = 12;
    private static final int PARAM_15TIME_DISTANCE = 18;
    private static final int PARAM_16PACE_TIME = 19;
    private static final int PARAM_17PACE_SPEED = 20;
    private static final int PARAM_18DISTANCE_CLIMBED = 21;
    private static final int PARAM_19FLOORS_CLIMBED = 22;
    private static final int PARAM_20INTERVAL = 23;
    private static final int PARAM_21WATTS = 24;
    private static final int PARAM_22mets = 25;
    private static final int PARAM_10TARGET_HEART_RATE = 13;
    private static final int PARAM_11INITIAL_SPEED = 14;
    private static final int PARAM_23RUN_TYPE = 30;
    private String metersString;
    private String feetString;
    int marginleftTitle;
    private int maxTitleDpWithTodays;

    @Override
    public View getView(int position, View recycledView, ViewGroup parent) {
      View toReturnView = null;
      // Only newly built rows are recorded for dispose. Recycled rows already carry the holder
      // that createChildView set as their tag.
      if (recycledView == null) {
        toReturnView = createChildView();
        viewToDispose.add(toReturnView);
      }
      else
        toReturnView = recycledView;

      // Rows are recycled across item types, so a long-press listener left by a GPS row is cleared
      // before the new item is bound.
      toReturnView.setOnLongClickListener(null);
      final LfGenericObject thisData = dataList.get(position);
      // GPS results put distance in the goal cell, duration in the first parameter cell and
      // calories in the second, and they never show the today badge.
      if (thisData instanceof UserResult) {
        final ViewHolderChild holder = (ViewHolderChild) toReturnView.getTag();
        holder.preset = thisData;
        UserResult gpsData = ((UserResult) thisData);
        // gps_type 1 shows the walk icon, 2 the run icon and 3 the cycle icon; any other value
        // also shows the run icon.
        switch (gpsData.gps_type) {
        case 1:
          holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_walk);
          break;
        case 2:
          holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run);
          break;
        case 3:
          holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_cycle);
          break;
        default:
          holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run);
          break;
        }

        // Tapping the icon opens a preview of this result, while tapping the rest of the row still
        // goes through the shared row listener.
        holder.icon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            final Intent temp = new Intent(getActivity(), GpsWorkoutPreview.class);
            temp.putExtra("data", ((UserResult) thisData));
            startActivity(temp);

          }
        });
        // Long-press asks before removing the result from the library. The prompt's '#' is
        // replaced with the row title.
        toReturnView.setOnLongClickListener(new View.OnLongClickListener() {

          @Override
          public boolean onLongClick(View v) {
            ViewHolderChild holder = (ViewHolderChild) v.getTag();
            UserResult thisData = ((UserResult) holder.preset);
            final int id = thisData.serverId.intValue();
            AlertDialog.Builder deleteDiag = new AlertDialog.Builder(getActivity());
            String tmep = getString(R.string.are_you_sure_you_want_to_remove_from_workout_library);
            tmep = tmep.replace("#", holder.title.getText().toString());
            deleteDiag.setMessage(tmep);
            deleteDiag.setPositiveButton(R.string.ok_, new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Appends the server id to the 'gps_exclusion' JSON array in prefs, creating the
                // array on first use. Duplicate ids are not checked.
                JSONArray jar = SessionManager.getJARSettings(prefs, "gps_exclusion");
                if (jar != null) {
                  jar.put(id);
                  SessionManager.setJARSettings(prefs, "gps_exclusion", jar);
                }
                else {
                  jar = new JSONArray();
                  jar.put(id);
                  SessionManager.setJARSettings(prefs, "gps_exclusion", jar);
                }
                // changed() runs first. The list is then re-read from the database after 100 ms
                // and pushed into the current adapter.
                changed();
                new Handler().postDelayed(new Runnable() {

                  @Override
                  public void run() {
                    adapter.setList(getDataFromDB());
                    adapter.notifyDataSetChanged();
                  }
                }, 100);
                dialog.dismiss();
              }
            });
            deleteDiag.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });

            deleteDiag.show();
            return true;
          }
        });
        // The default-workout marker is hidden for GPS rows.
        holder.iconDefault.setVisibility(View.INVISIBLE);

        int durationsec = gpsData.durationSeconds.intValue();
        holder.param1Value.setText(LFFormatter.secToFormattedmin(durationsec));
        // The hours label is used only above 3600 s, so exactly one hour still shows the minutes
        // label.
        holder.param1Unit.setText(durationsec > 3600 ? R.string.hour_caps : R.string.min_caps);
        holder.param1Value.setVisibility(View.VISIBLE);
        holder.param1Unit.setVisibility(View.VISIBLE);

        holder.param2Value.setText(gpsData.calories + "");
        holder.param2Unit.setText(R.string.cal_caps);
        holder.param2Unit.setVisibility(View.VISIBLE);
        holder.param2Value.setVisibility(View.VISIBLE);

        holder.isToday.setVisibility(View.GONE);

        holder.title.setText(gpsData.workoutNameEquipmentName);
        holder.goalUnit.setText(isImperial ? R.string.mi_caps : R.string.km_caps);
        // Meters convert to miles or kilometres. For example, 5000 m gives 3.106855 mi or 5.0 km
        // before roundDouble is applied with 2 digits.
        double distance = (gpsData.distanceMeters);
        if (isImperial)
          distance *= 0.000621371;
        else
          distance *= 0.001;
        holder.goalValue.setText(LFFormatter.roundDouble(distance, 2) + "");

      }
      else {// lfworkoutPreset
        // Any item that is not a UserResult is cast to a preset here.
        LFWorkoutPreset data = (LFWorkoutPreset) thisData;
        final ViewHolderChild holder = (ViewHolderChild) toReturnView.getTag();
        // Clears a preview click that a GPS row may have left on this recycled icon.
        holder.icon.setOnClickListener(null);

        holder.preset = data;
        // Strips ' .lfx' from the filename and appends the default label for default presets. For
        // example, 'Hill .lfx' becomes 'Hill' followed by a space and the label.
        holder.title.setText((data.getFilename() != null ? data.getFilename().replace(" .lfx", "") : "")
            + (data.isDefault ? " " + defaultString : ""));
        Integer deviceType = userWorkoutHelper.getDeviceType(data.deviceTypeArr());
        holder.icon.setImageResource(LFVTUserWorkoutHelper
            .getImageResourceByIdBydeviceType(deviceType));

        // Candidate values for the parameter cells of default presets, in priority order. The type
        // shown as the goal is removed below so it is not repeated.
        ArrayList<Integer> availableGoals = new ArrayList<Integer>();
        availableGoals.add(GOAL_TYPE_TIME);
        availableGoals.add(GOAL_TYPE_DISTANCE);
        availableGoals.add(GOAL_TYPE_DISTANCE_CLIMBED);
        availableGoals.add(GOAL_TYPE_PACE);
        availableGoals.add(GOAL_TYPE_CALORIES);
        holder.iconDefault.setVisibility(data.isDefault ? View.VISIBLE : View.INVISIBLE);

        // A null goal blanks the goal cell. Each goal type reads its own preset value, and unit
        // code 'M' picks metric labels while any other code picks imperial ones.
        if (data.getGoal() != null)

          switch (data.getGoal()) {
          case GOAL_TYPE_DISTANCE:
            holder.goalValue.setText("" + LFFormatter.roundDouble(data.getDistance(), 1));
            holder.goalUnit.setText(data.getUnit().equals("M") ? distanceMetric : distanceImperial);
            availableGoals.remove((Object) GOAL_TYPE_DISTANCE);
            break;
          case GOAL_TYPE_CALORIES:
            holder.goalValue.setText("" + LFFormatter.roundDouble(data.getCalories(), 1));
            holder.goalUnit.setText(caloriesUnit);
            availableGoals.remove((Object) GOAL_TYPE_CALORIES);
            break;
          case GOAL_TYPE_PACE:
            holder.goalValue.setText("" + LFFormatter.roundDouble(data.getPace(), 1));
            holder.goalUnit.setText(data.getUnit().equals("M") ? paceMetric : paceImperial);
            availableGoals.remove((Object) GOAL_TYPE_PACE);
            break;
          case GOAL_TYPE_TIME:
            holder.goalValue.setText(data.getTime() + "");
            holder.goalUnit.setText(durationUnit);
            availableGoals.remove((Object) GOAL_TYPE_TIME);
            break;
          case GOAL_TYPE_DISTANCE_CLIMBED:
            holder.goalValue.setText("" + LFFormatter.roundDouble(data.getDistanceClimbed(), 1));
            holder.goalUnit.setText(data.getUnit().equals("M") ? metersString : feetString);
            availableGoals.remove((Object) GOAL_TYPE_DISTANCE_CLIMBED);
            break;
          }
        else {
          holder.goalValue.setText("");
          holder.goalUnit.setText("");
        }

        // Default presets fill the parameter cells from the remaining candidates. param1 takes the
        // first candidate with a value, which is then removed, and param2 takes the next one after
        // it. For example, with a distance goal, a time, no climb and a pace, param1 shows the
        // time and param2 the pace.
        if (data.isDefault) {
          boolean hasParam1 = false;
          holder.param1Value.setText("");
          holder.param1Unit.setText("");
          for (int ctr = 0; ctr < availableGoals.size(); ctr++) {

            boolean found = false;
            switch (availableGoals.get(ctr)) {

            case GOAL_TYPE_DISTANCE:
              if (data.getDistance() != null) {
                holder.param1Value.setText("" + LFFormatter.roundDouble(data.getDistance(), 1));
                holder.param1Unit.setText(data.getUnit().equals("M") ? distanceMetric
                    : distanceImperial);
                availableGoals.remove((Object) GOAL_TYPE_DISTANCE);
                found = true;
              }
              break;
            case GOAL_TYPE_CALORIES:
              if (data.getCalories() != null) {
                holder.param1Value.setText("" + LFFormatter.roundDouble(data.getCalories(), 1));
                holder.param1Unit.setText(caloriesUnit);
                availableGoals.remove((Object) GOAL_TYPE_CALORIES);

              }
              found = true;
              break;
            case GOAL_TYPE_PACE:
              if (data.getPace() != null) {
                holder.param1Value.setText("" + LFFormatter.roundDouble(data.getPace(), 1));
                holder.param1Unit.setText(data.getUnit().equals("M") ? paceMetric : paceImperial);
                availableGoals.remove((Object) GOAL_TYPE_PACE);
                found = true;
              }
              break;
            case GOAL_TYPE_TIME:
              if (data.getTime() != null) {
                holder.param1Value.setText("" + LFFormatter.roundDouble(data.getTime(), 1));
                holder.param1Unit.setText(durationUnit);
                availableGoals.remove((Object) GOAL_TYPE_TIME);
                found = true;
              }

              break;
            case GOAL_TYPE_DISTANCE_CLIMBED:
              if (data.getDistanceClimbed() != null) {
                holder.param1Value.setText("" + LFFormatter.roundDouble(data.getDistanceClimbed(), 1));
                holder.param1Unit.setText(data.getUnit().equals("M") ? metersString : feetString);
                availableGoals.remove((Object) GOAL_TYPE_DISTANCE_CLIMBED);
                found = true;
              }

              break;
            }
            if (found) {
              hasParam1 = true;
              break;
            }
          }
          holder.param2Value.setText("");
          holder.param2Unit.setText("");
          // The second cell is filled only when the first found a value; otherwise both cells stay
          // blank.
          if (hasParam1)
            for (int ctr = 0; ctr < availableGoals.size(); ctr++) {
              boolean found = false;
              switch (availableGoals.get(ctr)) {

              case GOAL_TYPE_DISTANCE:
                if (data.getDistance() != null) {
                  holder.param2Value.setText("" + LFFormatter.roundDouble(data.getDistance(), 1));
                  holder.param2Unit.setText(data.getUnit().equals("M") ? distanceMetric
                      : distanceImperial);
                  found = true;
                }
                break;
              case GOAL_TYPE_CALORIES:
                if (data.getCalories() != null) {
                  // Calories in the second cell are shown as stored, without roundDouble.
                  holder.param2Value.setText(data.getCalories() + "");
                  holder.param2Unit.setText(caloriesUnit);
                  found = true;

                }
                break;
              case GOAL_TYPE_PACE:
                if (data.getPace() != null) {
                  holder.param2Value.setText("" + LFFormatter.roundDouble(data.getPace(), 1));
                  holder.param2Unit.setText(data.getUnit().equals("M") ? paceMetric : paceImperial);
                  found = true;

                }
                break;
              case GOAL_TYPE_TIME:
                if (data.getTime() != null) {
                  holder.param2Value.setText("" + LFFormatter.roundDouble(data.getTime(), 1));
                  holder.param2Unit.setText(durationUnit);
                  found = true;

                }
                break;
              case GOAL_TYPE_DISTANCE_CLIMBED:
                if (data.getDistanceClimbed() != null) {
                  holder.param2Value.setText("" + LFFormatter.roundDouble(data.getDistanceClimbed(),
                      1));
                  holder.param2Unit.setText(data.getUnit()
                      .equals("M") ? metersString : feetString);
                  found = true;

                }
                break;
              }
              if (found) {
                break;
              }
            }

        }
        else {
          // Other presets show the params whose keys are in param1 and param2, looked up in the
          // preset's param map. A null key hides that value and unit pair.
          if (data.param1 != null) {
            WorkoutParam param1 = data.getWorkoutParamMap().get(data.param1);

            holder.param1Unit.setVisibility(View.VISIBLE);
            holder.param1Value.setVisibility(View.VISIBLE);
            // MPH and KPH are replaced by the localized strings in upper case. Any other unit,
            // null included, is set as given; null shows as empty.
            if (param1.unit != null && param1.unit.equals("MPH"))
              holder.param1Unit.setText(context.getString(R.string.mph).toUpperCase());
            else if (param1.unit != null && param1.unit.equals("KPH"))
              holder.param1Unit.setText(context.getString(R.string.kph).toUpperCase());
            else
              holder.param1Unit.setText(param1.unit);

            // An empty unit falls back to a label chosen by param id, where unit code 'M' selects
            // kph over mph for initial speed.
            if (holder.param1Unit.getText().length() == 0)
              holder.param1Unit.setText(getLabelFromData(param1.paramId, data.getUnit().equals("M")));

            // getValueFromData returns null only for param ids it does not handle. In that case
            // the raw defaultValue is shown without rounding.
            if (getValueFromData(data, param1) != null)
              holder.param1Value.setText(getValueFromData(data, param1));
            else
              holder.param1Value.setText(param1.defaultValue + "");

          }
          else {
            holder.param1Unit.setVisibility(View.GONE);
            holder.param1Value.setVisibility(View.GONE);
          }

          if (data.param2 != null) {
            WorkoutParam param2 = data.getWorkoutParamMap().get(data.param2);
            holder.param2Unit.setVisibility(View.VISIBLE);
            holder.param2Value.setVisibility(View.VISIBLE);
            if (param2.unit != null && param2.unit.equals("MPH"))
              holder.param2Unit.setText(context.getString(R.string.mph).toUpperCase());
            else if (param2.unit != null && param2.unit.equals("KPH"))
              holder.param2Unit.setText(context.getString(R.string.kph).toUpperCase());
            else
              holder.param2Unit.setText(param2.unit);
            if (holder.param2Unit.getText().length() == 0)
              holder.param2Unit.setText(getLabelFromData(param2.paramId, data.getUnit().equals("M")));
            if (getValueFromData(data, param2) != null)
              holder.param2Value.setText(getValueFromData(data, param2));
            else
              holder.param2Value.setText(param2.defaultValue + "");
          }
          else {
            holder.param2Unit.setVisibility(View.GONE);
            holder.param2Value.setVisibility(View.GONE);

          }

        }
        // The title is capped tighter when the today badge shows; the 600 used otherwise is in
        // pixels.
        holder.title.setMaxWidth(data.isTodaysWorkout ? maxTitleDpWithTodays : 600);
        holder.isToday.setVisibility(data.isTodaysWorkout ? View.VISIBLE : View.INVISIBLE);

      }

      return toReturnView;

    }

    /**
     * Maps a param id to the preset's own value, falling back to the param's defaultValue when
     * that value is null. Level is shown unrounded, initial speed keeps 2 digits and the others
     * keep 1. Ids not listed return null.
     */
    private String getValueFromData(LFWorkoutPreset data, WorkoutParam workoutParam) {
      String value = null;
      switch (workoutParam.paramId) {

      case PARAM_1DISTANCE:
        value = data.getDistance() != null ? (LFFormatter.roundDouble(data.getDistance(), 1) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 1) + "");
        break;
      case PARAM_2CALORES:
        value = data.getCalories() != null ? (LFFormatter.roundDouble(data.getCalories(), 1) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 1) + "");

        break;
      case PARAM_3PACE:
        value = data.getPace() != null ? (LFFormatter.roundDouble(data.getPace(), 1) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 1) + "");

        break;
      case PARAM_4TIME:
        value = data.getTime() != null ? (LFFormatter.roundDouble(data.getTime(), 1) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 1) + "");

        break;
      case PARAM_8INCLINE:
        value = data.getIncline() != null ? (LFFormatter.roundDouble(data.getIncline(), 1) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 1) + "");

        break;
      case PARAM_9LEVEL:
        value = data.getLevel() != null ? data.getLevel() + "" : workoutParam.defaultValue + "";

        break;
      case PARAM_10TARGET_HEART_RATE:
        value = data.getHeartRate() != null ? (LFFormatter.roundDouble(data.getHeartRate(), 1) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 1) + "");
        break;
      case PARAM_11INITIAL_SPEED:
        value = data.getInitialSpeed() != null ? (LFFormatter.roundDouble(data.getInitialSpeed(), 2) + "")
            : (LFFormatter.roundDouble(workoutParam.defaultValue, 2) + "");
        break;
      }
      return value;
    }

    /**
     * Only calories, incline, level and initial speed have fallback labels; any other id gives an
     * empty string. bool true selects kph and false selects mph.
     */
    private String getLabelFromData(int id, boolean bool) {
      String result = "";
      switch (id) {
      case PARAM_2CALORES:
        result = context.getString(R.string.cal_caps);
        break;
      case PARAM_8INCLINE:
        result = context.getString(R.string.incline_caps);
        break;
      case PARAM_9LEVEL:
        result = context.getString(R.string.level_caps);
        break;
      case PARAM_11INITIAL_SPEED:
        result = bool ? context.getString(R.string.kph) : context
            .getString(R.string.mph);
        break;
      }
      return result;
    }

    /**
     * Builds one 90 dp row in code: a today badge at the top right, an icon centred on the left
     * with a default marker, the title, a three-cell strip for goal, param1 and param2, and a
     * right arrow. The holder is set as the row's tag so getView and the listeners can reach the
     * child views.
     */
    private View createChildView() {
      ViewHolderChild childViewHolder = new ViewHolderChild();
      RelativeLayout currentItem = new RelativeLayout(context);

      currentItem.setTag(childViewHolder);

      // row size
      AbsListView.LayoutParams params = new AbsListView.LayoutParams(
          AbsListView.LayoutParams.MATCH_PARENT, Dp90inPx);
      currentItem.setLayoutParams(params);
      // upper right "today's workout" badge

      RelativeLayout.LayoutParams todayLayoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      todayLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      todayLayoutParams.setMargins(0, 0, dp20topx, 0);
      TextView isToday = new TextView(context);
      isToday.setBackgroundResource(R.drawable.today_workout_background);
      isToday.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_today, 0, 0, 0);
      isToday.setText(context.getString(R.string.todays_workout));
      isToday.setTextSize(10);
      isToday.setTextColor(getResources().getColor(R.color.whitelabel_text_primary_color));

      isToday.setCompoundDrawablePadding(Dp10inPx);
      isToday.setPadding(dp5topx, dp5topx, dp5topx, dp5topx);
      isToday.setGravity(Gravity.CENTER);
      childViewHolder.isToday = isToday;
      currentItem.addView(isToday, todayLayoutParams);

      // /////////////icon
      ImageView icon = new ImageView(context);
      icon.setBackgroundResource(R.drawable.workout_background);
      childViewHolder.icon = icon;
      RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      iconLayoutParams.setMargins(Dp10inPx, 0, 0, 0);
      icon.setLayoutParams(iconLayoutParams);
      currentItem.addView(icon, iconLayoutParams);

      // ////LF Icon
      ImageView lfIcon = new ImageView(context);
      lfIcon.setImageResource(R.drawable.ic_lf_defaultworkout);
      RelativeLayout.LayoutParams paddedParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      // These margins are raw 20 px values, not converted from dp like the other sizes.
      paddedParams.setMargins(20, 20, 0, 0);
      lfIcon.setLayoutParams(paddedParams);
      lfIcon.setVisibility(View.GONE);
      childViewHolder.iconDefault = lfIcon;

      currentItem.addView(lfIcon);

      // ///////title
      TextView title = new TextView(context);
      title.setSingleLine(true);
      title.setEllipsize(TextUtils.TruncateAt.END);
      childViewHolder.title = title;
      RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      titleLayoutParams.addRule(RelativeLayout.RIGHT_OF,
          icon.getId());
      RelativeLayout.LayoutParams titleLayoutParamsWithIcon = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      titleLayoutParamsWithIcon.addRule(RelativeLayout.RIGHT_OF,
          icon.getId());
      titleLayoutParamsWithIcon.setMargins(marginleftTitle, dp8topx, 0, 0);

      title.setTextColor(getResources().getColor(R.color.whitelabel_text_third_color_hints_and_units));
      // //////////////////param parent layout
      LinearLayout LayoutWithAllParams = new LinearLayout(context);

      RelativeLayout.LayoutParams LayoutWithAllParamsLp = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      LayoutWithAllParamsLp.setMargins(marginleftTitle, 0, 0, 0);
      LayoutWithAllParamsLp.addRule(RelativeLayout.CENTER_VERTICAL);
      LayoutWithAllParams.setLayoutParams(LayoutWithAllParamsLp);
      // The param strip is added before the title, so the title is drawn above the strip where the
      // two overlap.
      currentItem.addView(LayoutWithAllParams);
      titleLayoutParams.setMargins(marginleftTitle, Dp10inPx, 0, 0);
      // The title is attached with titleLayoutParamsWithIcon, which places it 80 dp in and 8 dp
      // down.
      currentItem.addView(title, titleLayoutParamsWithIcon);

      TextView goalValue = new TextView(context);
      goalValue.setTypeface(null, Typeface.BOLD);
      childViewHolder.goalValue = goalValue;
      goalValue.setTextColor(getResources().getColor(R.color.whitelabel_secondary_color));
      goalValue.setTextSize(20);

      RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      bottomLayoutParams.setMargins(marginleftTitle, 0, 0, Dp10inPx);
      goalValue.setLayoutParams(bottomLayoutParams);
      // One zero-width, weight-2 param set is shared by all three cells, so they split the strip
      // width equally.
      LinearLayout.LayoutParams weightCommon = new LinearLayout.LayoutParams(
          0, ViewGroup.LayoutParams.WRAP_CONTENT);
      weightCommon.weight = 2;

      LinearLayout holder1 = new LinearLayout(context);
      holder1.addView(goalValue);
      LayoutWithAllParams.addView(holder1, weightCommon);

      TextView goalUnit = new TextView(context);
      goalUnit.setTextColor(getResources().getColor(R.color.whitelabel_secondary_color_transparent));
      childViewHolder.goalUnit = goalUnit;
      holder1.addView(goalUnit);
      goalValue.setText("");
      goalUnit.setText("");

      TextView param1TextView = new TextView(context);
      TextView param1unit = new TextView(context);

      param1TextView.setTypeface(null, Typeface.BOLD);
      childViewHolder.param1Unit = param1TextView;
      param1TextView.setTextColor(getResources().getColor(R.color.whitelabel_text_third_color_hints_and_units));

      param1TextView.setTextSize(20);

      RelativeLayout.LayoutParams centerBottomParam = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      centerBottomParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
      centerBottomParam.setMargins(0, 0, 0, Dp10inPx);
      param1TextView.setLayoutParams(centerBottomParam);

      // These placeholder texts are always overwritten or hidden by getView, whatever the item
      // type.
      param1unit.setText("unit1");
      param1unit.setTextColor(getResources().getColor(R.color.whitelabel_text_third_color_hints_and_units_transparent));

      RelativeLayout.LayoutParams layoutParamsUnit = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      layoutParamsUnit.addRule(RelativeLayout.RIGHT_OF,
          param1TextView.getId());
      layoutParamsUnit.setMargins(0, 0, 0, Dp10inPx);
      param1unit.setLayoutParams(layoutParamsUnit);
      LinearLayout holder2 = new LinearLayout(context);
      holder2.addView(param1TextView);
      holder2.addView(param1unit);
      childViewHolder.param1Unit = param1unit;
      childViewHolder.param1Value = param1TextView;
      LayoutWithAllParams.addView(holder2, weightCommon);

      // ///////////secondLL
      LinearLayout holder3 = new LinearLayout(context);
      holder3.setLayoutParams(new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      TextView param2TextView = new TextView(context);
      param2TextView.setTextColor(getResources().getColor(R.color.whitelabel_text_third_color_hints_and_units));
      param2TextView.setTypeface(null, Typeface.BOLD);
      childViewHolder.param2Value = param2TextView;
      param2TextView.setTextSize(20);
      param2TextView.setText("Param2");
      TextView param2Unit = new TextView(context);
      param2Unit.setText("unit2");
      param2Unit.setTextColor(getResources().getColor(R.color.whitelabel_text_third_color_hints_and_units_transparent));
      holder3.addView(param2TextView);
      holder3.addView(param2Unit);
      childViewHolder.param2Unit = param2Unit;

      LayoutWithAllParams.addView(holder3, weightCommon);
      RelativeLayout.LayoutParams arrowLayout = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      arrowLayout.addRule(RelativeLayout.CENTER_VERTICAL);
      arrowLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      arrowLayout.setMargins(0, 0, dp8topx, 0);
      ImageView righArrow = new ImageView(context);
      righArrow.setImageResource(R.drawable.right_arrow_gray);

      currentItem.addView(righArrow, arrowLayout);
      // Every row shares clickListitem, which picks the target screen from the holder's bound
      // item.
      currentItem.setOnClickListener(clickListitem);
      return currentItem;
    }

  }

  /**
   * Child views of one row plus the item bound to it. preset holds either an LFWorkoutPreset or a
   * UserResult.
   */
  static class ViewHolderChild {
    public LfGenericObject preset;
    public ImageView icon;
    public ImageView iconDefault;
    public TextView title;
    public TextView goalUnit;
    public TextView goalValue;
    public TextView param1Value;
    public TextView param1Unit;
    public TextView param2Value;
    public TextView param2Unit;
    public TextView isToday;
  }

  /**
   * Opens the preset detail screen for presets and the rename screen for GPS results, passing the
   * item as the 'data' extra. Other types do nothing.
   */
  private View.OnClickListener clickListitem = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      ViewHolderChild holder = (ViewHolderChild) v.getTag();
      LfGenericObject selectedObject = holder.preset;
      if (selectedObject instanceof LFWorkoutPreset) {
        Intent intent = new Intent(getActivity(), WorkoutLibraryDetailActivity.class);
        intent.putExtra("data", selectedObject);
        getActivity().startActivity(intent);
      }
      else if (selectedObject instanceof UserResult) {

        Intent intent = new Intent(getActivity(), GpsReplayRename.class);
        intent.putExtra("data", selectedObject);
        getActivity().startActivity(intent);

      }

    }
  };

  /**
   * Pull-to-refresh task: downloads workout details and presets, fetches GPS results, then returns
   * a freshly merged list from getDataFromDB for the UI thread.
   */
  private class RefreshWorkoutLibrary extends AsyncTask<String, Integer, List<LfGenericObject>> {
    ActionBarActivity context;

    /**
     * Holds the swipe layout, not the list. Inside this class it shadows the fragment's listView
     * field.
     */
    SwipeRefreshLayout listView;

    public RefreshWorkoutLibrary(ActionBarActivity pcontext, SwipeRefreshLayout listv) {
      context = pcontext;
      listView = listv;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      listView.setRefreshing(true);
    };

    @Override
    protected void onProgressUpdate(Integer... values) {
      super.onProgressUpdate(values);
      // Progress value 0 is the only signal published and marks a network failure. It shows the
      // no-connection toast on the UI thread.
      if (values[0] == 0) {
        Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();

      }
    }

    /**
     * A network failure while downloading details ends the task with null, which onPostExecute
     * reports as failed. A network failure on presets only shows the toast and carries on. An auth
     * error broadcasts logout and calls cancel(true); the framework then calls onCancelled instead
     * of onPostExecute, although this method still runs to its end.
     */
    @Override
    protected List<LfGenericObject> doInBackground(String... params) {
      final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      try {
        RetrieveUserWorkoutDetailsService.downloadWorkoutDetails(
            prefs, new LFWorkoutPresetController(context), context);
      } catch (IOException e) {
        e.printStackTrace();
        publishProgress(0);
        return null;
      } catch (AuthException e) {
        SessionManager.sendBroadCastLogoutIntent(context);
        cancel(true);
      } catch (WebserviceException e) {

      }

      try {
        RetrieveUserWorkoutDetailsService.downloadWorkoutPresets(prefs,
            new LFWorkoutPresetController(context), context);
      } catch (IOException e) {
        publishProgress(0);
      } catch (AuthException e) {
        SessionManager.sendBroadCastLogoutIntent(context);
        cancel(true);
      } catch (WebserviceException e) {
        e.printStackTrace();
      }
      // Passes the fragment's activity and 5 to the GPS fetch before the merged list is rebuilt.
      LFVTUserWorkoutHelper.getUserGpsResults(getActivity(), 5);
      return getDataFromDB();
    }

    /**
     * Only stops the spinner; the displayed list is left as it was.
     */
    @Override
    protected void onCancelled() {
      super.onCancelled();
      try {
        listView.setRefreshing(false);
      } catch (Exception e) {
      }
    };

    @Override
    protected void onPostExecute(List<LfGenericObject> result) {
      super.onPostExecute(result);
      try {
        // setRefreshing is wrapped in a try block so a failure here still lets the result be
        // applied below.
        listView.setRefreshing(false);
      } catch (Exception e) {
      }
      // A null result, which comes only from a details download failure, logs the failure event
      // and leaves the list unchanged.
      if (result != null) {
        C.ga(context, "server_event", "refresh", "workout_library_refresh_success", null);
        // adapter is null once onPause has released it for a removed fragment, and in that case
        // the fetched list is dropped.
        if (adapter != null) {
          if (result != null) {
            adapter.setList(result);

            listView.invalidate();
            listView.postInvalidate();
            adapter.notifyDataSetChanged();
          }

        }

      }
      else
        C.ga(context, "server_event", "refresh", "workout_library_refresh_failed", null);

    }
  }

}
