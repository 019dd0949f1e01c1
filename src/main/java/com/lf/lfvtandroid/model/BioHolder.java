/*
 * Groups Biometric entries under a type code, a title and an optional unit; when no list is given,
 * the entries come from Biometric.getBiosByType.
 */
package com.lf.lfvtandroid.model;

import java.util.ArrayList;
import java.util.List;

public class BioHolder {
	public ArrayList<Biometric> bios;
	public String title;
	public int type;
	public String unit;

	/**
	 * plist must be an ArrayList, because it is cast rather than copied.
	 */
	public BioHolder(int ptype,String ptitle , List<Biometric> plist){
		this.type=ptype;
		this.title=ptitle;
		this.bios=(ArrayList<Biometric>) plist;
	}

	public BioHolder(int ptype,String ptitle){
		this.type=ptype;
		this.title=ptitle;
		this.bios= (ArrayList<Biometric>) Biometric.getBiosByType(ptype);
		System.out.print("");
	}

	public BioHolder(int ptype,String ptitle,String punit){
		this(ptype,ptitle);
		this.unit=punit;
	}


}
