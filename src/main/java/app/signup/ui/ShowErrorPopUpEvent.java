/*
 * Event carrying an auth Result; two events are equal when their results are equal.
 */
package app.signup.ui;

import com.lf.lfvtandroid.utils.Result;

import app.ble.characteristics.CollectionUtilsKt;


public final class ShowErrorPopUpEvent extends BaseHomeCardsBinding {

    public final Result authResult;

    public ShowErrorPopUpEvent(Result authResult) {
        super(null);
        this.authResult = authResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorPopUpEvent)) {
            return false;
        }
        return CollectionUtilsKt.areEqual(authResult, ((ShowErrorPopUpEvent) obj).authResult);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when authResult is null, so construct this event with a
        // non-null result.
        return authResult.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShowErrorPopUp(authResult=").append(authResult).append(')').toString();
    }
}
