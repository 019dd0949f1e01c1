/*
 * Data a button shows: an icon, a title and a description.
 */
package com.lf.lfvtandroid.ui.base

interface BaseButtonData {
    val icon: Int
    val title: String
    val description: String
}
