/*
 * Serializable workout parameter whose non-null fields are copied into a JSONObject for sending.
 */
package com.lf.lfvtandroid.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutParam implements Serializable {

	private static final long serialVersionUID = 3861966612150250531L;

	public WorkoutParam() {

	}

	public Integer paramId;

	public Double value = null;

	public Double min;
	public Double max;

	public String unit;

	public Double defaultValue;

	public Boolean isGoal = null;

	/**
	 * Adds only the non-null fields, so absent values leave no key; value goes out as "paramValue"
	 * and isGoal as "goalTypeSelected", not under their field names.
	 */
	public JSONObject toJsonString() {
		JSONObject jobSelect = new JSONObject();
		try {
			if (this.defaultValue != null)
				jobSelect.put("defaultValue", this.defaultValue);
			if (this.min != null)
				jobSelect.put("min", this.min);
			if (this.unit != null)
				jobSelect.put("unit", this.unit);
			if (this.max != null)
				jobSelect.put("max", this.max);
			if (this.paramId != null)
				jobSelect.put("paramId", this.paramId);
			if (this.value != null)
				jobSelect.put("paramValue", this.value);
			if (this.isGoal != null)
				jobSelect.put("goalTypeSelected", this.isGoal);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobSelect;
	}
}
