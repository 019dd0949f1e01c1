/*
 * Shows one coached workout video and sends the user on from it to connecting equipment, pairing a
 * heart-rate monitor, a similar video or the player. One-shot events from the screen's view model
 * are handled in a single when block, while the video and similar-class LiveData drive the data
 * binding and the recommendation list. A counter in the companion object is shared by every
 * instance and tracks how many of these screens exist, so the activity-scoped MainViewModel's
 * isConnectFromCoach flag stays on while at least one is alive. Starting a workout may first show
 * a bottom sheet about saving videos, and the answer is stored in shared preferences.
 */
package com.lf.lfvtandroid.ui.telsato

import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import androidx.databinding.DataBindingUtil
import com.lf.lfvtandroid.utils.AlertDialogHelper
import app.equipment.Event
import com.lf.lfvtandroid.databinding.FragmentTelsatoWorkoutDetailsBinding
import com.lf.lfvtandroid.databinding.DialogBottomSheetTelsatoConfirmBinding
import com.lf.lfvtandroid.utils.layoutInflater
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel.CoachWorkoutDetailsEvent.*
import app.navigation.NavActions

class TelsatoWorkoutDetailsFragment :
    BaseFragment<TelsatoWorkoutDetailsViewModel>(TelsatoWorkoutDetailsViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_telsato_workout_details

    override fun clearState() {}

    /**
     * A plain cast, so it throws if binding holds anything other than this layout's generated
     * binding class.
     */
    private val detailsBinding get() = binding as FragmentTelsatoWorkoutDetailsBinding

    /**
     * Parsed on first access only, and requireArguments throws if the fragment was created without
     * arguments.
     */
    private val argsLazy: Lazy<TelsatoWorkoutDetailsFragmentArgs> = lazy {
        TelsatoWorkoutDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Built once per fragment instance and reattached in setupUi, so it outlives a recreated view;
     * item clicks go straight to viewModel.onVideoClicked.
     */
    private val adapterVideosLazy: Lazy<TelsatoVideosAdapter> = lazy {
        TelsatoVideosAdapter(clickListener = viewModel::onVideoClicked)
    }

    /**
     * Scoped to the activity, so connectedCoach and isConnectFromCoach are the same object seen by
     * every fragment in that activity.
     */
    private val viewModelMainLazy: Lazy<MainViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val alertDialogHelperLazy: Lazy<AlertDialogHelper> = lazy {
        AlertDialogHelper(requireContext())
    }

    val args: TelsatoWorkoutDetailsFragmentArgs
        get() = argsLazy.value

    val viewModelMain: MainViewModel
        get() = viewModelMainLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counted rather than set, because NavigateToVideo stacks further instances of this
        // screen: with two stacked, the count is 2, destroying the top one leaves 1 and the flag
        // stays on.
        openCount++
        viewModelMain.isConnectFromCoach = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turning it off once the last of these screens is destroyed pairs with onCreate, so the
        // shared activity-scoped model does not keep accepting NFC after these screens are gone.
        openCount--
        if (openCount == 0) viewModelMain.isConnectFromCoach = false
    }

    override fun onViewModelReady(viewModel: TelsatoWorkoutDetailsViewModel) {
        // Tied to viewLifecycleOwner, so events stop reaching this handler once the view is
        // destroyed, even if the fragment itself lives on in the back stack.
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                NavigateToConnect -> {
                    // Comparing with true treats a null value, not yet emitted, as not connected,
                    // which leads to the connect screen.
                    if (viewModelMain.connectedCoach.value == true) {
                        alertDialogHelperLazy.value.showDialogWithTitle(
                            R.string.msg_coach_cardio_connected,
                            R.string.connected
                        )
                    } else {
                        navigate(NavActions.toConnect())
                    }
                }
                NavigateToStartWorkout -> {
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
                    // Three outcomes. If the prompt flag is false, the player opens directly. If
                    // the flag is true and caching is already on, the flag is cleared and the
                    // player opens. If the flag is true and caching is off, the bottom sheet is
                    // shown.
                    if (SharedPreferencesHelper.prefs.getBoolean("COACH_SHOW_VIDEO_CACHE_MESSAGE", true)) {
                        if (SharedPreferencesHelper.getCoachDownloadVideoCacheSetting()) {
                            SharedPreferencesHelper.setCoachShowVideoCacheMessage(false)
                            navigateToPlayer()
                        } else {
                            val context = requireContext()
                            val titleText = getString(R.string.view_your_saved_videos)
                            val subTitleText = getString(R.string.msg_videos_will_be_saved)
                            val positiveButtonTitleText = getString(R.string.action_i_understand)
                            val negativeButtonTitleText = getString(R.string.action_just_want_stream)
                            // Both buttons clear the prompt flag and differ only in the cache
                            // setting they store and log. Dismissing the sheet any other way runs
                            // neither button, so the prompt appears again on the next start.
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
                            // Dismissing on the view's ON_DESTROY keeps the sheet from outliving
                            // the view that opened it, for example across a configuration change.
                            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
                            })
                            // Inflated with no parent and attachToParent false, because the root
                            // is handed to the dialog on the next step.
                            val dialogBinding = DataBindingUtil.inflate<DialogBottomSheetTelsatoConfirmBinding>(
                                context.layoutInflater(),
                                R.layout.dialog_bottom_sheet_telsato_confirm,
                                null,
                                false
                            )
                            dialog.setContentView(dialogBinding.root)
                            dialogBinding.setTitle(titleText)
                            dialogBinding.setSubTitle(subTitleText)
                            dialogBinding.setPositiveButtonTitle(positiveButtonTitleText)
                            dialogBinding.setNegativeButtonTitle(negativeButtonTitleText)
                            // The sheet is dismissed before the callback runs, so it is already
                            // closing when navigateToPlayer switches screens.
                            dialogBinding.btnPositive.setOnClickListener {
                                dialog.dismiss()
                                onClickListener()
                            }
                            dialogBinding.tvNegative.setOnClickListener {
                                dialog.dismiss()
                                onNegativeClickListener()
                            }
                            dialog.show()
                        }
                    } else {
                        navigateToPlayer()
                    }
                }
                ShowConnectHeartRateMonitor -> {
                    navigate(NavActions.heartRateMonitorConnect())
                }
                is NavigateToVideo -> {
                    AnalyticsHelper.logCoachWorkoutViewed(it.video.title, it.video.id)
                    navigate(MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(it.video))
                }
                is LoadingRecommendations -> {
                    detailsBinding.pbSimilar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                }
            }
        })
        // The layout reads its values from the view model, so binding it again on each video
        // emission refreshes the displayed details.
        viewModel.video.observe(viewLifecycleOwner) { video ->
            detailsBinding.setViewModel(viewModel)
        }
        viewModel.similarClasses.observe(viewLifecycleOwner) { videos ->
            adapterVideosLazy.value.submitList(videos)
        }
    }

    override fun setupUi() {
        detailsBinding.setMainViewModel(viewModelMain)
        val video = args.video
        // This seeds viewModel.video, which the observer above and navigateToPlayer both read.
        viewModel.setupVideo(video)
        viewModelMain.hrMonitorStartAutoConnect()
        // Runs on every view creation. The adapter instance is reused, but the divider is added to
        // the newly inflated RecyclerView, so decorations do not pile up.
        detailsBinding.rvRecommendedClasses.adapter = adapterVideosLazy.value
        detailsBinding.rvRecommendedClasses.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_16)?.let {
                    setDrawable(it)
                }
            }
        )
        AnalyticsHelper.logScreenView("Coach Details")
    }

    private fun navigateToPlayer() {
        // This falls back to the navigation argument when video has not emitted yet. The
        // player always gets a video.
        val navVideo = viewModel.video.value ?: args.video
        navigate(MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(navVideo))
    }

    /**
     * Makes a pixel-for-pixel copy that does not depend on the source and is always ARGB_8888,
     * whatever the source config. A 100×50 source fills a 5000-int buffer, read and written with a
     * stride equal to the width.
     */
    fun copyBitmap(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
        return Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }

    companion object {
        /**
         * It lives in the companion object, so it counts live instances across the whole process
         * and is not saved with any one fragment's state.
         */
        private var openCount = 0
    }
}
