/*
 * Builds a heart-rate-goal workout form for the Powermill. It loads a preset from
 * WorkoutPresetManager, keeps its reference parameter (the list of goal choices) apart from the
 * other parameters, and shows the chosen goal followed by those others in a non-scrolling
 * RecyclerView through ParameterAdapter. onResume must run before buildPreset, because it fills
 * parameterList, referenceParameter, selectedParameter and the adapter that buildPreset reads.
 * When an LFWorkoutPreset is passed in for editing, translateDBPreset copies its saved values into
 * the preset on the first resume. The adapter's edit listener reacts to toggle and program
 * changes, and buildPreset turns the rows into JSON and the preset into base64 XML.
 */
package com.lf.lfvtandroid.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.api.workout.WorkoutPresetManager;
import com.lf.api.workout.model.EParameterType;
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.api.workout.model.ProgramType;
import com.lf.api.workout.model.ReferenceParameter;
import com.lf.api.workout.model.WorkoutPreset;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.workout.model.EEquipment;
import com.lf.lfvtandroid.workout.model.ToggleParameter;
import com.lf.lfvtandroid.workout.util.EGoalType;
import com.lf.lfvtandroid.workout.util.WorkoutParamHelper;
import com.lf.lfvtandroid.workout.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutPMHRGoalFragment extends Fragment implements IWorkoutParametersForm {

    private static final String ARG_PRESET = "preset";
    /**
     * Id given to the steps/floors toggle row that selectGoalType creates; the listener uses it to
     * tell that toggle apart from any other ToggleParameter.
     */
    private static final int CLIMB_TYPE_PARAM_ID = 100;

    private RecyclerView rvParams;
    private RecyclerView.LayoutManager mLayoutManager;
    private ParameterAdapter adapter;
    private TextView tvGoalType;
    private WorkoutPreset preset;
    private LFWorkoutPreset lfPreset;
    /**
     * Goal parameter shown as the first data row: restored from the saved preset, picked in the
     * goal dialog, or else the first referenced goal.
     */
    private Parameter selectedParameter;
    /**
     * When the preset has more than one Reference parameter, the loop in onResume keeps the last
     * one; its referenced ids are the goal choices offered in the dialog.
     */
    private ReferenceParameter referenceParameter;

    private boolean isMetric;
    private String climbParamName;
    /**
     * True for steps and false for floors; as a field it keeps the climb choice across resumes and
     * goal switches.
     */
    private boolean climbSteps = true;
    /**
     * Non-reference parameters of the preset, rebuilt on every resume; the adapter rows hold these
     * same objects, so edits made in the list reach the preset.
     */
    private ArrayList<Parameter> parameterList;
    double userWeight = 0;
    IWorkoutParametersForm.OnValidateListener onValidateListener;


    /**
     * Called by ParameterAdapter with a row index into its current temp list and the new value.
     */
    private ParameterAdapter.OnSetListener onSetParamListener = new ParameterAdapter.OnSetListener() {
        @Override
        public void onSetParam(int position, double value) {
            // The raw value is written first; a toggle row then has it replaced by a Boolean, so
            // later casts to Boolean work.
            Parameter setParam = adapter.getTempParameterList().get(position);
            setParam.setValue(value);
            if (setParam instanceof ToggleParameter) {
                // A toggle reports 1 for its first option, so 1 becomes true and any other value
                // becomes false.
                isMetric = (value == 1);
                setParam.setValue(isMetric);
                if (setParam.getParameterId() == CLIMB_TYPE_PARAM_ID) {
                    climbSteps = isMetric;
                    adapter.setUnit(isMetric);

                    // Title-cases the resource by lowercasing it and uppercasing the first
                    // character, e.g. "WORD" becomes "Word"; substring(0, 1) needs a non-empty
                    // string.
                    String stepType = getString(R.string.steps_caps).toLowerCase().substring(0, 1).toUpperCase() + getString(R.string.steps_caps).toLowerCase().substring(1);
                    String floorType = getString(R.string.floors_caps).toLowerCase().substring(0, 1).toUpperCase() + getString(R.string.floors_caps).toLowerCase().substring(1);
                    climbParamName = ((Boolean) setParam.getValue()) ? stepType : floorType;
                    // selectGoalType puts the goal row directly after the climb toggle, so
                    // position + 1 is the goal row; the id check keeps other rows from being
                    // renamed.
                    if (21 == adapter.getTempParameterList().get(position + 1).getParameterId()) {
                        adapter.getTempParameterList().get(position + 1).setName(climbParamName);
                    }
                } else {
                    // Any other toggle changes the unit, so the adapter is rebuilt with the new
                    // flag, reusing the same parameter objects so their values stay.
                    List<Parameter> flatParameters = new ArrayList<>();
                    for (Parameter parameter: adapter.getTempParameterList()) {
                        flatParameters.add(parameter);
                    }
                    adapter = new ParameterAdapter(flatParameters, (Boolean)setParam.getValue(), onSetParamListener);
                    rvParams.setAdapter(adapter);
                }
            } else {
                // A program change recomputes parameter 13 as (206.9 - 0.67 * age) * factor,
                // truncated. For age 40 that is 180.1 * 0.8 = 144, or 180.1 * 0.65 = 117 when the
                // program value is 5.
                if (setParam instanceof ProgramParameter) {
                    for(int i = 0; i < parameterList.size(); i++) {
                        if (13 == parameterList.get(i).getParameterId()) {
                            double factor = 0.8;
                            if (5 == ((Number) setParam.getValue()).intValue())
                                factor = 0.65;
                            try {
                                int targetHr = (int) ((206.9 - 0.67 * SessionManager.getJsonProfile(getActivity()).getInt("age")) * factor);
                                parameterList.get(i).setValue(targetHr);
                                adapter.notifyDataSetChanged();
                            } catch (Exception ex) {
                                Log.e("CreateWorkout", ex.getMessage());
                            }
                            return;
                        }
                    }
                } else {
                    // Other numeric edits are already stored on the row, so only a redraw is
                    // needed.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    public WorkoutPMHRGoalFragment() {
        // Required empty public constructor
    }

    public static WorkoutPMHRGoalFragment newInstance() {
        return new WorkoutPMHRGoalFragment();
    }

    /**
     * Edit mode: the preset goes into the arguments so it survives fragment recreation.
     */
    public static WorkoutPMHRGoalFragment newInstance(LFWorkoutPreset lfpreset) {
        WorkoutPMHRGoalFragment fragment = new WorkoutPMHRGoalFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRESET, lfpreset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments lfPreset stays null and the fragment builds a new workout.
        if (getArguments() != null)
            lfPreset = (LFWorkoutPreset) getArguments().getSerializable(ARG_PRESET);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_workout_params_hr_goal, container, false);
        rvParams = (RecyclerView) v.findViewById(R.id.rv_params);
        // Vertical scrolling is turned off, so the list does not scroll on its own.
        mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //Disable vertical scroll
                return false;
            }
        };

        rvParams.setLayoutManager(mLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), R.drawable.divider);
        rvParams.addItemDecoration(divider);

        tvGoalType = (TextView) v.findViewById(R.id.tv_goal_type);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unit flag is reset on every resume. Despite its name it is true for imperial units
        // (and for steps), as ParameterAdapter and the "I" unit code read it. translateDBPreset may
        // then override it from the saved stepsOrFloors, and selectGoalType sets it to the climb
        // choice whenever goal 21 is selected.
        isMetric = SessionManager.isImperial(getActivity());
        // A new workout uses the Powermill HR default preset; in edit mode the preset is fetched
        // and filled from saved values only while preset is still null, so later resumes keep the
        // user's edits.
        if (lfPreset == null) {
            preset = WorkoutPresetManager.getInstance().getWorkoutPreset(
                    EEquipment.ePowermill.getActivityId(),
                    EGoalType.EGoalHR.getId());
        } else if (preset == null) {
            preset = WorkoutPresetManager.getInstance().getWorkoutPreset(
                    lfPreset.getActivityId(),
                    lfPreset.getGoal());

            try{
                translateDBPreset();
            }catch(JSONException ex){
                Log.e("Edit workout", ex.getMessage());
            }

        }

        parameterList = new ArrayList<>();
        for (int i = 0; i < preset.getParameters().size(); i++) {
            if (EParameterType.Reference == preset.getParameters().get(i).getParameterType()) {
                referenceParameter = (ReferenceParameter) preset.getParameters().get(i);
            } else {
                parameterList.add(preset.getParameters().get(i));
            }
        }

        // Titles follow the order of the referenced ids, so the dialog's index maps straight back
        // to an id.
        final String[] goalTitles = new String[referenceParameter.getReferencesParameters().length];
        for (int iGoal = 0; iGoal < referenceParameter.getReferencesParameters().length; iGoal++) {
            Parameter p = WorkoutPresetManager.getInstance().getParameter(referenceParameter.getReferencesParameters()[iGoal]);
            String pName = getString(WorkoutParamHelper.getParamNameStringRes(p.getParameterId()));
            goalTitles[iGoal] = pName;
        }

        tvGoalType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LFDialog);
                builder.setTitle(getString(R.string.goal).toUpperCase());

                // Preselects the current goal by matching its id; if nothing matches, the first
                // entry is checked.
                int selectedParamIndex = 0;
                for (int i = 0; i < referenceParameter.getReferencesParameters().length; i++) {
                    if (selectedParameter.getId() == referenceParameter.getReferencesParameters()[i]) {
                        selectedParamIndex = i;
                    }
                }

                builder.setSingleChoiceItems(goalTitles, selectedParamIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Picking a goal swaps in that parameter and rebuilds the rows.
                        selectedParameter = WorkoutPresetManager.getInstance().getParameter(referenceParameter.getReferencesParameters()[which]);
                        selectGoalType();
                    }
                });
                builder.show();
            }
        });

        // The adapter has to exist before selectGoalType, which calls setUnit and setData on it.
        adapter = new ParameterAdapter(new ArrayList<>(parameterList), isMetric, onSetParamListener);
        rvParams.setAdapter(adapter);

        // by default get the first goal parameter
        if (selectedParameter == null) {
            // Defaults to the first referenced goal when none was restored or picked.
            selectedParameter = WorkoutPresetManager.getInstance().getParameter(referenceParameter.getReferencesParameters()[0]);
            selectGoalType();
        } else {
            selectGoalType();
        }
    }

    /**
     * Copies saved values into the preset's parameters. For a reference parameter, the first
     * referenced goal that has saved JSON becomes selectedParameter, its value is restored, and
     * stepsOrFloors sets the climb flags; without that key the flags keep their current values. A
     * JSONException (e.g. no paramValue) stops the copy part way.
     */
    private void translateDBPreset()throws JSONException{

        for(int i = 0; i < preset.getParameters().size(); i++){
            if(preset.getParameters().get(i) instanceof ReferenceParameter){
                ReferenceParameter refParameter = (ReferenceParameter)preset.getParameters().get(i);
                int[] referenceParameters = refParameter.getReferencesParameters();
                for(int refParamIndex = 0; refParamIndex < referenceParameters.length; refParamIndex++){
                    // Each referenced goal is cast to NumberParameter, so every goal choice has to
                    // be one.
                    NumberParameter nrParam = (NumberParameter)WorkoutPresetManager.getInstance().getParameter(referenceParameters[refParamIndex]);
                    JSONObject paramJson = lfPreset.getParameterJson(nrParam.getParameterId());
                    if(paramJson != null){
                        selectedParameter = (NumberParameter)WorkoutPresetManager.getInstance().getParameter(referenceParameters[refParamIndex]);
                        refParameter.setValue(referenceParameters[refParamIndex]);
                        refParameter.setReferedParamValue(paramJson.getDouble("paramValue"));
                        selectedParameter.setValue(paramJson.getDouble("paramValue"));
                        if(paramJson.has("stepsOrFloors") && paramJson.getString("stepsOrFloors").equals("steps"))
                            isMetric = climbSteps = true;
                        else if(paramJson.has("stepsOrFloors") && paramJson.getString("stepsOrFloors").equals("floor"))
                            isMetric = climbSteps = false;
                        break;
                    }
                }
            }else{
                // Every other parameter takes the saved value for its parameter id.
                double paramValue = lfPreset.getParameterValue(preset.getParameters().get(i).getParameterId());
                // A saved program value can map to several ProgramTypes; the first whose program
                // id is among this parameter's options wins, and if none is, the raw saved value
                // is kept. binarySearch needs the options sorted ascending.
                if(preset.getParameters().get(i) instanceof ProgramParameter){
                    List<ProgramType> programTypes = WorkoutPresetManager.getInstance().getProgramTypeByValue((int)paramValue);
                    int[] programIdArr = ((ProgramParameter)preset.getParameters().get(i)).getOptions();
                    for(ProgramType p : programTypes){
                        int res = Arrays.binarySearch(programIdArr, p.getProgramId());
                        if(res >= 0){
                            paramValue = p.getProgramId();
                            break;
                        }
                    }

                }
                preset.getParameters().get(i).setValue(paramValue);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Rebuilds the rows as the climb toggle (only for goal 21), then the selected goal, then
     * parameterList, and resets climbParamName before choosing the name.
     */
    private void selectGoalType() {
        List<Parameter> newParamList = new ArrayList<>();

        climbParamName = getString(R.string.steps_caps).toLowerCase();
        // Goal id 21 is the one this code pairs with the steps/floors toggle and renames by that
        // choice.
        if (21 == selectedParameter.getParameterId()) {
            String stepType = getString(R.string.steps_caps).toLowerCase().substring(0, 1).toUpperCase() + getString(R.string.steps_caps).toLowerCase().substring(1);
            String floorType = getString(R.string.floors_caps).toLowerCase().substring(0, 1).toUpperCase() + getString(R.string.floors_caps).toLowerCase().substring(1);
            // The toggle starts on the saved climb choice (steps by default), which matches
            // isMetric and the name set below.
            ToggleParameter climbType = new ToggleParameter(stepType, floorType, climbSteps);
            climbType.setParameterId(CLIMB_TYPE_PARAM_ID);
            climbType.setName(getString(R.string.climb_type));
            // Syncs the unit flag with the climb choice, since buildPreset writes stepsOrFloors
            // and the unit code from it.
            isMetric = climbSteps;
            adapter.setUnit(isMetric);
            climbParamName = climbSteps ? stepType : floorType;
            selectedParameter.setName(climbParamName);
            newParamList.add(climbType);
        }

        newParamList.add(selectedParameter);
        newParamList.addAll(parameterList);

        adapter.setData(newParamList);
        // The goal label uses the resource name for the parameter id, not the renamed steps/floors
        // title.
        tvGoalType.setText(getString(WorkoutParamHelper.getParamNameStringRes(selectedParameter.getParameterId())));
    }

    @Override
    public void setOnValidateListener(OnValidateListener onValidateListener) {
        this.onValidateListener = onValidateListener;
    }

    @Override
    public void validateForm() {
       // Always reports the form as valid; setOnValidateListener must be called first.
       onValidateListener.onValidate(true);
    }

    @Override
    public LFWorkoutPreset buildPreset() throws Exception {
        // Stores the goal choice and its value in the reference parameter, which is part of the
        // preset turned into XML below; the cast needs the goal value to be a Double.
        referenceParameter.setValue(selectedParameter.getId());
        referenceParameter.setReferedParamValue((Double) selectedParameter.getValue());

        if(lfPreset == null) {
            lfPreset = new LFWorkoutPreset();
        }
        // This goal id is later replaced by preset.getActualGoalId().
        lfPreset.setGoal(EGoalType.EGoalHR.getId());
        lfPreset.setHeartRate(DEFAULT_HR);
        lfPreset.setLevel(DEFAULT_LEVEL);
        lfPreset.setInitialSpeed(DEFAULT_SPEED);

        String presetName = new StringBuilder(getString(EEquipment.ePowermill.getName())).toString();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        userWeight = SessionManager.getWeight(prefs).weight;

        lfPreset.setGoal(preset.getActualGoalId());
        lfPreset.setWorkoutTypeId(EGoalType.EGoalHR.getWorkoutTypeId());
        lfPreset.setActivityId(EEquipment.ePowermill.getActivityId());
        lfPreset.setEquipment(getString(EEquipment.ePowermill.getName()));
        // "I" is written when the flag is true, matching how ParameterAdapter reads it.
        lfPreset.setUnit(isMetric ? "I" : "M");
        lfPreset.setWorkoutName(presetName);
        lfPreset.setFilename(presetName);

        // The climb toggle is left out of the saved parameters; its choice is kept instead as
        // stepsOrFloors on the goal 21 entry, which translateDBPreset reads back.
        List<Parameter> actualParameters = new ArrayList<>();
        for(Parameter parameter: adapter.getTempParameterList()){
            if(!(parameter instanceof ToggleParameter))
                actualParameters.add(parameter);
        }

        Iterator<Parameter> it = actualParameters.iterator();
        JSONArray paramJSArr = new JSONArray();
        while(it.hasNext()){
            Parameter param = it.next();
            JSONObject paramJson = new JSONObject(param.toJson());
            if(21 == param.getParameterId()){
                paramJson.put("stepsOrFloors", (isMetric ? "steps":"floor"));
            }
            paramJSArr.put(paramJson);
        }

        // The XML comes from the preset, whose parameter objects are the ones edited in the list,
        // and is stored as single-line base64 (NO_WRAP).
        String xml = WorkoutPresetManager.getInstance().buildXmlPreset(preset, isMetric, userWeight, false);
        lfPreset.setPresetXml(Base64.encodeToString(xml.getBytes(), Base64.NO_WRAP));
        // The JSON array of row parameters is what getParameterJson and getParameterValue read
        // when the preset is edited again.
        lfPreset.setWorkoutParams(paramJSArr.toString());

        return lfPreset;
    }
}
