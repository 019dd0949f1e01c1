/*
 * Stateless event; BaseViewModel.emitRefreshEvent sends its shared INSTANCE wrapped in Event.
 */
package app;

public final class RefreshEvent extends UiEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    public RefreshEvent() {
        super(null);
    }
}
