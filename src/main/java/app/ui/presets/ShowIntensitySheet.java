/*
 * Same shape: an Action given null, with instance created at class load.
 */
package app.ui.presets;

public final class ShowIntensitySheet extends Action {

	public static final ShowIntensitySheet instance;

	static {
		instance = new ShowIntensitySheet();
	}

	public ShowIntensitySheet() {
		super(null);
	}
}
