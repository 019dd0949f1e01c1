/*
 * Height and weight readings, each paired with its own timestamp, all nullable.
 */
package com.lf.lfvtandroid.model;

public class HeightAndWeight {
	public Double height;
	public Long heightTimestamp;
	public Double weight;
	public Long weightTimestamp;
}
