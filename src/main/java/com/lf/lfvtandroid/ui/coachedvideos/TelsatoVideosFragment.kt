/*
 * Shows a horizontal strip of categories and a paged list of videos for the selected category,
 * both backed by TelsatoVideosViewModel. On first creation the view model is seeded from the
 * navigation arguments and the shared TelsatoFiltersHolder is cleared. After that, a category tap
 * or any change to the holder's selected filters triggers refreshVideos. Scrolling near the end
 * asks for more videos, and one-shot view model events drive the shared loading indicator,
 * navigation to a video, the filter bottom sheet and a paging reset.
 */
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
import app.decoration.SpaceItemDecoration
import app.equipment.Event
import app.sylatro.ActionRetry
import app.sylatro.ActionSetLoading
import app.sylatro.ActionShowEmpty
import app.sylatro.NavigateToVideo
import androidx.lifecycle.LiveData
import com.lf.lfvtandroid.ui.coachedcategories.TelsatoCategoriesAdapter
import com.lf.lfvtandroid.ui.ixvoria.filter.BottomSheetCoachFilterFragment
import com.lf.lfvtandroid.utils.TelsatoFiltersHolder
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.observeEvent
import com.lf.lfvtandroid.utils.recyclerview.EndlessRecyclerViewScrollListener
import kotlin.math.max

class TelsatoVideosFragment : BaseFragment<TelsatoVideosViewModel>(
    TelsatoVideosViewModel::class
) {

    private val args by lazy {
        TelsatoVideosFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Scoped to the activity, so the loading flag set here is the one the host activity shares.
     */
    private val viewModelMain by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java)}

    private val adapterCategories: TelsatoCategoriesAdapter by lazy {
        TelsatoCategoriesAdapter(isVertical = false) {
            // The chosen category is marked in the strip and its videos load from the first page.
            viewModel.selectCategory(it)
            // The category list object itself does not change on a tap, only the selection, so a
            // full rebind is what redraws the chips.
            adapterCategories.notifyDataSetChanged()
            viewModel.refreshVideos()
        }
    }

    private val adapterVideos by lazy {
        TelsatoVideosAdapter(clickListener = viewModel::onVideoClicked)
    }

    // Kept as a single Observer instance so that removeObserver detaches the same one
    private val filterObserver = Observer<Map<String, List<TelsatoFilterItemDetail>>> { _ ->
        viewModel.refreshVideos()
    }

    /**
     * Assigned in setupUi; the ActionRetry branch reads it, so that event must not be handled
     * before setupUi has run.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding runs only while the view model holds no categories, so a view model that already
        // has them keeps its selection and the shared filters are not cleared again.
        if (viewModel.categories == null) {
            TelsatoFiltersHolder.clear()
            viewModel.categories = args.allCategories.asList()
            viewModel.selectCategory(args.category)
        }
        // observeForever is not tied to a lifecycle, so it stays registered until onDestroy
        // removes it, even while the view is gone. If the holder already has a value, LiveData
        // delivers it on registration, which triggers an immediate refresh.
        TelsatoFiltersHolder.selectedFilters.observeForever(filterObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        TelsatoFiltersHolder.selectedFilters.removeObserver(filterObserver)
    }

    private val videosBinding get() = binding as FragmentTelsatoVideosBinding

    override fun clearState() {}

    override fun setupUi() {
        val binding = videosBinding
        binding.rvTelsatoCategories.adapter = adapterCategories
        // Measuring runs before submitList so that useFullArea is already decided when the adapter
        // binds the chips.
        viewModel.categories?.let {
            measureCategoryTitles(it)
        }
        adapterCategories.submitList(viewModel.categories)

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
                    // Only the current item count is passed on; the page number from the listener
                    // is ignored.
                    viewModel.loadVideos(totalItemsCount)
                }
            }
        binding.rvTelsatoVideos.addOnScrollListener(endlessScrollListener)

        AnalyticsHelper.logScreenView("Coach Workout List")
    }

    override fun onViewModelReady(viewModel: TelsatoVideosViewModel) {
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            videosBinding.setCategoryName(it?.title)
        }

        viewModel.videos.observe(viewLifecycleOwner) {
            adapterVideos.submitList(it)
        }

        (viewModel.message as LiveData<Event>).observeEvent(viewLifecycleOwner) {
            when (it) {
                is ActionSetLoading -> {
                    viewModelMain.setIsLoading(it.loadingStatus)
                }

                is NavigateToVideo -> {
                    AnalyticsHelper.logCoachWorkoutViewed(it.video.title, it.video.id)
                    val direction =
                        MainNavigationDirections.actionGlobalTelsatoWorkoutDetailsFragment(it.video)
                    navigate(direction)
                }

                is ActionShowEmpty -> {
                    val bottomSheetCoachFilterFragment = BottomSheetCoachFilterFragment()
                    val bundle = Bundle()
                    // The title may be null if no category is selected, and the sheet then
                    // receives a null "name".
                    bundle.putString("name", viewModel.selectedCategory.value?.title)
                    bottomSheetCoachFilterFragment.arguments = bundle
                    bottomSheetCoachFilterFragment.show(
                        parentFragmentManager,
                        "BottomSheetCoachFilterFragment"
                    )
                }

                is ActionRetry -> {
                    // Clears the listener's paging state so that a further scroll can request the
                    // same load again.
                    endlessScrollListener.resetState()
                }
            }
        }
    }

    /**
     * Decides whether all category chips fit on one screen width. For example, with titles
     * measuring 20, 50 and 30 px, a 36 px minimum, 2 px padding and a 22 px gap, the sum is 40 +
     * 54 + 40 + 2 × 22 = 178 px. That sum is compared with the screen width minus both side
     * margins. If the chips fit, the adapter uses the full area with 16 spacing; otherwise the
     * strip scrolls with 22 spacing.
     */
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
            // Short titles are widened to the minimum width before padding is added on both sides.
            val size = max(paint.measureText(it.title), titleMinWidth.toFloat()) + 2 * paddingSize
            summarySize += size
        }
        // There is one gap between each pair of chips. An empty list makes this term negative, so
        // the fit check passes and full-area mode is chosen.
        summarySize += (categories.size - 1) * titleDistance

        val screenWidth = resources.displayMetrics.widthPixels
        val availableWidth = screenWidth - 2 * marginSize
        if (availableWidth > summarySize) {
            adapterCategories.useFullArea = true
            videosBinding.rvTelsatoCategories.addItemDecoration(SpaceItemDecoration(R.dimen.spacing_16, 2))
        } else {
            videosBinding.rvTelsatoCategories.addItemDecoration(SpaceItemDecoration(R.dimen.spacing_22, 2))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_telsato_videos
    }
}
