/*
 * Holds the video list and the single PlayerManager for the screen. Selecting a video turns on
 * loading, enables the back callback, asks for an unspecified orientation and plays the URL.
 * exitFullscreen undoes this: it disables the callback, asks for portrait, resets the player and
 * clears loading. exitFullscreen is reached from a back press or from a click on back_button.
 */
package com.lf.lfvtandroid.ui.videolist

import android.app.Application
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.video.Video
import com.lf.lfvtandroid.data.model.video.VideoList
import com.lf.lfvtandroid.ui.base.ScreenOrientation

import app.BaseViewModel

import app.equipment.Event

import videolist.RequestOrientation

class VideoListViewModel(
    application: Application,
    val videoList: VideoList
) : BaseViewModel(application) {
    /**
     * Set to true on selection and back to false only in exitFullscreen.
     */
    private val isLoading = MutableLiveData(false)
    val isLoadingLive: LiveData<Boolean> = isLoading

    private val orientationEvent = MutableLiveData<Event>()
    val orientationEventLive: LiveData<Event> = orientationEvent

    /**
     * Built with the application context on first use, so the player does not hold an activity.
     */
    val playerManager: PlayerManager by lazy {
        PlayerManager(application)
    }

    fun exitFullscreen() {
        // Disabled first, so the next back press goes to the normal back handling.
        backPressedCallback.isEnabled = false
        orientationEvent.value = Event(RequestOrientation(ScreenOrientation.PORTRAIT))
        playerManager.reset()
        isLoading.value = false
    }

    fun onVideoSelected(video: Video) {
        isLoading.value = true
        backPressedCallback.isEnabled = true
        orientationEvent.value = Event(RequestOrientation(ScreenOrientation.UNSPECIFIED))
        playerManager.playUrl(video.url)
    }

    /**
     * Only back_button is handled; clicks on any other id are ignored.
     */
    val onClickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.back_button -> exitFullscreen()
        }
    }

    /**
     * Starts disabled, so back presses pass through until onVideoSelected enables it.
     */
    val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                exitFullscreen()
            }
        }
}
