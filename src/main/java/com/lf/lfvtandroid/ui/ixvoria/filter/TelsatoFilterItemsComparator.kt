/*
 * Two filter groups match when filterName and the filterContent lists are equal; the collapsed
 * state is not compared.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem

class TelsatoFilterItemsComparator : ((TelsatoFilterItem, TelsatoFilterItem) -> Boolean) {
    override fun invoke(first: TelsatoFilterItem, second: TelsatoFilterItem): Boolean {
        return first.filterName == second.filterName && first.filterContent == second.filterContent
    }
}
