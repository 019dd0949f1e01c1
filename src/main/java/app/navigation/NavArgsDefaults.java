/*
 * Shared fallback of 0 for integer navigation arguments never set.
 */
package app.navigation;

public abstract class NavArgsDefaults {
	public static final int DEFAULT_VALUE = 0;
}
