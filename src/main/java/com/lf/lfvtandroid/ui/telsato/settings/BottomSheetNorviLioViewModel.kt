/*
 * Holds which page of the settings bottom sheet is shown and derives the title and a description
 * flag from it through LiveData.map. Views observing settingsTitle and settingsDescription update
 * whenever selectType changes the type. selectType also logs a screen view for the music and audio
 * mix pages. The empty-state model's action sets messageState to an Event wrapping
 * CoachResultFailure.INSTANCE.
 */
package com.lf.lfvtandroid.ui.telsato.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.BaseViewModel
import app.norvilio.CoachResultFailure
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel

/**
 * ViewModel for Telsato Settings bottom sheet.
 */
class BottomSheetNorviLioViewModel(application: Application) : BaseViewModel(application) {

    private val mutableSettingsType = MutableLiveData(NorviLioType.DEFAULT_SETTINGS)
    val settingsType: LiveData<NorviLioType> = mutableSettingsType
    /**
     * Maps each type to a string resource passed to getFormattedString, so MUSIC yields
     * R.string.title_music. The when needs no else because it covers all three enum values.
     */
    val settingsTitle = settingsType.map {
        getFormattedString(
            when (it) {
                NorviLioType.DEFAULT_SETTINGS -> R.string.settings_title
                NorviLioType.MUSIC -> R.string.title_music
                NorviLioType.AUDIO_MIX -> R.string.title_audio_mix
            }
        )
    }
    // True on the music and audio mix pages, false on the default page.
    val settingsDescription = settingsType.map { it != NorviLioType.DEFAULT_SETTINGS }

    val emptyStateModel = TelsatoEmptyStateModel(
        R.string.telsato_no_content_found,
        R.string.feed_fm_error,
        true
    ) {
        messageState.value = Event(CoachResultFailure.INSTANCE)
    }


    enum class NorviLioType {
        DEFAULT_SETTINGS, MUSIC, AUDIO_MIX
    }

    fun selectType(type: NorviLioType) {
        mutableSettingsType.value = type

        // DEFAULT_SETTINGS logs no screen view.
        if (type == NorviLioType.AUDIO_MIX) {
            AnalyticsHelper.logScreenView("Coach Audio Mix Setting")
        } else if (type == NorviLioType.MUSIC) {
            AnalyticsHelper.logScreenView("Coach Music Setting")
        }
    }
}
