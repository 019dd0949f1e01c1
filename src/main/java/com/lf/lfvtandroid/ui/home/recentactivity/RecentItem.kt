/*
 * Sealed base of the rows RecentActivityAdapter shows, so its type checks stay exhaustive.
 */
package com.lf.lfvtandroid.ui.home.recentactivity

sealed class RecentItem
