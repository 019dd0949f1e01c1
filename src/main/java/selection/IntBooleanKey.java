/*
 * Immutable key combining an int and a boolean, suited to hash-based collections because equals
 * and hashCode cover both fields.
 */
package selection;

public final class IntBooleanKey {

    public final int value;
    public final boolean flag;

    public IntBooleanKey(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IntBooleanKey.class == obj.getClass()) {
            IntBooleanKey other = (IntBooleanKey) obj;
            return value == other.value && flag == other.flag;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The value times 31, plus 1 for true: value 5 with flag true hashes to 156.
        int result = value;
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }
}
