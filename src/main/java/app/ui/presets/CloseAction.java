/*
 * Stateless close action, exposed as one instance created when the class loads.
 */
package app.ui.presets;

public final class CloseAction extends Action {

	public static final CloseAction instance;

	static {
		instance = new CloseAction();
	}

	public CloseAction() {
		super(null);
	}
}
