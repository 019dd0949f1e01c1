package com.lf.lfvtandroid.ui.telsato.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.BaseViewModel
import app.norvilio.CoachLabelMapper
import app.norvilio.CoachResultFailure
import app.norvilio.CoachValueMapper
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import ui.emptystate.TelsatoEmptyStateModel

/**
 * ViewModel for Telsato Settings bottom sheet.
 */
class BottomSheetNorviLioViewModel(application: Application) : BaseViewModel(application) {

    private val mutableSettingsType = MutableLiveData(NorviLioType.DEFAULT_SETTINGS)
    val settingsType: LiveData<NorviLioType> = mutableSettingsType
    /**
     * Title and description are recomputed from settingsType on every change, starting from
     * DEFAULT_SETTINGS.
     */
    val settingsTitle = Transformations.map(settingsType, CoachLabelMapper(this))
    val settingsDescription = Transformations.map(settingsType, CoachValueMapper(0))

    val emptyStateModel = TelsatoEmptyStateModel(
        R.string.telsato_no_content_found,
        R.string.feed_fm_error,
        true
    ) {
        // The empty-state action reports failure through messageState, not a retry.
        messageState.value = Event(CoachResultFailure.INSTANCE)
    }


    enum class NorviLioType {
        DEFAULT_SETTINGS, MUSIC, AUDIO_MIX
    }

    fun selectType(type: NorviLioType) {
        // The value is set before logging, and setValue must run on the main thread.
        mutableSettingsType.value = type

        // Only AUDIO_MIX and MUSIC log a screen view. DEFAULT_SETTINGS logs nothing.
        if (type == NorviLioType.AUDIO_MIX) {
            AnalyticsHelper.logScreenView("Coach Audio Mix Setting")
        } else if (type == NorviLioType.MUSIC) {
            AnalyticsHelper.logScreenView("Coach Music Setting")
        }
    }
}
