/*
 * Immutable value for an empty-state screen: title and text ids, whether a refresh button shows,
 * and the action to run. equals, hashCode and toString each cover all four fields, so two models
 * that differ only in their action objects are unequal.
 */
package ui.emptystate;

import buffers.ByteBufferCreator;

import app.ble.characteristics.CollectionUtilsKt;

import kotlin.jvm.functions.Function0;

public final class TelsatoEmptyStateModel {

	public final int titleResId;

	public final int textResId;

	public final boolean showRefreshButton;

	public final Function0 refreshAction;

	public TelsatoEmptyStateModel(
		int titleResId,
		int textResId,
		boolean showRefreshButton,
		Function0 refreshAction
	) {
		this.titleResId = titleResId;
		this.textResId = textResId;
		this.showRefreshButton = showRefreshButton;
		this.refreshAction = refreshAction;
	}

	/**
	 * Built with a null first argument and 14. What these produce is defined in ByteBufferCreator.
	 */
	public static final ByteBufferCreator DEFAULTS = new ByteBufferCreator(null, 14);

	@Override
	public String toString() {
		return "TelsatoEmptyStateModel(titleResId=" + this.titleResId + ", textResId=" + this.textResId + ", showRefreshButton=" + this.showRefreshButton + ", refreshAction=" + this.refreshAction + ')';
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over the four fields, with a null action counting as 0. For
		// title 1, text 2, flag true and a null action: ((1*31+2)*31+1)*31+0 = 1024*31 = 31744.
		return ((((Integer.hashCode(this.titleResId) * 31) + this.textResId) * 31 + (this.showRefreshButton ? 1 : 0)) * 31) + (this.refreshAction == null ? 0 : this.refreshAction.hashCode());
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof TelsatoEmptyStateModel)) return false;
		ui.emptystate.TelsatoEmptyStateModel emptyStateModel = (ui.emptystate.TelsatoEmptyStateModel) other;
		if(this.titleResId != emptyStateModel.titleResId) return false;
		if(this.textResId != emptyStateModel.textResId) return false;
		if(this.showRefreshButton != emptyStateModel.showRefreshButton) return false;
		// The action is compared through areEqual, matching hashCode's use of the action's own
		// hashCode.
		if(!CollectionUtilsKt.areEqual(this.refreshAction, emptyStateModel.refreshAction)) return false;
		return true;
	}
}
