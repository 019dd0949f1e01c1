/*
 * Tells DiffUtil how to match list rows: equals decides whether two rows are the same item, and
 * deepEquals, checked only for rows already matched, decides whether a row must be rebound.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class DiffCallback extends DiffUtil.ItemCallback<DataItem> {
	
	@Override
	public boolean areItemsTheSame(@NonNull DataItem oldDataItem, @NonNull DataItem newDataItem) {
		return oldDataItem.equals(newDataItem);
	}
	
	@Override
	public boolean areContentsTheSame(@NonNull DataItem oldDataItem, @NonNull DataItem newDataItem) {
		return oldDataItem.deepEquals(newDataItem);
	}
}
