/*
 * Orders either presets or set items, depending on a key fixed at construction. Each branch casts
 * both arguments without checking, so callers must pass objects of the type that matches the key.
 */
package app.ui.presets;

import com.lf.lfvtandroid.data.model.presets.Preset;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SetSortComparator implements Comparator {
	public final int sortKey;

	public SetSortComparator(int sortKey) {
		this.sortKey = sortKey;
	}

	// 1 orders presets newest first; the other keys order sets by position
	@Override
	public final int compare(Object first, Object second) {
		switch (this.sortKey) {
			case 0:
				// Ascending position: a set at position 2 sorts before one at position 5.
				return ComparisonsKt.compareValues(((SetItem) first).getPosition(), ((SetItem) second).getPosition());
			case 1:
				// The arguments are swapped relative to the other branches. For createdAt values 5
				// and 9, compare(preset5, preset9) is positive, so the preset with 9 comes first.
				return ComparisonsKt.compareValues(((Preset) second).getCreatedAt(), ((Preset) first).getCreatedAt());
			default:
				return ComparisonsKt.compareValues(((SetItem) first).getPosition(), ((SetItem) second).getPosition());
		}
	}
}
