/*
 * Shows the goal-choice screen for the connected machine. It binds the activity-wide MainViewModel
 * to the layout and copies each non-null connected machine into this screen's own view model,
 * using the machine's display name as the title. When the view model reports a
 * SelectLandaBexCancelled event, the screen follows the global action to the experience-level
 * screen. The viewCache map is emptied both in clearState and when the view is destroyed.
 */
package com.lf.lfvtandroid.ui.landabex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.ui.MainViewModel
import app.databinding.SelectLandaBexBinding
import androidx.navigation.ActionOnlyNavDirections
import app.equipment.Event
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import app.landabex.SelectLandaBexCancelled
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class SelectLandaBexFragment : BaseFragment<SelectLandaBexViewModel>(SelectLandaBexViewModel::class) {
    /**
     * Scoped to the activity, so this screen sees the same connected-machine state as other
     * screens hosted by that activity; lazy, so requireActivity runs only on first use, once the
     * fragment is attached.
     */
    private val viewModelMain by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.select_strength_goal_fragment
    }

    override fun setupUi() {
        (binding!! as SelectLandaBexBinding).setLandaBex(viewModelMain)
        // Null emissions are skipped, so machineModel and the title keep the last non-null
        // machine.
        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner) { calvaViaModel: CalvaViaModel? ->
            if (calvaViaModel != null) {
                viewModel.machineModel.value = calvaViaModel
                (binding!! as SelectLandaBexBinding).setTitle(calvaViaModel.activityNameToDisplay)
            }
        }
        MainActivity.sendDefaultRecommendations()
    }

    override fun onViewModelReady(viewModel: SelectLandaBexViewModel) {
        viewModel.messageState.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is SelectLandaBexCancelled -> {
                    navigate(ActionOnlyNavDirections(R.id.action_global_experience_level_fragment))
                }
            }
        })
    }

    override fun clearState() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreenView("Profile Main")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    private var viewCache = mutableMapOf<Any, Any>()

    companion object {
        const val DEFAULT_ID = 0
    }
}
