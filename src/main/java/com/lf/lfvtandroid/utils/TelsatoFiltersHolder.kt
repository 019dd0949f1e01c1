package com.lf.lfvtandroid.utils

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail

/// This holder is using for holding applied filters in telsato screen
object TelsatoFiltersHolder {
    // Filters list with they category group name
    @VisibleForTesting
    internal val mutableSelectedFilters = MutableLiveData<Map<String, List<TelsatoFilterItemDetail>>>(emptyMap())
    /**
     * Read-only view. Writes go through updateSelectedFilters or clear.
     */
    val selectedFilters: LiveData<Map<String, List<TelsatoFilterItemDetail>>> = mutableSelectedFilters

    fun updateSelectedFilters(filters: Map<String, List<TelsatoFilterItemDetail>>) {
        // postValue applies later on the main thread, so isFilterApplied may still see the old map
        // right after this call.
        mutableSelectedFilters.postValue(filters)
    }

    fun clear() {
        mutableSelectedFilters.value = emptyMap()
    }

    fun isFilterApplied(): Boolean {
        // A null map and an empty map both mean no filters.
        return !(mutableSelectedFilters.value.isNullOrEmpty())
    }
}
