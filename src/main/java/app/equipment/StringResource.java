/*
 * UiText case holding one string resource id; equality, hash and toString depend on that id alone,
 * so two instances with the same id are interchangeable.
 */
package app.equipment;

public final class StringResource extends UiText {
    public final int resId;

    public StringResource(int res) {
        super(null);
        this.resId = res;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StringResource)) {
            return false;
        } else {
            StringResource other = (StringResource)o;
            return this.resId == other.resId;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public String toString() {
        return "StringResource(res=" + this.resId + ')';
    }
}
