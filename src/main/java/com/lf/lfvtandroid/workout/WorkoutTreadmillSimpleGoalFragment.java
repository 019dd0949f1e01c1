/*
 * Shows the parameters of a treadmill simple-goal workout and keeps the program-dependent ones in
 * step with the chosen program. The two newInstance methods put either a goal type and activity id
 * or a saved LFWorkoutPreset into the fragment arguments. onResume loads the preset template from
 * WorkoutPresetManager, drops parameter 12 when the id-40 parameter's value is 4 or unset, and
 * binds a new ParameterAdapter. Whenever a ProgramParameter changes, the listener made in onCreate
 * swaps parameters 11 and 12 in the adapter's temporary list, right after the id-40 entry.
 */
package com.lf.lfvtandroid.workout;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.api.workout.WorkoutPresetManager;
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.LFWorkoutPreset;

import org.json.JSONException;

public class WorkoutTreadmillSimpleGoalFragment extends WorkoutSimpleGoalFragment implements IWorkoutParametersForm {



    public static WorkoutTreadmillSimpleGoalFragment newInstance(int selectedGoalType,
                                                                 int selectedActivityId) {

        WorkoutTreadmillSimpleGoalFragment fragment = new WorkoutTreadmillSimpleGoalFragment();
        Bundle args = new Bundle();
        args.putInt("goaltype", selectedGoalType);
        args.putInt("equipmentType", selectedActivityId);
        fragment.setArguments(args);
        return fragment;

    }
    public static WorkoutTreadmillSimpleGoalFragment newInstance(LFWorkoutPreset preset) {

        WorkoutTreadmillSimpleGoalFragment fragment = new WorkoutTreadmillSimpleGoalFragment();

        Bundle args = new Bundle();
        args.putSerializable("preset", preset);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate because onResume, which runs later, passes this listener into the
        // ParameterAdapter constructor.
        onSetParamListener = new ParameterAdapter.OnSetListener() {
            @Override
            public void onSetParam(int pos, double val) {

                Parameter param = adapter.getTempParameterList().get(pos);
                param.setValue(val);

                // Only a program change reshapes the list; any other parameter just takes the new
                // value and no refresh is issued.
                if(param instanceof ProgramParameter) {

                    // Program 4 uses the incline parameter (11); any other program uses the level parameter (12)
                    if (4 == ((Number) param.getValue()).intValue())
                    {
                        // Example: list [40, 12, …] and program 4 chosen: the scan removes 12 and
                        // finds no 11, so with goalType 6 parameter 11 is inserted at index 1,
                        // giving [40, 11, …]; with any other goal type nothing is inserted.
                        boolean canAdd = true;


                        for(int i =0; i<adapter.getTempParameterList().size(); i++)
                        {

                            if(11== adapter.getTempParameterList().get(i).getParameterId()) {
                                canAdd = false;
                            }
                            if(12== adapter.getTempParameterList().get(i).getParameterId())
                                adapter.getTempParameterList().remove(i);
                        }
                        if(canAdd) {
                            Parameter inclineParam = WorkoutPresetManager.getInstance().getParameterByParamId(11).get(0);

                            for (int i = 0; i < adapter.getTempParameterList().size(); i++) {
                                if (40 == adapter.getTempParameterList().get(i).getParameterId() && goalType == 6)
                                {

                                    adapter.getTempParameterList().add(i + 1, inclineParam);
                                    break;
                                }
                            }
                        }
                    }
                    else
                    {
                        // Mirror of the program-4 branch: drops parameter 11, and adds parameter
                        // 12 only if the list has none yet, right after the id-40 entry whatever
                        // the goal type. Choosing program 2 on [40, 11, …] therefore gives [40,
                        // 12, …].
                        boolean canAdd = true;

                        for(int i =0; i<adapter.getTempParameterList().size(); i++)
                        {

                            if(12== adapter.getTempParameterList().get(i).getParameterId()) {
                                canAdd = false;
                            }
                            if(11== adapter.getTempParameterList().get(i).getParameterId())
                                adapter.getTempParameterList().remove(i);
                        }

                        if(canAdd) {
                            Parameter levelParam = WorkoutPresetManager.getInstance().getParameterByParamId(12).get(0);
                            for (int i = 0; i < adapter.getTempParameterList().size(); i++) {
                                if (40 == adapter.getTempParameterList().get(i).getParameterId()) {
                                    adapter.getTempParameterList().add(i + 1,
                                             new NumberParameter((NumberParameter) levelParam));
                                    break;
                                }
                            }
                        }
                    }
                    // Required because the inserts and removals above shift the positions the
                    // adapter shows.
                    adapter.notifyDataSetChanged();
                }

            }
        };

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();


        // With no saved preset the template comes from activityId and goalType; otherwise it comes
        // from the saved preset's activity and goal, and then translateDBPreset is applied to it.
        if(lfPreset == null)
             preset =  WorkoutPresetManager.getInstance().getWorkoutPreset(activityId, goalType);
        else
        {
            preset =  WorkoutPresetManager.getInstance().getWorkoutPreset(lfPreset.getActivityId(),lfPreset.getGoal());

            try {
                translateDBPreset();
            } catch (JSONException e) {

                Log.e("Edit workout", e.getMessage());
            }

        }
        // Defaults to 4, so a preset with no id-40 parameter, or one whose value is null, is
        // treated like program 4 and loses parameter 12.
        int cfToChoice = 4;
        int i=0;
        int pos = -1;
        // One pass records the index of the last id-12 parameter and the value of the id-40
        // parameter. Example: [40 = 2, 12] gives cfToChoice 2 and pos 1, so 12 stays; [40 = 4, 12]
        // removes index 1.
        while(i< preset.getParameters().size())
        {
            if (12 == preset.getParameters().get(i).getParameterId())
            {
                pos = i;
            }
            else if (40 == preset.getParameters().get(i).getParameterId() && preset.getParameters().get(i).getValue()!= null) {
                cfToChoice = ((Number) preset.getParameters().get(i).getValue()).intValue();
            }
            i++;
        }
            if (4 == cfToChoice) {
                if (pos >= 0)
                    preset.getParameters().remove(pos);
            }

        // A new adapter is built on every resume, reading the imperial setting afresh from
        // SessionManager.
        adapter = new ParameterAdapter(preset.getParameters() , SessionManager.isImperial(getActivity()), onSetParamListener);
                rvParams.setAdapter(adapter);
            }


        }
