package com.lf.lfvtandroid.ui.telsato

import app.sylatro.TelsatoVideosAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.DialogController
import app.equipment.Event
import databinding.CoachedWorkoutBindingBase
import databinding.DialogBottomSheetCoachedConfirmBinding
import com.lf.lfvtandroid.utils.layoutInflater
import livedata.observe
import app.observers.ConnectViewModel
import app.navigation.IxvoRiaPlayDirections
import app.navigation.TelsatoWorkoutDetailsDirections
import app.navigation.NavActions

class TelsatoWorkoutDetailsFragment :
    BaseFragment<TelsatoWorkoutDetailsViewModel, CoachedWorkoutBindingBase>(TelsatoWorkoutDetailsViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_telsato_workout_details

    /**
     * This is lazy because requireArguments, requireActivity and requireContext throw if called
     * before the fragment is attached.
     */
    private val argsLazy: Lazy<TelsatoWorkoutDetailsFragmentArgs> = lazy {
        TelsatoWorkoutDetailsFragmentArgs.fromBundle(requireArguments())
    }

    private val adapterVideosLazy: Lazy<TelsatoVideosAdapter> = lazy {
        TelsatoVideosAdapter(onVideoClick = viewModel::onVideoClicked)
    }

    private val viewModelMainLazy: Lazy<ConnectViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java)
    }

    private val alertDialogHelperLazy: Lazy<DialogController> = lazy {
        DialogController(requireContext())
    }

    val args: TelsatoWorkoutDetailsFragmentArgs
        get() = argsLazy.value

    val viewModelMain: ConnectViewModel
        get() = viewModelMainLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays true from creation until onDestroy, not just while the view exists. It spans
        // view recreation on the back stack.
        viewModelMain.nfcAccepted = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turning it off here pairs with onCreate, so the shared activity-scoped model does not
        // keep accepting NFC after this screen is gone.
        viewModelMain.nfcAccepted = false
    }

    override fun observeViewModel(viewModel: TelsatoWorkoutDetailsViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                EquipmentClickEvent -> {
                    // The value is nullable, so null counts as not linked and sends the user to
                    // the connect flow.
                    if (viewModelMain.isDeviceLinked.value == true) {
                        alertDialogHelperLazy.value.showMessageDialog(
                            R.string.msg_coach_cardio_connected,
                            R.string.connected
                        )
                    } else {
                        navigate(NavActions.toConnect())
                    }
                }
                InstructorClickEvent -> {
                    val video = args.video
                    AnalyticsHelper.logEvent(
                        "coach_workout_started",
                        mapOf(
                            "video_title" to video.title,
                            "video_id" to video.id.toString(),
                            "instructor" to video.instructorName,
                            "language" to video.language,
                            "category" to video.categoryId.toString(),
                            "base_type" to video.equipmentBaseTypeId,
                            "difficulty" to video.difficulty
                        )
                    )
                    // The flag defaults to true, so a fresh install asks once. Every path inside
                    // this branch clears it, so the sheet is never shown again unless the flag is
                    // set back to true elsewhere.
                    if (SharedPreferencesHelper.preferences.getBoolean("COACH_SHOW_VIDEO_CACHE_MESSAGE", true)) {
                        // If caching is already on, there is nothing to ask. The flag is cleared
                        // silently and playback starts at once.
                        if (SharedPreferencesHelper.getCoachDownloadVideoCacheSetting()) {
                            SharedPreferencesHelper.setCoachShowVideoCacheMessage(false)
                            navigateToPlayer()
                        } else {
                            val context = requireContext()
                            val titleText = getString(R.string.view_your_saved_videos)
                            val subTitleText = getString(R.string.msg_videos_will_be_saved)
                            val positiveButtonTitleText = getString(R.string.action_i_understand)
                            val negativeButtonTitleText = getString(R.string.action_just_want_stream)
                            // Both buttons record the choice, clear the show-message flag and then
                            // open the player. The only difference is whether caching ends up on
                            // or off.
                            val onClickListener = {
                                AnalyticsHelper.logCoachCacheToggled(true)
                                SharedPreferencesHelper.setCoachShowVideoCacheMessage(false)
                                SharedPreferencesHelper.setCoachDownloadVideoCacheSetting(true)
                                navigateToPlayer()
                            }
                            val onNegativeClickListener = {
                                AnalyticsHelper.logCoachCacheToggled(false)
                                SharedPreferencesHelper.setCoachShowVideoCacheMessage(false)
                                SharedPreferencesHelper.setCoachDownloadVideoCacheSetting(false)
                                navigateToPlayer()
                            }
                            val dialog = BottomSheetDialog(context)
                            val dialogBinding = DialogBottomSheetCoachedConfirmBinding.inflate(
                                context.layoutInflater,
                                null,
                                false
                            )
                            dialog.setContentView(dialogBinding.root)
                            dialogBinding.setTitleText(titleText)
                            dialogBinding.setSubTitleText(subTitleText)
                            dialogBinding.setPositiveButtonTitleText(positiveButtonTitleText)
                            dialogBinding.setNegativeButtonTitleText(negativeButtonTitleText)
                            // The sheet is dismissed before the callback runs, so it is closed
                            // before navigation to the player starts.
                            dialogBinding.btnPositive.setOnClickListener {
                                dialog.dismiss()
                                onClickListener()
                            }
                            dialogBinding.btnNegative.setOnClickListener {
                                dialog.dismiss()
                                onNegativeClickListener()
                            }
                            dialog.show()
                        }
                    } else {
                        navigateToPlayer()
                    }
                }
                ConnectHeartRateEvent -> {
                    navigate(NavActions.heartRateMonitorConnect())
                }
                is VideoClickEvent -> {
                    AnalyticsHelper.logCoachWorkoutViewed(it.video.title, it.video.id)
                    navigate(TelsatoWorkoutDetailsDirections(it.video))
                }
                is SimilarLoadingEvent -> {
                    binding.pbSimilar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                }
            }
        })
        observe(viewModel.selectedVideo) { video ->
            binding.video = video
        }
        observe(viewModel.similarVideos) { videos ->
            adapterVideosLazy.value.submitList(videos)
        }
    }

    override fun setupUi() {
        binding.viewModel = viewModelMain
        val video = args.video
        viewModel.setupVideo(video)
        viewModelMain.autoConnect()
        binding.rvVideos.adapter = adapterVideosLazy.value
        binding.rvVideos.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be resolved, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_16)?.let {
                    setDrawable(it)
                }
            }
        )
        AnalyticsHelper.logScreenView("Coach Details")
    }

    private fun navigateToPlayer() {
        // This falls back to the navigation argument when selectedVideo has not emitted yet. The
        // player always gets a video.
        val navVideo = viewModel.selectedVideo.value ?: args.video
        navigate(IxvoRiaPlayDirections(navVideo))
    }

    fun copyBitmap(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        // One Int is allocated per pixel, for example 100×50 gives 5000 entries. The row stride
        // equals the width, so the rows are packed with no padding.
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        // The copy is always ARGB_8888, whatever the source config is. Pixels are read and written
        // as packed ARGB ints.
        return Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}
