/*
 * Serializable height value plus isImperial, which is false unless set.
 */
package com.lf.lfvtandroid.model;

import java.io.Serializable;

public class Height implements Serializable {
	private static final long serialVersionUID = -5537793173294692881L;
	public Double height;
	public boolean isImperial=false;
}
