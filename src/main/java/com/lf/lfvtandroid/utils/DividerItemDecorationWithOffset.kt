/*
 * Draws a divider under each attached RecyclerView child, except for a band of children at each
 * end whose size is set by offset. onDraw passes control to drawVertical only when both a layout
 * manager and a drawable exist.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecorationWithOffset(
    context: Context,
    private val offset: Int
) : DividerItemDecoration(context, VERTICAL) {

    private val mBounds = Rect()
    /**
     * This is read once at construction, so a drawable set later through setDrawable is never used
     * by onDraw.
     */
    private val mDivider: Drawable? = this.drawable

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // The save and restore calls bracket the clip, so the clip does not affect later drawing
        // on this canvas.
        canvas.save()
        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount

        // With 10 children and offset 1, indices 0, 1 and 9 are skipped and dividers are drawn
        // under 2 through 8. With offset 0, index 0 is still skipped.
        for (i in 0 until childCount) {
            // Skip the leading and trailing children covered by the offset
            if (i <= offset || i >= (childCount - offset)) {
                continue
            }
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY makes the divider follow a moving child. The divider fills the
            // bottom strip of the decorated bounds.
            val bottom = mBounds.bottom + (child.translationY.roundToInt())
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(canvas)
        }
        canvas.restore()
    }
}
