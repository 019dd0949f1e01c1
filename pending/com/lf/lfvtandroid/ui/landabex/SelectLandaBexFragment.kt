package com.lf.lfvtandroid.ui.landabex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.observers.ConnectViewModel
import app.observers.SwitchingObserver
import app.databinding.SelectLandaBexBinding
import navigation.NavActionDirections
import app.landabex.SelectLandaBexCancelled
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class SelectLandaBexFragment : BaseFragment<SelectLandaBexViewModel>(SelectLandaBexViewModel::class) {
    private val viewModelMain by lazy {
        // Lazy, so requireActivity() runs on first use in setupUi, once the fragment is attached;
        // it throws if called while detached.
        ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.select_strength_goal_fragment
    }

    override fun setupUi() {
        (binding!! as SelectLandaBexBinding).selectLandaBex = viewModelMain
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed, not when
        // the fragment is.
        viewModelMain.deviceAddress.observe(viewLifecycleOwner, SwitchingObserver(this))
        MainActivity.sendDefaultRecommendations()
    }

    override fun onViewModelReady(viewModel: SelectLandaBexViewModel) {
        observeLiveDataWithLifecycle(viewModel.messageState) {
            when (it) {
                is SelectLandaBexCancelled -> {
                    // A cancelled message moves on to the experience level screen.
                    navigate(NavActionDirections(R.id.action_global_experience_level_fragment))
                }
            }
        }
    }

    override fun clearState() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so returning to this screen logs it again.
        AnalyticsHelper.logScreenView("Profile Main")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cache entries must not outlive the view they were made for.
        viewCache.clear()
    }

    private var viewCache = mutableMapOf<Any, Any>()

    companion object {
        const val DEFAULT_ID = 0
    }
}
