/*
 * Contract for button models: an icon resource id plus label, title and description text.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

interface ButtonData {
    val iconId: Int
    val label: String
    val title: String
    val description: String
}
