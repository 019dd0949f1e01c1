/*
 * Stateless reload action, exposed as one instance created when the class loads.
 */
package app.ui.presets;

public final class ReloadAction extends Action {

	public static final ReloadAction instance;

	static {
		instance = new ReloadAction();
	}

	public ReloadAction() {
		super(null);
	}
}
