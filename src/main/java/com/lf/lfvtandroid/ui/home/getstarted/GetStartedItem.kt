/*
 * Immutable data for one get-started card: one of four item kinds, its display text, button label
 * and icon.
 */
package com.lf.lfvtandroid.ui.home.getstarted

import androidx.annotation.Keep

@Keep
data class GetStartedItem(
    val type: GetStartedItemType,
    val title: String,
    val description: String,
    val buttonText: String,
    val icon: Int,
) {
    enum class GetStartedItemType {
        CONNECT, GOAL, PREMIUM, WORKOUT
    }
}
