/*
 * Data a box shows: an icon, a title, and a value with a unit.
 */
package com.lf.lfvtandroid.ui.base

interface BaseBoxData {
    val icon: Int
    val title: String
    val value: String
    val unit: String
}
