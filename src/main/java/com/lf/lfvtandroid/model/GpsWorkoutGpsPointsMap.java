/*
 * Holds GPS points text and a GPS type against server_id; every field starts null.
 */
package com.lf.lfvtandroid.model;

public class GpsWorkoutGpsPointsMap extends LfGenericObject{
	public Long server_id=null;
	
	
	public String gps_points=null;
	public Integer gps_type=null;
	public GpsWorkoutGpsPointsMap(){}

}
