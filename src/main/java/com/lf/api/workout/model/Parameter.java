/*
 * Base for the parameter kinds: it holds the shared id fields, a value stored as Object and a goal
 * flag, and leaves JSON parsing and display text to subclasses. Subclasses override getValue to
 * supply their own defaults, and the toJson methods cast that value to Number. The id constants
 * name parameter ids that NumberParameter checks when picking a display format.
 */
package com.lf.api.workout.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;

public abstract class Parameter implements Serializable {
	public static final int PARAM_TERRAIN = 40;
	public static final int PARAM_WORKOUT = 41;
	public static final int PARAM_CALORIES_ID = 5;
	public static final int PARAM_DISTANCE_ID = 4;
	public static final int PARAM_INCLINE_ID = 11;
	public static final int PARAM_TIME_ID = 7;
	public static final int PARAM_LEVEL_ID = 12;
	public static final int PARAM_HEART_RATE_ID = 13;
	public static final int PARAM_TIZ_ID = 8;
	public static final int PARAM_CLIMB_ID = 21;
	public static final int PARAM_INITIAL_SPEED_ID = 14;
	
	public static final int INTERVAL=29;
	

    private int id;
    private int parameterId;
    private String name;
    /**
     * Null until setValue is called; each subclass's getValue handles that case differently.
     */
    private Object value;
    /**
     * transient, so it is skipped by Java serialization and by Gson's default rules; an instance
     * restored that way has a null type until setParameterType is called, and
     * ParameterFactory.cloneParameter switches on it.
     */
    private transient EParameterType parameterType;
    private boolean isGoal;

    public Parameter(){}
    
    public Parameter(int id, int parameterId, String name,EParameterType parameterType) {
        this.id = id;
        this.parameterId = parameterId;
        this.name = name;
        this.parameterType=parameterType;
    }
    
    /**
     * Copies the base fields only; subclass copy constructors set their own fields after calling
     * this.
     */
    public Parameter(Parameter parameter) {
		setId(parameter.getId());
		setGoal(parameter.isGoal());
		setName(parameter.getName());
		setParameterId(parameter.getParameterId());
		setValue(parameter.getValue());
		setParameterType(parameter.getParameterType());
	}
    
    @Override
    public Object clone()throws CloneNotSupportedException{  
    	return super.clone();  
	}  
    
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParameterId() {
        return parameterId;
    }

    public EParameterType getParameterType() {
        return parameterType;
    }

    public Object getValue() {
        return value;
    }

    public boolean isGoal() {
        return isGoal;
    }

    public void setGoal(boolean isGoal) {
        this.isGoal = isGoal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public void setParameterType(EParameterType parameterType) {
        this.parameterType = parameterType;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public abstract Parameter parseJson(JsonObject jobj);

    public String toJson() {
        JsonObject parameterJsonObject = new JsonObject();
		parameterJsonObject.add("paramId", new JsonPrimitive(getParameterId()));
		// Example: parameterId 4 and value 2.5 with no goal give {"paramId":4,"paramValue":2.5};
		// the goal key is added only when true.
		parameterJsonObject.add("paramValue", new JsonPrimitive((Number) getValue()));
		if (isGoal()) {
			parameterJsonObject.add("goalTypeSelected", new JsonPrimitive(Boolean.TRUE));
		}
		return parameterJsonObject.toString();
	}

    public abstract  String toString(boolean isEnglishSystem);
}
