/*
 * Turns string-array resources into list items for the subscription screens. One method builds the
 * premium-versus-standard feature rows and the other builds the collapsible FAQ entries. Titles
 * and descriptions are paired by array position.
 */
package com.lf.lfvtandroid.utils

import android.app.Application
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ExpandableItem
import com.lf.lfvtandroid.ui.subscription.SubscriptionFeatureItem

object SubscriptionTextHelper {

    private const val STANDARD_BENEFIT_MAX = 5
    private const val FAQ_BOLD_TEXT_INDEX = 4

    fun getPremiumVsStandardText(application: Application): List<DataItem> {
        return application.resources.getStringArray(R.array.membership_premium_vs_standard)
            .mapIndexed { index, s ->
                return@mapIndexed SubscriptionFeatureItem(s, index < STANDARD_BENEFIT_MAX)
            }
    }

    fun getSubscriptionFaqText(application: Application): List<DataItem> {
        val items = application.resources.getStringArray(R.array.subscription_faq_title)
        val itemDesc = application.resources.getStringArray(R.array.subscription_faq_description)
        // The description array is read by the title's index, so it needs at least as many entries
        // as the title array.
        return items.mapIndexed { index, s ->
            return@mapIndexed ExpandableItem(
                index.toString(),
                s,
                itemDesc[index],
                false,
                if (FAQ_BOLD_TEXT_INDEX == index) application.resources.getString(R.string.subscription_faq_description_bold_text) else "",
                if (FAQ_BOLD_TEXT_INDEX == index) application.resources.getString(R.string.subscription_faq_description_bold_underline_text) else ""
            )
        }
    }

}
