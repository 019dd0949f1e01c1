/*
 * Serializable container for totals (weight, calories, strength calories, min, distance) plus a
 * list of daily progress entries that is null until assigned.
 */
package com.lf.lfvtandroid.model;

import java.io.Serializable;
import java.util.List;

public class ResultObject implements Serializable{
	private static final long serialVersionUID = -2968302263977774967L;
	
	public double totalweight = 0;
	public int cal = 0;
	public int strengthCal=0;
	public double min = 0;
	public double distance = 0;
	public List<LFDailyProgressData> details;
	public ResultObject() {};
}
