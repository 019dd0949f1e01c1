/*
 * Abstract base of the action types below; its constructor ignores its marker argument.
 */
package app.ui.presets;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Action {

	public Action(DefaultConstructorMarker defaultConstructorMarker) {
	}
}
