package com.lf.lfvtandroid.ui.telsato


class TelsatoHistoryFragmentOnClearAllPressed1(val fragment: TelsatoHistoryFragment) :
        () -> Unit {
    override fun invoke() {
        // Stored list, screen list and every video's cached file are cleared together.
        fragment.viewModel.clearAllHistory(fragment.cacheDataSourceFactory)
    }
}
