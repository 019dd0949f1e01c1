/*
 * Edits an interval workout preset for one piece of equipment, either as a new built-in preset or
 * as a saved LFWorkoutPreset passed in the arguments. onCreate works out the equipment id.
 * onCreateView sets up two RecyclerViews, a fixed parameter list and a swipe-to-delete list of
 * interval segments, and writes a default name. onResume loads the WorkoutPreset from
 * WorkoutPresetManager, restores any saved values, selects an interval type and calls
 * setupIntervals. The segment lists firstSegmentData and secSegmentData are shared by reference
 * between the fragment and IntervalAdapter, and validateForm and buildPreset read the state that
 * onResume and setupIntervals leave behind.
 */
package com.lf.lfvtandroid.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lf.api.workout.WorkoutPresetManager;
import com.lf.api.workout.model.IntervalSegment;
import com.lf.api.workout.model.IntervalType;
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.WorkoutPreset;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.workout.model.EEquipment;
import com.lf.lfvtandroid.workout.util.EGoalType;
import com.lf.lfvtandroid.workout.util.WorkoutParamHelper;
import com.lf.lfvtandroid.workout.view.DividerItemDecoration;
import com.lf.lfvtandroid.workout.view.IntervalPickerDialog;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IWorkoutParametersForm, so a host can ask it to check its input with validateForm
 * (the answer comes back through the listener) and to produce an LFWorkoutPreset with buildPreset.
 */
public class WorkoutParamsIntervalFragment extends Fragment implements IWorkoutParametersForm {


    private static final int MAX_COMPATIBLE_INTERVALS = 24;
    private static final int REQUEST_CODE_INTERVAL = 99;

    /**
     * Bundle key under which newInstance(LFWorkoutPreset) stores the saved preset and onCreate
     * reads it back.
     */
    private static final String ARG_PRESET = "preset";
    /**
     * Bundle key for the equipment activity id, written by newInstance(int) and read in onCreate.
     */
    public static final String ARG_EQUIPMENT = "equipment";
    public static final String PREF = "lfConnectIntervalWorkout";


    /**
     * Activity id of the equipment. It chooses the built-in preset, the default name and the
     * treadmill-only handling of parameter id 14, and it is stored by buildPreset. When a saved
     * preset is edited, its activity id replaces this value.
     */
    private int equipment;
    private RecyclerView rvParams, rvIntervals;
    private ParameterAdapter adapter;
    private IntervalAdapter intervalAdapter;
    private WorkoutPreset preset; // pre-built preset from static list.
    private LFWorkoutPreset lfPreset;// saved preset being edited.
    /**
     * Holds the list returned by preset.getParameters(). selectIntervalType adds parameter id 14
     * to it or removes it, and the radio listener passes it to the parameter adapter.
     */
    private List<Parameter> parameterList;
    private TextView tvPresetName;
    private Button btnAddInterval;
    private RadioGroup selectorgroup;
    private IWorkoutParametersForm.OnValidateListener onValidateListener;
    /**
     * Segment lists for the first and second interval parameter. Index i in both lists describes
     * the same interval. The first list sets the row count and the numbering, and the second is
     * only used when secondIntervalParam is not null.
     */
    private List<IntervalSegment> firstSegmentData, secSegmentData;
    /**
     * timeParam is the parameter with id 7, found in onResume. firstIntervalParam and
     * secondIntervalParam are set by setupIntervals from the preset's interval parameters, and
     * secondIntervalParam is null when the selected type has only one.
     */
    private NumberParameter timeParam, firstIntervalParam, secondIntervalParam;// interval params
    private LinearLayout intervalHeader;

    public IWorkoutParametersForm.OnValidateListener getOnValidateListener() {
        return onValidateListener;
    }

    @Override
    public void setOnValidateListener(IWorkoutParametersForm.OnValidateListener onValidateListener) {
        this.onValidateListener = onValidateListener;
    }

    private ParameterAdapter.OnSetListener onSetParamListener = new ParameterAdapter.OnSetListener() {
        @Override
        public void onSetParam(int index, double value) {

        }

    };
    /**
     * Reacts to the interval-type radio buttons: selector1 picks the preset's first interval
     * option and any other id picks the second. Both branches rebuild the interval parameters at
     * their default values and reload the segment lists. The final setData refreshes the parameter
     * rows, because on a treadmill selectIntervalType may have added or removed parameter id 14.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            IntervalType intervalType;

            if (checkedId == R.id.selector1) {
                intervalType = WorkoutPresetManager.getInstance().getIntervalType(preset.getIntervalOptions()[0]);
                preset.setSelectedIntervalType(intervalType);
                selectIntervalType(intervalType);
                setupIntervals();
            } else {
                intervalType = WorkoutPresetManager.getInstance().getIntervalType(preset.getIntervalOptions()[1]);
                preset.setSelectedIntervalType(intervalType);
                // Only the branch for the second option clears the current interval parameters
                // before selectIntervalType installs the new ones.
                preset.getIntervalParameters().clear();
                selectIntervalType(intervalType);
                setupIntervals();
            }
            adapter.setData(parameterList);
        }
    };

    public WorkoutParamsIntervalFragment() {
        // Required empty public constructor
    }


    /**
     * Factory for a new preset on the given equipment. The saved-preset key stays empty, so
     * onCreate leaves lfPreset null.
     */
    public static WorkoutParamsIntervalFragment newInstance(int equipment) {
        WorkoutParamsIntervalFragment fragment = new WorkoutParamsIntervalFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_EQUIPMENT, equipment);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for editing a saved preset. No equipment key is stored, because onCreate takes the
     * equipment from the preset's activity id.
     */
    public static WorkoutParamsIntervalFragment newInstance(LFWorkoutPreset preset) {
        WorkoutParamsIntervalFragment fragment = new WorkoutParamsIntervalFragment();
        Bundle args = new Bundle();

        args.putSerializable(ARG_PRESET, preset);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so for a saved preset the line below must
            // overwrite equipment with the preset's own activity id.
            equipment = getArguments().getInt(ARG_EQUIPMENT);
            lfPreset = (LFWorkoutPreset) getArguments().getSerializable(ARG_PRESET);
            if (lfPreset != null)
                equipment = lfPreset.getActivityId();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.workout_params_interval_fragment_list, container, false);

        // initialize param list
        rvParams = (RecyclerView) root.findViewById(R.id.rv_params);
        // Vertical scrolling is turned off for the parameter list only. The interval list below
        // explicitly keeps it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvParams.setLayoutManager(layoutManager);
        // One divider decoration instance is added to both lists.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), R.drawable.divider);
        rvParams.addItemDecoration(divider);

        // initialize the interval list
        intervalHeader = (LinearLayout) root.findViewById(R.id.ll_intervals);
        rvIntervals = (RecyclerView) root.findViewById(R.id.rv_interval_params);
        LinearLayoutManager intervalRVManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rvIntervals.setLayoutManager(intervalRVManager);
        rvIntervals.addItemDecoration(divider);

        // Swiping an interval row marks it for deletion through simpleItemTouchCallback. That
        // field is set by its initializer when the fragment is constructed, so it already exists
        // here.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rvIntervals);


        // add button
        btnAddInterval = (Button) root.findViewById(R.id.btn_add_interval);
        // The add button reveals the interval header and list, scrolls the parent toward the list,
        // and then appends one interval.
        btnAddInterval.setOnClickListener((View clickedView) -> {

            intervalHeader.setVisibility(View.VISIBLE);
            rvIntervals.setVisibility(View.VISIBLE);
            rvIntervals.getParent().requestChildFocus(rvIntervals, rvIntervals);
            addInterval();
        });
        // The adapter starts with no lists. It gets them from setupIntervals, which runs in
        // onResume.
        intervalAdapter = new IntervalAdapter();
        rvIntervals.setAdapter(intervalAdapter);
        
        selectorgroup = (RadioGroup) root.findViewById(R.id.selector_group);

        // set default preset name

        DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, ViewHelper.getCurrentLocale(getActivity()));
        String localPattern = ((SimpleDateFormat)formatter).toPattern();

        SimpleDateFormat sdf = new SimpleDateFormat(localPattern);
        String today = sdf.format(Calendar.getInstance().getTime());

        tvPresetName = (TextView) root.findViewById(R.id.tv_preset_name);
        // The default name is the equipment's display name, a space and today's date. If equipment
        // matches none of the six listed ids, the name is just the space and the date.
        String presetName = "";
        if (equipment == EEquipment.eBikes.getActivityId()) {
            presetName = getString(EEquipment.eBikes.getName());
        } else if (equipment == EEquipment.eTreadmill.getActivityId()) {
            presetName = getString(EEquipment.eTreadmill.getName());
        } else if (equipment == EEquipment.eCrossTrainer.getActivityId()) {
            presetName = getString(EEquipment.eCrossTrainer.getName());
        } else if (equipment == EEquipment.eFlexStrider.getActivityId()) {
            presetName = getString(EEquipment.eFlexStrider.getName());
        } else if (equipment == EEquipment.ePowermill.getActivityId()) {
            presetName = getString(EEquipment.ePowermill.getName());
        } else if (equipment == EEquipment.eGSCTrainer.getActivityId()) {
            presetName = getString(EEquipment.eGSCTrainer.getName());
        }
        tvPresetName.setText(presetName + " " + today);
        return root;
    }

    /**
     * Appends one new segment to each active segment list, so both lists stay the same length.
     * Each segment is built with the arguments 1 and 30 and the parameter's default value: the En
     * value for imperial users, the Mt value otherwise.
     */
    private void addInterval() {

        // With no selected interval type nothing is appended. A type with one parameter only grows
        // the first list.
        if (preset.getSelectedIntervalType()!=null && preset.getSelectedIntervalType().getParameters().length > 0) {
            double defaultValue = firstIntervalParam.getDefaultValueMt();
            if (SessionManager.isImperial(getActivity()))
                defaultValue = firstIntervalParam.getDefaultValueEn();
            firstSegmentData.add(new IntervalSegment(1, 30, defaultValue));
        }
        if (preset.getSelectedIntervalType()!=null && preset.getSelectedIntervalType().getParameters().length > 1) {
            double defaultValue = secondIntervalParam.getDefaultValueMt();
            if (SessionManager.isImperial(getActivity()))
                defaultValue = secondIntervalParam.getDefaultValueEn();
            secSegmentData.add(new IntervalSegment(1, 30, defaultValue));
        }
        // setData also clears pending deletions before the refresh.
        intervalAdapter.setData(firstSegmentData, secSegmentData);
        intervalAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on every resume. It fetches the preset again, restores or chooses the interval type,
     * sets up the selector and creates a new parameter adapter, then finishes by preparing the
     * interval segments.
     */
    @Override
    public void onResume() {
        super.onResume();

        // get the builtpreset with its params, and list
        if (lfPreset == null) {

            // For a new preset, the intervals-goal preset for this equipment is loaded and its
            // first interval option is selected with default interval values.
            preset = WorkoutPresetManager.getInstance().getWorkoutPreset(equipment, EGoalType.EIntervals.getId());


            IntervalType intervalType = WorkoutPresetManager.getInstance().getIntervalType(preset.getIntervalOptions()[0]);
            preset.setSelectedIntervalType(intervalType);
            // get param list from preset
            parameterList = preset.getParameters();

            selectIntervalType(intervalType);
        } else {

            // For a saved preset, the matching built-in preset is found by the saved activity id
            // and goal. translateDBPreset then copies the saved values and segments onto it.
            preset = WorkoutPresetManager.getInstance().getWorkoutPreset(lfPreset.getActivityId(), lfPreset.getGoal());
            parameterList = preset.getParameters();
            // apply saved values
            try {

                translateDBPreset();
                tvPresetName.setText(lfPreset.getWorkoutName());
                intervalHeader.setVisibility(View.VISIBLE);
                rvIntervals.setVisibility(View.VISIBLE);


            } catch (JSONException e) {
                Log.e("Edit workout", e.getMessage());
            }
        }

        // With one interval option the label and selector are hidden. With two, both radio buttons
        // get their type names. Any other count leaves the selector as the layout defines it.
        if (preset.getIntervalOptions().length == 1) {
            getView().findViewById(R.id.tv_interval_label).setVisibility(View.GONE);
            getView().findViewById(R.id.selector_group).setVisibility(View.GONE);
        } else if (preset.getIntervalOptions().length == 2) {
            IntervalType intervalSelection1 = WorkoutPresetManager.getInstance().getIntervalType(preset.getIntervalOptions()[0]);
            ((RadioButton)getView().findViewById(R.id.selector1)).
                    setText(getString(WorkoutParamHelper.getIntervalNameStringRes(intervalSelection1.getName())));

            IntervalType intervalSelection2 = WorkoutPresetManager.getInstance().getIntervalType(preset.getIntervalOptions()[1]);
            ((RadioButton)getView().findViewById(R.id.selector2)).
                    setText(getString(WorkoutParamHelper.getIntervalNameStringRes(intervalSelection2.getName())));

            // selector1 is checked only when the selected type has the first option's id.
            // Otherwise selector2 is checked, which also happens when no saved type matched.
            if (preset.getSelectedIntervalType()!=null && preset.getSelectedIntervalType().getId() == intervalSelection1.getId()) {
                selectorgroup.check(R.id.selector1);
            } else {
                selectorgroup.check(R.id.selector2);

            }

        }
        // The listener is attached only after the check() calls above, so setting the initial
        // selection does not rebuild the intervals a second time.
        selectorgroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // get time param here
        for (Parameter p : parameterList) {
            if (7 == p.getParameterId()) {
                timeParam = (NumberParameter) p;
            }
        }

        // The adapter gets a new ArrayList copied from parameterList, so later changes to
        // parameterList reach it only through adapter.setData in the radio listener.
        adapter = new ParameterAdapter(new ArrayList<Parameter>(parameterList),
                SessionManager.isImperial(getActivity()), onSetParamListener);
        rvParams.setAdapter(adapter);

        // Runs after the interval type has been chosen, so it reads the interval parameters that
        // were just installed.
        setupIntervals();// second stage for interval setup



    }

    /**
     * Rebuilds the preset from the saved JSON in three passes. First it copies saved values onto
     * the preset's fixed parameters and drops any whose saved JSON has paramIntervalInfo. Next it
     * parses those interval entries into NumberParameters that carry their segments. Last it
     * selects the interval option whose parameter ids match them.
     */
    private void translateDBPreset() throws JSONException {

        // reload the preset with last saved values
        for (int i = 0; i < preset.getParameters().size(); i++) {

            double paramValue = lfPreset.getParameterValue(preset.getParameters().get(i).getParameterId());

            if (lfPreset.getParameterJson(
                    preset.getParameters().get(i).getParameterId()) != null &&
                    lfPreset.getParameterJson(preset.getParameters().get(i).getParameterId()).

                            has("paramIntervalInfo"))
                preset.getParameters().remove(i--);
            else
                preset.getParameters().get(i).setValue(paramValue);


        }
        JSONArray paramArr = new JSONArray(lfPreset.getWorkoutParams());
        List<Parameter> intervalParameters = new ArrayList<Parameter>();
        for (int i = 0; i < paramArr.length(); i++) {
            JSONObject paramJson = (JSONObject) paramArr.get(i);
            // paramId is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException, which is not a JSONException.
            int paramId = Integer.parseInt(paramJson.getString("paramId"));

            if (paramJson.has("paramValue") && paramJson.has("paramIntervalInfo")) {
                NumberParameter p = new NumberParameter();
                p.setParameterId(paramId);
                p.setValue(Double.parseDouble(paramJson.getString("paramValue")));

                // The TypeToken keeps the generic element type, so Gson can build a List of
                // IntervalSegment rather than untyped objects.
                Type listType = new TypeToken<List<IntervalSegment>>() {
                }.getType();
                List<IntervalSegment> intervalSegments = new ArrayList<IntervalSegment>();
                // paramIntervalInfo may hold a single segment instead of a list.
                if (paramJson.get("paramIntervalInfo") instanceof JSONArray)
                    intervalSegments = new Gson().fromJson(paramJson.getString("paramIntervalInfo"), listType);
                else {
                    IntervalSegment intervalSegment = new Gson().fromJson(paramJson.getString("paramIntervalInfo"), IntervalSegment.class);
                    intervalSegments.add(intervalSegment);
                }


                p.setParamIntervalInfo(intervalSegments);
                intervalParameters.add(p);
            }
        }

        preset.setIntervalParameters(intervalParameters);// now interval params should have values
        // set selected interval option.
        for (int i = 0; i < preset.getIntervalOptions().length; i++) {
            IntervalType intervalType = WorkoutPresetManager.getInstance().getIntervalType(
                    preset.getIntervalOptions()[i]);
            // Every interval option is tested and the last match wins. matchIntervalType also
            // replaces entries of the list passed in, even for a type that fails to match with the
            // same parameter count.
            if (matchIntervalType(intervalParameters, intervalType))
                preset.setSelectedIntervalType(intervalType);
        }
    }

    /**
     * Returns true only when the type has exactly as many parameters as the saved list and every
     * id of the type appears in it. As a side effect, each found entry is replaced by the
     * manager's parameter object carrying the saved value and segments, so units and ranges become
     * available. For example, a type [a, b] against saved [b, a] matches, and the list keeps the
     * saved order.
     */
    private boolean matchIntervalType(List<Parameter> intervalParams, IntervalType intervalType) {
        boolean matched = true;
        if (intervalType.getParameters().length == intervalParams.size()) {
            for (int i = 0; i < intervalType.getParameters().length; i++) {
                boolean inMapParams = false;
                NumberParameter p = (NumberParameter) WorkoutPresetManager.getInstance().getParameter(
                        intervalType.getParameters()[i]);
                for (int mapIndex = 0; mapIndex < intervalParams.size(); mapIndex++) {
                    if (p.getParameterId() == intervalParams.get(mapIndex).getParameterId()) {
                        p.setValue(intervalParams.get(mapIndex).getValue());

                        NumberParameter nrParam = (NumberParameter) intervalParams.get(mapIndex);
                        p.setParamIntervalInfo(nrParam.getParamIntervalInfo());

                        intervalParams.set(mapIndex, p);
                        inMapParams = true;
                    }
                }
                // One missing id makes matched false, but entries already replaced earlier in the
                // loop stay replaced.
                matched &= inMapParams;
            }
        } else {
            matched = false;
        }
        return matched;
    }

    /**
     * Reads up to two interval parameters from the preset. It sets the column labels, taking the
     * speed string for id 14, and uses each parameter's segment list, or a new empty list when it
     * has none. When only one parameter exists, secondIntervalParam is cleared and its column
     * hidden. If the interval parameter list is null, the previous fields are kept.
     */
    private void setupIntervals() {
        // setup inteval parameter
        if (preset.getIntervalParameters() != null) {

            if (preset.getIntervalParameters().size() > 0) {
                firstIntervalParam = (NumberParameter) preset.getIntervalParameters().get(0);
                String fLabelName = getString(WorkoutParamHelper.getParamNameStringRes(firstIntervalParam.getParameterId()));

                if (14 == firstIntervalParam.getParameterId())
                    fLabelName = getString(R.string.speed);

                ((TextView) getView().findViewById(R.id.tv_speed)).setText(fLabelName);
                firstSegmentData = firstIntervalParam.getParamIntervalInfo();
                if (firstSegmentData == null)
                    firstSegmentData = new ArrayList<>();
            }

            if (preset.getIntervalParameters().size() > 1) {
                getView().findViewById(R.id.tv_incline).setVisibility(View.VISIBLE);
                secondIntervalParam = (NumberParameter) preset.getIntervalParameters().get(1);
                String slabelName = getString(WorkoutParamHelper.getParamNameStringRes(secondIntervalParam.getParameterId()));

                if (14 == secondIntervalParam.getParameterId())
                    slabelName = getString(R.string.speed);

                ((TextView) getView().findViewById(R.id.tv_incline)).setText(slabelName);
                secSegmentData = secondIntervalParam.getParamIntervalInfo();
                if (secSegmentData == null)
                    secSegmentData = new ArrayList<>();
            } else {
                secondIntervalParam = null;
                getView().findViewById(R.id.tv_incline).setVisibility(View.GONE);
            }

        }


        // Hands the current lists to the adapter. This also clears pending deletions and refreshes
        // the rows.
        intervalAdapter.setData(firstSegmentData, secSegmentData);
    }

    /**
     * Builds new interval parameters for the given type at their default values for the current
     * unit system, and resets sumDuration. On a treadmill, type id 2 puts parameter id 14 back
     * into parameterList (the first entry the manager returns) when it is missing, and any other
     * type removes it.
     */
    private void selectIntervalType(IntervalType selectedIntervalType) {
        sumDuration = 0;
        int[] paramIds = selectedIntervalType.getParameters();

        List<Parameter> intervalParams = new ArrayList<Parameter>();
        for (int pId : paramIds) {
            // build interval parameters with default values
            NumberParameter p = (NumberParameter) WorkoutPresetManager.getInstance().getParameter(pId);
            p.setValue(SessionManager.isImperial(getActivity()) ? p.getDefaultValueEn() : p.getDefaultValueMt());
            intervalParams.add(p);
        }

        if (equipment == EEquipment.eTreadmill.getActivityId() && selectedIntervalType.getId() != 2) {
            for (int i = 0; i < parameterList.size(); i++) {
                if (14 == (parameterList.get(i).getParameterId()))
                    parameterList.remove(i);
            }
        } else if (equipment == EEquipment.eTreadmill.getActivityId() && selectedIntervalType.getId() == 2){

            boolean spdRemoved = true;
            for (int i = 0; i < parameterList.size(); i++) {
                if (14 == (parameterList.get(i).getParameterId()))
                    spdRemoved = false;
            }
            if(spdRemoved) {
                Parameter spdParam = WorkoutPresetManager.getInstance().getParameterByParamId(14).get(0);
                parameterList.add(spdParam);
            }
        }

        preset.setIntervalParameters(intervalParams);

    }

    /**
     * Shows one row per entry of firstSegmentData. A swiped row goes into tobeDeletedData and is
     * drawn as a delete row until the user taps it, at which point the segment at that index is
     * removed from both lists.
     */
    class IntervalAdapter extends RecyclerView.Adapter<IntervalAdapter.BaseHolder> {

        private List<IntervalSegment> firstSegmentData, secSegmentData;
        /**
         * View type for rows waiting to be deleted. It differs from the default type 0 that
         * RecyclerView.Adapter.getItemViewType returns for other rows.
         */
        private static final int SWIPED_ITEM = 100;
        /**
         * Segments that were swiped and not yet deleted. They are found with contains, so equals
         * on IntervalSegment decides which rows show as pending.
         */
        private List<IntervalSegment> tobeDeletedData;


        class BaseHolder extends RecyclerView.ViewHolder {
            View container;

            public BaseHolder(View itemView) {
                super(itemView);
                container = itemView;
            }
        }

        class IntervalHolder extends BaseHolder {
            TextView tvNo, tvDuration, tvValue1, tvValue2;

            public IntervalHolder(View itemView) {
                super(itemView);
                tvNo = (TextView) itemView.findViewById(R.id.tv_no);
                tvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
                tvValue1 = (TextView) itemView.findViewById(R.id.tv_value1);
                tvValue2 = (TextView) itemView.findViewById(R.id.tv_value2);
            }
        }

        class DeleteHolder extends BaseHolder {
            TextView tvDelete;

            public DeleteHolder(View itemView) {
                super(itemView);
                container = itemView;
                tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            }
        }

        /**
         * Stores the caller's lists by reference, so deletions and picker edits made here change
         * the fragment's own lists that buildPreset later saves. Pending deletions are reset each
         * time.
         */
        public void setData(List<IntervalSegment> firstSegmentData, List<IntervalSegment> secSegmentData) {
            this.firstSegmentData = firstSegmentData;
            this.secSegmentData = secSegmentData;
            tobeDeletedData = new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseHolder holder;

            if (viewType == SWIPED_ITEM) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycleview_delete_pending, parent, false);
                holder = new DeleteHolder(v);

            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.workout_preset_interval_segment, parent, false);
                holder = new IntervalHolder(v);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(BaseHolder viewHolder, final int position) {
            // The segment is renumbered on every bind, so numbers follow the current positions.
            // After row 2 of 3 is deleted, the former third row is shown as "2.".
            firstSegmentData.get(position).setIntervalNo(position + 1);

            if (getItemViewType(position) == SWIPED_ITEM) {
                DeleteHolder deleteHolder = (DeleteHolder) viewHolder;
                // Removes the segment from the pending list and from both data lists at the same
                // index so they stay aligned. The second list is only touched when a second
                // parameter exists.
                deleteHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tobeDeletedData.remove(firstSegmentData.get(position));
                        firstSegmentData.remove(position);
                        if (secondIntervalParam != null)
                            secSegmentData.remove(position);
                        notifyDataSetChanged();
                    }
                });

            } else {
                IntervalHolder holder = (IntervalHolder) viewHolder;

                holder.tvNo.setText(firstSegmentData.get(position).getIntervalNo() + ".");
                // Duration is formatted with LFFormatter.secToFormattedmin and followed by " Min".
                // A null unit is shown as an empty string.
                holder.tvDuration.setText(LFFormatter.secToFormattedmin(firstSegmentData.get(position).getDuration()) + " Min");
                String fUnit;
                if (SessionManager.isImperial(getActivity()))
                    fUnit = firstIntervalParam.getUnitEn();
                else
                    fUnit = firstIntervalParam.getUnitMt();
                holder.tvValue1.setText(firstSegmentData.get(position).getValue() + " "+ (fUnit == null ? "" : fUnit));
                if (secondIntervalParam != null) {
                    holder.tvValue2.setVisibility(View.VISIBLE);
                    String sUnit;
                    if (SessionManager.isImperial(getActivity()))
                        sUnit = secondIntervalParam.getUnitEn();
                    else
                        sUnit = secondIntervalParam.getUnitMt();
                    holder.tvValue2.setText(secSegmentData.get(position).getValue() + " "+ (sUnit == null ? "" : sUnit));
                } else {
                    holder.tvValue2.setVisibility(View.GONE);
                }

                // A tap opens IntervalPickerDialog with the current duration, the values and the
                // min/max for the user's unit system. The second parameter's range and value are
                // cast to int, so 2.5 is offered as 2.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntervalPickerDialog.Builder builder = new IntervalPickerDialog.Builder(getActivity());
                        double fMin = SessionManager.isImperial(getActivity()) ?
                                firstIntervalParam.getMinValueEn() :
                                firstIntervalParam.getMinValueMt();

                        double fMax = SessionManager.isImperial(getActivity()) ?
                                firstIntervalParam.getMaxValueEn() :
                                firstIntervalParam.getMaxValueMt();

                        builder.setFSegmentMinMax(fMin, fMax);
                        String fUnit;
                        if (SessionManager.isImperial(getActivity()))
                            fUnit = firstIntervalParam.getUnitEn();
                        else
                            fUnit = firstIntervalParam.getUnitMt();

                        String sUnit = "";
                        double fValue = firstSegmentData.get(position).getValue();
                        int sValue = 0;
                        if (secondIntervalParam != null) {
                            int sMin = (int) (SessionManager.isImperial(getActivity()) ?
                                    secondIntervalParam.getMinValueEn() :
                                    secondIntervalParam.getMinValueMt());
                            int sMax = (int) (SessionManager.isImperial(getActivity()) ?
                                    secondIntervalParam.getMaxValueEn() :
                                    secondIntervalParam.getMaxValueMt());
                            builder.setSSegmentMinMax(sMin, sMax);
                            builder.setHasSecondFragment(true);
                            if (SessionManager.isImperial(getActivity()))
                                sUnit = secondIntervalParam.getUnitEn();
                            else
                                sUnit = secondIntervalParam.getUnitMt();
                            sValue = (int) secSegmentData.get(position).getValue();

                        }
                        builder.setSegmentUnits(fUnit, sUnit);
                        builder.setSegmentValue(firstSegmentData.get(position).getDuration(), fValue, sValue);

                        // Writes the picked duration and values back into the segments at this
                        // position. svalue goes to the second list only when a second parameter
                        // exists.
                        builder.setListener((duration, fvalue, svalue) -> {
                            firstSegmentData.get(position).setDuration(duration);
                            firstSegmentData.get(position).setValue(fvalue);
                            double secValue = svalue;
                            if (secondIntervalParam != null)
                                secSegmentData.get(position).setValue(secValue);
                            notifyDataSetChanged();
                        });
                        builder.show();
                    }
                });

            }
        }

        /**
         * Only marks the segment and redraws it as a delete row. The segment stays in both lists
         * until the delete row is tapped.
         */
        public void addToPendingRemoval(int swipedPosition) {
            tobeDeletedData.add(firstSegmentData.get(swipedPosition));
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Row count comes from the first list alone. addInterval and the delete action keep
            // the second list the same length when it is used.
            return firstSegmentData.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (tobeDeletedData.contains(firstSegmentData.get(position)))
                return SWIPED_ITEM;
            return super.getItemViewType(position);
        }
    }

    /**
     * No drag directions (0) and swipes in all four directions. Any swipe, including up or down,
     * marks the row as pending deletion.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false rejects every move, so rows cannot be reordered.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            intervalAdapter.addToPendingRemoval(viewHolder.getAdapterPosition());
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Total of all segment durations, summed by validateForm and reset to 0 by selectIntervalType.
     */
    int sumDuration = 0;

    @Override
    public void validateForm() {
        sumDuration = 0;
        TextView tvPresetName = (TextView) getView().findViewById(R.id.tv_preset_name);
        if (tvPresetName.getText().toString().length() == 0) {
            ((TextView) getView().findViewById(R.id.error_holder)).setVisibility(View.VISIBLE);
            onValidateListener.onValidate(false);
        } else {

            // intValue truncates before the multiplication, so a time value of 20.5 gives 20 × 60
            // = 1200, and the durations are summed in the same unit.
            int timeValue = ((Number) timeParam.getValue()).intValue() * 60;
            for (IntervalSegment segment : firstSegmentData) {
                sumDuration += (segment.getDuration());
            }
            // The notice has only a cancel button. If it is closed any other way, the listener is
            // never called.
            if(sumDuration < 240){
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LFDialog);
                builder.setMessage(getString(R.string.minimum_interval_notice));
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onValidateListener.onValidate(false);
                            }
                        });
                builder.show();
            } else if (sumDuration < timeValue) {
                // For example, with a target of 1200 and segments totalling 600, 600 is passed to
                // secToFormattedmin for the message.
                int remainingTime = timeValue - sumDuration;

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(getActivity(), R.style.LFDialog);
                builder.setTitle(getString(R.string.remaining_time).toUpperCase())
                        .setMessage(String.format(
                                getString(R.string.interval_remaining_time),
                                "" + LFFormatter.secToFormattedmin(remainingTime)));

                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onValidateListener.onValidate(false);
                            }
                        });
                builder.setPositiveButton(getString(R.string.continue_),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onValidateListener.onValidate(true);

                            }
                        });
                final AlertDialog dlg = builder.create();
                // The button colours are set in onShow because AlertDialog creates its buttons
                // only when the dialog is shown, and getButton returns null before that.
                dlg.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        dlg.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(getContext().getResources().getColor(R.color.whitelabel_secondary_color));
                        dlg.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(getContext().getResources().getColor(R.color.whitelabel_secondary_color));
                    }
                });
                dlg.show();
            }else{
                onValidateListener.onValidate(true);
            }

        }

    }

    @Override
    public LFWorkoutPreset buildPreset() throws Exception {

        firstIntervalParam.setParamIntervalInfo(firstSegmentData);
        firstIntervalParam.setValue(firstSegmentData.get(0).getValue());
        preset.getParameters().add(firstIntervalParam);
        if (secondIntervalParam != null) {
            secondIntervalParam.setParamIntervalInfo(secSegmentData);
            secondIntervalParam.setValue(secSegmentData.get(0).getValue());
            preset.getParameters().add(secondIntervalParam);
        }
        // A preset being edited is updated in place so its other fields carry over. Otherwise a
        // new LFWorkoutPreset is created.
        if (lfPreset == null)
            lfPreset = new LFWorkoutPreset();
        lfPreset.setGoal(preset.getActualGoalId());
        lfPreset.setHeartRate(DEFAULT_HR);
        lfPreset.setLevel(DEFAULT_LEVEL);
        lfPreset.setInitialSpeed(DEFAULT_SPEED);
        String presetName = tvPresetName.getText().toString();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        double userWeight = SessionManager.getWeight(prefs).weight;

        // The second argument is true for metric users. The weight comes from the default
        // SharedPreferences through SessionManager.
        String xml = WorkoutPresetManager.getInstance().buildXmlPreset(preset, !SessionManager.isImperial(getActivity()), userWeight, false);

        lfPreset.setWorkoutTypeId(EGoalType.EIntervals.getWorkoutTypeId());
        // NO_WRAP keeps the Base64 text on a single line.
        lfPreset.setPresetXml(Base64.encodeToString(xml.getBytes(), Base64.NO_WRAP));
        lfPreset.setActivityId(equipment);
        lfPreset.setEquipment(WorkoutPresetManager.getInstance().getDeviceFamily(equipment).getName());
        // Unit is stored as "I" for imperial users and "M" for metric.
        lfPreset.setUnit(SessionManager.isImperial(getActivity()) ? "I" : "M");
        lfPreset.setWorkoutName(presetName);
        lfPreset.setFilename(presetName);
        // The JSON array includes the interval parameters appended above. translateDBPreset reads
        // entries with paramIntervalInfo from this string when the preset is opened again.
        Iterator<Parameter> it = preset.getParameters().iterator();

        JSONArray paramJSArr = new JSONArray();
        while (it.hasNext()) {
            Parameter param = it.next();
            paramJSArr.put(new JSONObject(param.toJson()));

        }
        lfPreset.setWorkoutParams(paramJSArr.toString());
        return lfPreset;
    }

}
