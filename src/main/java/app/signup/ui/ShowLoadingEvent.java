/*
 * Stateless event with one shared INSTANCE, compared by identity.
 */
package app.signup.ui;

public final class ShowLoadingEvent extends BaseHomeCardsBinding {

    public static final ShowLoadingEvent INSTANCE = new ShowLoadingEvent();

    public ShowLoadingEvent() {
        super(null);
    }
}
