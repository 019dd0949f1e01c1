/*
 * Callbacks for the back, video-play and done actions during preset setup.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

interface PresetSetupClickHandler {
    fun onBackClicked()
    fun onVideoPlayClicked()
    fun onDoneClicked()
}
