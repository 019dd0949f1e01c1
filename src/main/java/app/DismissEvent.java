/*
 * Stateless event; BaseViewModel.emitDismissEvent sends its shared INSTANCE wrapped in Event.
 */
package app;

public final class DismissEvent extends UiEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    public DismissEvent() {
        super(null);
    }
}
