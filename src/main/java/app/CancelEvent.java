/*
 * Stateless event; BaseViewModel.emitCancelEvent sends its shared INSTANCE wrapped in Event.
 */
package app;

public final class CancelEvent extends UiEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    public CancelEvent() {
        super(null);
    }
}
