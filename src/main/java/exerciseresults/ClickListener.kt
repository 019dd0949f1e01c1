package exerciseresults

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem

/** What a row of the results list reports: its plus/minus toggle and its action button. */
interface ClickListener {
    fun onCollapseToggled(item: SetResultItem, position: Int)
    fun onActionClicked(item: SetResultItem)
}
