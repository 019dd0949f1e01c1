/*
 * Toast request event holding a message source and a length. Equality and hashing use both fields,
 * so two requests with equal fields compare equal.
 */
package app;

import app.equipment.ObserverBase;
import app.ble.characteristics.CollectionUtilsKt;

public final class ShowToastEvent extends UiEvent {
    public final ObserverBase messageSource;
    public final int length;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowToastEvent)) {
            return false;
        }
        ShowToastEvent showToastEvent = (ShowToastEvent) other;
        return CollectionUtilsKt.areEqual(this.messageSource, showToastEvent.messageSource) && this.length == showToastEvent.length;
    }

    public int hashCode() {
        // Example: the hash is messageSource's hash times 31 plus length; messageSource must be
        // non-null here.
        return (this.messageSource.hashCode() * 31) + Integer.hashCode(this.length);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowToast(messageSource=");
        sb.append(this.messageSource);
        sb.append(", length=");
        return sb.append(this.length).append(')').toString();
    }

    public ShowToastEvent(ObserverBase messageSource, int length) {
        super(null);
        this.messageSource = messageSource;
        this.length = length;
    }
}
