package com.lf.lfvtandroid.ui.telsato

import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import state.EmptyStateModel
import java.util.concurrent.Executor

class TelsatoHistoryFragmentOnClearAllPressed1(val fragment: TelsatoHistoryFragment) :
        () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val cacheDataSourceFactory = fragment.cacheDataSourceFactory

        // Read before the stored list is cleared, so the cache keys of every removed video are
        // still available.
        val items = SharedPreferencesHelper.getCachedVideosList()
        SharedPreferencesHelper.setCachedVideosList(ArrayList())
        viewModel.items.setValue(ArrayList())
        viewModel.emptyState.setValue(
            EmptyStateModel.from(TelsatoEmptyStateModel.DEFAULTS, false, null, 2))

        // Cache removal starts only after the UI is emptied; an item with no URL throws and stops
        // removal of the remaining entries.
        for (item: IxvoRia in items) {
            val key = com.google.android.exoplayer2.MediaItem.fromUri(item.videoURL!!)
            com.google.android.exoplayer2.offline.ProgressiveDownloader(key, cacheDataSourceFactory, Executor { it.run() }).remove()
        }
    }
}
