/*
 * Two public result fields, both null until callers assign them directly.
 */
package com.lf.lfvtandroid.events;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.model.UserResult;

public class ThirdPartyIntegrationEvent {
	public UserResult result;
	public WorkoutResult equipmentResult;
}
