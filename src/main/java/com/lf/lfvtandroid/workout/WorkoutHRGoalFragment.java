/*
 * Builds the heart-rate-goal workout form, either new for an equipment id or filled from a saved
 * LFWorkoutPreset. onCreate reads the arguments and onCreateView builds the views. Each onResume
 * loads the preset from WorkoutPresetManager. It splits the preset into one reference parameter,
 * whose referenced ids are the goal choices, and the other parameters, then shows the chosen goal
 * as the first row above the rest. buildPreset reads that state back into XML and JSON, so it
 * needs onResume to have run first, because onResume sets preset, referenceParameter,
 * selectedParameter and adapter.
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

public class WorkoutHRGoalFragment extends Fragment implements IWorkoutParametersForm{
	/**
	 * Argument keys. When a preset argument is present, its activity id replaces the equipment
	 * argument in onCreate.
	 */
	private static final String ARG_EQUIPMENT = "equipmentType";
	private static final String ARG_PRESET = "preset";
	//callback used for validation
	IWorkoutParametersForm.OnValidateListener onValidateListener;
	/**
	 * Activity id, used to look up both the preset and the device family name.
	 */
	private int equipment;

	/**
	 * Loaded in onResume. For an edited workout it is loaded once and kept across resumes, and its
	 * parameters hold the values edited in the form.
	 */
	private WorkoutPreset preset;
	/**
	 * Parameters other than the reference one, in preset order. This list is rebuilt on every
	 * resume.
	 */
	private List<Parameter> parameterList;
	private RecyclerView rvParams;
	private RecyclerView.LayoutManager mLayoutManager;
	private ParameterAdapter adapter;
	private TextView tvGoalType;
	private static final int REQUEST_CODE_SELECT_PARAM = 999;
	/**
	 * If the preset has more than one Reference-typed parameter, the last one found in onResume
	 * wins.
	 */
	private ReferenceParameter referenceParameter;
	/**
	 * The goal option currently chosen. It outlives resumes, so a choice made in the dialog is
	 * kept.
	 */
	private Parameter selectedParameter;
	/**
	 * Null for a new workout until buildPreset creates one.
	 */
	private LFWorkoutPreset lfPreset;

	double userWeight = 0;

	/**
	 * Starts a new workout for the given equipment id.
	 */
	public static WorkoutHRGoalFragment newInstance(int equipment) {
		WorkoutHRGoalFragment fragment = new WorkoutHRGoalFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_EQUIPMENT, equipment);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Edits a saved workout, which is passed as a Serializable argument.
	 */
	public static WorkoutHRGoalFragment newInstance(LFWorkoutPreset preset) {
		WorkoutHRGoalFragment fragment = new WorkoutHRGoalFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PRESET, preset);
		fragment.setArguments(args);
		return fragment;
	}

	public WorkoutHRGoalFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			equipment = getArguments().getInt(ARG_EQUIPMENT);
			lfPreset = (LFWorkoutPreset) getArguments().getSerializable(ARG_PRESET);
			if (lfPreset != null){
				equipment = lfPreset.getActivityId();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                             Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_workout_params_hr_goal, container, false);
		rvParams = (RecyclerView) v.findViewById(R.id.rv_params);
		// Vertical scrolling is turned off in the list's own layout manager.
		mLayoutManager = new LinearLayoutManager(getActivity()) {
			@Override
			public boolean canScrollVertically() {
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
		// A new workout uses the HR goal. An edited one loads the goal it was saved with, once.
		if (lfPreset == null){
			preset = WorkoutPresetManager.getInstance().getWorkoutPreset(equipment, EGoalType.EGoalHR.getId());
		}else if (preset == null){
			preset = WorkoutPresetManager.getInstance().getWorkoutPreset(lfPreset.getActivityId(), lfPreset.getGoal());
			// A JSON failure stops the copy at that parameter and is only logged, so the form
			// keeps whatever was copied up to then.
			try {
				translateDBPreset();
			} catch (JSONException e) {
				Log.e("Edit workout", e.getMessage());
			}
		}

		parameterList = new ArrayList<Parameter>();
		for (int i = 0; i < preset.getParameters().size(); i++) {
			if (EParameterType.Reference.equals(preset.getParameters().get(i).getParameterType())) {
				referenceParameter = (ReferenceParameter) preset.getParameters().get(i);
			} else {
				parameterList.add(preset.getParameters().get(i));
			}
		}
		// Titles use the same index as the referenced ids, so the dialog's `which` maps straight
		// back to an id.
		final String[] goalTitles = new String[referenceParameter.getReferencesParameters().length];
		for (int iGoal  = 0; iGoal  < referenceParameter.getReferencesParameters().length; iGoal ++){
			Parameter p = WorkoutPresetManager.getInstance().getParameter(referenceParameter.getReferencesParameters()[iGoal ]);
			String pName = getString(WorkoutParamHelper.getParamNameStringRes(p.getParameterId()));
			goalTitles[iGoal ] = pName;
		}

		tvGoalType.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// build and show goal dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LFDialog);

				builder.setTitle(getString(R.string.goal).toUpperCase());
				// Compares getId, not getParameterId. If no referenced id matches, the dialog
				// preselects the first option.
				int selectedParamIndex = 0;
				for (int i = 0; i < referenceParameter.getReferencesParameters().length; i++){
					if (selectedParameter.getId() == referenceParameter.getReferencesParameters()[i]){
						selectedParamIndex = i;
					}
				}
				builder.setSingleChoiceItems(goalTitles, selectedParamIndex, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Sets the chosen option as the goal and redraws the list with it at
						// position 0.
						selectedParameter = WorkoutPresetManager.getInstance().getParameter(referenceParameter.getReferencesParameters()[which]);
						selectGoalType();
					}
				});
				builder.show();
			}

		});

		adapter = new ParameterAdapter(new ArrayList<Parameter>(parameterList), SessionManager.isImperial(getActivity()), onSetParamListener);
		rvParams.setAdapter(adapter);
		// On the first resume, and when translateDBPreset found no saved goal, the first
		// referenced option becomes the goal.
		if (selectedParameter == null) {
			selectedParameter = WorkoutPresetManager.getInstance().getParameter(referenceParameter.getReferencesParameters()[0]);
			selectGoalType();
		} else {
			selectGoalType();
		}

	}

	/**
	 * For the reference parameter, the first referenced option that has saved JSON becomes the
	 * goal, and its saved "paramValue" goes into both the reference and the option. Referenced
	 * options must be NumberParameters or the cast throws. Every other parameter gets its saved
	 * value. For a program parameter, that value is turned into a program id found in the options.
	 * For example, if it matches program types with ids 7 and 12 and only 12 is an option, the
	 * value becomes 12. If none match, the raw value stays.
	 */
	private void translateDBPreset() throws JSONException {
		for (int i = 0; i < preset.getParameters().size(); i++){
			if (preset.getParameters().get(i) instanceof ReferenceParameter) {
				ReferenceParameter refParameter = (ReferenceParameter) preset.getParameters().get(i);
				int[] referenceParameters = refParameter.getReferencesParameters();
				for (int refParamIndex = 0; refParamIndex < referenceParameters.length; refParamIndex++){
					NumberParameter nrParam = (NumberParameter) WorkoutPresetManager.getInstance().getParameter(referenceParameters[refParamIndex]);
					JSONObject paramJson = lfPreset.getParameterJson(nrParam.getParameterId());
					if (paramJson != null){
						selectedParameter = (NumberParameter) WorkoutPresetManager.getInstance().getParameter(referenceParameters[refParamIndex]);
						refParameter.setValue(referenceParameters[refParamIndex]);
						refParameter.setReferedParamValue(paramJson.getDouble("paramValue"));
						selectedParameter.setValue(paramJson.getDouble("paramValue"));
						break;
					}

				}
			}else{
				double paramValue = lfPreset.getParameterValue(preset.getParameters().get(i).getParameterId());
				if (preset.getParameters().get(i) instanceof ProgramParameter) {
					List<ProgramType> programTypes = WorkoutPresetManager.getInstance().getProgramTypeByValue((int)paramValue);
					int [] programIdArr = ((ProgramParameter)preset.getParameters().get(i)).getOptions();
					for ( ProgramType p : programTypes) {
						// Arrays.binarySearch expects the options array to be sorted in ascending
						// order.
						if (Arrays.binarySearch(programIdArr, p.getProgramId()) >= 0) {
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
	 * The goal always sits at position 0, so adapter positions are shifted by one against
	 * parameterList.
	 */
	private void selectGoalType() {
		ArrayList<Parameter> newParamList = new ArrayList<Parameter>();
		newParamList.add(selectedParameter);
		newParamList.addAll(parameterList);
		adapter.setData(newParamList);
		tvGoalType.setText(WorkoutParamHelper.getParamNameStringRes(selectedParameter.getParameterId()));
	}

	/**
	 * The position indexes the adapter's temp list. Only a change to a program parameter triggers
	 * the heart-rate recompute.
	 */
	private ParameterAdapter.OnSetListener onSetParamListener = new ParameterAdapter.OnSetListener() {
		@Override
		public void onSetParam(int position, double value) {
			Parameter setParam = adapter.getTempParameterList().get(position);
			setParam.setValue(value);
			adapter.notifyDataSetChanged();

			if (setParam instanceof ProgramParameter){
				for (int i = 0; i < parameterList.size(); i++){
					// recompute the target heart rate from the user's age, lower for program 5
					if (13 == parameterList.get(i).getParameterId()){
						// With age 40: (206.9 - 0.67 * 40) = 180.1. Times 0.8 gives 144.08, which
						// truncates to 144. With factor 0.65 it gives 117.
						double factor = 0.8;
						if (5 == ((Number)setParam.getValue()).intValue()){
							factor = 0.65;
						}
						try {
							JSONObject profileJS = SessionManager.getJsonProfile(getActivity());
							int age = profileJS.getInt("age");
							int targetHr = (int) ((206.9d - 0.67d * age) * factor );
							parameterList.get(i).setValue(targetHr);
							adapter.notifyDataSetChanged();
						} catch (Exception e) {
							Log.e("CreateWorkout", e.getMessage());
						}
						// Only the first parameter with that id is updated.
						break;
					}

				}

			}
		}
	};


	@Override
	public void setOnValidateListener(IWorkoutParametersForm.OnValidateListener onValidateListener){
		this.onValidateListener = onValidateListener;
	}

	@Override
	public void validateForm(){
		// Reports the form as valid without checking any value.
		onValidateListener.onValidate(true);
	}

	@Override
	public LFWorkoutPreset buildPreset() throws Exception{
		// The chosen goal's id and value are written into the reference parameter before the XML
		// is built, so the XML carries the goal. The value must be a Double or the cast throws.
		referenceParameter.setValue(selectedParameter.getId());
		referenceParameter.setReferedParamValue((Double) selectedParameter.getValue());
		if (lfPreset == null){
			lfPreset = new LFWorkoutPreset();
		}

		lfPreset.setGoal(preset.getActualGoalId());
		// Heart rate, level and speed are always set to the interface defaults, whatever values
		// the form shows.
		lfPreset.setHeartRate(DEFAULT_HR);
		lfPreset.setLevel(DEFAULT_LEVEL);
		lfPreset.setInitialSpeed(DEFAULT_SPEED);

		// The device family name is used as both the workout name and the filename.
		String presetName = new StringBuilder(WorkoutPresetManager.getInstance().getDeviceFamily(equipment).getName()).toString();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
				getActivity());
		userWeight = SessionManager.getWeight(prefs).weight;

		// The second argument is true for metric, the negation of the imperial setting.
		String xml = WorkoutPresetManager.getInstance().buildXmlPreset(preset, !SessionManager.isImperial(getActivity()), userWeight, false);

		lfPreset.setWorkoutTypeId(EGoalType.EGoalHR.getWorkoutTypeId());
		// The XML is encoded with the platform default charset, then Base64 with no line breaks.
		lfPreset.setPresetXml(Base64.encodeToString(xml.getBytes(), Base64.NO_WRAP));
		lfPreset.setActivityId(equipment);
		lfPreset.setEquipment(WorkoutPresetManager.getInstance().getDeviceFamily(equipment).getName());
		lfPreset.setUnit(SessionManager.isImperial(getActivity()) ? "I" : "M");
		lfPreset.setWorkoutName(presetName);
		lfPreset.setFilename(presetName);

		// Serialized from the adapter's list, so the goal parameter comes first in the JSON array.
		Iterator<Parameter> it = adapter.getTempParameterList().iterator();
		JSONArray paramJSArr = new JSONArray();
		while (it.hasNext()) {
			Parameter param = it.next();
			JSONObject paramJS = new JSONObject(param.toJson());
			paramJSArr.put(paramJS);
		}
		lfPreset.setWorkoutParams(paramJSArr.toString());

		return lfPreset;
	}
}
