package com.lf.lfvtandroid.ui.workouts.exerciseResults

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem

// Treats two set result items as the same item when their ids match
object SetResultItemIdMatcher : (SetResultItem, SetResultItem) -> Boolean {
    /**
     * Only ids are compared, so an item whose other fields changed still counts as the same item.
     */
    override fun invoke(old: SetResultItem, new: SetResultItem): Boolean {
        return old.id == new.id
    }
}
