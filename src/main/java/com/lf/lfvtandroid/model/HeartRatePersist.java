/*
 * Pairs phoneId with hrDeviceId; both strings stay null until assigned.
 */
package com.lf.lfvtandroid.model;

public class HeartRatePersist {

	public HeartRatePersist() {

	}

	public String phoneId;

	public String hrDeviceId;
}
