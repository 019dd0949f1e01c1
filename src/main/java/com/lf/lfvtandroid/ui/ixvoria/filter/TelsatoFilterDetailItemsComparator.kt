/*
 * Two details count as the same when both detailName and isSelected match, so flipping a selection
 * counts as a change for autoNotify.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail

class TelsatoFilterDetailItemsComparator :
    ((TelsatoFilterItemDetail, TelsatoFilterItemDetail) -> Boolean) {
    override fun invoke(
        first: TelsatoFilterItemDetail,
        second: TelsatoFilterItemDetail
    ): Boolean {
        return first.detailName == second.detailName && first.isSelected == second.isSelected
    }
}
