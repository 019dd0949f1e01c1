/*
 * Lets the user edit the parameters of a simple, non-interval goal in a list and turns the result
 * into an LFWorkoutPreset. The fragment starts either from a goal type and equipment id or from a
 * saved preset, whose activity and goal then take over. On each resume it fetches the matching
 * WorkoutPreset, copies saved values into it when editing, and wraps its parameters in a new
 * ParameterAdapter. Edits go through onSetParamListener into the adapter's temporary list, which
 * buildPreset reads back, so buildPreset needs onResume to have run first.
 */
package com.lf.lfvtandroid.workout;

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

import com.lf.api.workout.WorkoutPresetManager;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.api.workout.model.ProgramType;
import com.lf.api.workout.model.WorkoutPreset;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.workout.view.DividerItemDecoration;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutSimpleGoalFragment extends Fragment implements IWorkoutParametersForm {
    /**
     * Bundle keys; one newInstance overload sets the goal-type and equipment pair, the other only
     * the preset.
     */
    protected static final String ARG_GOALTYPE = "goaltype";
    protected static final String ARG_PRESET = "preset";
    protected static final String ARG_EQUIPMENT = "equipmentType";
    protected static final int REQUEST_CODE_SELECT_PARAM = 999;
    double userWeight = 0;
    double timeInZone = 0;
    protected List<Parameter> mParameters;
    protected int goalType;
    protected int activityId;
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView rvParams;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected ParameterAdapter.OnSetListener onSetParamListener;
    protected ParameterAdapter adapter;
    protected LFWorkoutPreset lfPreset;
    protected WorkoutPreset preset;

    public WorkoutSimpleGoalFragment() {
    }

    public static WorkoutSimpleGoalFragment newInstance(int selectedGoalType, int equipment) {
        WorkoutSimpleGoalFragment fragment = new WorkoutSimpleGoalFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GOALTYPE, selectedGoalType);
        args.putInt(ARG_EQUIPMENT, equipment);
        fragment.setArguments(args);
        return fragment;
    }

    public static WorkoutSimpleGoalFragment newInstance(LFWorkoutPreset preset) {
        WorkoutSimpleGoalFragment fragment = new WorkoutSimpleGoalFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRESET, preset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the preset overload the goal and equipment ints are absent and read as 0, then
        // replaced by the preset's values below.
        if (getArguments() != null) {
            goalType = getArguments().getInt(ARG_GOALTYPE);
            activityId = getArguments().getInt(ARG_EQUIPMENT);
            lfPreset = (LFWorkoutPreset)getArguments().getSerializable(ARG_PRESET);
            if (lfPreset != null)
            {
                activityId = lfPreset.getActivityId();
                goalType = lfPreset.getGoal();
            }
        }

        // Writes a picked value into the adapter's temporary list at the given position; only a
        // ProgramParameter change redraws all rows, and other values are stored without a refresh.
        onSetParamListener = new ParameterAdapter.OnSetListener() {
            @Override
            public void onSetParam(int position, double initialValue) {
                Parameter setParam = adapter.getTempParameterList().get(position);
                setParam.setValue(initialValue);
                if (setParam instanceof ProgramParameter) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_workout_params_non_interval, container, false);

        //Setup RecyclerView
        rvParams = (RecyclerView) v.findViewById(R.id.rv_params);

        // Vertical scrolling is turned off for this list.
        mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvParams.setLayoutManager(mLayoutManager);

        //Add Dividers
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(
                getActivity(), R.drawable.divider);
        rvParams.addItemDecoration(divider);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches the preset and builds a new adapter on every resume.
        if (lfPreset == null) {
            preset = WorkoutPresetManager.getInstance().getWorkoutPreset(activityId, goalType);
        } else {
            preset = WorkoutPresetManager.getInstance().getWorkoutPreset(lfPreset.getActivityId(), lfPreset.getGoal());
            try {
                translateDBPreset();
            }
            catch (JSONException e) {
                Log.e("Edit workout",e.getMessage());
            }
        }

        adapter = new ParameterAdapter(preset.getParameters(), SessionManager.isImperial(getActivity()), onSetParamListener);

        rvParams.setAdapter(adapter);
    }

    /**
     * Copies each saved value onto the preset's parameter with the same id. For a ProgramParameter
     * the saved number is looked up among program types and replaced by the id of a type the
     * parameter offers. Example: saved 3, types with ids 10 and 12, options [12, 15] gives 12. The
     * break leaves only the inner loop, so if several types match, the last one found wins; if
     * none match, the raw saved value is kept.
     */
    protected void translateDBPreset() throws JSONException{
        for(int i = 0; i< preset.getParameters().size(); i++){
            double paramValue = lfPreset.getParameterValue(preset.getParameters().get(i).getParameterId());
            if(preset.getParameters().get(i) instanceof ProgramParameter) {
                // map the stored value to a program id offered by this parameter
                List<ProgramType> programTypes = WorkoutPresetManager.getInstance().getProgramTypeByValue((int)paramValue);
                int[] programIdArr = ((ProgramParameter)preset.getParameters().get(i)).getOptions();
                for (ProgramType p : programTypes)
                {
                    for (int pId : programIdArr)
                    {
                        if (pId == p.getProgramId())
                        {
                            paramValue = p.getProgramId();
                            break;
                        }
                    }
                }
            }
            preset.getParameters().get(i).setValue(paramValue);
        }
    }

    IWorkoutParametersForm.OnValidateListener onValidateListener;

    @Override
    public void setOnValidateListener(IWorkoutParametersForm.OnValidateListener onValidateListener){
        this.onValidateListener = onValidateListener;
    }

    @Override
    public void validateForm() {
        // Always reports the form as valid; the listener must be set first, or this throws
        // NullPointerException.
        onValidateListener.onValidate(true);
    }

    @Override
    public LFWorkoutPreset buildPreset() throws Exception {
        // Fetches the preset again by activity and goal, then replaces its parameters with the
        // adapter's temporary list, so adapter must already exist.
        WorkoutPreset preset = WorkoutPresetManager.getInstance().getWorkoutPreset(activityId, goalType);

        if (lfPreset == null) {
            lfPreset = new LFWorkoutPreset();
        }
        preset.setParameters(adapter.getTempParameterList());

        // setGoal is called three times in this method; the last call, with goalType, decides the
        // stored goal.
        lfPreset.setGoal(preset.getActualGoalId());
        lfPreset.setHeartRate(DEFAULT_HR);
        lfPreset.setLevel(DEFAULT_LEVEL);
        lfPreset.setInitialSpeed(DEFAULT_SPEED);
        // The device family name is used as both the workout name and the file name.
        String presetName = new StringBuilder(WorkoutPresetManager.getInstance()
                .getDeviceFamily(activityId).getName()).toString();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        userWeight = SessionManager.getWeight(prefs).weight;

        // The second argument is true for metric units, the opposite of isImperial; the user
        // weight read from preferences is passed as well.
        String xml = WorkoutPresetManager.getInstance().buildXmlPreset(preset,
                !SessionManager.isImperial(getActivity()), userWeight, false);

        lfPreset.setGoal(preset.getActualGoalId());
        lfPreset.setWorkoutTypeId(WorkoutPresetManager.getInstance().getGoalType(goalType).getWorkoutTypeId());
        // getBytes uses the platform default charset, and NO_WRAP keeps the Base64 text on one
        // line.
        lfPreset.setPresetXml(Base64.encodeToString(xml.getBytes(), Base64.NO_WRAP));
        lfPreset.setEquipment(WorkoutPresetManager.getInstance().getDeviceFamily(
                activityId).getName());
        // Unit code: "I" for imperial, "M" for metric.
        lfPreset.setUnit(SessionManager.isImperial(getActivity()) ? "I" : "M");
        lfPreset.setGoal(goalType);

        lfPreset.setWorkoutName(presetName);
        lfPreset.setFilename(presetName);

        // Each parameter's toJson output is parsed into a JSONObject and added in list order;
        // output that is not a JSON object makes this throw JSONException out of buildPreset.
        Iterator it = preset.getParameters().iterator();

        JSONArray paramJSArr = new JSONArray();

        while (it.hasNext()) {
            Parameter param = (Parameter) it.next();
            paramJSArr.put(new JSONObject(param.toJson()));
        }

        lfPreset.setWorkoutParams(paramJSArr.toString());

        return lfPreset;
    }
}
