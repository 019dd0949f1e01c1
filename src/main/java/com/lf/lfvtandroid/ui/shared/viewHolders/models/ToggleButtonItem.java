/*
 * Holds a list of Integer labels for a group of toggle buttons and the index of the selected one;
 * the list reference is stored as passed, not copied.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

import java.util.List;

public class ToggleButtonItem extends DataItem {
	private List<Integer> buttonsText;
	private int selectedIndex;
	
	public ToggleButtonItem(List<Integer> buttonsText, int selectedIndex) {
		this.buttonsText = buttonsText;
		this.selectedIndex = selectedIndex;
	}
	
	public List<Integer> getButtonsText() {
		return buttonsText;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
}
