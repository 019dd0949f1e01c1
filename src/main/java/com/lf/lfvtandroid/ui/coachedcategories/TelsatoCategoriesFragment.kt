/*
 * Shows the coach categories in a vertical list and turns the view model's events into screen
 * actions. The categories LiveData feeds the adapter. A tap on an item goes to
 * viewModel.onCategoryClicked, which sends back a NavigateToCategory event. The fragment handles
 * that event by logging analytics and navigating to the videos screen. Loading events are
 * forwarded to the activity-wide MainViewModel, so the shared loading indicator follows the fetch.
 */
package com.lf.lfvtandroid.ui.coachedcategories

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.ui.category.ActionNone
import app.ui.category.ActionSetLoading
import app.ui.category.NavigateToCategory
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.TelsatoCategoriesBinding3
import app.decoration.SpaceItemDecoration
import com.lf.lfvtandroid.utils.observeEvent

class TelsatoCategoriesFragment : BaseFragment<TelsatoCategoriesViewModel>(TelsatoCategoriesViewModel::class) {

    /**
     * Scoped to the activity, so the loading flag set here is the same instance other fragments of
     * that activity see.
     */
    private val viewModelMain by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Taps go straight to the view model, which answers through the message events handled below.
     */
    private val adapter by lazy {
        TelsatoCategoriesAdapter(
            isVertical = true,
            clickListener = viewModel::onCategoryClicked
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_telsato_categories
    }

    override fun clearState() {}

    override fun onViewModelReady(viewModel: TelsatoCategoriesViewModel) {
        viewModel.run {

            // The list arrives already sorted by the view model and is handed to the adapter as
            // is.
            categories.observe(viewLifecycleOwner) { adapter.submitList(it) }

            (message as androidx.lifecycle.LiveData<app.equipment.Event>).observeEvent(viewLifecycleOwner) {
                // Events of any other type fall through this when and are ignored.
                when (it) {
                    is ActionSetLoading -> viewModelMain.setIsLoading(it.loadingStatus)
                    is NavigateToCategory -> {
                        AnalyticsHelper.logEvent("coach_category_selected", mapOf("category" to it.category.id.toString()))
                        // The whole current category list is passed along with the chosen one, and
                        // an empty array is passed if the list value is null.
                        navigate(MainNavigationDirections.actionGlobalTelsatoVideosFragment(it.category, categories.value?.toTypedArray() ?: emptyArray()))
                    }
                    is ActionNone -> navigate(ActionOnlyNavDirections(R.id.action_global_telsatoHistoryFragment))
                }
            }
        }
    }

    override fun setupUi() {
        // The binding is cast to the generated binding of the layout returned by getLayoutId.
        with(binding as TelsatoCategoriesBinding3) {
            categoriesList.adapter = adapter
            categoriesList.addItemDecoration(SpaceItemDecoration(R.dimen.spacing_16, 3))
        }
        AnalyticsHelper.logScreenView("Coach Categories")
    }
}
