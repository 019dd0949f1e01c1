/*
 * Describes what an empty or failed content screen shows: a title and body text as string resource
 * ids, plus an optional refresh button and its callback. The companion factories each fix one
 * title/text pair and pass the button flag and action through unchanged, so the two stay
 * independent and a button may be shown with a null action.
 */
package com.lf.lfvtandroid.ui.coachedcategories.stateview

import com.lf.lfvtandroid.R

/**
 * As a data class, equality also compares refreshAction, and lambdas compare by identity, so two
 * models built with different lambda instances are not equal.
 */
data class TelsatoEmptyStateModel(
    val titleResId: Int,
    val textResId: Int,
    val showRefreshButton: Boolean = false,
    val refreshAction: (() -> Unit)? = null
) {

    companion object {
        fun noContent(showRefreshButton: Boolean, action: (() -> Unit)? = null) =
            TelsatoEmptyStateModel(
                titleResId = R.string.telsato_no_content_found,
                textResId = R.string.telsato_wrong_on_our_side,
                showRefreshButton = showRefreshButton,
                refreshAction = action
            )

        /**
         * Uses the same title as noHistoryContent but different body text.
         */
        fun noContentWithFilter(showRefreshButton: Boolean, action: (() -> Unit)? = null) =
            TelsatoEmptyStateModel(
                titleResId = R.string.telsato_no_videos_found,
                textResId = R.string.telsato_change_filter,
                showRefreshButton = showRefreshButton,
                refreshAction = action
            )

        fun internetError(showRefreshButton: Boolean, action: (() -> Unit)? = null) =
            TelsatoEmptyStateModel(
                titleResId = R.string.error_network_error_new,
                textResId = R.string.error_please_check_internet,
                showRefreshButton = showRefreshButton,
                refreshAction = action
            )

        fun noHistoryContent(showRefreshButton: Boolean, action: (() -> Unit)? = null) =
            TelsatoEmptyStateModel(
                titleResId = R.string.telsato_no_videos_found,
                textResId = R.string.msg_telsato_havent_watched_anything,
                showRefreshButton = showRefreshButton,
                refreshAction = action
            )

        /**
         * Uses the same title as noContent and differs only in its body text.
         */
        fun norraDorError(showRefreshButton: Boolean, action: (() -> Unit)? = null) =
            TelsatoEmptyStateModel(
                titleResId = R.string.telsato_no_content_found,
                textResId = R.string.feed_fm_error,
                showRefreshButton = showRefreshButton,
                refreshAction = action
            )

    }

}
