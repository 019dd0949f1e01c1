/*
 * Models a row with a switch, an optional image given as a drawable resource or a URL, and a label
 * given as text or a string resource. Every public constructor delegates to the private one,
 * filling the unused image source and text with null or 0. Only the resource-and-action
 * constructor passes an action; the others pass null for the inherited action field.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

import android.content.Context;

public class SwitchItem extends DataItem {
	
	private Integer imageResource;
	private String imageUrl;
	private String text;
	private int textResource;
	private boolean checked;
	
	/**
	 * The single place that assigns every field, so a new field needs setting here and passing
	 * through each delegating constructor.
	 */
	private SwitchItem(Integer imageResource, String imageUrl, String text, int textResource, boolean checked, Object action) {
		this.imageResource = imageResource;
		this.imageUrl = imageUrl;
		this.text = text;
		this.textResource = textResource;
		this.checked = checked;
		this.action = action;
	}
	
	public SwitchItem(Integer imageResource, String imageUrl, int textResource, boolean checked) {
		this(imageResource, imageUrl, null, textResource, checked, null);
	}
	
	public SwitchItem(Integer imageResource, String text, boolean checked) {
		this(imageResource, null, text, 0, checked, null);
	}
	
	public SwitchItem(Integer imageResource, int textResource, boolean checked) {
		this(imageResource, null, null, textResource, checked, null);
	}
	
	public SwitchItem(String imageUrl, String text, boolean checked) {
		this(null, imageUrl, text, 0, checked, null);
	}
	
	public SwitchItem(String imageUrl, int textResource, boolean checked) {
		this(null, imageUrl, null, textResource, checked, null);
	}
	
	public SwitchItem(String text, boolean checked) {
		this(null, null, text, 0, checked, null);
	}
	
	public SwitchItem(int textResource, boolean checked, Object action) {
		this(null, null, null, textResource, checked, action);
	}
	
	private boolean useTextResource() {
		return textResource > 0;
	}
	
	/**
	 * Null when the row was built from a URL or with no image.
	 */
	public Integer getImageResource() {
		return imageResource;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	/**
	 * A positive textResource wins over text; constructors taking a String pass 0 for the
	 * resource, so their literal text is returned.
	 */
	public String getText(Context context) {
		String text = this.text;
		if (useTextResource()) {
			text = context.getString(textResource);
		}
		return text;
	}
	
	public boolean isChecked() {
		return checked;
	}
}
