/*
 * Holds, in a public field, the StrengthSets list given to its constructor.
 */
package com.lf.lfvtandroid.events;

import com.lf.lfvtandroid.model.StrengthSets;

import java.util.ArrayList;

public class StrengthSetsEvent {

	public ArrayList<StrengthSets> sets;
	public StrengthSetsEvent(ArrayList<StrengthSets> e){
		sets = e;
	}
}
