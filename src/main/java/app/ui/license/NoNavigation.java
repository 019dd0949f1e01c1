/*
 * Navigation action without data; INSTANCE serves as its shared value.
 */
package app.ui.license;

public final class NoNavigation extends NavigationAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    public NoNavigation() {
        super(null);
    }
}
