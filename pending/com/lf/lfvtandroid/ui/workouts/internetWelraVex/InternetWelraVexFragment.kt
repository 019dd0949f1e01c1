package com.lf.lfvtandroid.ui.workouts.internetWelraVex

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.DeviceListBinding
import app.signup.ViewModelFactory
import app.workout.internet.ImageItemAdapter
import app.workout.internet.InternetWelraVexFragmentArgs
import app.workout.internet.InternetWelraVexViewModel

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
     * The lazy adapter is created once and is kept while the fragment's view is recreated.
     */
    private val adapter by lazy { ImageItemAdapter() }

    // ------------------------------------------------------------------------------------------ //
    // view model
    // ------------------------------------------------------------------------------------------ //
    override val viewModel: InternetWelraVexViewModel by viewModels {
        // requireArguments throws if the fragment has no arguments, so they must be set before the
        // view model is first read.
        ViewModelFactory(requireActivity().application, args.internetLoginDevice)
    }

    override fun onViewModelReady(viewModel: InternetWelraVexViewModel) {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops the updates once the view is destroyed.
            items.observe(viewLifecycleOwner) { getAdapter().items = it }
        }
    }

    override fun setupUi() {
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        with(binding) {
            (this as DeviceListBinding).deviceList.run {
                layoutManager = gridLayoutManager
                adapter = getAdapter()
            }
        }
        // track screen
        AnalyticsHelper.logScreenView("In-Workout Internet")
    }

    private fun getAdapter(): ImageItemAdapter = adapter

    override fun getLayoutId(): Int = R.layout.fragment_cardio_internet_login
}
