/*
 * Action carrying a strength preset flow, with value equality: two instances are equal exactly
 * when their flows are equal.
 */
package app.ui.presets;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCreateEditPreset extends Action {

	public final StrengthPresetFlow flow;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OpenCreateEditPreset)) {
			return false;
		}
		OpenCreateEditPreset other = (OpenCreateEditPreset) o;
		// areEqual also treats two null flows as equal.
		if (Intrinsics.areEqual(flow, other.flow)) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Calls hashCode on flow directly, so it needs a non-null flow, unlike equals.
		return flow.hashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder("OpenCreateEditPreset(flow=").append(flow).append(')').toString();
	}

	public OpenCreateEditPreset(StrengthPresetFlow flow) {
		super(null);
		this.flow = flow;
	}
}
