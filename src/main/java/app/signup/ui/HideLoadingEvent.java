/*
 * Stateless event with one shared INSTANCE; equality is identity.
 */
package app.signup.ui;

public final class HideLoadingEvent extends BaseHomeCardsBinding {

    public static final HideLoadingEvent INSTANCE = new HideLoadingEvent();

    public HideLoadingEvent() {
        super(null);
    }
}
