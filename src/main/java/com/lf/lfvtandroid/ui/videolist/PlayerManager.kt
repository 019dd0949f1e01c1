/*
 * Keeps one ExoPlayer alive between the ON_START and ON_STOP events of the lifecycle it observes,
 * and publishes it through player so a view can attach to it. On stop, it saves the
 * play-when-ready flag, position and window index, releases the player and publishes null. On
 * start, or on playUrl, it builds a player restored to that saved state and loads currentUrl.
 * reset clears the URL and the saved state, so later starts do nothing until playUrl is called
 * again. Because it sets LiveData values, every entry point must run on the main thread.
 */
package com.lf.lfvtandroid.ui.videolist

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class PlayerManager(private val context: Context) : LifecycleObserver {
    private val playerLiveData = MutableLiveData<ExoPlayer?>()
    val player: LiveData<ExoPlayer?> = playerLiveData

    private var contentPosition = 0L
    private var currentWindowIndex: Int = 0
    private var playWhenReady = true
    private var currentUrl: String = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun initializePlayer() {
        // With no URL, for example after reset, ON_START builds no player.
        if (currentUrl.isEmpty()) {
            return
        }

        // A player that already exists loads the new item from the start; a freshly built one
        // keeps the position restored below.
        var resetPosition = true
        if (player.value == null) {
            // the builder may only be used once
            val builder = ExoPlayer.Builder(context)
            val newPlayer = builder.build().apply {
                setPlayWhenReady(this@PlayerManager.playWhenReady)
                // Restores the position saved by releasePlayer; it is 0 the first time and after
                // reset.
                seekTo(currentWindowIndex, contentPosition)
                setRepeatMode(Player.REPEAT_MODE_ONE)
            }
            playerLiveData.value = newPlayer
            resetPosition = false
        }

        // add source
        player.value?.let {
            val mediaSource = MediaItem.fromUri(currentUrl)
            // Passing resetPosition as false keeps the seek made above when the player was just
            // built.
            it.setMediaItem(mediaSource, resetPosition)
        }

        // Runs on every call, including a second playUrl on a live player.
        player.value?.prepare()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun releasePlayer() {
        player.value?.let {
            // Read before release so the next ON_START can resume from the same place.
            playWhenReady = it.playWhenReady
            contentPosition = it.currentPosition
            currentWindowIndex = it.currentWindowIndex
            it.release()
        }
        // Null tells observers to detach the view, and makes the next initializePlayer build a new
        // player.
        playerLiveData.value = null
    }

    fun reset() {
        // Release first, because releasePlayer saves the player's state and the lines below then
        // overwrite it with the defaults.
        releasePlayer()
        currentUrl = ""
        contentPosition = 0L
        currentWindowIndex = 0
        playWhenReady = true
    }

    /**
     * If a player already exists, the new URL starts from its beginning.
     */
    fun playUrl(url: String) {
        currentUrl = url
        initializePlayer()
    }

}
