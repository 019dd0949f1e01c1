/*
 * Turns left swipes on RecyclerView rows into a strip of action buttons drawn behind the row, and
 * subclasses supply the buttons for each adapter position through createButtons. ItemTouchHelper
 * calls onChildDraw on each frame of a swipe. It clamps the row's movement to the total button
 * width, paints the buttons and stores each button's bounds. onSwiped then records which row holds
 * the open buttons and queues the row that was open before in RecoverQueue. flushRecoverQueue then
 * refreshes that row's adapter item. Touches on the list go to a SwipeTouchListener and a
 * GestureDetector built around SwipeGestureListener, and both are given this helper.
 */
package com.lf.lfvtandroid.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.equipment.SwipeButton
import app.equipment.SwipeGestureListener
import app.equipment.SwipeTouchListener
import com.lf.lfvtandroid.R
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max

abstract class SwipeHelper(
    val recyclerView: RecyclerView,
    dragDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, ItemTouchHelper.LEFT) {

    var gestureDetector: GestureDetector

    /**
     * Adapter position of the row whose buttons are open. The start value -1 marks that no row is
     * open.
     */
    var swipePosition: Int = -1
    var buttons: ArrayList<SwipeButton> =
        ArrayList<SwipeButton>()
    private var buttonsWidth: Float = 0.5f
    /**
     * Buttons per adapter position, built at most once between swipes and emptied in onSwiped.
     */
    private val buttonCache: MutableMap<Int, ArrayList<SwipeButton>> =
        mutableMapOf()

    val recoverQueue = RecoverQueue()

    init {
        val gestureListener = SwipeGestureListener(this)
        recyclerView.setOnTouchListener(SwipeTouchListener(this))
        gestureDetector = GestureDetector(
            recyclerView.context,
            gestureListener
        )
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val pos = viewHolder.adapterPosition
        var actualDx = dX

        // A row with no adapter position is recorded and left undrawn and untranslated.
        if (pos < 0) {
            swipePosition = pos
            return
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (actualDx < 0) {
                // A newly created set of buttons is only cached here and used from the next frame on
                if (!buttonCache.containsKey(pos))
                    buttonCache[pos] = createButtons(pos)
                else buttons = buttonCache[pos]!!

                // Example: two buttons of width 200 give maxDx 400. A drag of dX -600 is held at
                // -400, and a drag of -100 draws each button 50 wide, so buttons share the
                // revealed space in proportion to their widths.
                val maxDx = buttons.sumByFloat { it.buttonWidth }
                actualDx = max(-maxDx, actualDx)

                // Buttons are laid out leftwards from the row's right edge, in list order.
                var right = itemView.right
                buttons.forEach { bt ->
                    val width = bt.buttonWidth / maxDx * abs(actualDx)
                    val left = right - width
                    val top = itemView.top.toFloat()
                    val bottom = itemView.bottom.toFloat()
                    val bounds = RectF(left, top, right.toFloat(), bottom)

                    val paint = Paint()
                    // The rectangle is filled with the textColor resource, and the icon comes from
                    // the buttonColor resource, centred in the rectangle.
                    paint.color = ContextCompat.getColor(bt.context, bt.textColor)
                    c.drawRect(bounds, paint)

                    val drawable = ContextCompat.getDrawable(bt.context, bt.buttonColor)!!
                    val iconTop = ((bounds.height() - drawable.intrinsicHeight) / 2 + bounds.top).toInt()
                    val iconBottom = drawable.intrinsicHeight + iconTop
                    val iconLeft =
                        ((bounds.width() - drawable.intrinsicWidth) / 2 + bounds.left).toInt()
                    val iconRight = drawable.intrinsicWidth + iconLeft
                    drawable.setBounds(
                        iconLeft,
                        iconTop,
                        iconRight,
                        iconBottom
                    )
                    drawable.draw(c)

                    // The bounds are kept on the button and updated on each frame.
                    bt.bounds = bounds
                    right = left.toInt()
                }
            }
        }

        // Lifts the active row one unit above its highest sibling so it draws over them. Once the
        // tag holds the old elevation, later frames skip the lift.
        if (isCurrentlyActive) {
            val elevation = ViewCompat.getElevation(itemView)
            if (itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                val childCount = recyclerView.childCount
                var highestElevationSoFar = 0f
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (child !== itemView) {
                        val childElevation = ViewCompat.getElevation(child)
                        if (childElevation > highestElevationSoFar) {
                            highestElevationSoFar = childElevation
                        }
                    }
                }
                ViewCompat.setElevation(itemView, highestElevationSoFar + 1f)
                itemView.setTag(R.id.item_touch_helper_previous_elevation, elevation)
            }
        }

        itemView.setTranslationX(actualDx)
        itemView.setTranslationY(dY)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition

        // Opening another row queues the previously open one so it can be redrawn closed.
        if (swipePosition != pos)
            recoverQueue.addIfAbsent(swipePosition)

        swipePosition = pos

        // Buttons for the new row come from the cache filled while drawing, and without a cache
        // entry the current list is emptied.
        if (buttonCache.containsKey(swipePosition))
            buttons = buttonCache[swipePosition]!!
         else
            buttons.clear()

        // The cache is dropped, so the next swipe rebuilds buttons for every row.
        buttonCache.clear()
        buttonsWidth = buttons.size * 0.5f * 210

        flushRecoverQueue()
    }

    fun flushRecoverQueue() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll() ?: return

            // notifyItemChanged makes the adapter rebind the row, and negative positions such as
            // -1 are skipped.
            if (pos > -1) {
                recyclerView.adapter?.notifyItemChanged(pos)
            }
        }
    }

    abstract fun createButtons(pos: Int): ArrayList<SwipeButton>

    class RecoverQueue : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return addIfAbsent(element)
        }

        // A linear contains check rejects duplicates, so add and addIfAbsent both keep each
        // position at most once.
        fun addIfAbsent(element: Int): Boolean {
            if (contains(element))
                return false
            else
                return super.add(element)
        }
    }
}
