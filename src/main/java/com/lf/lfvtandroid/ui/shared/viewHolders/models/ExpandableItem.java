/*
 * Models a row that shows a text and a detail that can be expanded, plus two strings to render
 * bold or bold-underlined. Identity comes from the id alone, while deepEquals also compares text,
 * detail and the expanded flag. A list diff therefore keeps the same row and rebinds it only when
 * one of those changes. The copy constructor lets a caller flip expanded on a new instance that
 * still matches the old one by id.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

public class ExpandableItem extends DataItem {
	private String text;
	private String textDetail;
	private boolean expanded;
	private String toBoldText;
	private String toBoldUnderlineText;
	
	public ExpandableItem(String listItemID,
						  String listItemText,
						  String listItemTextDetail,
						  boolean listItemExpanded,
						  String listItemToBoldText,
						  String listItemToBoldUnderLineText
	) {
		this.id = listItemID;
		this.text = listItemText;
		this.textDetail = listItemTextDetail;
		this.expanded = listItemExpanded;
		this.toBoldText = listItemToBoldText;
		this.toBoldUnderlineText = listItemToBoldUnderLineText;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		ExpandableItem otherItem = (ExpandableItem) other;
		// Use of unique ID is important, because we need a mechanism of identifying
		// same items in the list
		return this.id.equals(otherItem.id);
	}
	
	/**
	 * toBoldText and toBoldUnderlineText are not compared, so a change in only those is not
	 * reported as a content change; id, text and textDetail must be non-null here because their
	 * equals is called.
	 */
	@Override
	public boolean deepEquals(Object other) {
		if (!this.equals(other)) {
			return false;
		}
		
		ExpandableItem otherItem = (ExpandableItem) other;
		
		// Add other data points to compare because these are the variables that will trigger UI updates
		return this.id.equals(otherItem.id) &&
				this.text.equals(otherItem.text) &&
				this.textDetail.equals(otherItem.textDetail) &&
				this.expanded == otherItem.expanded;
	}
	
	public String getText() {
		return text;
	}
	
	public String getTextDetail() {
		return textDetail;
	}
	
	public boolean isExpanded() {
		return expanded;
	}
	
	public String getToBoldText() {
		return toBoldText;
	}
	
	public String getToBoldUnderlineText() {
		return toBoldUnderlineText;
	}
	
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	
	/**
	 * Takes every field, including the id, from the source, so equals against the source is true
	 * until the id changes.
	 */
	public ExpandableItem(ExpandableItem listItem) {
		this(listItem.id, listItem.text, listItem.textDetail, listItem.expanded, listItem.toBoldText, listItem.toBoldUnderlineText);
	}
}
