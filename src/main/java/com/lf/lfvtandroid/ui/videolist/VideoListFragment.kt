/*
 * Shows the list of videos passed in the navigation arguments. A tap on a video goes to the view
 * model, which starts playback through its PlayerManager. The fragment attaches whichever player
 * that manager publishes to the playerView and applies the orientation requests the view model
 * sends. In onCreate it makes the PlayerManager observe the fragment's lifecycle and registers the
 * view model's back callback with the activity.
 */
package com.lf.lfvtandroid.ui.videolist

import android.os.Bundle

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

import app.equipment.Event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import videolist.RequestOrientation

import app.databinding.VideoListBinding

import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import videolist.VideoListAdapter

class VideoListFragment :
    BaseFragment<VideoListViewModel>(VideoListViewModel::class) {

    /**
     * Lazy, so the arguments are read on first use instead of while the fragment is being
     * constructed.
     */
    private val args: VideoListFragmentArgs by lazy {
        VideoListFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The view model's constructor needs the application and the video list, so this factory
     * supplies both.
     */
    override fun getViewModelFactory() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            VideoListViewModel(requireActivity().application, args.videoList) as T
    }

    /**
     * Built on first access in setupUi; rows report taps straight to the view model.
     */
    private val adapter: VideoListAdapter by lazy {
        VideoListAdapter(viewModel::onVideoSelected, viewModel.videoList.videos)
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_list

    override fun clearState() {}

    override fun setupUi() {
        (binding as VideoListBinding).videoList.run {
            adapter = this@VideoListFragment.adapter
            addDivider()
        }

        (binding as VideoListBinding).toolbarBinding.run {
            // Keeps the playback controls from appearing by themselves when a player is attached.
            playerView.controllerAutoShow = false
        }

        binding.executePendingBindings()
    }

    override fun onViewModelReady(viewModel: VideoListViewModel) {
        viewModel.run {
            // A null value after ON_STOP or reset detaches the player from the view.
            playerManager.player.observe(viewLifecycleOwner) {
                (binding as VideoListBinding).toolbarBinding.playerView.player = it
            }

            orientationEventLive.observe(viewLifecycleOwner, Event.EventObserver {
                // The cast holds because the view model only posts RequestOrientation payloads.
                setOrientation((it as RequestOrientation).orientation)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the fragment's lifecycle, not the view's, so the player is built on the fragment's
        // start and released on its stop.
        lifecycle.addObserver(viewModel.playerManager)
        // Tied to this fragment's lifecycle; the callback starts disabled, so back presses behave
        // normally until a video is selected.
        requireActivity().onBackPressedDispatcher.addCallback(this, viewModel.backPressedCallback)
    }
}
