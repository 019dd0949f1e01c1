/*
 * Kind 0 rejects ExcludedEntry instances and accepts everything else, null included; any other
 * kind, such as the shared constant's 1, accepts exactly the non-null values.
 */
package support;

import com.google.common.base.Predicate;

import model.ExcludedEntry;

/** {@link Predicate} whose test is chosen by {@link #kind}. */
public final class TypePredicate implements Predicate {
    public static final TypePredicate NON_NULL_STRING = new TypePredicate(1);
    public final int kind;

    @Override
    public final boolean apply(Object value) {
        switch (kind) {
            case 0:
                return !(value instanceof ExcludedEntry);
            default:
                return value != null;
        }
    }

    public TypePredicate(int kind) {
        this.kind = kind;
    }
}
