/*
 * Models a single-label row whose text is a literal string or a string resource id, with a
 * disclosure flag; the three-argument resource constructor also stores an action object on the
 * inherited field.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

import android.content.Context;

public class BasicItem extends DataItem {
	
	private String text;
	private int textResource;
	private boolean disclosureVisible;
	
	public BasicItem(String text, boolean disclosureVisible) {
		this.text = text;
		this.textResource = 0;
		this.disclosureVisible = disclosureVisible;
	}
	
	public BasicItem(int textResource, boolean disclosureVisible) {
		this.textResource = textResource;
		this.text = null;
		this.disclosureVisible = disclosureVisible;
	}

	public BasicItem(int textResource, boolean disclosureVisible, Object action) {
		this.textResource = textResource;
		this.text = null;
		this.disclosureVisible = disclosureVisible;
		this.action = action;
	}
	
	private boolean useTextResource() {
		return textResource > 0;
	}
	
	/**
	 * A positive textResource wins; the String constructor sets it to 0, so the literal text is
	 * returned instead.
	 */
	public String getText(Context context) {
		String text = this.text;
		if (useTextResource()) {
			text = context.getString(textResource);
		}
		return text;
	}
	
	public boolean isDisclosureVisible() {
		return disclosureVisible;
	}
}
