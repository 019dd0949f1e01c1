/*
 * Stateless event; use the shared INSTANCE, since equality is identity.
 */
package app.signup.ui;

public final class NavigateBackEvent extends BaseHomeCardsBinding {

    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    public NavigateBackEvent() {
        super(null);
    }
}
