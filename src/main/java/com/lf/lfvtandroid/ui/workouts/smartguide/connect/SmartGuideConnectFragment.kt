/*
 * Shows the SmartGuide connect screen, binding its layout to the screen's own view model and to
 * the activity-scoped MainViewModel. Messages from the view model are turned into navigation.
 * setupUi watches the connected machine in MainViewModel and copies it into the screen's view
 * model and subtitle, then calls MainActivity.sendDefaultRecommendations. Skipping clears the
 * machine's manual purpose flag before opening dual purpose selection.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.connect

import android.os.Bundle
import android.view.View
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.ConnectEvent.EquipmentOnboardingEvent
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel.ConnectEvent.SelectLandaBexEvent
import app.connect.SkipAction
import app.databinding.SmartGuideConnectBinding
import androidx.navigation.ActionOnlyNavDirections
import app.equipment.Event
import app.navigation.NavActions
import com.lf.lfvtandroid.ui.MainViewModel
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.base.BaseFragment

class SmartGuideConnectFragment : BaseFragment<SmartGuideConnectViewModel>(SmartGuideConnectViewModel::class) {

    /**
     * Created on first use from the activity's ViewModelProvider, so it is the same instance the
     * activity's other fragments get; first use needs the fragment to be attached.
     */
    private val viewModelMain: MainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_smartguide_connect

    override fun clearState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as SmartGuideConnectBinding).setViewModel(viewModel)
    }

    override fun onViewModelReady(viewModel: SmartGuideConnectViewModel) {

        // Events are matched by equality against the two ConnectEvent objects and SkipAction; any
        // other event is ignored.
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { selectedEvent ->

            if(selectedEvent == EquipmentOnboardingEvent) {
                navigate(NavActions.equipmentOnboarding())
            } else if(selectedEvent == SelectLandaBexEvent) {
                navigate(ActionOnlyNavDirections(R.id.action_global_to_selectLandaBex))
            } else if (selectedEvent == SkipAction) {
                onSkip()
            }
        })
    }

    override fun setupUi() {
        (binding!! as SmartGuideConnectBinding).setDeviceState(viewModelMain)

        // The connected machine's name is the screen's subtitle.
        viewModelMain.connectedCalvaViaModel.observe(viewLifecycleOwner) { machine ->
            if (machine != null) {
                // Null values are skipped, so the previous machine and subtitle stay in place.
                viewModel.setMachineModel(machine)
                (binding as SmartGuideConnectBinding).setSubtitle(machine.activityNameToDisplay)
            }
        }
        MainActivity.sendDefaultRecommendations()
    }

    fun onSkip() {
        // If no machine is connected, the safe call leaves the flag alone, but navigation still
        // happens.
        viewModelMain.connectedCalvaViaModel.value?.purposeSelectedManually = false
        navigate(NavActions.dualPurposeSelect())
    }

}
