/*
 * An Action passing null to its parent; instance is created once at class load.
 */
package app.ui.presets;

public final class ShowDeleteConfirmation extends Action {

	public static final ShowDeleteConfirmation instance;

	static {
		instance = new ShowDeleteConfirmation();
	}

	public ShowDeleteConfirmation() {
		super(null);
	}
}
