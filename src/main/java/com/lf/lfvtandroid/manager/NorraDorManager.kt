package com.lf.lfvtandroid.manager

import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.R
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.State
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station
import timber.log.Timber

/**
 * Holds the background music player of a class and what it reports: the player's listeners in
 * app.norrador write here, the class and music screens read and control it from here.
 */
object NorraDorManager {

    @JvmField
    var player: FeedAudioPlayer? = null

    /** Music is switched on for the class being played. */
    @JvmField
    var enabled = true

    @JvmField
    var isPlaying = false

    @JvmField
    var isStarted = false

    /** Last event the player reported, for the log. */
    private var tag = ""

    /** True while no player is available (not yet connected, or unavailable). */
    @JvmField
    val activeLiveData = MutableLiveData<Boolean>()

    @JvmField
    val stationLiveData = MutableLiveData<List<Station>>()

    @JvmField
    val trackLiveData = MutableLiveData<Play?>()

    @JvmField
    val errorLiveData = MutableLiveData<Play?>()

    /** The station now playing. */
    @JvmField
    val progressLiveData = MutableLiveData<Station?>()

    @JvmField
    val playState = MutableLiveData<State>()

    /** True while the player can't be heard (not started, stalled, waiting or paused). */
    @JvmField
    val pausedLiveData = MutableLiveData<Boolean>()

    /** Music volume, 0 to 100. */
    @JvmField
    val volume = MutableLiveData<Int>()

    /** The audio mix slider: its position is the music volume. */
    @JvmField
    val seekBarProgress = volume

    fun setTag(tag: String) {
        this.tag = tag
        Timber.tag("NorraDor").d(tag)
    }

    fun pause() {
        player?.pause()
        isPlaying = false
    }

    /** Local title and art of a station the music service offers, matched by its name. */
    enum class LFStation(
        @JvmField val key: String,
        @JvmField val displayName: String,
        @JvmField val order: Int,
        @JvmField val nameStringRes: Int,
        @JvmField val imageResId: Int,
        @JvmField val topImage: Int,
        @JvmField val bottomImage: Int
    ) {
        STATION_ELECTRONIC(
            "electronic", "Electronic", 0, R.string.station_electronic,
            R.drawable.ic_icon_telsato_l, R.drawable.ic_icon_telsato_l, R.drawable.ic_icon_telsato_l
        ),
        STATION_POP(
            "pop", "Pop", 1, R.string.station_pop,
            R.drawable.ic_icon_telsato_l, R.drawable.ic_icon_telsato_l, R.drawable.ic_icon_telsato_l
        );

        companion object {
            @JvmStatic
            fun getLfStationForNorraDorStation(station: Station?): LFStation? =
                values().find { it.displayName == station?.name }
        }
    }
}
