/*
 * Message value holding a string resource id. Two instances are equal when their ids match, and
 * the hash and text form depend on the id alone. For example, toString gives
 * StringRes(stringRes=42) for id 42.
 */
package app.equipment;

public final class StringResMessage extends ObserverBase {
    public final int stringRes;

    public StringResMessage(int stringRes) {
        super(null);
        this.stringRes = stringRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringResMessage)) {
            return false;
        }
        return this.stringRes == ((StringResMessage) obj).stringRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.stringRes);
    }

    @Override
    public String toString() {
        return "StringRes(stringRes=" + this.stringRes + ')';
    }
}
