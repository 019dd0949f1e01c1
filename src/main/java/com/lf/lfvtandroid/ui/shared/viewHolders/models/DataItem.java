package com.lf.lfvtandroid.ui.shared.viewHolders.models;

/**
 * Base of the rows the shared list adapters show: an id telling rows apart (DiffCallback compares
 * items with equals, then contents with deepEquals) and the action a click on the row carries.
 */
public abstract class DataItem {

	public String id;

	public Object action;

	/** Marks the rows of the connected-strength section of the settings list. */
	public boolean isStrengthItem;

	/**
	 * Content comparison used by DiffCallback; rows with no content of their own compare by equals.
	 */
	public boolean deepEquals(Object other) {
		return equals(other);
	}
}
