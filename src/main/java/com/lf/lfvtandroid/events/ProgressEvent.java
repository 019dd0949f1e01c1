/*
 * Holds a single public float progress, set from the constructor argument.
 */
package com.lf.lfvtandroid.events;

public class ProgressEvent {
	public float progress;
	public ProgressEvent(float pValue){
		progress = pValue;
	}
}
