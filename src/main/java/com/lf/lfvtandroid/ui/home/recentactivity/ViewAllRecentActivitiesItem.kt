/*
 * A single data-free object stands for the view-all row in the recent list.
 */
package com.lf.lfvtandroid.ui.home.recentactivity

object ViewAllRecentActivitiesItem : RecentItem()
