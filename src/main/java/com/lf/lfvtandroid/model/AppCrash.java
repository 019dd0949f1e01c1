/*
 * Plain holder for one crash report: timing, device and app details, user identifier and crash
 * detail text.
 */
package com.lf.lfvtandroid.model;

public class AppCrash {
	public long timeStamp;
	public String androidSdK;
	public String phoneManufacturer;
	public String phoneModel;
	public String appVersion;
	public String emailOrUserId;
	public String base64CrashDetail;
	public boolean immediate = false;
}
