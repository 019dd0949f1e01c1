package com.lf.lfvtandroid.ui.coachedcategories

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.BaseViewModel
import app.ui.category.ActionNone
import app.ui.category.ActionSetLoading
import app.ui.category.TelsatoCategoryAdapter
import app.ui.category.NavigateToCategory
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import databinding.CoachedCategoriesBinding
import decorations.CoachedCategoryDecoration
import com.lf.lfvtandroid.utils.observeEvent
import app.observers.ConnectViewModel
import app.navigation.TelsatoVideosDirections
import observing.observe

class TelsatoCategoriesFragment : BaseFragment(TelsatoCategoriesViewModel::class) {

    /**
     * Scoped to the activity, so the loading indicator is shared with the host rather than owned
     * by this fragment.
     */
    private val viewModelMain by lazy {
        ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java)
    }

    private val adapter by lazy {
        TelsatoCategoryAdapter(
            contentFilter = true,
            onItemClick = (viewModel as TelsatoCategoriesViewModel)::onCategoryClicked
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_telsato_categories
    }

    override fun onViewModelReady(viewModel: BaseViewModel) {
        (viewModel as TelsatoCategoriesViewModel).run {

            observe(categories) { adapter.submitList(it) }

            observeEvent(message) {
                when (it) {
                    is ActionSetLoading -> viewModelMain.setLoading(it.loadingStatus)
                    is NavigateToCategory -> {
                        // The category id is sent to analytics as a string parameter.
                        AnalyticsHelper.logEvent("coach_category_selected", mapOf("category" to it.category.id.toString()))
                        // The whole current category list is passed along with the selected one.
                        // If the list has no value yet, an empty array is sent.
                        navigate(TelsatoVideosDirections.gotoTelsatoVideos(it.category, categories.value?.toTypedArray() ?: emptyArray()))
                    }
                    is ActionNone -> navigate(ActionOnlyNavDirections(R.id.action_global_telsatoHistoryFragment))
                }
            }
        }
    }

    override fun setupUi() {
        with(binding!! as CoachedCategoriesBinding) {
            categoriesList.adapter = adapter
            categoriesList.addItemDecoration(CoachedCategoryDecoration(R.dimen.spacing_16, 3))
        }
        AnalyticsHelper.logScreenView("Coach Categories")
    }
}
