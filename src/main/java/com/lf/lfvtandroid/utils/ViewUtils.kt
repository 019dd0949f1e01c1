/*
 * RecyclerView, SurfaceHolder and display-metric shortcuts that wrap Android callback or
 * decoration APIs as plain functions or lambdas.
 */
package com.lf.lfvtandroid.utils

import android.util.TypedValue
import android.view.SurfaceHolder
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.LFApplication

/**
 * Every call adds another decoration, so calling it twice on the same list draws each divider
 * twice.
 */
fun RecyclerView.addDividerDecoration(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) {
    addItemDecoration(DividerItemDecoration(context, orientation))
}

fun RecyclerView.addDividerDecorationWithOffset(offset: Int) {
    addItemDecoration(DividerItemDecorationWithOffset(context, offset))
}

/**
 * The lambda is given an adapter position and must return how many spans that item covers. The
 * result only takes effect once it is assigned to a GridLayoutManager.
 */
fun createGridSpanSizeLookup(spanSize: (position: Int) -> Int) =
    object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = spanSize.invoke(position)
    }

/**
 * Only size and format changes reach the lambda, and each call registers one more callback on the
 * holder.
 */
fun SurfaceHolder.onSurfaceChanged(onChanged: (holder: SurfaceHolder?, format: Int, width: Int, height: Int) -> Unit) {
    addCallback(object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            onChanged.invoke(holder, format, width, height)
        }

        override fun surfaceCreated(holder: SurfaceHolder) {}
        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    })
}

/**
 * Reads the display metrics through LFApplication.mInstance, so no Context is needed, but the
 * application instance must already be set. toInt truncates, so 1dp at density 1.5 gives 1px.
 */
fun convertDpToPx(dp: Float): Int {
    val metrics = LFApplication.mInstance.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
}
