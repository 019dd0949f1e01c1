/*
 * Stateless event; BaseViewModel.emitRetryEvent sends its shared INSTANCE wrapped in Event.
 */
package app;

public final class RetryEvent extends UiEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

    public RetryEvent() {
        super(null);
    }
}
