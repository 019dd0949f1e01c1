/*
 * Models a parameter chosen from a fixed array of option codes, with a default used until a value
 * is set. parseJson reads a JSON object through the inner deserializer. toJson and toString pass
 * the chosen value to WorkoutPresetManager.getProgramType and use the returned object's value or
 * name. The workout type and terrain constants give names to integer codes for such choices.
 */
package com.lf.api.workout.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.lf.api.workout.WorkoutPresetManager;

import java.lang.reflect.Type;

public class ProgramParameter extends Parameter {

	public final static int WORKOUTTYPE_MODERATE = 1;
	public final static int WORKOUTTYPE_VIGOROUS = 2;
	public final static int WORKOUTTYPE_FIXED = 3;
	public final static int WORKOUTTYPE_VARIOUS = 4;
	public final static int TERRAIN_FLAT = 1;
	public final static int TERRAIN_RANDOM = 2;
	public final static int TERRAIN_HILL = 3;
	public final static int TERRAIN_ROLLING_HILLS = 4;
	
	/**
	 * Inner class; needs an enclosing ProgramParameter, which parseJson supplies.
	 */
	public class ProgramParameterDeselializer implements JsonDeserializer {

		@Override
		public ProgramParameter deserialize(JsonElement json, Type typeOfT,
				JsonDeserializationContext context) throws JsonParseException {

			// Every key read here, choices and defaultValue included, is required; a missing one
			// throws NullPointerException. type counts from 1, so 2 gives Choices.
			JsonObject jsonObject = json.getAsJsonObject();
			int id = jsonObject.get("id").getAsInt();
			int parameterId = jsonObject
					.get("parameterId").getAsInt();
			String name = jsonObject.get("name").getAsString();
			int type = jsonObject.get("type").getAsInt();

			JsonArray choicesJson = jsonObject.get("choices").getAsJsonArray();
			int[] choices = new int[choicesJson.size()];
			for (int i = 0; i < choicesJson.size(); i++)
				choices[i] = choicesJson.get(i).getAsInt();
			int defaultValue = jsonObject.get("defaultValue").getAsInt();
			return new ProgramParameter(id, parameterId, name, EParameterType.values()[type - 1], defaultValue, choices);
		}
	}

	private int defaultValue;
	private int[] options;

	public ProgramParameter(int id, int parameterId, String name,EParameterType parameterType,int defaultValue, int[] options) {
		super(id, parameterId, name,parameterType);
		this.defaultValue = defaultValue;
		this.options = options;
	}
	
	/**
	 * The options array is shared with the source, not copied.
	 */
	public ProgramParameter(ProgramParameter programParameter) {
		super(programParameter);
		setParameterId(programParameter.getParameterId());
		setName(programParameter.getName());
		setValue(programParameter.getValue());
		setGoal(programParameter.isGoal());	
		setDefaultValue(programParameter.getDefaultValue());
		setOptions(programParameter.getOptions());
		setParameterType(programParameter.getParameterType());
	}
	
	public ProgramParameter() {
		super();
	}

	public int getDefaultValue() {
		return defaultValue;
	}

	public int[] getOptions() {
		return options;
	}

	@Override
	public Object getValue() {
		if (super.getValue() == null) {
			// The default is boxed as an Integer, so an unset value still passes the Number casts
			// in toJson and toString.
			return defaultValue;
		} else {
			return super.getValue();
		}
	}

	@Override
	public Parameter parseJson(JsonObject jobj) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(ProgramParameter.class,
				new ProgramParameterDeselializer());
		Gson customGson = gsonBuilder.create();
		return customGson.fromJson(jobj, ProgramParameter.class);

	}

	public void setDefaultValue(int defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setOptions(int[] options) {
		this.options = options;
	}


	@Override
	public String toJson() {
		JsonObject parameterJsonObject = new JsonObject();
		parameterJsonObject.add("paramId", new JsonPrimitive(getParameterId()));
			WorkoutPresetManager manager=WorkoutPresetManager.getInstance();
		// Unlike the base toJson, paramValue is a JSON string: the result of
		// getProgramType(value).getValue() turned into text by String.valueOf.
		parameterJsonObject.add("paramValue", new JsonPrimitive(String.valueOf(manager.getProgramType(((Number) getValue()).intValue()).getValue())));
		if (isGoal()) {
			parameterJsonObject.add("goalTypeSelected", new JsonPrimitive(Boolean.TRUE));
		}
		return parameterJsonObject.toString();
	}

	@Override
	public String toString(boolean isEnglishSystem) {
		StringBuilder builder=new StringBuilder();
		// The value is a 1-based position in options. Example: with options {5, 7, 9}, value 3
		// gives index 2 and code 9, while value 0 (index -1) and value 5 (index 4) both reset to
		// index 0. options must be non-null and non-empty or the lookup throws.
		int value=((Number) getValue()).intValue()-1;
		if(value<0){
			value=0;
		}
		if(value>=getOptions().length){
			value=0;
		}
		 builder.append(WorkoutPresetManager.getInstance().getProgramType(getOptions()[value]).getName()).append("  ");
		 return builder.toString();
	}
	

}
