/*
 * Holds a row's label and detail line, each given either as a literal string or as a string
 * resource id, plus a flag for the disclosure indicator. The getters resolve the text with a
 * Context when called.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

import android.content.Context;

public class BasicDetailItem extends DataItem {
	
	private String text;
	private String textDetail;
	/**
	 * Zero, the int default when a String constructor is used, means no resource; any positive id
	 * takes precedence over the literal string.
	 */
	private int textResource;
	private int textDetailResource;
	private boolean disclosureVisible;
	
	public BasicDetailItem(String text, String textDetail, boolean disclosureVisible) {
		this.text = text;
		this.textDetail = textDetail;
		this.disclosureVisible = disclosureVisible;
	}
	
	public BasicDetailItem(int textResource, String textDetail, boolean disclosureVisible) {
		this.textResource = textResource;
		this.text = null;
		this.textDetail = textDetail;
		this.disclosureVisible = disclosureVisible;
	}
	
	public BasicDetailItem(int textResource, int textDetailResource, boolean disclosureVisible) {
		this.textResource = textResource;
		this.text = null;
		this.textDetail = null;
		this.textDetailResource = textDetailResource;
		this.disclosureVisible = disclosureVisible;
	}
	
	private boolean useTextDetailResource() {
		return textDetailResource > 0;
	}
	
	private boolean useTextResource() {
		return textResource > 0;
	}
	
	/**
	 * Returns the resource string when textResource is positive, otherwise the literal field; with
	 * the int constructors and an id of 0 this yields null.
	 */
	public String getText(Context context) {
		String text = this.text;
		if (useTextResource()) {
			text = context.getString(textResource);
		}
		return text;
	}
	
	/**
	 * Same rule as getText, so only the third constructor resolves the detail from a resource.
	 */
	public String getTextDetail(Context context) {
		String textDetail = this.textDetail;
		if (useTextDetailResource()) {
			textDetail = context.getString(textDetailResource);
		}
		return textDetail;
	}
	
	public boolean isDisclosureVisible() {
		return disclosureVisible;
	}
}
