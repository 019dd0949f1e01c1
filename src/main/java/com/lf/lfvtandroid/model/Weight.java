/*
 * Serializable holder for one weight value and a flag telling whether it is imperial or metric.
 */
package com.lf.lfvtandroid.model;

import java.io.Serializable;

public class Weight implements Serializable {
	 
	private static final long serialVersionUID = -5861552423611721792L;
	 
	public Weight() {
			 
	}
	  
	public boolean isImperial=false;  
	
	/**
	 * Weight in imperial or metric
	 */
	public Double weight; 
	  
}
