package com.lf.lfvtandroid.ui.videolist

import android.os.Bundle

import androidx.fragment.app.viewModels

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

import app.equipment.Event

import app.signup.ViewModelFactory

import videolist.VideoListFragmentArgs
import videolist.RequestOrientation

import app.databinding.VideoListBinding

import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import videolist.VideoListAdapter

class VideoListFragment :
    BaseFragment<VideoListBinding, VideoListViewModel>(VideoListViewModel::class) {

    private val args: VideoListFragmentArgs by lazy {
        VideoListFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The factory receives the video list from the navigation arguments, so the view model is
     * built around it.
     */
    override val viewModel: VideoListViewModel by viewModels {
        ViewModelFactory(requireActivity().application, args.videoList)
    }

    /**
     * Lazy, so the adapter is built on first use in setupUi, after the view model exists.
     */
    private val adapter: VideoListAdapter by lazy {
        VideoListAdapter(viewModel::onVideoSelected, viewModel.videoList.videos)
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_list

    override fun setupUi() {
        binding.rvVideos.run {
            adapter = this@VideoListFragment.adapter
            addDivider()
        }

        binding.toolbarBinding.run {
            backButton.controllerAutoShow = false
        }

        binding.executePendingBindings()
    }

    override fun onViewModelReady(viewModel: VideoListViewModel) {
        viewModel.run {
            // Receives each new player and the null after release. The observer is scoped to the
            // view, not the fragment.
            playerManager.player.observe(viewLifecycleOwner) {
                binding.toolbarBinding.backButton.player = it
            }

            orientationEventLive.observe(viewLifecycleOwner, Event.EventObserver<RequestOrientation> {
                this@VideoListFragment.screenOrientation = it.orientation
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added on the fragment lifecycle, so the player is built on start and released on stop.
        // The back callback stays disabled until a video is selected.
        lifecycle.addObserver(viewModel.playerManager)
        requireActivity().onBackPressedDispatcher.addCallback(viewModel.backPressedCallback)
    }
}
