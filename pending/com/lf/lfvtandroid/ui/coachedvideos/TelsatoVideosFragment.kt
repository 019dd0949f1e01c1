package com.lf.lfvtandroid.ui.coachedvideos

import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory
import com.lf.lfvtandroid.databinding.FragmentTelsatoVideosBinding
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.coachedcategories.TelsatoCategoriesAdapter
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterFragment
import com.lf.lfvtandroid.utils.TelsatoFiltersHolder
import com.lf.lfvtandroid.utils.SpacesHorizontalItemDecoration
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.observe
import com.lf.lfvtandroid.utils.observeEvents
import com.lf.lfvtandroid.utils.recyclerview.EndlessRecyclerViewScrollListener
import kotlin.math.max

class TelsatoVideosFragment : BaseFragment<FragmentTelsatoVideosBinding, TelsatoVideosViewModel>(
    TelsatoVideosViewModel::class
) {

    private val args by lazy {
        TelsatoVideosFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Activity-scoped so the loading indicator belongs to the activity, not this fragment.
     */
    private val viewModelMain by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java)}

    private val adapterCategories by lazy {
        TelsatoCategoriesAdapter(isFeatured = false, viewModel::onCategoryClicked)
    }

    private val adapterVideos by lazy {
        TelsatoVideosAdapter(onItemClick = viewModel::onVideoClicked)
    }

    // Kept as a single Observer instance so that removeObserver detaches the same one
    private val filterObserver = Observer<Map<String, List<TelsatoFilterItemDetail>>> { _ ->
        viewModel.refreshVideos()
    }

    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is shared, so filters left from an earlier visit are cleared before the
        // observer starts refreshing from them.
        TelsatoFiltersHolder.clear()
        viewModel.setCategories(args.allCategories.asList())
        viewModel.setCurrentCategory(args.category)
        // observeForever is not tied to a lifecycle, so it stays registered while the view is gone
        // (e.g. under the filter sheet) and must be removed in onDestroy.
        TelsatoFiltersHolder.selectedFilters.observeForever(filterObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        TelsatoFiltersHolder.selectedFilters.removeObserver(filterObserver)
    }

    override fun setupViews() {
        super.setupViews()
        binding.rvTelsatoCategories.adapter = adapterCategories
        viewModel.getCategories()?.let {
            measureCategoryTitles(it)
        }
        // Measured before submitList so the adapter's full-area mode is set before any item binds.
        adapterCategories.submitList(viewModel.getCategories())

        binding.rvTelsatoVideos.adapter = adapterVideos
        val decoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_16)
        dividerDrawable?.let {
            decoration.setDrawable(it)
        }
        binding.rvTelsatoVideos.addItemDecoration(decoration)

        endlessScrollListener =
            object : EndlessRecyclerViewScrollListener(binding.rvTelsatoVideos.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    // totalItemsCount, not page, is passed, so loading continues from the number
                    // of items already in the list.
                    viewModel.loadPage(totalItemsCount)
                }
            }
        binding.rvTelsatoVideos.addOnScrollListener(endlessScrollListener)

        AnalyticsHelper.logScreenViewEvent("Coach Workout List")
    }

    override fun observeViewModel(viewModel: TelsatoVideosViewModel) {
        super.observeViewModel(viewModel)

        observe(viewModel.currentCategoryLiveData) {
            binding.categoryName = it?.title
        }

        observe(viewModel.videosLiveData) {
            adapterVideos.submitList(it)
        }

        observeEvents(viewModel.eventProvider) {
            when (it) {
                is TelsatoVideosViewModel.TelsatoVideosScreenEvent.ActionSetLoading -> {
                    viewModelMain.setIsLoading(it.loadingStatus)
                }

                is TelsatoVideosViewModel.TelsatoVideosScreenEvent.NavigateToVideo -> {
                    AnalyticsHelper.logCoachWorkoutViewed(it.video.title)
                    val direction =
                        MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(it.video)
                    navigate(direction)
                }

                is TelsatoVideosViewModel.TelsatoVideosScreenEvent.NotifyCategories -> {
                    adapterCategories.notifyDataSetChanged()
                }

                is TelsatoVideosViewModel.TelsatoVideosScreenEvent.OpenFilter -> {
                    val bottomSheetCoachFilterFragment = BottomSheetCoachFilterFragment()
                    val bundle = Bundle()
                    // The sheet reads the category title under "name"; it is null when no category
                    // is set.
                    bundle.putString("name", viewModel.currentCategoryLiveData.value?.title)
                    bottomSheetCoachFilterFragment.arguments = bundle
                    bottomSheetCoachFilterFragment.show(
                        parentFragmentManager,
                        "BottomSheetCoachFilterFragment"
                    )
                }

                is TelsatoVideosViewModel.TelsatoVideosScreenEvent.ResetVideoList -> {
                    // Reset so the scroll listener pages again from the start of the replaced list
                    // instead of keeping the old counts.
                    endlessScrollListener.resetState()
                }
            }
        }
    }

    private fun measureCategoryTitles(categories: List<TelsatoCategory>) {
        var summarySize = 0f
        val textSize = resources.getDimensionPixelSize(R.dimen.text_size_10)
        val paddingSize = resources.getDimensionPixelSize(R.dimen.spacing_2)
        val marginSize = resources.getDimensionPixelSize(R.dimen.spacing_16)
        val titleMinWidth = resources.getDimensionPixelSize(R.dimen.spacing_36)
        val titleDistance = resources.getDimensionPixelSize(R.dimen.spacing_22)
        val paint = Paint()
        paint.textSize = textSize.toFloat()
        categories.forEach {
            // Each chip is its text width, but at least the minimum width, plus padding on both
            // sides; e.g. texts of 30 and 50 px with a 36 px minimum and 2 px padding give 40 + 54
            // = 94.
            val size = max(paint.measureText(it.title), titleMinWidth.toFloat()) + 2 * paddingSize
            summarySize += size
        }
        // Gaps sit only between titles; adding one 22 px gap gives 116. An empty list gives a
        // negative total, so it counts as fitting.
        summarySize += (categories.size - 1) * titleDistance

        val screenWidth = resources.displayMetrics.widthPixels
        val availableWidth = screenWidth - 2 * marginSize
        // Titles that fit spread over the full width with 16 spacing, otherwise they scroll with
        // 22 spacing.
        if (availableWidth > summarySize) {
            adapterCategories.setUseFullArea(true)
            binding.rvTelsatoCategories.addItemDecoration(SpacesHorizontalItemDecoration(R.dimen.spacing_16))
        } else {
            binding.rvTelsatoCategories.addItemDecoration(SpacesHorizontalItemDecoration(R.dimen.spacing_22))
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_telsato_videos
    }
}
