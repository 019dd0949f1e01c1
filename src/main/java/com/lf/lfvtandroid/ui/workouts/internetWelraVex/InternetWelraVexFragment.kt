/*
 * Shows the parameters of an internet login device in a grid. The view model comes from a factory
 * given the application and the device from the navigation arguments. Once the view model is
 * ready, its listParameters are observed for the view's lifetime. Each emission replaces the
 * adapter's items and redraws the whole list. setupUi attaches the layout manager and the adapter,
 * then logs a screen view.
 */
package com.lf.lfvtandroid.ui.workouts.internetWelraVex

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.databinding.FragmentCardioInternetLoginBinding

/**
 * Displays the view model's items for the internet login device passed in the arguments,
 * laid out in a two-column grid.
 */
class InternetWelraVexFragment :
    BaseFragment<InternetWelraVexViewModel>(InternetWelraVexViewModel::class) {

    // ------------------------------------------------------------------------------------------ //
    // arguments
    // ------------------------------------------------------------------------------------------ //
    private val args by lazy { InternetWelraVexFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Lazy, so one adapter lives for the fragment instance and is reattached whenever setupUi
     * runs.
     */
    private val adapter by lazy { InternetWelraVexViewAdapter() }

    // ------------------------------------------------------------------------------------------ //
    // view model
    // ------------------------------------------------------------------------------------------ //
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        InternetWelraVexViewModelFactory(requireActivity().application, args.internetLoginDevice)

    /**
     * There is no fragment state to reset.
     */
    override fun clearState() {}

    override fun onViewModelReady(viewModel: InternetWelraVexViewModel) {
        with(viewModel) {
            // Using viewLifecycleOwner stops updates once the view is destroyed.
            listParameters.observe(viewLifecycleOwner) {
                getAdapter().items = it
                // This redraws every cell on each emission without any per-item diff.
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    override fun setupUi() {
        // The 2 sets the grid's column count.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        with(binding) {
            (this as FragmentCardioInternetLoginBinding).rvParameters.run {
                layoutManager = gridLayoutManager
                adapter = this@InternetWelraVexFragment.getAdapter()
            }
        }
        // track screen
        AnalyticsHelper.logScreenView("In-Workout Internet")
    }

    /**
     * The JVM name differs so this method does not clash with the getter generated for the adapter
     * property.
     */
    @JvmName("getGridAdapter") private fun getAdapter(): InternetWelraVexViewAdapter = adapter

    override fun getLayoutId(): Int = R.layout.fragment_cardio_internet_login
}
