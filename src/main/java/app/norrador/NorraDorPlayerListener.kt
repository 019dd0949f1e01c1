package app.norrador

import android.graphics.Color
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.manager.NorraDorManager
import fm.feed.android.playersdk.AvailabilityListener
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.models.NotificationStyle
import fm.feed.android.playersdk.models.Station

class NorraDorPlayerListener(val stationName: String?) : AvailabilityListener {

    override fun onPlayerAvailable(player: FeedAudioPlayer) {
        NorraDorManager.activeLiveData.value = false

        // This must be computed before the assignment below, or it would always compare the player
        // with itself.
        val isReplacingPlayer = player != NorraDorManager.player
        NorraDorManager.player = player

        /* Listeners are only added to a player instance that was not seen before. */
        if (isReplacingPlayer) {
            player.addPlayListener(PlayEventListener())
            player.addStateListener(PlayerStateListener.INSTANCE)
            player.addUnhandledErrorListener(UnhandledErrorHandler.INSTANCE)
            player.addMusicQueuedListener(QueuedMusicLogger.INSTANCE)
            player.addOutOfMusicListener(OutOfMusicLogger.INSTANCE)
        }
        NorraDorManager.stationLiveData.postValue(player.stationList)

        // Even with no stations, play() below is still called.
        if (player.stationList.isEmpty()) {
            NorraDorManager.activeLiveData.value = true
        }

        // attempt to match a LFStation when only a name is passed
        val lfStation = NorraDorManager.LFStation.values().find { it.key == stationName }
            ?: NorraDorManager.LFStation.STATION_ELECTRONIC
        // The match uses the display name, so a renamed station on the player side falls through
        // to play() with no argument.
        var station: Station? = player.stationList.find { it.name == lfStation.displayName }

        /* Play the matched station, or whatever the player picks when none matched. */
        if (station != null) {
            player.play(station)
            NorraDorManager.progressLiveData.value = station
        } else {
            player.play()
        }

        // The flags are set whether or not a station matched; the class's music follows its video again.
        NorraDorManager.isPlaying = true
        NorraDorManager.isStarted = true
        NorraDorManager.enabled = true
        player.notificationStyle = NotificationStyle()
            .setColor(Color.WHITE)
            .setSmallIcon(R.drawable.ic_icon_telsato_l)
        NorraDorManager.volume.observeForever(VolumeObserver.INSTANCE)
    }

    override fun onPlayerUnavailable(reason: Exception) {
        reason.printStackTrace()
        NorraDorManager.setTag("PlayerUnavailable")
        NorraDorManager.activeLiveData.value = true
    }
}
