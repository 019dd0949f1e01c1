/*
 * Holds one editable interval row: a duration as minute and second strings, one or two input
 * values with unit and label resources, decimal flags and bounds. The first constructor builds a
 * single-input row and leaves the second unit and label resources null; the second builds a
 * dual-input row. copy relies on those nulls to pick the constructor again. deepEquals compares
 * times and inputs as numbers, so text forms such as "05" and "5" count as equal.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

import android.content.Context;

import timber.log.Timber;
import java.util.Objects;

public class IntervalItem extends DataItem {
	
	/**
	 * Numeric row id; getId returns its decimal string, setId steps it down and swapId overwrites
	 * it.
	 */
	private int id;
	private String timeMinutesValue;
	private String timeSecondsValue;
	private String firstValue;
	private String secondValue;
	/**
	 * Boxed so that null can mark an absent resource; the single-input constructor never sets the
	 * second unit or label, which copy and getSecondValueToString test for.
	 */
	private Integer firstValueUnit;
	private Integer firstValueTextResource;
	private Integer secondValueUnit;
	private Integer secondValueTextResource;
	private boolean isDualInput;
	private boolean isFirstInputDecimal;
	private boolean isSecondInputDecimal;
	private boolean isHomeInterval;
	/**
	 * Primitive bounds; the second pair stays 0 for single-input rows.
	 */
	private float firstInputLowerBound;
	private float firstInputUpperBound;
	private float secondInputLowerBound;
	private float secondInputUpperBound;
	
	/**
	 * The Boolean and Float arguments are unboxed into primitive fields, so passing null throws
	 * NullPointerException. secondValue is set to "" so that deepEquals treats two single-input
	 * rows as having equal second inputs.
	 */
	public IntervalItem (int id,
	                     String timeMinutesValue,
	                     String timeSecondsValue,
	                     String firstValue,
	                     int firstValueUnitTextResource,
	                     int firstValueTextResource,
	                     Boolean isFirstInputDecimal,
	                     Boolean isHomeInterval,
	                     Float firstInputLowerBound,
	                     Float firstInputUpperBound)
	{
		this.id = id;
		this.timeMinutesValue = timeMinutesValue;
		this.timeSecondsValue = timeSecondsValue;
		this.firstValue = firstValue;
		this.firstValueUnit = firstValueUnitTextResource;
		this.secondValue = "";
		this.firstValueTextResource = firstValueTextResource;
		this.isDualInput = false;
		this.isFirstInputDecimal = isFirstInputDecimal;
		this.isSecondInputDecimal =  false;
		this.isHomeInterval = isHomeInterval;
		this.firstInputLowerBound = firstInputLowerBound;
		this.firstInputUpperBound = firstInputUpperBound;
	}
	
	/**
	 * Boxes both unit and label resources into non-null Integers, which is what makes copy rebuild
	 * a dual-input row.
	 */
	public IntervalItem (int id,
	                     String timeMinutesValue,
	                     String timeSecondsValue,
	                     String firstValue,
	                     int firstValueUnitTextResource,
	                     String secondValue,
	                     int secondValueUnitTextResource,
	                     int firstValueTextResource,
	                     int secondValueTextResource,
	                     Boolean isFirstInputDecimal,
	                     Boolean isSecondInputDecimal,
	                     Boolean isHomeInterval,
	                     Float firstInputLowerBound,
	                     Float firstInputUpperBound,
	                     Float secondInputLowerBound,
	                     Float secondInputUpperBound)
	{
		this.id = id;
		this.timeMinutesValue = timeMinutesValue;
		this.timeSecondsValue = timeSecondsValue;
		this.firstValue = firstValue;
		this.firstValueUnit = firstValueUnitTextResource;
		this.secondValue = secondValue;
		this.secondValueUnit = secondValueUnitTextResource;
		this.firstValueTextResource = firstValueTextResource;
		this.secondValueTextResource = secondValueTextResource;
		this.isDualInput = true;
		this.isFirstInputDecimal = isFirstInputDecimal;
		this.isSecondInputDecimal = isSecondInputDecimal;
		this.isHomeInterval = isHomeInterval;
		this.firstInputLowerBound = firstInputLowerBound;
		this.firstInputUpperBound = firstInputUpperBound;
		this.secondInputLowerBound = secondInputLowerBound;
		this.secondInputUpperBound = secondInputUpperBound;
	}
	
	/**
	 * Decrements the id by one.
	 */
	public void setId() {
		this.id -= 1;
	}

	/**
	 * For example, id 3 gives "3", and after one setId call it gives "2".
	 */
	public String getId() {
		return String.valueOf(this.id);
	}
	
	public String getTimeMinutesValue() {
		return timeMinutesValue;
	}
	
	public String getTimeSecondsValue() {
		return timeSecondsValue;
	}
	
	public void setTimeMinutesValue(String timeMinutesValue) {
		this.timeMinutesValue = timeMinutesValue;
	}
	
	public void setTimeSecondsValue(String timeSecondsValue) {
		this.timeSecondsValue = timeSecondsValue;
	}
	
	/**
	 * Integer-divides the argument by 24, then splits the result into whole minutes and leftover
	 * seconds. Example: 3000 becomes 125, the loop subtracts 60 twice, so minutes is "2" and
	 * seconds is "5". If the quotient is below 60, e.g. 240 gives 10, minutes is "00" and seconds
	 * is "10".
	 */
	public void setTimeForHomeIntervalfromSecondsValue(int totalSeconds) {
		String timeMinutesValue;
		String timeSecondsValue;
		int seconds = totalSeconds / 24;
		if (seconds < 60) {
			timeMinutesValue = "00";
		} else {
			int minutes = 0;
			while (seconds >= 60) {
				seconds -= 60;
				minutes += 1;
			}
			timeMinutesValue = (minutes < 10) ? "" + String.valueOf(minutes) : String.valueOf(minutes);
		}
		timeSecondsValue = (seconds < 10) ? "" + String.valueOf(seconds) : String.valueOf(seconds);
		this.timeMinutesValue = timeMinutesValue;
		this.timeSecondsValue = timeSecondsValue;
	}
	
	public String getFirstValue() {
		return firstValue;
	}
	
	public String getSecondValue() {
		return secondValue;
	}
	
	public void setFirstValue(String firstValue) {
		this.firstValue = firstValue;
	}
	
	public void setSecondValue(String secondValue) {
		this.secondValue = secondValue;
	}
	
	/**
	 * Returns "" when no unit resource is set, otherwise the resolved string.
	 */
	public String getFirstValueUnitToString(Context context) {
		String firstValueUnit = "";
		if (this.firstValueUnit != null) {
			firstValueUnit += context.getString(this.firstValueUnit);
		}
		return firstValueUnit;
	}
	
	/**
	 * Resolves the second unit resource; single-input rows have it null and get "".
	 */
	public String getSecondValueToString(Context context) {
		String secondValueUnit = "";
		if (this.secondValueUnit != null) {
			secondValueUnit += context.getString(this.secondValueUnit);
		}
		return secondValueUnit;
	}
	
	public int getFirstValueTextResource() {
		return firstValueTextResource;
	}
	public int getSecondValueTextResource() {
		return secondValueTextResource;
	}
	
	public Boolean getIsSecondInputDecimal() {
		return isSecondInputDecimal;
	}
	
	public Boolean getIsFirstInputDecimal() {
		return isFirstInputDecimal;
	}
	
	public Boolean getIsDualInput() {
		return isDualInput;
	}
	
	public Boolean getIsHomeInterval() {
		return isHomeInterval;
	}
	
	public Float getFirstInputLowerBound() {
		return firstInputLowerBound;
	}
	
	public Float getFirstInputUpperBound() {
		return firstInputUpperBound;
	}
	
	public Float getSecondInputLowerBound() {
		return secondInputLowerBound;
	}
	
	public Float getSecondInputUpperBound() {
		return secondInputUpperBound;
	}
	
	/**
	 * Adds minutes times 60 and seconds, each part on its own; an empty, null or unparsable part
	 * adds 0. Examples: "05" and "30" give 330, "" and "45" give 45, "x" and "10" give 10.
	 */
	public int getTimeInSeconds() {
		int timeInSeconds = 0;
		try {
			if (!Objects.equals(timeMinutesValue, "")) {
				timeInSeconds += Integer.parseInt(timeMinutesValue) * 60;
			}
		} catch (Exception ignored) {}
		try {
			if (!Objects.equals(timeSecondsValue, "")) {
				timeInSeconds += Integer.parseInt(timeSecondsValue);
			}
		} catch (Exception ignored) {}
		return timeInSeconds;
	}
	
	/**
	 * Picks the constructor by whether both second resources are non-null, so a single-input row
	 * copies as single-input and a dual-input row as dual-input; every other value is carried over
	 * and only the id is replaced.
	 */
	public IntervalItem copy(Integer id) {
		if (secondValueUnit == null || secondValueTextResource == null) {
			return new IntervalItem(
					id,
					timeMinutesValue,
					timeSecondsValue,
					firstValue,
					firstValueUnit,
					firstValueTextResource,
					isFirstInputDecimal,
					isHomeInterval,
					firstInputLowerBound,
					firstInputUpperBound
			);
		} else {
			return new IntervalItem(
					id,
					timeMinutesValue,
					timeSecondsValue,
					firstValue,
					firstValueUnit,
					secondValue,
					secondValueUnit,
					firstValueTextResource,
					secondValueTextResource,
					isFirstInputDecimal,
					isSecondInputDecimal,
					isHomeInterval,
					firstInputLowerBound,
					firstInputUpperBound,
					secondInputLowerBound,
					secondInputUpperBound
			);
		}
	}
	
	/**
	 * Replaces the id outright, unlike setId, which steps it down by one.
	 */
	public void swapId(int newId) {
		this.id = newId;
	}
	
	/**
	 * Checks the inherited equals first and parses values only after that passes. Times are
	 * compared as ints and inputs as doubles, so "1.0" equals "1". Two empty second values match
	 * without parsing, while a single empty one makes parseDouble fail.
	 */
	@Override
	public boolean deepEquals(Object other) {
		if (!this.equals(other)) {
			return false;
		}
		// All flags start false, so an exception at any parse step leaves the remaining flags
		// false and the method returns false.
		boolean minutesSame = false;
		boolean secondsSame = false;
		boolean firstInputsSame = false;
		boolean secondInputsSame = false;
		IntervalItem otherItem = (IntervalItem) other;
		
		try {
			// For times
			minutesSame = Integer.parseInt(this.timeMinutesValue) == Integer.parseInt(otherItem.timeMinutesValue);
			secondsSame = Integer.parseInt(this.timeSecondsValue) == Integer.parseInt(otherItem.timeSecondsValue);
			// For inputs
			firstInputsSame = Double.parseDouble(this.firstValue) == Double.parseDouble(otherItem.firstValue);
			if ((Objects.equals(this.secondValue, "") && Objects.equals(otherItem.secondValue, "")) ||
					(Double.parseDouble(this.secondValue) ==  Double.parseDouble(otherItem.secondValue))
			) {
				secondInputsSame = true;
			}
		} catch (Exception e) {
			// Any unparsable value makes the items differ
			Timber.d(e.getLocalizedMessage(), new Object[0]);
			secondInputsSame = false;
		}
		// The first unit, first label and all flags are also compared; the second unit, second
		// label resource and the bounds are not, so changes only to those do not count as a
		// content difference.
		return minutesSame &&
				secondsSame &&
				firstInputsSame &&
				Objects.equals(this.firstValueUnit, otherItem.firstValueUnit) &&
				secondInputsSame &&
				Objects.equals(this.firstValueTextResource, otherItem.firstValueTextResource) &&
				this.isFirstInputDecimal == otherItem.isFirstInputDecimal &&
				this.isSecondInputDecimal == otherItem.isSecondInputDecimal &&
				this.isHomeInterval == otherItem.isHomeInterval &&
				this.isDualInput == otherItem.isDualInput;
	}
}
