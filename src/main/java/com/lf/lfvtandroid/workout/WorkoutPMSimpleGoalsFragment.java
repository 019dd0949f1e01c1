/*
 * Shows a workout preset's goal parameters for one fixed equipment type in a non-scrolling list
 * and turns the edited values into an LFWorkoutPreset. The fragment is created either with a goal
 * type id or with a saved preset. Each onResume loads the matching template from
 * WorkoutPresetManager, copies any saved values into it and rebuilds the displayed list. Edits
 * come back through onSetParamListener, which swaps the level and speed entries when the terrain
 * changes and tracks the step/floor toggle in isMetric. buildPreset reads the adapter's current
 * list, so it needs onResume to have run first.
 */
package com.lf.lfvtandroid.workout;

import android.content.Context;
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
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.api.workout.model.ProgramType;
import com.lf.api.workout.model.WorkoutPreset;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.workout.model.EEquipment;
import com.lf.lfvtandroid.workout.model.ToggleParameter;
import com.lf.lfvtandroid.workout.util.EGoalType;
import com.lf.lfvtandroid.workout.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutPMSimpleGoalsFragment extends Fragment implements IWorkoutParametersForm{
	private static final String ARG_PRESET = "preset";

	private static final String ARG_GOALTYPE = "goaltype";
	private static final int REQUEST_CODE_SELECT_PARAM = 999;

	/**
	 * Filled from the session preferences only in buildPreset, then passed to the XML builder.
	 */
	double userWeight = 0d;

	private RecyclerView rvParams;

	private LFWorkoutPreset lfPreset;
	private ParameterAdapter adapter;

	
	private int goalType;
	/**
	 * Also serves as the step/floor choice: true means steps, false means floors.
	 */
	private boolean isMetric;

    OnValidateListener onValidateListener;

    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Parameters shown in the list, without the level or speed entry, which is appended to a copy
     * later.
     */
    private ArrayList<Parameter> displayParamList;
	private WorkoutPreset preset;
	/**
	 * Level and speed are kept outside the display list so that one can be swapped in for the
	 * other when the terrain changes.
	 */
	private NumberParameter pmSpeedParam;
	private NumberParameter pmLevelParam;
    private ProgramParameter terrainParameter;

	/**
	 * Used for a new workout; the preset overload is used for editing a saved one.
	 */
	public static WorkoutPMSimpleGoalsFragment newInstance(int selectedGoalType) {
		WorkoutPMSimpleGoalsFragment fragment = new WorkoutPMSimpleGoalsFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_GOALTYPE, selectedGoalType);
		fragment.setArguments(args);
		return fragment;
	}
	
	public static WorkoutPMSimpleGoalsFragment newInstance(LFWorkoutPreset lfPreset) {
		WorkoutPMSimpleGoalsFragment fragment = new WorkoutPMSimpleGoalsFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PRESET, lfPreset);

		fragment.setArguments(args);
		return fragment;
	}



	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			goalType = getArguments().getInt(ARG_GOALTYPE);

			this.lfPreset = (LFWorkoutPreset) getArguments().getSerializable(ARG_PRESET);
			// When editing, the saved preset's goal replaces any goal type argument.
			if (lfPreset != null) {
				goalType = lfPreset.getGoal();
			}
		}


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_workout_params_non_interval, container, false);
		rvParams = (RecyclerView) v.findViewById(R.id.rv_params);

		mLayoutManager = new LinearLayoutManager(getActivity()) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		rvParams.setLayoutManager(mLayoutManager);
		DividerItemDecoration divider = new DividerItemDecoration(getActivity(), R.drawable.divider);
		rvParams.addItemDecoration(divider);
		


		return v;
	}


	@Override
	public void onResume() {
		super.onResume();

		// The list is rebuilt on every resume. Passing false only matters when the template has no
		// terrain parameter; otherwise the terrain value decides.
		reInitParamListWithSpeed(false);
	}

	public void reInitParamListWithSpeed(boolean useSpeed) {
		// Reset to steps here, before translateDBPreset may switch it to floors from the saved
		// JSON.
		isMetric = true;

		if (lfPreset == null) {
			preset = WorkoutPresetManager.getInstance().getWorkoutPreset(EEquipment.ePowermill.getActivityId(), this.goalType);
		} else {


			 //get the db preset
			preset = WorkoutPresetManager.getInstance().getWorkoutPreset(lfPreset.getActivityId(), lfPreset.getGoal());
			// If translation throws, parameters already handled keep their saved values and the
			// rest keep the template values.
			try {
				translateDBPreset();
			} catch (JSONException e) {
				Log.e("Edit workout", e.getMessage());
			}



		}
		displayParamList = new ArrayList<>();

		//adapt step/floor label
        String climbParamName = getString(R.string.steps_caps).toLowerCase();
		if (EGoalType.EGoalClimb.getId() == this.goalType) {
            // Lowercases the resource and capitalises its first letter, so a value such as "STEPS"
            // becomes "Steps".
            String stepType = getString(R.string.steps_caps).toLowerCase().substring(0, 1).toUpperCase() + getString(R.string.steps_caps).toLowerCase().substring(1);
            String floorType = getString(R.string.floors_caps).toLowerCase().substring(0, 1).toUpperCase() + getString(R.string.floors_caps).toLowerCase().substring(1);
            // The toggle is added only for the climb goal and always first in the list; its label
            // also renames parameter 21 below.
            ToggleParameter climbType = new ToggleParameter(stepType,floorType, isMetric);
            climbType.setParameterId(CLIMB_TYPE_PARAM_ID);
			climbType.setName(getString(R.string.climb_type));
            climbParamName = stepType;
			displayParamList.add(climbType);
		}

        ArrayList<Parameter> newParamList = new ArrayList<>();
		for (int i = 0; i < preset.getParameters().size(); i++) {

            if (preset.getParameters().get(i).getParameterId() == 40) {

                //terrain parameter
                terrainParameter = (ProgramParameter) preset.getParameters().get(i);

                displayParamList.add(preset.getParameters().get(i));

                // With terrain value 4, or no value at all, useSpeed becomes true; any other
                // value, say 2, gives false, so the level entry is shown instead.
                if (terrainParameter.getValue() != null && (terrainParameter.getValue() == null || ((Number) terrainParameter.getValue()).intValue() != 4) ) {
                    //no speed
                    useSpeed = false;
                } else {
                    //speed
                    useSpeed = true;
                }



            } else if (14 == preset.getParameters().get(i).getParameterId()) {
                // Speed and level are held aside here and are not added to the display list.
                pmSpeedParam = (NumberParameter) preset.getParameters().get(i);
            } else if (12 == preset.getParameters().get(i).getParameterId()) {
                pmLevelParam = (NumberParameter) preset.getParameters().get(i);
            } else {

                if (21 == preset.getParameters().get(i).getParameterId()) {
                    preset.getParameters().get(i).setName(climbParamName);
                }

				if (!((!useSpeed && 14 == preset.getParameters().get(i).getParameterId()) || (useSpeed && 12 == preset.getParameters().get(i).getParameterId()))) {
					displayParamList.add(preset.getParameters().get(i));
				}

            }
        }
        // A copy is used so that appending level or speed leaves displayParamList unchanged.
        ArrayList<Parameter> tempParamList = new ArrayList<Parameter>(displayParamList);

        if (!useSpeed) {
            tempParamList.add(pmLevelParam);
        } else {
            tempParamList.add(pmSpeedParam);
        }
        adapter = new ParameterAdapter(tempParamList, isMetric, onSetParamListener);


		rvParams.setAdapter(adapter);

	}

	/**
	 * Overwrites each template parameter's value with the saved value for the same parameter id.
	 */
	private void translateDBPreset() throws JSONException {
		for (int i=0; i<preset.getParameters().size(); i++) {
			double paramValue = lfPreset.getParameterValue(preset.getParameters().get(i).getParameterId());
			//if it s a program type
			if (preset.getParameters().get(i) instanceof ProgramParameter) {
				// A saved program value can map to several program types. The value becomes the id
				// of the last matching type found among this parameter's options, because the
				// break leaves only the inner loop. With no match, the raw saved value stays.
				List<ProgramType> programTypes = WorkoutPresetManager.getInstance().getProgramTypeByValue((int) paramValue);
				int[] programIdArr = ((ProgramParameter) preset.getParameters().get(i)).getOptions();

				for (ProgramType p : programTypes) {
					for (int pId : programIdArr) {
						if (pId == p.getProgramId()) {
							paramValue = p.getProgramId();
							break;
						}
					}
				}

			//if it's step/floor toggle
			} else if (preset.getParameters().get(i).getParameterId() == 21) {
				// Only "steps" or "floor" change isMetric; a missing or different key keeps the
				// default of steps.
				JSONObject paramJson = lfPreset.getParameterJson(21);
				if (paramJson != null && paramJson.has("stepsOrFloors") && paramJson.getString("stepsOrFloors").equals("steps")) {
					isMetric = true;
				} else if (paramJson != null && paramJson.has("stepsOrFloors") && paramJson.getString("stepsOrFloors").equals("floor")) {
					isMetric = false;
				}
			}
			preset.getParameters().get(i).setValue(paramValue);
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
	 * Must be set before validateForm, which calls the listener without a null check.
	 */
	public void setOnValidateListener(OnValidateListener onValidateListener) {
		this.onValidateListener = onValidateListener;
	}

	@Override
	public void validateForm() {
		// Always reports the form as valid.
		onValidateListener.onValidate(true);
	}

	/**
	 * Id given to the climb toggle, which has no counterpart in the preset template.
	 */
	private static final int CLIMB_TYPE_PARAM_ID = 100;
	private static final int FLAT_CHOOSER_PARAM_ID = 101;



    /**
     * Listens to all changes made to the parameters.
     */
    private ParameterAdapter.OnSetListener onSetParamListener = new ParameterAdapter.OnSetListener() {
        @Override
        public void onSetParam(int pos, double newValue) {

            // pos indexes the adapter's current list, which may differ from displayParamList after
            // a terrain swap.
            Parameter setParam = adapter.getTempParameterList().get(pos);
            setParam.setValue(newValue);
            String climb = getString(R.string.steps_caps).toLowerCase();

            // The list is rebuilt with entry 14 replaced by the level parameter when the new
            // terrain is not 4, and entry 12 replaced by the speed parameter when it is 4. For
            // example, choosing terrain 4 while level is shown puts speed in its place.
            if (setParam.getParameterId() == 40) {

                //adapt terrain parameter
                List<Parameter> parameters = new ArrayList<>();
                for (Parameter parameter : adapter.getTempParameterList()) {

                        //swap level/speed depending on the terrain option
                        if (parameter.getParameterId()==14 && ((Number)setParam.getValue()).intValue() != 4) {
                            parameters.add(pmLevelParam);
                        } else if (parameter.getParameterId()==12 && ((Number)setParam.getValue()).intValue() == 4) {
                            parameters.add(pmSpeedParam);
                        } else {
                            parameters.add(parameter);
                        }
                }
                adapter.setData(parameters);
            } else if (setParam instanceof ToggleParameter) {
                // Toggle value 1 means steps. The toggle stores the boolean, and the adapter
                // switches its unit labels to match.
                isMetric = newValue == 1d;
                setParam.setValue(isMetric);
                adapter.setUnit(newValue == 1d);
            }

            // Needed for every edit, since a plain value change does not rebuild the adapter.
            adapter.notifyDataSetChanged();

        }
    };




	@Override
	public LFWorkoutPreset buildPreset() throws Exception {
		List<Parameter> actualParameters = new ArrayList<>();
		for (Parameter parameter : adapter.getTempParameterList()) {
			// The toggle exists only in the UI; its state travels through isMetric and the
			// stepsOrFloors key instead.
			if (!(parameter instanceof ToggleParameter)) {
				actualParameters.add(parameter);
			}
		}
		// The template's parameters become exactly the shown ones, so whichever of level or speed
		// is hidden is left out of the XML.
		preset.setParameters(actualParameters);

		SharedPreferences preferences;

		if (lfPreset == null) {
			// A new preset is created only for a new workout; when editing, the saved object is
			// updated in place.
			lfPreset = new LFWorkoutPreset();
		}
		lfPreset.setGoal(preset.getActualGoalId());
		lfPreset.setHeartRate(DEFAULT_HR);
		lfPreset.setLevel(DEFAULT_LEVEL);
		lfPreset.setInitialSpeed(DEFAULT_SPEED);


        String presetName = new StringBuilder().append(getString(EEquipment.ePowermill.getName())).toString();
		
		//get the user weight
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		userWeight = SessionManager.getWeight(preferences).weight;
		
		
		String xml = WorkoutPresetManager.getInstance().buildXmlPreset(preset, isMetric, userWeight, false);
		lfPreset.setGoal(preset.getActualGoalId());
		lfPreset.setWorkoutTypeId(WorkoutPresetManager.getInstance().getGoalType(this.goalType).getWorkoutTypeId());
		// The XML is stored as single-line Base64, because NO_WRAP adds no line breaks.
		lfPreset.setPresetXml(Base64.encodeToString(xml.getBytes(), Base64.NO_WRAP));
		lfPreset.setActivityId(EEquipment.ePowermill.getActivityId());
		lfPreset.setEquipment(getString(EEquipment.ePowermill.getName()));
		lfPreset.setUnit(isMetric ? "I" : "M");
		// This is the last of three setGoal calls, so the goal type's id is the value that is
		// kept.
		lfPreset.setGoal(preset.getGoalType().getId());
		lfPreset.setWorkoutName(presetName);
		lfPreset.setFilename(presetName);
		
		Iterator<Parameter> it = actualParameters.iterator();
		JSONArray paramJSArr = new JSONArray();
		while(it.hasNext()) {
			Parameter param =  it.next();
			
				JSONObject paramJson = new JSONObject(param.toJson());
			if(21 == param.getParameterId()) {
				// translateDBPreset reads this key back when the preset is edited again, restoring
				// the toggle.
				paramJson.put("stepsOrFloors", isMetric ? "steps":"floor"); 					
			}
			paramJSArr.put(paramJson);
		}
		lfPreset.setWorkoutParams(paramJSArr.toString());
		
		return lfPreset;

	}



}
