/*
 * Kind 0 accepts absolute and relative size spans. Any other kind, such as the shared constant's
 * 1, casts the value to a map entry and accepts it when its key is non-null, so a value that is
 * not an entry throws ClassCastException.
 */
package support;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.common.base.Predicate;

import java.util.Map;

/** {@link Predicate} whose test is chosen by {@link #kind}. */
public final class SpanPredicate implements Predicate {
    public static final SpanPredicate NON_NULL_KEY = new SpanPredicate(1);
    public final int kind;

    @Override
    public final boolean apply(Object value) {
        switch (kind) {
            case 0:
                return value instanceof AbsoluteSizeSpan || value instanceof RelativeSizeSpan;
            default:
                return ((Map.Entry) value).getKey() != null;
        }
    }

    public SpanPredicate(int kind) {
        this.kind = kind;
    }
}
