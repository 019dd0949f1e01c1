/*
 * Receives clicks on a set row's dots, with an item that may be null and the row's index.
 */
package com.lf.lfvtandroid.ui.shared.listeners

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem

interface BaseSetChangeListener {
    fun onDotsClicked( item: SetItem?, index: Int)
}
