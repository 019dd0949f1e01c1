/*
 * Lets a function decide how many grid columns each adapter position spans, calling it on every
 * lookup.
 */
package app.equipment;

import androidx.recyclerview.widget.GridLayoutManager;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class SpanSizeLookupAdapter extends GridLayoutManager.SpanSizeLookup {
    @NotNull
    public final Function1 spanSize;

    public SpanSizeLookupAdapter(@NotNull Function1 spanSize) {
        this.spanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        // The function's result must be a Number; intValue truncates any fraction.
        return ((Number) this.spanSize.invoke(position)).intValue();
    }
}
