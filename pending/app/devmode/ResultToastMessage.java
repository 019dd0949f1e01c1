package app.devmode;




/**
 * Two instances are equal when their messages are equal; hashCode needs a non-null message.
 */
public final class ResultToastMessage {
    public final String message;

    public ResultToastMessage(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof would accept subclasses, but the class is final, so none exist.
        if (!(obj instanceof ResultToastMessage)) {
            return false;
        }

        ResultToastMessage that = (ResultToastMessage) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return new StringBuilder("ShowResultToastMessage(message=").append(this.message).append(')').toString();
    }
}
