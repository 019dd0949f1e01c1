/*
 * Draws horizontal dividers under rows of a vertical RecyclerView, leaving rows at both ends of
 * the visible list without one. onDraw clips to the padded area when the list clips to padding,
 * then places the divider at the bottom edge of each qualifying child.
 */
package app.equipment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.ble.characteristics.CollectionUtilsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HorizontalDividerDecoration extends DividerItemDecoration {
    public final int skipCount;
    @NotNull
    public final Rect bounds;
    @Nullable
    public final Drawable divider;

    public HorizontalDividerDecoration(@NotNull Context context, int skipCount) {
        super(context, DividerItemDecoration.VERTICAL);
        this.skipCount = skipCount;
        this.bounds = new Rect();
        // Taken once from DividerItemDecoration at construction; onDraw reads only this field.
        this.divider = getDrawable();
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        CollectionUtilsKt.checkNotNullParameter(c, "c");
        CollectionUtilsKt.checkNotNullParameter(state, "state");
        if (parent.getLayoutManager() != null && this.divider != null) {
            c.save();
            int left;
            int right;
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            int childCount = parent.getChildCount();

            // Indices count attached child views, not adapter positions, so the skipped rows are
            // whichever sit at the ends of the screen. With 6 children and skipCount 1, only
            // indices 2, 3 and 4 get a divider.
            for (int i = 0; i < childCount; ++i) {
                // No divider for the first skipCount + 1 and the last skipCount children
                if (i > this.skipCount && i < childCount - this.skipCount) {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, this.bounds);
                    int top = this.bounds.bottom + Math.round(child.getTranslationY());
                    Drawable drawable = this.divider;
                    CollectionUtilsKt.checkNotNull(drawable);
                    // The divider fills the intrinsicHeight pixels ending at the child's bottom
                    // edge, moved by its translationY so it follows animated rows. Example:
                    // bounds.bottom 200, translation 0 and height 2 give the rect from 198 to 200.
                    int bottom = top - drawable.getIntrinsicHeight();
                    this.divider.setBounds(left, bottom, right, top);
                    this.divider.draw(c);
                }
            }

            c.restore();
        }
    }
}
