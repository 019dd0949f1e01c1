/*
 * Holds one filter group: its name, backend key, selectable details, collapse state, optional
 * refresh callback and last load failure.
 */
package com.lf.lfvtandroid.data.model.telsato.filter

import com.lf.lfvtandroid.data.model.strapi.TelsatoResult

data class TelsatoFilterItem(
    val filterName: String,
    var filterContent: List<TelsatoFilterItemDetail>,
    var isCollapsed: Boolean = true,
    val backendName: String,
    val refreshAction: (() -> Unit)? = null,

    var failure: TelsatoResult.Failure? = null,
) {
    /**
     * Being body properties, lastPageLoaded and loading stay out of equals, hashCode and copy.
     */
    var lastPageLoaded: Boolean = false
    var loading: Boolean = false

    fun invertCollapsed() {
        isCollapsed = !isCollapsed
    }
}
