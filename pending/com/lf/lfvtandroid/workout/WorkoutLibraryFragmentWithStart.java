/*
 * Shows a pull-to-refresh list that merges the user's saved workout presets with replayable GPS
 * outdoor results from the local database, and lets the user open, edit or start any entry on
 * connected equipment. All list data comes from getDataFromDB, which onResume calls directly, the
 * finish receiver calls after a delay, and the RefreshWorkoutLibrary task calls after syncing with
 * the server. Each PresetViewHolder subscribes itself to EventBus when created and is unsubscribed
 * in onDestroyView. Its start button decodes, patches, re-encodes and writes a preset on a
 * background thread, reporting progress and failures back through EventBus. The static lastDiag
 * and lastTask tie the first-sync dialog and the refresh task to onPause, onDestroy and the
 * receiver.
 */
package com.lf.lfvtandroid.workout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.api.ReplayManager;
import com.lf.api.WorkoutManager;
import com.lf.api.exceptions.FailedToWriteException;
import com.lf.api.exceptions.NotConnectedToLfopen2CompatibleEquipment;
import com.lf.api.models.GpsReplayPreset;
import com.lf.api.models.ReplayLocation;
import com.lf.ble.wahoo.WahooProtocol;
import com.lf.lfvtandroid.AutoSaveProfileFragment;
import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.GpsReplayActivity;
import com.lf.lfvtandroid.GpsReplayRename;
import com.lf.lfvtandroid.PresetUploadDialog;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.RetrieveUserWorkoutDetailsService;
import com.lf.lfvtandroid.controller.LFWorkoutPresetController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.events.EquipmentDisconnectEvent;
import com.lf.lfvtandroid.events.PresetProgressEvent;
import com.lf.lfvtandroid.events.UploadPresetFinisedEvent;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.model.LfGenericObject;
import com.lf.lfvtandroid.model.Unit;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;
import com.lf.lfvtandroid.workout.util.EGoalType;
import com.lf.lfvtandroid.workout.view.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Implements OnRefreshListener so the swipe gesture calls onRefresh. The views, controllers and
 * adapter are built in onCreateView and reused by onResume, the receiver and the refresh task.
 */
public class WorkoutLibraryFragmentWithStart extends AutoSaveProfileFragment implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tag pair around the segment-time element that is cut out of interval presets before upload.
     * It is found with indexOf, so only the first occurrence counts.
     */
    private static final String CYO_SEGMENT_TIME_END_TAG = "</cyo-segment-time>";
    private static final String CYO_SEGMENT_TIME_START_TAG = "<cyo-segment-time>";
    /**
     * Tag pair around the device type in decoded preset XML. Before every upload, the first such
     * element is swapped for the connected equipment's csafeId.
     */
    private static final String DEVICE_TYPE_END_TAG = "</device-type>";
    private static final String DEVICE_TYPE_START_TAG = "<device-type>";
    private static final String DUMMY_DEVICE_TYPE = "REPLACE_ME_DEVICE_TYPE";
    /**
     * Static, so the finish receiver and onDestroy can reach the first-sync progress dialog
     * created in onResume. It is shared by every instance of this fragment.
     */
    private static ProgressDialog lastDiag;
    /**
     * The most recently started refresh task. onPause cancels it only while its status is RUNNING.
     */
    private static AsyncTask lastTask;
    private static volatile boolean isCancelled = false;
    private final static String FILTER_ITEM_CLICK = "com.lf.lfvtandroid.workout.WorkoutLibraryFragment.FILTER_ITEM_CLICK";
    /**
     * Tag pair for the program type. It is rewritten only when the connected equipment reports a
     * consumer console.
     */
    private final static String PROGRAM_TYPE_END_TAG = "</program-type>";
    private final static String PROGRAM_TYPE_START_TAG = "<program-type>";
    int unit;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private PresetsAdapater adapter;
    private AlertDialog dialog;
    private UserResultsController resultController;
    private LFWorkoutPresetController presetController;
    /**
     * True from onCreateView until the first onResume, so the server refresh or the wait dialog
     * runs once per created view rather than on every resume.
     */
    private boolean isFromCreate = true;
    /**
     * Set when onCreateView starts the sync service itself. The next onResume then shows the wait
     * dialog instead of launching a second sync through RefreshWorkoutLibrary.
     */
    private boolean serviceJustStarted = false;
    private TextView topText;
    private Handler uiHandler = new Handler();
    /**
     * Listens for the sync service's finish broadcast. It is registered only in the wait-dialog
     * branch of onResume.
     */
    private BroadcastReceiver WorkoutsNotFinishedLoading = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Unregisters itself first, so a repeated finish broadcast cannot schedule another
            // reload. A later unregister in onDestroy then throws, and that exception is
            // swallowed.
            getActivity().unregisterReceiver(WorkoutsNotFinishedLoading);
            // wait 3 more seconds before reloading the list from the database
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A failure while reading the database is only printed, so the dialog below is
                    // still dismissed.
                    try {
                        adapter.setData(getDataFromDB());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Works on the shared static dialog rather than the dialog field. Setting it
                    // to null means onDestroy's identity check no longer matches.
                    if (lastDiag != null && lastDiag.isShowing()) {
                        lastDiag.dismiss();
                        lastDiag = null;
                    }
                }
            }, 3000);
        }
    };
    private boolean fromOnPause = true;
    /**
     * Routes a click by the type of the object held in a ViewHolderChild tag. Presets open
     * WorkoutLibraryDetailActivity and GPS results open GpsReplayRename, each receiving the object
     * as the "data" extra.
     */
    private View.OnClickListener clickListitem = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewHolderChild holder = (ViewHolderChild) v.getTag();
            LfGenericObject selectedObject = holder.preset;
            // we've encountered an LFWorkoutPreset
            if (selectedObject instanceof LFWorkoutPreset) {
                Intent intent = new Intent(getActivity(), WorkoutLibraryDetailActivity.class);
                intent.putExtra("data",
                        selectedObject);
                getActivity().startActivity(intent);
            } else if (selectedObject instanceof UserResult) {
                Intent intent = new Intent(getActivity(), GpsReplayRename.class);
                intent.putExtra("data", selectedObject);
                getActivity().startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment contributes options-menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no container there is nothing to attach to, so no view is built and none of the
        // view fields below are set.
        if (container == null) {
            return null;
        }



        C.ga(getActivity(), "/workouts", "Workout Library");

        isFromCreate = true;
        // Sets the inherited menuId to this screen's menu entry.
        menuId = R.id.menu_workout_library;
        // Inflated without a parent, so layout attributes on the XML root are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.workout_library_fragment_with_start, null);
        topText = (TextView) rootView.findViewById(R.id.topText);

        // The following paragraphs set text pieces in Bold type
        String intro = getString(R.string.custom_workout_intro);
        // Each bold phrase is located with indexOf in the intro text, so every phrase must appear
        // verbatim in custom_workout_intro for the current locale. A missing phrase gives -1,
        // which setSpan rejects as a negative range, and only the first occurrence of a phrase is
        // styled.
        SpannableStringBuilder lf_intro_bold = new SpannableStringBuilder(intro);

        String bold = getString(R.string.lf_elavation_series_bold);
        String bold2 = getString(R.string.discover_bold);
        String bold3 = getString(R.string.explorer_bold);
        String bold4 = getString(R.string.track_bold);
        String bold5 = getString(R.string.track_connect_bold);

        // Each span loads the bold font through TypefaceUtils. SPAN_EXCLUSIVE_EXCLUSIVE stops the
        // style from spreading to text inserted at either edge, such as the learn-more text
        // appended below.
        lf_intro_bold.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/DroidSans-Bold.ttf"))

                , intro.indexOf(bold), intro.indexOf(bold) + bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lf_intro_bold.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/DroidSans-Bold.ttf"))

                , intro.indexOf(bold2), intro.indexOf(bold2) + bold2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        lf_intro_bold.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/DroidSans-Bold.ttf"))

                , intro.indexOf(bold3), intro.indexOf(bold3) + bold3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        lf_intro_bold.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/DroidSans-Bold.ttf"))

                , intro.indexOf(bold4), intro.indexOf(bold4) + bold4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        lf_intro_bold.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/DroidSans-Bold.ttf"))

                , intro.indexOf(bold5), intro.indexOf(bold5) + bold5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The following paragraph sets the Clickable Text that "LEARNMORE"
        // which opens up the Dialog: LearnMoreDialog
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                LearnMoreDialog dlg = new LearnMoreDialog(getActivity());
                dlg.show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.whitelabel_secondary_color));

            }
        };
        String LEARNMORE = getString(R.string.learn_more);
        // The learn-more text is appended after one space, and its span is then found with indexOf
        // over the whole text. It therefore lands on the first occurrence, which is the appended
        // one only when the intro does not already contain that text.
        lf_intro_bold.append(" ").append(LEARNMORE);
        CalligraphyTypefaceSpan font = new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/DroidSans.ttf"));
        lf_intro_bold.setSpan(myClickableSpan, lf_intro_bold.toString().indexOf(LEARNMORE), lf_intro_bold.toString().indexOf(LEARNMORE) + LEARNMORE.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The following line enables the Clickable Text "LEARNMORE" for the TextView Obj: topText
        topText.setText(lf_intro_bold);
        // LinkMovementMethod forwards touches on the TextView to the ClickableSpan; without it the
        // learn-more link would not react.
        topText.setMovementMethod(LinkMovementMethod.getInstance());


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        // Draws the divider drawable between rows of the recycler view.
        DividerItemDecoration divider=new
                DividerItemDecoration(getActivity(),
                R.drawable.divider);
        recyclerView.addItemDecoration(divider);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // These four colours are cycled by the swipe-refresh spinner while a refresh runs.
        refreshLayout.setColorSchemeColors(Color.parseColor("#1393C2"), Color.parseColor("#0A6BD9"),
                Color.parseColor("#0AD8D9"), Color.parseColor("#0A33CF"));

        refreshLayout.setOnRefreshListener(this);

        // Both controllers are created here, and getDataFromDB creates them again if it finds them
        // null.
        resultController = new UserResultsController(getActivity());
        presetController = new LFWorkoutPresetController(getActivity());


        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        // The adapter starts with an empty list and is filled at the end of onResume.
        adapter = new PresetsAdapater(getContext());
        recyclerView.setAdapter(adapter);

        // newLogin is read from the default shared preferences. The sync service is started here
        // only when the flag is set and the service's _isRunning flag is clear, so two syncs are
        // not launched at once.
        boolean newLogin = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("newLogin", false);
        if (newLogin && !RetrieveUserWorkoutDetailsService._isRunning) {
            /*
			it is may be the first time the user requests for workouts
			so lets sync with the server
			 */
            serviceJustStarted = true;
            getActivity().startService(new Intent(getActivity(), RetrieveUserWorkoutDetailsService.class));
        }


        // The floating button opens WorkoutSelectEquipmentActivity, the start of creating a new
        // workout.
        FloatingActionButton createWorkoutFab = (FloatingActionButton) rootView.findViewById(R.id.fab_create_workout);
        createWorkoutFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iSelectEquipment = new Intent(getActivity(),
                        WorkoutSelectEquipmentActivity.class);
                startActivity(iSelectEquipment);

            }
        });


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // Sets the support Fragment's private mChildFragmentManager to null by reflection, so
            // the next getChildFragmentManager call builds a new manager instead of reusing the
            // one tied to the detached host. Every failure, including a missing field, is silently
            // ignored.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        } catch (Exception e) {

        }
    }

    /**
     * Builds the combined, sorted list for the adapter from the local database only, with no
     * network work. It runs both on the main thread (onResume and the receiver) and inside
     * doInBackground.
     */
    private ArrayList<LfGenericObject> getDataFromDB() {
        if (resultController == null) {
            resultController = new UserResultsController(getActivity());
            presetController = new LFWorkoutPresetController(getActivity());
        }

        ArrayList<LfGenericObject> combinedList = new ArrayList<>();
        ArrayList<LFWorkoutPreset> presetlist = presetController.fetchUnDeleted();

        // Excluded server ids become an SQL fragment. For example, {12, 34} gives "[12, 34]" from
        // Arrays.toString, then "12, 34" once the brackets are stripped, and finally "and
        // server_id not in (12, 34)".
        int exclusions[] = SessionManager.getGPSExclutionList(getActivity());
        String whereNot = "";
        if (exclusions != null) {
            String notin = Arrays.toString(exclusions).replace("[", "").replace("]", "");
            whereNot = "and server_id not in (" + notin + ")";
        }
        // The fragment, or an empty string when there is no exclusion list, is passed to
        // getGpsHistoryReplayable together with the value 10.
        List<LfGenericObject> gpsWorkoutList = resultController.getGpsHistoryReplayable(10, whereNot);

        // Null or empty sources are skipped. The result is always a new list, even when both
        // sources are empty.
        if (gpsWorkoutList != null && gpsWorkoutList.size() > 0) {
            combinedList.addAll(gpsWorkoutList);
        }
        if (presetlist != null && presetlist.size() > 0) {
            combinedList.addAll(presetlist);
        }

        // Orders rows in three bands: today's presets first, then ordinary presets and GPS results
        // together, then default presets last. Within each band, rows are ordered by lower-cased
        // name.
        Collections.sort(combinedList, new Comparator<LfGenericObject>() {
            @Override
            public int compare(LfGenericObject lhs, LfGenericObject rhs) {


                // Presets are named by file name and GPS results by workoutNameEquipmentName. Both
                // are lower-cased, so letter case does not affect the order.
                String left = "";
                if (lhs instanceof LFWorkoutPreset) {
                    left = ((LFWorkoutPreset) lhs).getFilename();
                } else if (lhs instanceof UserResult) {
                    left = ((UserResult) lhs).workoutNameEquipmentName;
                }
                if (left != null) {
                    left = left.toLowerCase();
                }

                String right = "";
                if (rhs instanceof LFWorkoutPreset) {
                    right = ((LFWorkoutPreset) rhs).getFilename();
                } else if (rhs instanceof UserResult) {
                    right = ((UserResult) rhs).workoutNameEquipmentName;
                }
                if (right != null) {
                    right = right.toLowerCase();
                }
                boolean lhsIsToday = lhs instanceof LFWorkoutPreset && ((LFWorkoutPreset) lhs).isTodaysWorkout;
                boolean rhsIsToday = rhs instanceof LFWorkoutPreset && ((LFWorkoutPreset) rhs).isTodaysWorkout;

                // If exactly one side is today's workout, that side sorts first. If both are, the
                // names decide. If neither is, control falls through to the default check.
                if (lhsIsToday || rhsIsToday) {

                    if (lhsIsToday && !rhsIsToday) {
                        return -1;
                    } else if (rhsIsToday && !lhsIsToday) {
                        return 1;
                    } else if (lhsIsToday && rhsIsToday) { // both are today
                        return left.compareTo(right);
                    }
                }

                // A default preset sorts after any non-default entry, including GPS results. Two
                // defaults are ordered by lower-cased file name.
                boolean lhsIsDefault = lhs instanceof LFWorkoutPreset && ((LFWorkoutPreset) lhs).isDefault;
                boolean rhsIsDefault = rhs instanceof LFWorkoutPreset && ((LFWorkoutPreset) rhs).isDefault;

                if (lhsIsDefault || rhsIsDefault) {
                    if (lhsIsDefault && rhsIsDefault) {
                        return ((LFWorkoutPreset) lhs).getFilename().toLowerCase().compareTo(((LFWorkoutPreset) rhs).getFilename().toLowerCase());
                    } else {
                        if (lhsIsDefault) {
                            return 1;
                        }
                        if (rhsIsDefault) {
                            return -1;
                        }
                    }
                }

                // Example: today's "Zeta", plain preset "alpha", GPS result "Beta" and default
                // "Aaa" sort as Zeta, alpha, Beta, Aaa.
                return left.compareTo(right);
            }
        });

        return combinedList;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The task is cancelled with interruption, so it runs onCancelled, which clears the
        // spinner, instead of onPostExecute touching the adapter after the pause. A task still
        // PENDING is not cancelled.
        if (lastTask != null && lastTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            lastTask.cancel(true);
        }
        fromOnPause = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Each holder subscribed itself to EventBus in its constructor. Unsubscribing here
            // stops disconnect events reaching rows of the destroyed layout, and clearing the list
            // drops the references to them.
            for (PresetViewHolder holder : adapter.holders) {
                EventBus.getDefault().unregister(holder);
            }
            adapter.holders.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lastDiag is static, so it is cleared only when it is the dialog this instance showed;
        // another instance's dialog is left alone.
        if (lastDiag == dialog) {
            lastDiag = null;
        }
        // unregisterReceiver throws when the receiver is not registered. That is the normal case
        // after the receiver removed itself, or when onResume never took the wait branch, and the
        // exception is ignored.
        try {
            getActivity().unregisterReceiver(WorkoutsNotFinishedLoading);
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.workout_libray));
        // The sync step runs on the first resume after onCreateView, or whenever
        // GpsReplayRename.workoutNameEdited is set.
        if (isFromCreate || GpsReplayRename.workoutNameEdited) {
            isFromCreate = false;
            // A refresh task starts only when this fragment did not just start the service and no
            // service instance exists. Otherwise the service's own sync is awaited behind a
            // dialog.
            if (!serviceJustStarted && RetrieveUserWorkoutDetailsService.getInstance() == null) {


                RefreshWorkoutLibrary asynTask = new RefreshWorkoutLibrary((ActionBarActivity) getActivity(), refreshLayout);
                lastTask = asynTask;
                asynTask.execute();

            } else {
                // Cleared so that the next qualifying resume can launch a normal refresh.
                serviceJustStarted = false;
                // the service is still running
                lastDiag = new ProgressDialog(getActivity());
                lastDiag.setMessage(getActivity().getString(R.string.retrieving_workouts_for_the_first_time_please_wait));
                // Cancelling the dialog, for example with back, sets the static isCancelled flag
                // and dismisses it. The finish receiver stays registered and still reloads the
                // list.
                lastDiag.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        isCancelled = true;
                        dialog.dismiss();
                    }
                });

                // show can throw if the activity window is no longer valid. Such an error is
                // printed, and the receiver is still registered afterwards.
                try {
                    dialog = lastDiag;
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The receiver fires on RetrieveUserWorkoutDetailsService.INTENT_FILTER_FINISH and
                // reloads the list three seconds later.
                getActivity().registerReceiver(WorkoutsNotFinishedLoading, new IntentFilter(RetrieveUserWorkoutDetailsService.INTENT_FILTER_FINISH));

            }
        }
        // The list is always refilled from the database straight away, so cached rows show while
        // any refresh or service sync is still running.
        adapter.setData(getDataFromDB());
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture. It starts a new RefreshWorkoutLibrary and stores it in
        // lastTask, replacing any earlier reference without cancelling that task.
        C.ga(getActivity(), "ui_event", "touch", "workouts_pulltorefres", null);
        RefreshWorkoutLibrary asynTask = new RefreshWorkoutLibrary((ActionBarActivity) getActivity(), refreshLayout);
        lastTask = asynTask;
        asynTask.execute();

    }

    class CombinedWorkoutLibraryList {
    }

    /**
     * Binds both item kinds into one row layout. Units and labels are resolved once in the
     * constructor, so a change to the imperial setting shows only after a new adapter is built in
     * onCreateView.
     */
    private class PresetsAdapater extends RecyclerView.Adapter<PresetViewHolder> {
        String defaultString = "";
        boolean isImperial = true;
        String distanceUnit = "";
        LFVTUserWorkoutHelper userWorkoutHelper = new LFVTUserWorkoutHelper();
        LayoutInflater inflater;
        private String durationUnit;
        private String distanceMetric;
        private String distanceImperial;
        private final String metersString;
        private final String feetString;
        private final String paceMetric;
        private final String paceImperial;
        private String caloriesUnit;

        public PresetsAdapater(Context context) {
            inflater = LayoutInflater.from(context);
            defaultString = context.getString(R.string.default_with_bracket);
            isImperial = SessionManager.isImperial(context);
            // The distance unit follows the user's imperial setting as read when the adapter is
            // created.
            distanceUnit = context.getString(isImperial ? R.string.mi : R.string.km);
            /*
            init some static strings
             */
            durationUnit = context.getString(R.string.min);
            distanceMetric = context.getString(R.string.km);
            distanceImperial = context.getString(R.string.mi);

            metersString = context.getString(R.string.meters);
            feetString = context.getString(R.string.feet);
            // Pace labels are built by concatenation, for example the km text, a slash and the min
            // text.
            paceMetric = distanceMetric + "/" + durationUnit;
            paceImperial = distanceImperial + "/" + durationUnit;
            // Resolved through the fragment's getString rather than the context passed in.
            caloriesUnit = getString(R.string.cal);
        }

        List<LfGenericObject> list = new ArrayList<>();
        /**
         * Records every holder created, so that onDestroyView can unsubscribe each one from
         * EventBus.
         */
        final List<PresetViewHolder> holders = new ArrayList<>();

        @Override
        public PresetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every row, whether preset or GPS result, gets the custom holder; the casts in
            // onBindViewHolder depend on this.
            PresetViewHolder holder = new PresetViewHolderCustom(inflater.inflate(R.layout.workout_library_list_item_equipment_preset, parent, false));
            holders.add(holder);
            return holder;

        }

        /**
         * Stores the given list by reference and redraws every row.
         */
        public void setData(List<LfGenericObject> input) {
            list = input;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final PresetViewHolder holder, int position) {

            LfGenericObject item = list.get(position);
            // The item becomes the row's tag, which the row click handler reads back. The start
            // button gets its own tag only in checkForCompatibilitity.
            holder.parentView.setTag(item);
            // Runs before the row content is filled, so the start button's visibility and tag
            // match this item even when the holder is recycled.
            holder.checkForCompatibilitity(item);

            if (item instanceof LFWorkoutPreset) {
                LFWorkoutPreset preset = (LFWorkoutPreset) item;

                // Strips the " .lfx" suffix, with its leading space, and marks defaults. For
                // example, "Hill Climb .lfx" becomes "Hill Climb" followed by a space and
                // default_with_bracket when isDefault is set.
                String filename = preset.getFilename().replace(" .lfx", "");
                filename = filename + (preset.isDefault ? " " + defaultString : "");
                holder.title.setText(filename);
                // The initial 1 is always overwritten. A present deviceTypeArr goes through the
                // helper; otherwise activityMap is looked up by activity id.
                Integer deviceType = 1;
                if (preset.deviceTypeArr() != null) {
                    deviceType = userWorkoutHelper.getDeviceType(preset.deviceTypeArr());
                } else {
                    deviceType = LFVTUserWorkoutHelper.activityMap.get(preset.getActivityId());
                }

                // The icon and the family name shown under the title are both derived from the
                // same device type.
                holder.icon.setImageResource(LFVTUserWorkoutHelper.getEquipmentTypeIconBydeviceType(deviceType));

                ((PresetViewHolderCustom) holder).equipmentName.setText(LFVTUserWorkoutHelper.getFamilyNameBydeviceType(getActivity(), deviceType));

                // getParamString can throw JSONException, which is printed while binding
                // continues.
                try {
                    ((PresetViewHolderCustom) holder).params.setText(preset.getParamString(getContext()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (item instanceof UserResult) {
                UserResult result = (UserResult) item;
                holder.title.setText(result.workoutNameEquipmentName);
                ((PresetViewHolderCustom) holder).equipmentName.setText(getString(R.string.outdooor));
                // Meters are converted for display. For example, 5000 m gives 3.106855 mi before
                // roundDouble with 2, or 5.0 km in metric.
                double distance = result.distanceMeters;
                if (isImperial) {
                    distance = distance * 0.000621371; // meter -> mile unit
                } else {
                    distance = distance * 0.001;
                }

                StringBuilder paramTextBuilder = new StringBuilder();
                paramTextBuilder.append(LFFormatter.roundDouble(distance, 2)).append(" ").append(distanceUnit).append("  ");

                // Minutes are appended unrounded, so 90 seconds shows as 1.5 and 125 seconds as
                // 2.0833333333333335.
                double min = result.durationSeconds / 60.0;
                paramTextBuilder.append(min).append(" ").append(getString(R.string.min)).append("  ");

                paramTextBuilder.append(result.calories).append(" ").append(getString(R.string.cal));
                ((PresetViewHolderCustom) holder).params.setText(paramTextBuilder.toString());

                // gps_type 1, 2 and 3 select the walk, run and cycle drawables; any other value
                // falls back to the run icon.
                switch (result.gps_type) {
                    case 1:
                        holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_walk_param);
                        break;
                    case 2:
                        holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run_param);
                        break;
                    case 3:
                        holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_cycle_param);
                        break;
                    default:
                        holder.icon.setImageResource(R.drawable.ic_result_outdoor_type_run_param);
                }
            }
        }

        @Override
        public int getItemCount() {
            return list.size();

        }
    }

    /**
     * Adds the equipment-name and parameter TextViews that onBindViewHolder fills for both item
     * kinds.
     */
    private class PresetViewHolderCustom extends PresetViewHolder {
        public TextView equipmentName;
        public TextView params;

        public PresetViewHolderCustom(View itemView) {
            super(itemView);
            equipmentName = (TextView) itemView.findViewById(R.id.tv_equipment);
            params = (TextView) itemView.findViewById(R.id.tv_params);
        }
    }

    /**
     * Each holder owns its click handlers and subscribes itself to EventBus in its constructor. On
     * EquipmentDisconnectEvent it hides its start button until the next bind checks compatibility
     * again.
     */
    private class PresetViewHolder extends RecyclerView.ViewHolder {
        public View parentView;
        protected TextView title;
        protected ImageView icon;
        protected Button start;

        public PresetViewHolder(View itemView) {
            super(itemView);
            parentView = itemView;

            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag was set in onBindViewHolder. Presets are reloaded by local id so the
                    // next screen receives the stored copy, and nothing opens if that lookup
                    // returns null.
                    LfGenericObject selectedObject = (LfGenericObject) view.getTag();
                    if (selectedObject instanceof LFWorkoutPreset) {
                        LFWorkoutPreset lfPreset = presetController.findByLocalid(selectedObject.getId());
                        if (lfPreset != null) {
                            // Presets that carry a workout type id open WorkoutEditActivity. The
                            // others open WorkoutLibraryDetailActivity with the bound object.
                            if (lfPreset.getWorkoutTypeId() != null) {
                                Intent intent = new Intent(getActivity(), WorkoutEditActivity.class);
                                intent.putExtra("data", lfPreset);
                                getActivity().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), WorkoutLibraryDetailActivity.class);
                                intent.putExtra("data",
                                        selectedObject);
                                getActivity().startActivity(intent);
                            }

                        }
                    } else if (selectedObject instanceof UserResult) {
                        // GPS results open GpsReplayRename with the result as the "data" extra.
                        Intent intent = new Intent(getActivity(), GpsReplayRename.class);
                        intent.putExtra("data", selectedObject);
                        getActivity().startActivity(intent);
                    }
                }
            });

            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);


            start = (Button) itemView.findViewById(R.id.startButton);
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The start button's tag is set only in the compatible branch of
                    // checkForCompatibilitity, so a null tag means nothing is uploaded.
                    final LfGenericObject objec = (LfGenericObject) view.getTag();
                    if (objec != null) {

                        // The upload dialog is shown before the work begins, through the child
                        // fragment manager that onDetach resets.
                        PresetUploadDialog dialog = new PresetUploadDialog();
                        dialog.show(getChildFragmentManager(), "presetupload");

                        /*
                        decode, patch and upload the preset in the background
                         */
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // preset holds a Base64 string from either source. The GPS branch
                                // builds a distance-goal preset from the result's distance and
                                // name, in the user's unit system.
                                String preset;
                                if (objec instanceof UserResult) {
                                    UserResult result = (UserResult) objec;
                                    GpsReplayPreset gpsPreset = ReplayManager
                                            .getInstance(getContext()).createPresetDistanceGoal(
                                                    result.distanceMeters,
                                                    result.workoutNameEquipmentName,
                                                    SessionManager.isImperial(getContext()) ? Unit.UNIT_IMPERIAL
                                                            : Unit.UNIT_METRIC, null);
                                    preset = gpsPreset.getPresetXMLString();

                                    // The object is recorded as lastPresetSent on the service
                                    // singleton before the write is attempted.
                                    EquipmentConnectivityService.getInstance().lastPresetSent = result;
                                } else {
                                    LFWorkoutPreset normalPreset = (LFWorkoutPreset) objec;
                                    preset = normalPreset.getPresetXml();

                                    EquipmentConnectivityService.getInstance().lastPresetSent = normalPreset;
                                }

                                Log.e("lfopen2startPreset", "uploading:" + preset);

                                try {
                                    // Base64.CRLF is used for both the decode and the re-encode,
                                    // so the re-encoded text breaks its lines with CRLF.
                                    byte[] decodedPreset = Base64.decode(preset,
                                            Base64.CRLF);

                                    // new String here and getBytes below both use the platform
                                    // default charset, so the round trip is symmetric.
                                    String plainPresetXml = new String(decodedPreset);

                                    // Replace the dummy device type from preset with the actual one
                                    /*
                                    get the actual csafe id from the detection, then
                                    get the complete tag <device-type>[id]</device-type>
                                    and then replace it with the one we have from the
                                    actual device
                                     */
                                    int startDeviceTypeTagPos = plainPresetXml.indexOf(DEVICE_TYPE_START_TAG);
                                    // The end index points just past the closing tag, so the
                                    // substring spans the whole element, such as
                                    // <device-type>X</device-type>. Both tags must be present,
                                    // because a -1 start makes substring throw on this thread.
                                    int endDeviceTypeTagPos = plainPresetXml.indexOf(DEVICE_TYPE_END_TAG) + DEVICE_TYPE_END_TAG.length();

                                    String replacedDeviceTypeTag = plainPresetXml.substring(startDeviceTypeTagPos, endDeviceTypeTagPos);
                                    // The new element carries the service's csafeId, and
                                    // String.replace swaps every identical copy of the old element
                                    // text.
                                    String replaceingDeviceTypeTag = DEVICE_TYPE_START_TAG + EquipmentConnectivityService.getInstance().csafeId + DEVICE_TYPE_END_TAG;

                                    plainPresetXml = plainPresetXml.replace(replacedDeviceTypeTag, replaceingDeviceTypeTag);



                                    // The program type is patched only for consumer consoles, and
                                    // the same rule applies: both program-type tags must be
                                    // present.
                                    if (EquipmentConnectivityService.getInstance().isConsumerConsole()) {
                                        int startPTypeTagPos = plainPresetXml.indexOf(PROGRAM_TYPE_START_TAG);
                                        int endPTypeTagPos = plainPresetXml.indexOf(PROGRAM_TYPE_END_TAG) + PROGRAM_TYPE_END_TAG.length();

                                        String currentPTypeTag = plainPresetXml.substring(startPTypeTagPos, endPTypeTagPos);

                                        // The program id written depends on the object. GPS
                                        // results and presets with goal 2 share one id, goals 3
                                        // and 15 each get their own, and the EIntervals goal gets
                                        // another. Any other goal leaves the program type
                                        // unchanged.
                                        String replaceingPTypeTag = null;

                                        // get the current program tag
                                        if (objec instanceof UserResult || (objec instanceof LFWorkoutPreset && ((LFWorkoutPreset) objec).getGoal() != null && ((LFWorkoutPreset) objec).getGoal() == 2)) {
                                            // if uploading gps route, fetched outdoor workouts or goal is distance, replace it with distance program on track connect
                                            // "262"

                                            replaceingPTypeTag = PROGRAM_TYPE_START_TAG + "262" + PROGRAM_TYPE_END_TAG;

                                            plainPresetXml = plainPresetXml.replace(currentPTypeTag, replaceingPTypeTag);
                                        } else if (objec instanceof LFWorkoutPreset && ((LFWorkoutPreset) objec).getGoal() != null && ((LFWorkoutPreset) objec).getGoal() == 3) {
                                            replaceingPTypeTag = PROGRAM_TYPE_START_TAG + "261" + PROGRAM_TYPE_END_TAG;

                                            plainPresetXml = plainPresetXml.replace(currentPTypeTag, replaceingPTypeTag);
                                        } else if (objec instanceof LFWorkoutPreset && ((LFWorkoutPreset) objec).getGoal() != null && ((LFWorkoutPreset) objec).getGoal() == 15) {
                                            replaceingPTypeTag = PROGRAM_TYPE_START_TAG + "263" + PROGRAM_TYPE_END_TAG;

                                            plainPresetXml = plainPresetXml.replace(currentPTypeTag, replaceingPTypeTag);
                                        } else if (objec instanceof LFWorkoutPreset && ((LFWorkoutPreset) objec).getGoal() != null && ((LFWorkoutPreset) objec).getGoal() == EGoalType.EIntervals.getId()) {
                                            // Interval presets also lose their first segment-time
                                            // element.
                                            replaceingPTypeTag = PROGRAM_TYPE_START_TAG + "53" + PROGRAM_TYPE_END_TAG;

                                            plainPresetXml = plainPresetXml.replace(currentPTypeTag, replaceingPTypeTag);
                                            // when uploading interval preset, should delete cyo-segment-time tag too
                                            int startSegmentTimeTagPos = plainPresetXml.indexOf(CYO_SEGMENT_TIME_START_TAG);
                                            // The end position is computed before existence is
                                            // checked. The guard below needs both tags and an end
                                            // past the start; for example, a missing end tag gives
                                            // -1 + 19 = 18, which the second condition rejects,
                                            // leaving the XML unchanged.
                                            int endSegmentTimeTagPos = plainPresetXml.indexOf(CYO_SEGMENT_TIME_END_TAG) + CYO_SEGMENT_TIME_END_TAG.length();
                                            // remove ok whether cyo-segment-time exists or not
                                            if (startSegmentTimeTagPos >= 0
                                                    && plainPresetXml.indexOf(CYO_SEGMENT_TIME_END_TAG) >= 0
                                                    && endSegmentTimeTagPos > startSegmentTimeTagPos) {
                                                String replacedSegmentTimeTag = plainPresetXml.substring(startSegmentTimeTagPos, endSegmentTimeTagPos);

                                                // String.replace removes every identical copy of
                                                // that element, not just the first.
                                                plainPresetXml = plainPresetXml.replace(replacedSegmentTimeTag, "");
                                            }
                                        }
                                    }

                                    Log.d("lfopen2startPreset", plainPresetXml);

                                    // The patched XML is encoded back to Base64, the form that
                                    // writeStartPreset receives.
                                    preset = Base64.encodeToString(
                                            plainPresetXml.getBytes(),
                                            Base64.CRLF);

                                    Log.e("lfopen2startPreset", "uploading:" + preset);

                                    // Synchronous failures are caught below as
                                    // FailedToWriteException or
                                    // NotConnectedToLfopen2CompatibleEquipment. Later outcomes
                                    // arrive through the callback methods.
                                    WorkoutManager.getInstance().writeStartPreset(preset,
                                            new WahooProtocol.WahooPresetWriteEventCallback() {

                                                @Override
                                                public void onUploadCompleted() {
                                                    // Upload completion is reported as a
                                                    // PresetProgressEvent with the value 2.0f.
                                                    EventBus.getDefault().post(
                                                            new PresetProgressEvent(2.0f));
                                                }

                                                @Override
                                                public void onSucesss(int errorcode) {
                                                    Log.e("lfopen2startPreset", "sucess");
                                                    // Posts a PresetProgressEvent carrying errorcode.
                                                    // For a GPS result it then rebuilds the distance
                                                    // preset, parses gps_points, starts the replay and
                                                    // opens GpsReplayActivity; presets post
                                                    // UploadPresetFinisedEvent(false) instead.
                                                    EventBus.getDefault().post(
                                                            new PresetProgressEvent(errorcode));
                                                    if (objec instanceof UserResult) {
                                                        UserResult result = (UserResult) objec;
                                                        GpsReplayPreset gpsPreset = ReplayManager
                                                                .getInstance(getContext())
                                                                .createPresetDistanceGoal(
                                                                        result.distanceMeters,
                                                                        result.workoutNameEquipmentName,
                                                                        SessionManager
                                                                                .isImperial(getContext()) ? Unit.UNIT_IMPERIAL
                                                                                : Unit.UNIT_METRIC,
                                                                        null);
                                                        if (gpsPreset != null) {
                                                            try {
                                                                // gps_points is parsed as a JSON array. A parse
                                                                // error is only logged, so the replay screen is not
                                                                // opened.
                                                                ArrayList<ReplayLocation> locs = (ArrayList<ReplayLocation>) ReplayManager
                                                                        .getInstance(getActivity())
                                                                        .convertGpsJsonToReplayableLocationList(
                                                                                new JSONArray(
                                                                                        result.gps_points));
                                                                // The started replay points are kept in the static
                                                                // EquipmentConnectivityService.gpsReplayPoints; the
                                                                // activity receives only the result as the
                                                                // "userResult" extra.
                                                                EquipmentConnectivityService.gpsReplayPoints = ReplayManager
                                                                        .getInstance(getActivity())
                                                                        .start(locs);
                                                                Intent temp = new Intent(
                                                                        getActivity(),
                                                                        GpsReplayActivity.class);
                                                                temp.putExtra("userResult", result);
                                                                getActivity()
                                                                        .startActivity(temp);

                                                            } catch (JSONException e) {
                                                                Log.e("lfopen2startPreset",
                                                                        "Error parsing gps points:"
                                                                                + result.gps_points);
                                                            } catch (FailedToWriteException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else {
                                                        EventBus.getDefault().post(
                                                                new UploadPresetFinisedEvent(false));
                                                    }

                                                }

                                                @Override
                                                public void onEquipmentBusy(String string) {
                                                    // Each failure callback logs its message and posts a
                                                    // FailedToWriteException with an empty message on
                                                    // EventBus, so subscribers cannot tell the four
                                                    // causes apart.
                                                    Log.e("lfopen2startPreset", "equipmentBusy:"
                                                            + string);
                                                    EventBus.getDefault().post(
                                                            new FailedToWriteException(""));
                                                }

                                                @Override
                                                public void onInvalidFormat(String string) {
                                                    Log.e("lfopen2startPreset", "invalidFormat:"
                                                            + string);
                                                    EventBus.getDefault().post(
                                                            new FailedToWriteException(""));
                                                }

                                                @Override
                                                public void onUploadNotPermittedInvalidState(
                                                        String string) {
                                                    Log.e("lfopen2startPreset", "invalidState:"
                                                            + string);
                                                    EventBus.getDefault().post(
                                                            new FailedToWriteException(""));
                                                }

                                                @Override
                                                public void onGeneralException(String string) {
                                                    Log.e("lfopen2startPreset", "generalException:"
                                                            + string);
                                                    EventBus.getDefault().post(
                                                            new FailedToWriteException(""));
                                                }

                                                @Override
                                                public void progressEvent(float progress) {
                                                    Log.e("lfopen2startPreset", "progress:"
                                                            + progress);
                                                    // Intermediate progress is relayed unchanged as a
                                                    // PresetProgressEvent.
                                                    EventBus.getDefault().post(
                                                            new PresetProgressEvent(progress));
                                                }
                                            });
                                } catch (FailedToWriteException e) {
                                    e.printStackTrace();
                                    Log.e("lfopen2startPreset", "failedToWrite:" + e.getMessage());
                                    // A synchronous write failure is posted on EventBus as the
                                    // exception itself, with its message kept.
                                    EventBus.getDefault().post(e);
                                } catch (NotConnectedToLfopen2CompatibleEquipment e) {
                                    // A missing equipment connection is only logged; no event is
                                    // posted.
                                    e.printStackTrace();
                                    Log.e("lfopen2startPreset",
                                            "NotConnectedToLfopen2CompatibleEquipment:"
                                                    + e.getMessage());
                                }
                            }
                        }.start();
                    }
                }
            });
            EventBus.getDefault().register(this);

        }

        /**
         * EventBus calls this by its onEvent name and parameter type. It hides the start button as
         * soon as equipment disconnects.
         */
        public void onEvent(EquipmentDisconnectEvent e) {
            start.setVisibility(View.GONE);
        }

        /**
         * Decides whether the start button shows for an item. It stays hidden without a service
         * instance, or when LFOPEN_SERIES_VERSION is null or 1; only past that point is the item
         * stored as the button's tag.
         */
        public void checkForCompatibilitity(LfGenericObject preset) {
            if (EquipmentConnectivityService.getInstance() == null
                    || WorkoutManager.getInstance().LFOPEN_SERIES_VERSION == null
                    || WorkoutManager.getInstance().LFOPEN_SERIES_VERSION == 1) {
                start.setVisibility(View.GONE);
            } else {
                start.setTag(preset);

                if (preset instanceof UserResult) {
                    Log.e("preset",
                            "userResultgpstype:" + ((UserResult) preset).gps_type
                                    + ", generic type:"
                                    + WorkoutManager.lastDeviceGenericFitnessType);
                    // GPS results with gps_type 3 show only when lastDeviceGenericFitnessType is
                    // 2. All other GPS results show unless that type is 2 or 4; for example, type
                    // 1 with device type 3 shows the button.
                    if (((UserResult) preset).gps_type == 3) {
                        if (WorkoutManager.lastDeviceGenericFitnessType == 2) {
                            start.setVisibility(View.VISIBLE);
                        } else {
                            start.setVisibility(View.GONE);
                        }
                    } else {
                        if (WorkoutManager.lastDeviceGenericFitnessType != 2
                                && WorkoutManager.lastDeviceGenericFitnessType != 4) {
                            start.setVisibility(View.VISIBLE);
                        } else {
                            start.setVisibility(View.GONE);
                        }
                    }
                } else if (preset instanceof LFWorkoutPreset) {
                    // Presets need a consumer console and must pass isCompatible for the current
                    // csafeId; otherwise the button is hidden.
                    if (!EquipmentConnectivityService.getInstance().isConsumerConsole()) {
                        Log.e("preset",
                                EquipmentConnectivityService.getInstance().csafeId
                                        + " is not track connect");
                        start.setVisibility(View.GONE);
                    } else {
                        if (((LFWorkoutPreset) preset)
                                .isCompatible(EquipmentConnectivityService.getInstance().csafeId)) {
                            start.setVisibility(View.VISIBLE);
                        } else {
                            start.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

    }

    /**
     * Syncs workouts with the server in the background, then reloads the merged list from the
     * database and hands it to the adapter, with the swipe spinner shown throughout.
     */
    private class RefreshWorkoutLibrary extends AsyncTask<String, Integer, List<LfGenericObject>> {
        ActionBarActivity context;
        SwipeRefreshLayout listView;

        public RefreshWorkoutLibrary(ActionBarActivity pcontext, SwipeRefreshLayout listv) {
            context = pcontext;
            listView = listv;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Starts the spinner on the main thread before the background work begins.
            listView.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // 0 is the only value published, on an IOException. It shows the no-connection toast
            // on the main thread.
            if (values[0] == 0) {
                Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected List<LfGenericObject> doInBackground(String... params) {
            try {
                // Both sync calls use the inherited prefs and a fresh controller each. An
                // exception in the first skips the second.
                RetrieveUserWorkoutDetailsService.requestAndSaveWorkouts(prefs, new LFWorkoutPresetController(context), context);
                RetrieveUserWorkoutDetailsService.retrieveMobileCreatedWorkouts(prefs, new LFWorkoutPresetController(context), context);
            } catch (IOException e) {
                publishProgress(0);
            } catch (AuthException e) {
                // An auth failure broadcasts a logout and cancels the task, so onCancelled runs
                // instead of onPostExecute. The GPS fetch and the database read below still run.
                SessionManager.sendBroadCastLogoutIntent(context);
                cancel(true);
            } catch (WebserviceException e) {
                e.printStackTrace();
            }

            // GPS results are fetched with the value 5 whatever happened in the sync above.
            LFVTUserWorkoutHelper.getUserGpsResults(getActivity(), 5);

            // The list is read from the database even after a sync error, so cached rows are still
            // delivered.
            List<LfGenericObject> list = getDataFromDB();
            return list;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            try {
                // The layout may be gone by now, so any error from stopping the spinner is
                // ignored.
                listView.setRefreshing(false);
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPostExecute(List<LfGenericObject> result) {
            super.onPostExecute(result);
            try {
                listView.setRefreshing(false);
            } catch (Exception e) {
            }
            // A non-null result is logged as a refresh success and replaces the adapter's list.
            if (result != null) {
                C.ga(context, "server_event", "refresh",
                        "workout_library_refresh_success", null);
                if ((adapter != null) && (result != null)) {
                    adapter.setData(result);
                }
            } else {
                C.ga(context, "server_event", "refresh",
                        "workout_library_refresh_failed", null);
            }
        }
    }

    /**
     * Plain holder of row views and the bound object; clickListitem reads it back from a view tag.
     */
    static class ViewHolderChild {
        public TextView param2Unit;
        public TextView param2Value;
        public TextView param1Unit;
        public TextView param1Value;
        public TextView goalUnit;
        public TextView goalValue;
        public TextView isToday;
        public TextView title;
        public ImageView iconDefault;
        public ImageView icon;
        public LfGenericObject preset;

    }

}
