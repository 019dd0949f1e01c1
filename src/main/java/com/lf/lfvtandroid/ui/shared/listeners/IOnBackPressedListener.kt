package com.lf.lfvtandroid.ui.shared.listeners

interface IOnBackPressedListener {
    /**
     * Called when the user presses the back key.
     */
    fun onBackPressed()
}
