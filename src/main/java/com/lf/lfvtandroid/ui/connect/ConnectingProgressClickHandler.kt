/*
 * Callback for a connecting-progress view to report a back press.
 */
package com.lf.lfvtandroid.ui.connect

interface ConnectingProgressClickHandler
{
    fun onBackPressed()
}
