/*
 * Shows one video in an ExoPlayer attached to the layout's player view, with the URL taken from
 * the navigation arguments. A player is built when the view is created, then at start on API 24
 * and up or at resume below 24. It is released at stop or pause to match. Release stores position,
 * window and play-when-ready in fields that the next build seeks back to.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MachineActionBinding
import com.lf.lfvtandroid.ui.MainViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import calvavia.MachineInActionFragmentArgs

class MachineInActionFragment :
    BaseFragment<MachineInActionViewModel>(MachineInActionViewModel::class) {
    private val navArgs by lazy { MachineInActionFragmentArgs.fromBundle(requireArguments()) }
    private var player: SimpleExoPlayer? = null
    private var playbackPosition = 0L
    private var windowIndex = 0
    private var playWhenReady = true
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_machine_in_action

    override fun clearState() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 24 and up release happens only in onStop, so a player is rebuilt here only if
        // none is present.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Require the binding and create the shared view model before playback starts
        binding
        mainViewModel
        initializePlayer()
    }

    private fun initializePlayer() {
        // onViewCreated, onStart and onResume may each call this during one start-up; the guard
        // means only the first builds a player.
        if (player != null) return
        player =
            SimpleExoPlayer.Builder(requireContext())
                .build()
                .also { exoPlayer ->
                    (binding as MachineActionBinding).playerView.player = exoPlayer
                    val mediaItem = MediaItem.fromUri(navArgs.videoUrl)
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.playWhenReady = playWhenReady
                    // Seeks to the values releasePlayer saved; before any release they are window
                    // 0, position 0, with play-when-ready true.
                    exoPlayer.seekTo(windowIndex, playbackPosition)
                    exoPlayer.prepare()
                }
    }

    private fun releasePlayer() {
        // Position and flags are saved before release so the next build resumes there; the field
        // is nulled even when no player existed.
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            windowIndex = exoPlayer.currentWindowIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        player = null
    }
}
