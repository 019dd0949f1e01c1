/*
 * Lists watched videos, opens one in the player when tapped, and lets the user delete one or clear
 * all after a confirmation sheet. The view model's items are passed to the adapter once the model
 * is ready. Deletes and clear-all go through the view model, together with a data source factory
 * built over the shared video cache. The adapter and that factory are lazy fields of the fragment,
 * so they survive the view being destroyed and recreated.
 */
package com.lf.lfvtandroid.ui.telsato

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosAdapter
import com.lf.lfvtandroid.ui.ixvoria.cache.VideoCache
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.databinding.DialogBottomSheetTelsatoConfirmBinding
import app.databinding.TelsatoCategoriesBinding
import app.decoration.SpaceItemDecoration
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class TelsatoHistoryFragment
    : BaseFragment<TelsatoHistoryViewModel>(TelsatoHistoryViewModel::class) {

    // Caching
    val cachedItems: MutableMap<Int, Any> = mutableMapOf()
    // Built on the first delete or clear-all, then reused for the fragment's lifetime;
    // requireContext means the fragment must be attached by then.
    val cacheDataSourceFactory by lazy {
        CacheDataSource.Factory().apply {
            // The default factory keys a cache entry by the data spec's custom key or, without
            // one, by its URI.
            setCacheKeyFactory(CacheKeyFactory.DEFAULT)
            // The media cache is shared and created only once
            setCache(VideoCache.getInstance(requireContext()))
            setCacheReadDataSourceFactory(FileDataSource.Factory())
        }
    }

    // Created on first use in setupUi; each new view's list is handed this same adapter.
    val adapter by lazy {
        TelsatoVideosAdapter(
            showDeleteBtn = true,
            clickListener = { course ->
                navigate(MainNavigationDirections.actionGlobalIxvoRiaPlayFragment(course))
            },
            onDeleteClickListener = { course ->
                showConfirmation(
                    getString(R.string.telsato_remove_video),
                    String.format(getString(R.string.msg_coach_remove_video), course.title),
                    getString(R.string.telsato_remove_video)
                ) { viewModel.deleteHistory(course, cacheDataSourceFactory) }
            })
    }

    /**
     * A new confirmation sheet is built and shown on every call; the positive button runs onConfirm
     * after the sheet closes, the negative one only closes it.
     */
    private fun showConfirmation(title: String, message: String, positive: String, onConfirm: () -> Unit) {
        val context = requireContext()
        val dialog = BottomSheetDialog(context)
        // Inflated with no parent; setContentView attaches the root to the sheet.
        val confirmBinding = DataBindingUtil.inflate<DialogBottomSheetTelsatoConfirmBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_bottom_sheet_telsato_confirm,
            null,
            false
        )
        dialog.setContentView(confirmBinding.root)
        confirmBinding.setTitle(title)
        confirmBinding.setSubTitle(message)
        confirmBinding.setPositiveButtonTitle(positive)
        confirmBinding.setNegativeButtonTitle(getString(R.string.action_cancel))
        // The sheet is dismissed before onConfirm runs, so it is already closing while the action
        // works.
        confirmBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        confirmBinding.tvNegative.setOnClickListener {
            dialog.dismiss()
            TelsatoHistoryFragmentOnClearAllPressed2()
        }
        dialog.show()
    }

    override fun onDestroyView() {
        // super nulls the binding and calls clearState, which also clears cachedItems, so the map
        // is cleared twice.
        super.onDestroyView()
        cachedItems.clear()
    }

    override fun onViewModelReady(viewModel: TelsatoHistoryViewModel) {
        // Observed for the view's lifetime; each list emitted by items goes to adapter.submitList.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun setupUi() {
        // setupUi depends on getLayoutId inflating to a TelsatoCategoriesBinding; any other
        // binding makes this cast throw.
        with(binding as TelsatoCategoriesBinding) {
            categoriesList.adapter = adapter
            // Every view brings a new RecyclerView, so decorations added here do not pile up
            // across view recreations.
            categoriesList.addItemDecoration(SpaceItemDecoration(R.dimen.spacing_16, 3))
            // The title doubles as the clear-all control; its confirm action passes
            // cacheDataSourceFactory to clearAllHistory.
            titleText.setOnClickListener {
                showConfirmation(
                    getString(R.string.action_clear_all_videos),
                    getString(R.string.msg_coach_clear_all_videos),
                    getString(R.string.action_clear_all_videos),
                    TelsatoHistoryFragmentOnClearAllPressed1(this@TelsatoHistoryFragment)
                )
            }
        }
        // Logged on every view creation, including returns from the back stack.
        AnalyticsHelper.logScreenView("Coach History")
    }

    override fun clearState() {
        cachedItems.clear()
    }

    override fun getLayoutId(): Int = R.layout.fragment_telsato_history
}
