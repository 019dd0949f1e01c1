/*
 * Adds spacing around RecyclerView items, with the mode chosen by type. Type 1 pads all four sides
 * and type 0 pads only the bottom. Type 2 pads the right of every item but the last, and any other
 * value pads the bottom of every item but the last.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.characteristics.CollectionUtilsKt;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int type;
    /**
     * Holds a dimension resource id for every type except 0, where it is used directly as a pixel
     * count.
     */
    public final int spacing;

    public SpaceItemDecoration(int spacing,int type) {
        this.type = type;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        switch (type) {
            case 1: {
                CollectionUtilsKt.checkNotNullParameter(outRect, "outRect");
                CollectionUtilsKt.checkNotNullParameter(state, "state");

                int spacingPx = parent.getContext()
                        .getResources()
                        .getDimensionPixelSize(spacing);

                // uniform spacing
                outRect.top = spacingPx;
                outRect.left = spacingPx;
                outRect.right = spacingPx;
                outRect.bottom = spacingPx;
                break;
            }
            case 0: {
                CollectionUtilsKt.checkNotNullParameter(outRect, "outRect");
                CollectionUtilsKt.checkNotNullParameter(state, "state");
                // There is no resource lookup here, so a spacing of 16 gives exactly 16 pixels.
                outRect.bottom = spacing;
                break;
            }
            case 2: {
                CollectionUtilsKt.checkNotNullParameter(outRect, "outRect");
                CollectionUtilsKt.checkNotNullParameter(state, "state");

                int spacingPx = parent.getContext()
                        .getResources()
                        .getDimensionPixelSize(spacing);

                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // With no adapter, no item is treated as last, so every item gets the gap.
                boolean isLast = false;
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    int position = parent.getChildAdapterPosition(view);

                    // With 5 items, position 4 is last and gets no gap. A view with no adapter
                    // position yields -1, which matches only when the adapter is empty.
                    isLast = (position == itemCount - 1);
                }

                if (!isLast) {
                    outRect.right = spacingPx;
                }
                break;
            }
            default:
                CollectionUtilsKt.checkNotNullParameter(outRect, "outRect");
                CollectionUtilsKt.checkNotNullParameter(state, "state");

                int spacingPx = parent.getContext()
                        .getResources()
                        .getDimensionPixelSize(spacing);

                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                boolean isLast = false;
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    int position = parent.getChildAdapterPosition(view);

                    isLast = (position == itemCount - 1);
                }

                // Leaving out the last item's bottom gap keeps spacing only between items:
                // positions 0 to 3 of 5 get it.
                if (!isLast) {
                    outRect.bottom = spacingPx;
                }
                break;

        }
    }
}
