package com.lf.lfvtandroid.ui.workouts.createEditPreset

import androidx.fragment.app.viewModels
import app.account.CallbackObserver
import app.equipment.Event
import app.navigation.ActionGlobalCustomActivitySelection
import app.navigation.NavActions
import app.signup.ViewModelFactory
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.SelectActivityBinding
import exercise.adapter.ActivityListAdapter
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFragmentArgs
import exercise.adapter.ShowCardioLogEvent
import exercise.adapter.ShowCustomActivityEvent
import exercise.adapter.ShowLocalActivityEvent
import exercise.adapter.ShowNamedRowerEvent
import exercise.adapter.ShowRemoteActivityEvent
import exercise.adapter.ShowRowerLogEvent
import exercise.adapter.ShowRowerPresetEvent

class SelectActivityFragment : BaseFragment<SelectActivityViewModel, SelectActivityBinding>(SelectActivityViewModel::class) {

    private val args: SelectActivityFragmentArgs by lazy { SelectActivityFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The view model is built from the flow passed in the navigation arguments. requireArguments
     * throws if the fragment has no argument bundle, so args must be readable before viewModel is
     * first used.
     */
    override val viewModel: SelectActivityViewModel by viewModels { ViewModelFactory(requireActivity().application, args.selectActivityFlow)}
    /**
     * The adapter sends clicks straight to the view model, so creating the adapter also creates
     * the view model.
     */
    private val adapter: ActivityListAdapter by lazy { ActivityListAdapter(viewModel::onActivityClicked) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewModelReady(viewModel: SelectActivityViewModel) {
        // Navigation is driven by one-off Event messages observed with viewLifecycleOwner, so
        // observation ends with the view rather than the fragment.
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is ShowCustomActivityEvent -> {
                    navigate(
                        ActionGlobalCustomActivitySelection(
                            event.activity,
                            null
                        ))
                }

                is ShowLocalActivityEvent -> {
                    // A local activity picked here starts a new preset, so the edit flag on
                    // Connect is cleared before the editor opens.
                    Connect.setIsEditPreset(false)
                    navigate(NavActions.editPreset(event.activity))
                }
                is ShowRemoteActivityEvent -> {
                    navigate(
                        NavActions.createEditStrength(event.activity)
                    )
                }
                is ShowCardioLogEvent -> {
                    navigate(
                        NavActions.toActivityResult(
                            event.activity,
                            null,
                            false
                        )
                    )
                }
                is ShowNamedRowerEvent -> {
                    navigate(
                        NavActions.rowerPreset(RowerPresetFlow.CreateEditPreset(name = event.name))
                    )
                }
                is ShowRowerLogEvent -> {
                    navigate(
                        ShowRowerPresetEvent(
                            event.activity,
                            null
                        )
                    )
                }
                else -> {}
            }
        })

        // The list is observed through CallbackObserver on this fragment, not fed to the adapter
        // directly.
        viewModel.activities.observe(viewLifecycleOwner, CallbackObserver(this))
    }

    override fun setupUi() {
        binding.recyclerView.adapter = adapter
        // CreatePreset logs the create screen name; any other flow logs the log-activity name.
        AnalyticsHelper.logScreenView(if (viewModel.flow == SelectActivityFlow.CreatePreset) "Workout Create Select Type" else "Log Activity Select Type")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_activity
    }
}
