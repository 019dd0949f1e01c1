package com.lf.lfvtandroid.ui.videolist

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import analytics.e_2
import analytics.s1_2
import analytics.s_2
import analytics.v0_2
import analytics.y1_2

import app.equipment.t0_2

class PlayerManager(private val context: Context) : LifecycleObserver {
    private val playerLiveData = MutableLiveData<s1_2?>()
    val player: LiveData<s1_2?> = playerLiveData

    private var contentPosition = 0L
    private var currentWindowIndex: Int = 0
    private var playWhenReady = true
    private var currentUrl: String = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun initializePlayer() {
        // With no URL yet, or after reset, ON_START does nothing. A player is built only once
        // playUrl has set a URL.
        if (currentUrl.isEmpty()) {
            return
        }

        // A new player resumes from the play-when-ready flag, window and position saved by
        // releasePlayer.
        if (player.value == null) {
            // the builder may only be used once
            val builder = s_2(context)
            t0_2.w(!builder.r)
            builder.r = true
            val newPlayer = y1_2(builder).apply {
                v(playWhenReady)
                h(currentWindowIndex, contentPosition)
                d(1)
            }
            playerLiveData.value = newPlayer
        }

        // add source
        player.value?.let {
            // Runs on every start and every playUrl call, so the source is set again each time.
            val mediaSource = v0_2.c(currentUrl)
            (it as e_2).e0(mediaSource)
        }

        player.value?.b()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun releasePlayer() {
        player.value?.let {
            // Saved before release so the next ON_START continues from here.
            playWhenReady = it.j()
            contentPosition = it.currentPosition
            currentWindowIndex = (it as e_2).D()
            it.release()
        }
        // Cleared even when no player existed, so observers always drop their reference.
        playerLiveData.value = null
    }

    fun reset() {
        // Release runs first so that the state it saves is then overwritten. The next playUrl
        // starts from the beginning.
        releasePlayer()
        currentUrl = ""
        contentPosition = 0L
        currentWindowIndex = 0
        playWhenReady = true
    }

    fun playUrl(url: String) {
        currentUrl = url
        initializePlayer()
    }

}
