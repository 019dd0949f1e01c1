/*
 * Holds one numbered onboarding entry for DataItem lists; isSmallTitle is true only for number
 * "1".
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

data class OnboardingItem(
    val number: String,
    val title: String,
    val subTitle: CharSequence
) : DataItem() {
    fun isSmallTitle() = number == "1"
}
