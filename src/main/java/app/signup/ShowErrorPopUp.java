/*
 * AuthState that carries an error Result. Two instances are equal when their results compare equal
 * through areEqual, and the hash and string forms come from the same result.
 */
package app.signup;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.utils.Result;


public final class ShowErrorPopUp extends AuthState {

    public final Result authResult;

    public ShowErrorPopUp(Result authResult) {
        super(null);
        this.authResult = authResult;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowErrorPopUp)) return false;
        ShowErrorPopUp showErrorPopUp = (ShowErrorPopUp) object;
        if (!CollectionUtilsKt.areEqual(this.authResult, showErrorPopUp.authResult)) return false;
        return true;
    }


    /**
     * Uses the result's hash, so popups that are equal also hash alike.
     */
    public int hashCode() {
        return this.authResult.hashCode();
    }

    public String toString() {
        return new StringBuilder("ShowErrorPopUp(authResult=")
                .append(this.authResult)
                .append(')')
                .toString();
    }
}
