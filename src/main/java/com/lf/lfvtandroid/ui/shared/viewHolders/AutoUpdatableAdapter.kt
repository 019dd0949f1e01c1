/*
 * Gives any RecyclerView adapter an autoNotify extension. It diffs an old and a new list with
 * DiffUtil on the calling thread and dispatches the resulting insert, remove, move and change
 * notifications to that adapter.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdatableAdapter {


  fun <T> RecyclerView.Adapter<*>.autoNotify(
    old: List<T>,
    new: List<T>,
    compare: (T,T)->Boolean
  ) {

    val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

      override fun getOldListSize() = old.size

      override fun getNewListSize() = new.size

      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compare(old[oldItemPosition], new[newItemPosition])
      }

      // compare only decides identity. Contents use the element type's equals, so a matched but
      // unequal item gets a change notification.
      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return old[oldItemPosition]== new[newItemPosition]
      }
    })

    result.dispatchUpdatesTo(this)
  }

}
