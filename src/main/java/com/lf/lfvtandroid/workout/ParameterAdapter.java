/*
 * Binds a list of workout parameters to RecyclerView rows. ToggleParameter rows use a two-button
 * radio layout; all other rows use a label, value and unit layout. Program parameters show the
 * chosen program's name and open a single-choice dialog. Number parameters show a value checked
 * against imperial or metric bounds and open a NumberPickerDialog. Toggle and program choices go
 * to the OnSetListener with the row position, while number picks are written straight into the
 * Parameter. isImperial and the list can be replaced later, which rebinds every row.
 */
package com.lf.lfvtandroid.workout;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lf.api.workout.WorkoutPresetManager;
import com.lf.api.workout.model.EParameterType;
import com.lf.api.workout.model.NumberParameter;
import com.lf.api.workout.model.Parameter;
import com.lf.api.workout.model.ProgramParameter;
import com.lf.api.workout.model.ProgramType;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.workout.model.ToggleParameter;
import com.lf.lfvtandroid.workout.util.WorkoutParamHelper;
import com.lf.lfvtandroid.workout.view.NumberPickerDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter that displays workout parameters, using a view layout chosen by parameter type.
 */
public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.BaseViewHolder> {

    private static final int TOGGLE_PARAM_VIEW_TYPE = 2;
    /**
     * The constructor wraps the list in a synchronized list, but setData stores the given list
     * unwrapped.
     */
    private List<Parameter> tempParameterList;

    /**
     * Returns the current parameter list.
     */
    public List<Parameter> getTempParameterList() {
        return tempParameterList;
    }

    /**
     * Taken from the parent in onCreateViewHolder and used later for strings, resources and
     * dialogs during binding and clicks.
     */
    private Context context;

    private boolean isImperial;

    public void setUnit(boolean isImperial) {
        this.isImperial = isImperial;
        // Rebinding makes every number row read its bounds, default and unit again for the new
        // system.
        notifyDataSetChanged();
    }

    public void setData(List<Parameter> parameters) {
        this.tempParameterList = parameters;
        notifyDataSetChanged();
    }

    public ParameterAdapter(List<Parameter> parameters, boolean isImperial, ParameterAdapter.OnSetListener programSelectedListener) {
        tempParameterList = Collections.synchronizedList(parameters);
        this.isImperial = isImperial;
        mListener = programSelectedListener;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is saved here because onBindViewHolder and the click dialogs use it.
        context = parent.getContext();
        BaseViewHolder holder;
        if (TOGGLE_PARAM_VIEW_TYPE == viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_param_item_powermill_selector, parent, false);
            holder = new ToggleViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_param_item, parent, false);
            holder = new CommonViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (tempParameterList.get(position) instanceof ToggleParameter) {
            return TOGGLE_PARAM_VIEW_TYPE;
        }
        // Non-toggle rows get the base adapter's view type, which is not TOGGLE_PARAM_VIEW_TYPE,
        // so onCreateViewHolder gives them the common layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final Parameter parameter = tempParameterList.get(position);
        String paramName;
        if (parameter instanceof ToggleParameter) {
            paramName = ((ToggleParameter) parameter).getName();
        } else {
            // Names of non-toggle parameters come from a string resource looked up by parameter
            // id.
            paramName = context.getString(WorkoutParamHelper.getParamNameStringRes(parameter.getParameterId()));
        }

        holder.mParamLabel.setText(paramName);

        if (parameter instanceof ProgramParameter) {
            // A stored value of null or 0 both fall back to the default program type, e.g. stored
            // 0 with default 4 shows program type 4.
            int selectedProgramType = ((ProgramParameter) parameter).getDefaultValue();
            if (parameter.getValue() != null) {
                selectedProgramType = ((Number) parameter.getValue()).intValue();
            }
            if (selectedProgramType == 0) {
                selectedProgramType = ((ProgramParameter) parameter).getDefaultValue();
            }
            ProgramType selectedProgramChoice = WorkoutPresetManager.getInstance()
                    .getProgramType(selectedProgramType);
            // The program type is resolved through WorkoutPresetManager to a program id, then to a
            // display string resource.
            int selectedProgramId = WorkoutParamHelper.getProgramNameStringRes(selectedProgramChoice.getProgramId());
            ((CommonViewHolder) holder).mParamValue.setText(context.getString(selectedProgramId));
            ((CommonViewHolder) holder).mParamValue.setFocusable(false);
            ((CommonViewHolder) holder).mParamValue.setClickable(false);
            ((CommonViewHolder) holder).mParamUnit.setVisibility(View.GONE);
        }else if(parameter instanceof ToggleParameter){
            ((ToggleViewHolder) holder).mSelector1.setText(((ToggleParameter) parameter).getToggleOnText());
            ((ToggleViewHolder) holder).mSelector2.setText(((ToggleParameter) parameter).getToggerOffText());
            ((ToggleViewHolder) holder).mRadioGroup.setOnCheckedChangeListener(null);
            ((ToggleViewHolder) holder).mRadioGroup.check(
                    ((Boolean)((ToggleParameter) parameter).getValue()) ?
                            R.id.selector1: R.id.selector2);

            // The toggle row hides its label when the parameter has no name.
            if(parameter.getName() == null){
                ((holder.mParamLabel)).setVisibility(View.GONE);
            }else {
                ((holder.mParamLabel)).setVisibility(View.VISIBLE);
            }

            ((ToggleViewHolder) holder).mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                // The listener was cleared before check() above and is only attached now, so
                // restoring a recycled row's state does not report a change.
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // The first button reports 1 and the second reports 0, using the position
                    // captured when the row was bound.
                    if(checkedId == R.id.selector1) {
                        mListener.onSetParam(position, 1);
                    } else {
                        mListener.onSetParam(position, 0);
                    }

                }
            });

        } else if (parameter instanceof NumberParameter) {
            NumberParameter nrParam = (NumberParameter) parameter;
            // Bounds and default follow the current unit system.
            double defaultValue = isImperial ? nrParam.getDefaultValueEn(): nrParam.getDefaultValueMt();
            final double maxValue = isImperial ? nrParam.getMaxValueEn(): nrParam.getMaxValueMt();
            final double minValue = isImperial ? nrParam.getMinValueEn(): nrParam.getMinValueMt();
            double value = defaultValue;
            if (nrParam.getValue() != null) {
                value = ((Number) nrParam.getValue()).doubleValue();
                // A stored value outside the bounds is replaced by the default, e.g. bounds 1 to
                // 10 with a stored 15 gives the default.
                if(value > maxValue|| value < minValue) {
                    value = defaultValue;
                }
            }
            StringBuilder valueBuilder = new StringBuilder();
            // For parameter ids 12, 7, 5, 8 and 13 the value is shown cast to int (3.7 gives "3");
            // otherwise Double.toString is used (3 gives "3.0").
            final boolean isDecimal = 12 == parameter.getParameterId()
                    || 7 == parameter.getParameterId()
                    || 5 == parameter.getParameterId()
                    || 8 == parameter.getParameterId()
                    || 13 == parameter.getParameterId();
            if(isDecimal) {
                valueBuilder.append(Integer.toString((int)value));
            } else {
                valueBuilder.append(Double.toString(value));
            }
            ((CommonViewHolder)holder).mParamValue.setText(valueBuilder.toString());
            // The checked or default value is written back, so later reads of the parameter, such
            // as the picker's selected value, see an in-range double.
            parameter.setValue(value);
            ((CommonViewHolder) holder).mParamUnit.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).mParamUnit.setText(isImperial?nrParam.getUnitEn():nrParam.getUnitMt());

        }
        // The whole row is the click target, and its behaviour depends on the parameter type.
        holder.mContainter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row is rebound before the editor opens.
                notifyDataSetChanged();
                // The parameter is read again from the list at the captured position; Reference
                // types do nothing, and Choices types are treated as ProgramParameter.
                final Parameter selectedParam = tempParameterList.get(position);
                if (EParameterType.Reference == selectedParam.getParameterType()) {
                    // reference parameters are not editable
                } else if (EParameterType.Choices == selectedParam.getParameterType()) {
                    ProgramParameter programParameter = (ProgramParameter) selectedParam;
                    int value = programParameter.getDefaultValue();
                    if (programParameter.getValue() != null) {
                        value = ((Number) programParameter.getValue()).intValue();
                    }

                    // A stored value of null falls back to the default before the dialog marks the
                    // current choice.
                    selectProgram(position, value, mListener);

                } else if (parameter instanceof NumberParameter) {
                    NumberPickerDialog.Builder builder = new NumberPickerDialog.Builder(context);

                    // This must match the same id test used when binding, so the picker and the
                    // row format values the same way.
                    final boolean isDecimal = 12 == parameter.getParameterId()
                            || 7 == parameter.getParameterId()
                            || 5 == parameter.getParameterId()
                            || 8 == parameter.getParameterId()
                            || 13 == parameter.getParameterId();
                    builder.setDecimal(isDecimal);
                    NumberParameter nrParam = (NumberParameter) parameter;
                    double minValue = isImperial ? nrParam.getMinValueEn(): nrParam.getMinValueMt();
                    double maxValue = isImperial ? nrParam.getMaxValueEn(): nrParam.getMaxValueMt();

                    // The cast to Double relies on the bind step above having stored a double
                    // value.
                    builder
                    .setTitle(context.getString(WorkoutParamHelper.getParamNameStringRes(nrParam.getParameterId())))
                    .setSelectedValue((Double)nrParam.getValue())
                    .setUnit(isImperial ? nrParam.getUnitEn():nrParam.getUnitMt())
                    .setMinValue(minValue)
                    .setMaxValue(maxValue)
                    .setCallBack(new NumberPickerDialog.OnPickNumberListener() {
                        @Override
                        public void onPick(double value) {
                            StringBuilder valueBuilder = new StringBuilder();
                            if(isDecimal) {
                                valueBuilder.append(Integer.toString((int)value));
                            } else {
                                valueBuilder.append(Double.toString(value));
                            }
                            ((CommonViewHolder)holder).mParamValue.setText(valueBuilder.toString());
                            // A picked number updates the row text and the parameter directly;
                            // mListener is not notified.
                            parameter.setValue(value);
                        }
                    })
                    .show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tempParameterList.size();
    }

    /**
     * Receives the parameter values chosen by the user.
     */
    public interface OnSetListener {
        /**
         * position is the row index in the adapter list; value is 1 or 0 for toggles, or the
         * chosen program type for program rows.
         */
        public void onSetParam(int position, double value);
    }

    /**
     * Set once in the constructor and shared by toggle rows and the program dialog.
     */
    private OnSetListener mListener;


    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public TextView mParamLabel;
        /**
         * The full row view, used as the click target.
         */
        public View mContainter;

        public BaseViewHolder(View v) {
            super(v);
            mContainter = v;
            // Both row layouts must contain this label id, because every holder type looks it up.
            mParamLabel = (TextView) v.findViewById(R.id.tv_workout_param_label);
        }
    }

    public class CommonViewHolder extends BaseViewHolder {
        public TextView mParamValue;
        public TextView mParamUnit;

        public CommonViewHolder(View v) {
            super(v);
            mParamValue = (TextView) v.findViewById(R.id.tv_workout_param_input);
            mParamUnit = (TextView) v.findViewById(R.id.tv_workout_param_unit);
        }
    }


    public class ToggleViewHolder extends BaseViewHolder {
        public RadioButton mSelector1;
        public RadioButton mSelector2;
        public RadioGroup mRadioGroup;

        public ToggleViewHolder(View v) {
            super(v);
            mRadioGroup = (RadioGroup) v.findViewById(R.id.selector_group);
            mSelector1 = (RadioButton) v.findViewById(R.id.selector1);
            mSelector2 = (RadioButton) v.findViewById(R.id.selector2);
        }
    }


    /**
     * One entry is built per program option, in option order. The pre-checked entry is the option
     * equal to selectedValue, or the first if none matches. Choosing an entry dismisses the dialog
     * and reports the option's program type, not its index; e.g. with options {4, 7, 9}, tapping
     * the second entry calls onSetParam(paramIndex, 7).
     */
    private void selectProgram(final int paramIndex, int selectedValue, final OnSetListener listener) {
        final ProgramParameter selectedParam = (ProgramParameter) tempParameterList.get(paramIndex);
        String paramName = context.getString(WorkoutParamHelper.getParamNameStringRes(selectedParam.getParameterId()));
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.LFDialog);
        builder.setTitle(paramName.toUpperCase());
        List<String> choices = new ArrayList<>();

        int checkedIndex = 0;

        for (int i = 0; i < selectedParam.getOptions().length; i++) {
            int programId = WorkoutPresetManager.getInstance().getProgramType(selectedParam.getOptions()[i])
                    .getProgramId();
            String programName = context.getString(WorkoutParamHelper.getProgramNameStringRes(programId));
            choices.add(programName);
            if (selectedValue == selectedParam.getOptions()[i]) {
                checkedIndex = i;
            }
        }
        builder.setSingleChoiceItems(choices.toArray(new String[0]), checkedIndex,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onSetParam(paramIndex, selectedParam.getOptions()[which]);
                    }
                });
        builder.show();
    }

}
