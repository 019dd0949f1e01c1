package com.lf.lfvtandroid.ui.telsato

import app.account.CallbackObserver
import app.sylatro.TelsatoVideosAdapter
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.TelsatoCategoriesBinding
import databinding.DialogBottomSheetCoachedConfirmBinding
import app.decoration.SpaceItemDecoration
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import app.equipment.BottomSheetClickListener
import navigation.ActionCoachedTabHistoryToPlaybackFragment
import app.observers.ViewActionClickListener
import playback.PlaybackCache
import state.EmptyStateModel
import viewmodel.TelsatoViewModel
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.MediaItem
import java.io.File
import java.util.concurrent.Executor

class TelsatoHistoryFragment
    : BaseFragment<TelsatoViewModel>(TelsatoViewModel::class) {

    // Caching
    val cachedItems: MutableMap<Int, Any> = mutableMapOf()
    // Built on first use and kept for the fragment's lifetime, so it survives view recreation.
    val cacheDataSourceFactory by lazy {
        CacheDataSource.Factory().apply {
            setCacheKeyFactory(CacheKeyFactory.DEFAULT)
            val context = requireContext()
            var externalFilesDir = context.getExternalFilesDir("Cache")
            val exists = externalFilesDir?.exists()
            // Without a usable directory the cache file is resolved without a parent
            if (!exists!! && !externalFilesDir!!.mkdirs()) {
                externalFilesDir = null
            }
            // The media cache is shared and created only once
            if (PlaybackCache.simpleCache == null) {
                // Uses the directory of whichever fragment first reaches this point; later callers
                // reuse that cache whatever their own directory is.
                PlaybackCache.simpleCache =
                    SimpleCache(File(externalFilesDir, "media_"), NoOpCacheEvictor(), null, null, false, true)
            }
            setCache(PlaybackCache.simpleCache as SimpleCache)
            setCacheReadDataSourceFactory(FileDataSource.Factory())
        }
    }

    val adapter by lazy {
        TelsatoVideosAdapter(
            selectable = true,
            onItemClickedListener = { course ->
                navigate(ActionCoachedTabHistoryToPlaybackFragment(course, null))
            },
            onItemLongClickedListener = { course ->
                val context = requireContext()
                val titleText = getString(R.string.telsato_remove_video)
                val subTitleText = String.format(getString(R.string.msg_coach_remove_video), course.title)
                val positiveButtonTitleText = getString(R.string.telsato_remove_video)
                val negativeButtonTitleText = getString(R.string.action_cancel)
                val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(context)
                val confirmBinding = DataBindingUtil.inflate<DialogBottomSheetCoachedConfirmBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_bottom_sheet_telsato_confirm,
                    null,
                    false
                )
                dialog.setContentView(confirmBinding.root)
                confirmBinding.setTitleText(titleText)
                confirmBinding.setSubTitleText(subTitleText)
                confirmBinding.setPositiveButtonTitleText(positiveButtonTitleText)
                confirmBinding.setNegativeButtonTitleText(negativeButtonTitleText)
                confirmBinding.positiveButton.setOnClickListener(BottomSheetClickListener(dialog, {
                    // Reread from preferences rather than taken from the shown list; every entry
                    // with the course's id is dropped, duplicates included.
                    val videoList = mutableListOf<IxvoRia>().apply {
                        addAll(SharedPreferencesHelper.getCachedVideosList().filter { it.id != course.id })
                    }
                    // The list is stored first and then pushed to the view model, so preferences
                    // and UI end up with the same list.
                    SharedPreferencesHelper.setCachedVideosList(ArrayList(videoList))
                    viewModel.items.setValue(videoList)
                    // The empty state is set only when the last video has been removed.
                    if (videoList.isEmpty()) {
                        viewModel.emptyState.setValue(
                            EmptyStateModel.from(TelsatoEmptyStateModel.DEFAULTS, false, null, 2))
                    }

                    // The cache entry is keyed from the video URL; a course with no URL throws
                    // here, after it has already been removed from the list.
                    val key = MediaItem.fromUri(course.videoURL!!)
                    // This executor runs each task inline on the calling thread.
                    ProgressiveDownloader(key, cacheDataSourceFactory, Executor { it.run() }).remove()
                }, 0))
                confirmBinding.negativeButton.setOnClickListener(BottomSheetClickListener(dialog, {}, 1))
                dialog.show()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedItems.clear()
    }

    override fun onViewModelReady(viewModel: TelsatoViewModel) {
        viewModel.items.observe(viewLifecycleOwner, CallbackObserver(this))
    }

    override fun setupUi() {
        // setupUi depends on getLayoutId inflating to a TelsatoCategoriesBinding; any other
        // binding makes this cast throw.
        with(binding as TelsatoCategoriesBinding) {
            categoriesList.adapter = adapter
            categoriesList.addItemDecoration(SpaceItemDecoration(R.dimen.spacing_16, 3))
            titleText.setOnClickListener(ViewActionClickListener(this@TelsatoHistoryFragment))
        }
        AnalyticsHelper.logScreenView("Coach History")
    }

    override fun clearState() {
        cachedItems.clear()
    }

    override fun getLayoutId(): Int = R.layout.fragment_telsato_history
}
